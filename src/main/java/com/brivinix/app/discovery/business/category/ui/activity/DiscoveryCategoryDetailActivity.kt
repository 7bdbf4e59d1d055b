/*
 * Shows the products of one category, titled by the name passed in the intent. initView wires back
 * and item clicks, then observes the ViewModel's product list before requesting it. Each emission
 * sets the system view to a network error with retry, an empty message, or hidden, and replaces
 * the adapter's items. fetchProducts is the only path that requests products, from the first load
 * and from the retry. It always shows loading first, and the next emission replaces that state. A
 * product click opens the product page and passes the clicked icon and an image URL sized to its
 * width.
 */
package com.brivinix.app.discovery.business.category.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.discovery.binding.ActivityDiscoveryCategoryDetailBinding
import category.ProductListAdapter
import click.setOnDebouncedItemClick
import com.brivinix.app.common.utils.RouterHelper
import com.brivinix.app.discovery.R
import com.brivinix.app.discovery.business.category.bean.RvProductData
import com.brivinix.app.discovery.business.category.vm.DiscoveryCategoryDetailViewModel
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint

/**
 * 分类详情页：一个分类（extra_id）的商品列表，标题为分类名（extra_product_class_name）
 */
@AndroidEntryPoint
@Router(path = "/discovery/detail")
class DiscoveryCategoryDetailActivity : Hilt_DiscoveryCategoryDetailActivity<ActivityDiscoveryCategoryDetailBinding>() {

    private val viewModel: DiscoveryCategoryDetailViewModel by viewModels()

    private val productAdapter by lazy { ProductListAdapter() }

    /**
     * Reads -1 when the extra is missing, and that value is passed unchanged to the ViewModel.
     */
    private val categoryId: Long by lazy { intent.getLongExtra("extra_id", -1L) }

    override fun inflateBinding(): ActivityDiscoveryCategoryDetailBinding =
        ActivityDiscoveryCategoryDetailBinding.inflate(layoutInflater)

    override fun ActivityDiscoveryCategoryDetailBinding.initView(savedInstanceState: Bundle?) {
        ivBack.setOnClickListener { finish() }
        tvTitle.text = intent.getStringExtra("extra_product_class_name")
        rvProductList.adapter = productAdapter
        // Repeated taps are debounced, and clicks on rows that are not product data are ignored.
        productAdapter.setOnDebouncedItemClick { adapter, view, position ->
            val item = adapter.getItem(position) as? RvProductData.Data ?: return@setOnDebouncedItemClick
            val icon = view.findViewById<View>(R.id.iv_icon)
            // Asks for the image URL at the icon's current pixel width. When the row has no icon,
            // both the URL and the view passed on are null.
            val url = icon?.let { ImageSizeHelper.getCategoryUrl(item.product.url, it.width) }
            RouterHelper.productNavTo(this@DiscoveryCategoryDetailActivity, item.product, url, icon, "category_detail")
        }
        // null means the request failed; an empty list means the category has no products.
        viewModel.products.observe(this@DiscoveryCategoryDetailActivity) { products ->
            when {
                // The retry reuses fetchProducts, so loading shows again before the new request.
                products == null -> systemView.showNetworkError { fetchProducts() }
                products.isEmpty() -> systemView.showEmpty(message = R.string.second_category_product_list_empty)
                else -> systemView.hide()
            }
            // The list is hidden both on failure and when the category has no products.
            rvProductList.isVisible = !products.isNullOrEmpty()
            // A failure submits an empty list, which clears products from an earlier load.
            productAdapter.submitList(products?.map { RvProductData.Data(it) } ?: emptyList())
        }
        // Runs after the observer is registered, so the first result is handled.
        fetchProducts()
    }

    private fun fetchProducts() {
        // Loading is shown before the request, and the observer's next emission replaces it.
        binding.systemView.showLoading()
        viewModel.fetchProductList(categoryId)
    }
}
