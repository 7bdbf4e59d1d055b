/*
 * Shows a local-warehouse category's products in a list with a sort bar, pull-to-refresh and
 * load-more. initView reads the category from the arguments into the view model and wires the view
 * events to it. initData observes uiState and then asks for data. Each DataEvent replaces the
 * adapter's whole list. finishLoading ends both refresh and load-more, and keeps load-more enabled
 * only while the view model reports more pages.
 */
package localwarehousefragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.discovery.binding.FragmentLocalWarehouseCategoryProductListBinding
import app.framework.ui.BaseFragment
import category.ProductListAdapter
import click.setOnDebouncedItemClick
import com.brivinix.app.common.bean.CategoryData
import com.brivinix.app.common.utils.RouterHelper
import com.brivinix.app.discovery.R
import com.brivinix.app.discovery.business.category.bean.RvProductData
import com.brivinix.app.discovery.business.category.vm.DiscoveryChildViewModel
import com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryProductListViewModel
import com.brivinix.app.framework.utils.ImageSizeHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * 本地仓分类的商品列表：排序、下拉刷新、上拉加载下一页
 */
@AndroidEntryPoint
class LocalWarehouseProductListFragment : BaseFragment<FragmentLocalWarehouseCategoryProductListBinding>() {

    // No Hilt base holds this fragment: its view model comes from the host activity's Hilt factory.
    private val viewModel: LocalWarehouseCategoryProductListViewModel by viewModels(
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
    )

    // The category tab's add of a product's one SKU, here with this page's tracking.
    private val cartViewModel: DiscoveryChildViewModel by viewModels(
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
    )

    /**
     * Lazy, so initView attaches and initData feeds the same adapter.
     */
    private val productAdapter by lazy { ProductListAdapter() }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLocalWarehouseCategoryProductListBinding =
        FragmentLocalWarehouseCategoryProductListBinding.inflate(inflater, container, false)

    override fun FragmentLocalWarehouseCategoryProductListBinding.initView() {
        // Set here, before initData starts the first fetch; without the extra_data argument the
        // category is null.
        viewModel.category = arguments?.let { BundleCompat.getParcelable(it, "extra_data", CategoryData::class.java) }
        // The list is built in code and added to lyContainer, filling it in both directions.
        val productList = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = productAdapter
        }
        lyContainer.addView(productList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        productAdapter.setOnDebouncedItemClick { adapter, view, position ->
            val item = adapter.getItem(position) as? RvProductData.Data ?: return@setOnDebouncedItemClick
            val icon = view.findViewById<View>(R.id.iv_icon)
            // The image URL is sized to the icon's current width; with no icon view, both url and
            // the shared view passed on are null.
            val url = icon?.let { ImageSizeHelper.getCategoryUrl(item.product.url, it.width) }
            RouterHelper.productNavTo(requireActivity(), item.product, url, icon, "local_warehouse_category")
        }
        // Cart taps go to cartViewModel.addCart, tagged with this page's tracking name and the
        // sku/spu ids.
        productAdapter.addOnCartClick(this@LocalWarehouseProductListFragment, cartViewModel::addCart) { sku, spu -> "local_warehouse_category" to mapOf("sku_id" to sku, "spu_id" to spu) }
        // A new sort type is handed to reloadWithSort; pull-to-refresh calls it with no argument.
        layoutSort.onSortTypeChangeListener = { sortType -> viewModel.reloadWithSort(sortType) }
        lyRefresh.setOnRefreshListener { viewModel.reloadWithSort() }
        lyRefresh.setOnLoadMoreListener { viewModel.loadNextPage() }
    }

    override fun initData() {
        viewModel.uiState.observe(viewLifecycleOwner) { event ->
            when (event) {
                is LocalWarehouseCategoryProductListViewModel.UiEvent.DataEvent -> {
                    // submitList replaces the shown list, so the event's data must hold every
                    // loaded row, not just the newest page.
                    productAdapter.submitList(event.data.map { RvProductData.Data(it) })
                    // With finishLoad false, the refresh or load-more indicator keeps running.
                    if (event.finishLoad) finishLoading()
                }

                is LocalWarehouseCategoryProductListViewModel.UiEvent.ErrorEvent -> {
                    if (event.finishLoad) finishLoading()
                    displayToast(event.msg)
                }
            }
        }
        viewModel.fetchDataList()
    }

    private fun finishLoading() {
        mBinding.lyRefresh.finishRefresh()
        mBinding.lyRefresh.finishLoadMore()
        // Once the view model reports no more pages, load-more stays off until a later event turns
        // it back on.
        mBinding.lyRefresh.setEnableLoadMore(viewModel.hasMore)
    }

    companion object {
        /**
         * The category travels in the arguments under extra_data, which initView reads back.
         */
        fun newInstance(category: CategoryData): LocalWarehouseProductListFragment =
            LocalWarehouseProductListFragment().apply { arguments = bundleOf("extra_data" to category) }
    }
}
