/*
 * Implements an overlay that lists third-level categories in a three-column grid. It stays hidden
 * until showCategories fills the grid, highlights and scrolls to the selected id, and shows the
 * overlay. Tapping an item stores its id as the selection, redraws the grid, reports the id
 * through onCategorySelected and hides the overlay. Tapping the backdrop only hides it. Every show
 * and hide goes through the overridden setVisibility, which reports the change through
 * onVisibilityChanged.
 */
package com.brivinix.app.discovery.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.brivinix.app.common.utils.UltraSpaceItemDecoration
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.DensityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import databinding.ThirdCategoryDialogBinding
import databinding.ThirdCategoryItemBinding
import extension.KotlinExtendUtils.setOnSingleClickListener
import base.BaseViewHolder
import model.CategoryBean

class ThirdCategoryDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ThirdCategoryDialogBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var listener: CategoryDialogListener? = null
        set(value) {
            field = value
        }

    interface CategoryDialogListener {
        fun onVisibilityChanged(visible: Boolean)
        fun onCategorySelected(categoryId: Long)
    }

    init {
        // The listener is still null at this point, so hiding the view during construction reports
        // nothing.
        visibility = View.GONE
        binding.rvCategory.layoutManager = GridLayoutManager(context, 3)
        // With no item animator, notifyDataSetChanged redraws the highlight without change
        // animations.
        binding.rvCategory.itemAnimator = null
        // Both divider arguments are 10 dp converted to pixels.
        binding.rvCategory.addItemDecoration(
            UltraSpaceItemDecoration.Builder()
                .dividerWidth(
                    DensityUtils.dpToPx(10),
                    DensityUtils.dpToPx(10)
                )
                .build()
        )
        binding.rvCategory.adapter = CategoryAdapter()
        val root:LinearLayout = binding.root
        // Taps on the backdrop close the dialog; repeated taps within 800 ms are ignored
        root.setOnSingleClickListener(800L) {
            visibility = View.GONE
        }
    }

    /**
     * This fires on every call, even when the visibility has not changed. INVISIBLE and GONE both
     * report false.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            listener?.onVisibilityChanged(true)
        } else {
            listener?.onVisibilityChanged(false)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showCategories(data: List<CategoryBean.ThirdCategory>, selectedId: Long) {
        (binding.rvCategory.adapter as CategoryAdapter?)?.let { adapter ->
            adapter.selectedId = selectedId
            adapter.submitList(data)

            // -1 means no selection, so the grid scrolls back to the top.
            if (selectedId == -1L) {
                (binding.rvCategory.layoutManager as GridLayoutManager).scrollToPosition(0)
            } else {
                // Every match scrolls, so if an id appears twice the later index wins. With no
                // match the previous scroll position stays.
                data.forEachIndexed { index, category ->
                    if (category.id == selectedId) {
                        (binding.rvCategory.layoutManager as GridLayoutManager).scrollToPosition(index)
                    }
                }
            }
            // The click listener is replaced on each call and captures this call's list, so
            // position indexes into the data shown most recently.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.selectedId = data[position].id
                // Rebinding every row clears the old highlight and draws the new one.
                adapter.notifyDataSetChanged()
                listener?.onCategorySelected(adapter.selectedId)
                // The overlay hides after onCategorySelected, so the listener gets the selection
                // before onVisibilityChanged(false).
                visibility = View.GONE
            }
        }
        // The overlay is shown even if the adapter cast yields null.
        visibility = View.VISIBLE
    }

    inner class CategoryAdapter:BaseQuickAdapter<CategoryBean.ThirdCategory, CategoryAdapter.CategoryViewHolder>() {
        /**
         * The default of -1 matches no row unless a category's id is -1.
         */
        var selectedId: Long = -1

        override fun onBindViewHolder(
            holder: CategoryViewHolder,
            position: Int,
            item: CategoryBean.ThirdCategory?
        ) {
            holder.binding.tvCategory.text = item?.name
            // A null item gets the unselected style and an empty title.
            if(item != null && selectedId == item.id){
                holder.binding.tvCategory.backgroundTintList =
                    context.resources.getColorStateList(R.color.color_red_10,null)
                holder.binding.tvCategory.setTextAppearance(R.style.TextStyle_Medium_Red)
            }else{
                holder.binding.tvCategory.backgroundTintList =
                    context.resources.getColorStateList(R.color.color_bg_line,null)
                holder.binding.tvCategory.setTextAppearance(R.style.TextStyle_Black)
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): CategoryViewHolder {
            // The row is not attached here because the RecyclerView attaches it itself.
            val binding = ThirdCategoryItemBinding.inflate(
                LayoutInflater.from(context),parent,false
            )
            return CategoryViewHolder(binding)
        }

        inner class CategoryViewHolder(
            val binding: ThirdCategoryItemBinding
        ) : BaseViewHolder(binding.root)
    }
}
