/*
 * Shows the local warehouse's first-level categories in a horizontal row and the products of the
 * selected one in a fragment below, with hot search words in a flipper. initView stores the
 * requested category id in the ViewModel, shows five shimmer placeholders, and registers observers
 * before starting the two requests. When categories arrive, the one holding the requested id is
 * selected. Otherwise the first category is selected. selectCategory redraws the old and new
 * chips, scrolls to the new one and hands its data to showProductList. showProductList swaps the
 * fragment only when the category differs from the one shown, using a tag built from the id. A
 * network error replaces the screen with a retry only while no real category is shown. Otherwise
 * it shows a toast. Hot words and the search box both open the search results.
 */
package com.brivinix.app.discovery.business.localwarehouse.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.discovery.binding.ActivityLocalWarehouseCategoryBinding
import category.CategoryAdapter
import category.KeywordViewFlipperAdapter
import com.brivinix.app.common.bean.CategoryData
import com.brivinix.app.discovery.R
import com.brivinix.app.discovery.business.category.bean.RvCategoryData
import com.brivinix.app.discovery.business.localwarehouse.vm.LocalWarehouseCategoryViewModel
import com.brivinix.app.home.utils.CenterLayoutManager
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import localwarehousefragment.LocalWarehouseProductListFragment
import router.Router2

/**
 * 本地仓分类页：本地仓的一级分类，选中分类的商品列表，以及本地仓热搜词
 */
@AndroidEntryPoint
@Router(path = "/discovery/local_warehouse_category")
class LocalWarehouseCategoryActivity : Hilt_LocalWarehouseCategoryActivity<ActivityLocalWarehouseCategoryBinding>() {

    private val viewModel: LocalWarehouseCategoryViewModel by viewModels()

    private val categoryAdapter by lazy { CategoryAdapter() }

    private val hotWordAdapter by lazy { KeywordViewFlipperAdapter(emptyList()) }

    override fun inflateBinding(): ActivityLocalWarehouseCategoryBinding =
        ActivityLocalWarehouseCategoryBinding.inflate(layoutInflater)

    override fun ActivityLocalWarehouseCategoryBinding.initView(savedInstanceState: Bundle?) {
        // Set before any request, because the category-list observer reads it to choose the first
        // selection. It is -1 when the extra is missing.
        viewModel.categoryId = intent.getLongExtra("extra_id", -1L)
        ivBack.setOnClickListener { finish() }

        hotWordAdapter.listener = { keyword -> openSearch(keyword) }
        avfFlipper.adapter = hotWordAdapter
        clSearch.setOnClickListener {
            // Searches for the word now shown in the flipper, or "" when there are no words.
            openSearch(hotWordAdapter.data.getOrNull(avfFlipper.displayedChild) ?: "")
        }

        rvFirstCategory.layoutManager =
            CenterLayoutManager(this@LocalWarehouseCategoryActivity, RecyclerView.HORIZONTAL, false)
        // No item animator, so selection changes redraw with no change animation.
        rvFirstCategory.itemAnimator = null
        rvFirstCategory.adapter = categoryAdapter
        // Placeholders are not Data items, so selectCategory ignores them and an error shows the
        // full-screen retry.
        categoryAdapter.submitList(List(5) { RvCategoryData.Shimmer })
        // Tapping the chip that is already selected does nothing.
        categoryAdapter.setOnItemClickListener { _, _, position ->
            if (position != categoryAdapter.selectedIndex) selectCategory(position)
        }

        viewModel.getObserveCategoryNames().observe(this@LocalWarehouseCategoryActivity) { names ->
            hotWordAdapter.data = names
            // The whole list is replaced, so every item is refreshed.
            hotWordAdapter.notifyDataSetChanged()
        }
        // The first component of the emitted value is ignored.
        viewModel.getObserveCategoryList().observe(this@LocalWarehouseCategoryActivity) { (_, categories) ->
            systemView.hide()
            categoryAdapter.submitList(categories.map { RvCategoryData.Data(it) })
            // The category asked for opens first: a first-level one, or the one that holds it.
            val target = viewModel.categoryId
            val index = categories.indexOfFirst { category ->
                category.id == target || category.childCategoryList?.any { it.id == target } == true
            }
            // indexOfFirst gives -1 when nothing matches, so the first category opens. If the
            // requested id belongs to a child of the third category, index 2 is selected.
            selectCategory(index.coerceAtLeast(0))
        }
        viewModel.getObserveUiState().observe(this@LocalWarehouseCategoryActivity) { state ->
            if (state is LocalWarehouseCategoryViewModel.UiState.NetworkError) {
                // Only placeholders, or nothing at all, means no real category is on screen yet.
                if (categoryAdapter.items.none { it is RvCategoryData.Data }) {
                    // The retry requests the categories again, but not the hot words.
                    systemView.showNetworkError { viewModel.getDiscoveryCategoryData() }
                } else {
                    showToastIfNotEmpty(state.errorMessage)
                }
            }
        }

        viewModel.fetchPopularSearch()
        viewModel.getDiscoveryCategoryData()
    }

    private fun selectCategory(position: Int) {
        // Returns for positions that are not a loaded category, such as placeholders.
        val category = (categoryAdapter.items.getOrNull(position) as? RvCategoryData.Data)?.data ?: return
        val old = categoryAdapter.selectedIndex
        categoryAdapter.selectedIndex = position
        // Both the old and the new chip are redrawn, so the highlight moves.
        categoryAdapter.notifyItemChanged(old)
        categoryAdapter.notifyItemChanged(position)
        binding.rvFirstCategory.smoothScrollToPosition(position)
        showProductList(category)
    }

    private fun showProductList(category: CategoryData) {
        // The tag depends only on the category id, so the same category is recognised whichever
        // list copy it comes from.
        val tag = "category_${category.id}"
        // Cached and fresh categories both arrive here; the list of a category already shown stays.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container)?.tag == tag) return
        // commitAllowingStateLoss does not throw after the state is saved, but the change may then
        // be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, LocalWarehouseProductListFragment.newInstance(category), tag)
            .commitAllowingStateLoss()
    }

    private fun openSearch(keyword: String) {
        // Every search entry on this screen opens the search results with the keyword, which may
        // be empty.
        Router2.build("/common/search_result")
            .withString("extra_key_word", keyword)
            .navigate(this)
    }
}
