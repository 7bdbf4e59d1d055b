/*
 * Epoxy view that shows a horizontal row of warehouse categories, with each item sized to a fifth
 * of the row's width. After Epoxy sets categoryData, bindContent fills the list with ten shimmer
 * placeholders when there is no data. Otherwise it posts setupRecyclerView, which builds
 * CategoryAdapter, hooks up clicks and exposure tracking, and adds a seek-bar decoration when the
 * list is long. A click routes to the category list page. Both clicks and exposures report the
 * category name and cardKey to AnalyticsTracker.
 */
package com.brivinix.app.home.view

import `in`.AnalyticsTracker
import `in`.InputData
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.loadImage
import app.framework.extension.showShimmer
import app.home.binding.LocalWarehouseCategoryListBinding
import app.home.binding.LocalWarehouseCategoryShimmerBinding
import app.home.binding.WarehouseFirstCategoryBinding
import app.home.epoxy.CategorySeekBarDecoration
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.brivinix.app.common.bean.CategoryData
import com.brivinix.app.home.utils.CenterLayoutManager
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.RecyclerViewTraceHelper
import com.chad.library.adapter4.BaseQuickAdapter
import router.Router2

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
internal class CategoryListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    @set:ModelProp
    var categoryData: List<CategoryData>? = null

    /**
     * Inflating with attachToRoot true puts the layout inside this FrameLayout the first time
     * mBinding is read, so the first bind triggers the inflation.
     */
    private val bindingLazy = lazy {
        LocalWarehouseCategoryListBinding.inflate(LayoutInflater.from(context), this, true)
    }
    val mBinding: LocalWarehouseCategoryListBinding by bindingLazy

    @AfterPropsSet
    fun bindContent() {
        val binding = mBinding
        // A new CenterLayoutManager replaces the previous one on every bind. Setting the item
        // animator to null turns off item animations when the adapter is swapped.
        val layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.categoryList.layoutManager = layoutManager
        binding.categoryList.itemAnimator = null
        categoryData.let {
            // This branch covers both a null list and an empty one. The ten empty strings give ten
            // shimmer cells, and the padding is cleared so the skeleton sits flush.
            if (categoryData.isNullOrEmpty()) {
                //无数据时显示占位骨架
                binding.categoryList.setPadding(0, 0, 0, 0)
                binding.categoryList.adapter =
                    PlaceholderAdapter(List(10) { "" })
            } else {
                // Setup is queued with post so that categoryList.width, which CategoryAdapter
                // divides by five, is read when the queued message runs rather than during
                // binding.
                binding.categoryList.post {
                    setupRecyclerView(binding)
                }
            }
        }

    }

    private fun setupRecyclerView(binding: LocalWarehouseCategoryListBinding) {
        // The width is captured once here. For example, a 1080 px list gives 216 px per item, and
        // a width of 0 would make every item 0 px wide.
        val adapter = CategoryAdapter(binding.categoryList.width).apply {
            submitList(categoryData)

        }
        adapter.setOnItemClickListener(::handleItemClick)
        binding.categoryList.adapter = adapter

        // Exposure keys are built from the item's id and its position through firstNonNull, turned
        // into a string. Each exposure looks the item up again and skips positions that have no
        // item.
        with(RecyclerViewTraceHelper) { binding.categoryList.setOnExposureListener(
            keyGenerator = { position ->
                val item = adapter.getItem(position)
                KotlinExtendUtils.firstNonNull(item?.id, position)
                    .toString()
            },
            onItemExposureListener = { position ->
                adapter.getItem(position)?.let { data ->
                    trackExposure(data)
                }
            }
        ) }

        categoryData?.let {
            // Walking the indices from last to first keeps the remaining indices valid while items
            // are removed. Clearing old CategorySeekBarDecoration instances keeps repeated binds
            // from stacking them.
            for (i in binding.categoryList.itemDecorationCount - 1 downTo 0) {
                if (binding.categoryList.getItemDecorationAt(i) is CategorySeekBarDecoration) {
                    binding.categoryList.removeItemDecorationAt(i)
                }
            }
            // Each item is a fifth of the width, so six or more items overflow the visible row.
            // Only then is the seek-bar decoration added, with dp_8 bottom padding to make room
            // for it; five or fewer items keep dp_1.
            if (it.size > 5) {
                binding.categoryList.addItemDecoration(CategorySeekBarDecoration(context))
                binding.container.setPadding(
                    0,
                    0,
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_8)
                )
            } else {
                binding.container.setPadding(
                    0,
                    0,
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_1)
                )
            }
        }
    }

    private fun handleItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View, position: Int
    ) {
        // position indexes categoryData directly, so this relies on the adapter holding this same
        // list.
        categoryData?.get(position)?.let { data ->
            //品类点击，路由到品类列表页
            Router2.build("/discovery/local_warehouse_category")
                .withLong("extra_id", data.id)
                .navigate()
            trackClick(data)
        }

    }


    /**
     * Exposure and click events share the same ViewData labels and the element_id parameter from
     * buildTrackParams, so the two events can be matched.
     */
    private fun trackExposure(data: CategoryData) {
        AnalyticsTracker.exposure(
            InputData.ViewData(
                "local_warehouse",
                "diamond_position",
                data.name
            ),
            buildTrackParams(data)
        )
    }

    private fun trackClick(data: CategoryData) {
        AnalyticsTracker.click(
            InputData.ViewData(
                "local_warehouse",
                "diamond_position",
                data.name
            ),
            buildTrackParams(data)
        )
    }

    private fun buildTrackParams(category: CategoryData): Map<String, String> {
        return mapOf(
            "element_id" to category.cardKey.toString()
        )
    }

    /**
     * This is the skeleton adapter. Its string items carry no data, and each row only starts the
     * shimmer on the icon and the name.
     */
    private inner class PlaceholderAdapter(data: List<String>) :
        BaseQuickAdapter<String, PlaceholderAdapter.PlaceholderViewHolder>(data) {

        override fun onBindViewHolder(holder: PlaceholderViewHolder, position: Int, item: String?) {
            holder.viewBinding.ivIcon.showShimmer()
            holder.viewBinding.tvName.showShimmer()
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup, viewType: Int
        ): PlaceholderViewHolder {
            val binding = LocalWarehouseCategoryShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PlaceholderViewHolder(binding)
        }

        inner class PlaceholderViewHolder(val viewBinding: LocalWarehouseCategoryShimmerBinding) : RecyclerView.ViewHolder(
            viewBinding.root
        )
    }

    inner class CategoryAdapter(width: Int) :
        BaseQuickAdapter<CategoryData, CategoryAdapter.CategoryViewHolder>() {

        //每个条目占列表宽度的五分之一
        private val itemWidth: Int = width / 5

        override fun onBindViewHolder(
            holder: CategoryViewHolder,
            position: Int,
            item: CategoryData?
        ) {
            item?.let {
                // The inflated layout's width is overwritten on every bind, so recycled holders
                // also take itemWidth. Reassigning layoutParams requests a new layout.
                holder.viewBinding.root.layoutParams = holder.viewBinding.root.layoutParams.apply {
                    width = itemWidth
                }
                holder.viewBinding.icon.loadImage(it.iconUrl)
                holder.viewBinding.name.text = it.name
            }

        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup, viewType: Int
        ): CategoryViewHolder {
            val binding = WarehouseFirstCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CategoryViewHolder(binding)
        }

        inner class CategoryViewHolder(val viewBinding: WarehouseFirstCategoryBinding) :
            RecyclerView.ViewHolder(viewBinding.root)
    }
}
