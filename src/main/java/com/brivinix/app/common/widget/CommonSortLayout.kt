/*
 * A sort-and-filter bar with three checkable sort options in a check group, a filter button and a
 * horizontal list of single-choice filter chips. A "more" popup appears when there are over 8
 * chips. Sort taps go through the check group's listener, which restyles the text and reports the
 * SortType stored in each view's tag. Chip taps toggle OptionValueUiModel.isCheck and report a
 * FilterOptionModel, or null when the choice is cleared, through onOutsideFilterChange.
 * onFinishInflate assigns the tags and listeners, so it must run before any tap is handled.
 */
package com.brivinix.app.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BrandFilterItemBinding
import app.binding2.SortLayoutBinding
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import app.framework.extension.dpToPx
import app.framework.extension.getTypefaceRes
import app.framework.extension.ifElse
import sort.SortType
import com.brivinix.app.common.bean.FilterOptionUiModel
import com.brivinix.app.common.bean.OptionValueUiModel
import com.brivinix.app.common.business.search.bean.FilterOptionModel
import com.brivinix.app.common.utils.UltraSpaceItemDecoration
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.RecyclerHelper
import com.chad.library.adapter4.BaseQuickAdapter

class CommonSortLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val bind = SortLayoutBinding.inflateInto(LayoutInflater.from(context), this)
    private val filterAdapter by lazy { FilterAdapter() }

    /**
     * Setting this resubmits the chip list, and null empties it. The "more" text shows only above
     * 8 chips: 9 items show it, 8 hide it.
     */
    var filterBean: FilterOptionUiModel? = null
        set(value) {
            field = value
            filterAdapter.submitList(field?.optionValues)
            bind.moreText.isVisible = filterAdapter.items.size > 8
        }

    var onSortTypeChangeListener: ((SortType) -> Unit)? = null
    var onFilterClickListener: ((View) -> Unit)? = null

    /**
     * Receives the option key with exactly one chip code, using "" when the code is null, or null
     * when no chip stays checked.
     */
    var onOutsideFilterChange: ((FilterOptionModel?) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onFinishInflate() {
        super.onFinishInflate()

        // handleSortCheckChange reports these tags, and the price tag is rewritten on every price
        // tap.
        bind.compositeCheck.tag = SortType.Composite
        bind.priceCheck.tag = SortType.PriceASC
        bind.latestCheck.tag = SortType.Latest

        bind.compositeCheck.setOnSingleClickListener {
            commonClickHandler(bind, it)
        }
        bind.latestCheck.setOnSingleClickListener {
            commonClickHandler(bind, it)
        }
        // isSelected flips on each tap, so the tag alternates. On a first tap on an unchecked
        // price, selected becomes true and the tag becomes PriceASC; the group checks the view and
        // its listener reports PriceASC. On a second tap the tag becomes PriceDESC, but the view
        // is already checked, so commonClickHandler does nothing and the direct call reports it.
        bind.priceCheck.setOnSingleClickListener {
            it.isSelected = !it.isSelected
            it.tag = ifElse(it.isSelected, SortType.PriceASC, SortType.PriceDESC)
            // This is read before commonClickHandler, because that call may check the view and
            // change the value.
            val isChecked = it.isChecked
            commonClickHandler(bind, it)
            if (isChecked) handleSortCheckChange(it)
        }
        // The checked view gets the medium font and others the regular font. Unchecking price
        // clears isSelected, so the next price tap starts again at ascending. Silent checks
        // restyle without reporting.
        bind.checkGroup.onCheckChangeListener = { view, isCheck, isSilent ->
            if (view is CheckedTextView) {
                if (isCheck) {
                    view.typeface = R.font.font_medium.getTypefaceRes()
                } else {
                    view.typeface = R.font.font_regular.getTypefaceRes()
                }
            }
            if (!isCheck && view.id == bind.priceCheck.id) {
                bind.priceCheck.isSelected = false
            }
            if (isCheck && !isSilent) handleSortCheckChange(view)
        }
        bind.sortFilterText.setOnSingleClickListener {
            onFilterClickListener?.invoke(it)
        }

        bind.filterList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        bind.filterList.addItemDecoration(
            UltraSpaceItemDecoration.Builder()
                .padding(8.dpToPx(), 0)
                .dividerWidth(8.dpToPx(), 0)
                .build()
        )
        bind.filterList.adapter = filterAdapter
        // Taps are ignored when there is only one chip. oldPos is read before toggling, so it
        // points at the previous choice. Checking a chip clears that previous one to keep a single
        // choice, and both rows are redrawn. Tapping the checked chip unchecks it and reports
        // null.
        filterAdapter.setOnItemClickListener { _, _, position ->
            val item = filterAdapter.getItem(position) ?: return@setOnItemClickListener
            if (filterAdapter.itemCount == 1) return@setOnItemClickListener

            RecyclerHelper.scrollToPositionWithOffset(bind.filterList, position)
            val oldPos = filterAdapter.selectPos
            item.isCheck = !item.isCheck
            if (item.isCheck.not()) {
                onOutsideFilterChange?.invoke(null)
            } else {
                filterAdapter.getItem(oldPos)?.isCheck = false
                onOutsideFilterChange?.invoke(FilterOptionModel(filterBean?.optionKey, mutableListOf(item.code ?: "")))
            }
            if (oldPos > -1) filterAdapter.notifyItemChanged(oldPos)
            if (position > -1) filterAdapter.notifyItemChanged(position)
        }
        bind.moreText.setOnSingleClickListener { view ->
            val dialog = CategoryMorePopupDialog.newInstance(true)
            // The popup may change which chips are checked, so after reporting, every row is
            // redrawn and the list scrolls to the position the popup passes back.
            dialog.itemCheckChange = { optionValue, preDismissEvent ->
                val optionModel = if (optionValue.isCheck) FilterOptionModel(
                    filterBean?.optionKey,
                    mutableListOf(optionValue.code ?: "")
                ) else null
                onOutsideFilterChange?.invoke(optionModel)
                RecyclerHelper.scrollToPositionWithOffset(bind.filterList, preDismissEvent)
                filterAdapter.notifyDataSetChanged()
                dialog.dismiss()
            }

            dialog.setData(filterAdapter.items)
            dialog.showAsDropDown(view, (-10).dpToPx())
        }
    }

    /**
     * This does nothing when the view is already checked, so repeated taps on composite or latest
     * do not report again.
     */
    private fun commonClickHandler(binding: SortLayoutBinding, view: AppCompatCheckedTextView) {
        if (view.isChecked) return
        binding.checkGroup.setCheckedId(view.id)
    }

    /**
     * Returns true without reporting when the tag is not a SortType, and false after reporting.
     * The callers shown ignore the result.
     */
    private fun handleSortCheckChange(view: View): Boolean {
        val sortType = (view.tag as? SortType) ?: return true
        onSortTypeChangeListener?.invoke(sortType)
        return false
    }

    /**
     * Clears the chips and silently checks composite, so the listener restyles the views without
     * invoking onSortTypeChangeListener.
     */
    fun reset() {
        filterBean = null
        resetCheck()
    }

    fun resetCheck() {
        bind.checkGroup.setCheckedId(bind.compositeCheck.id, true)
    }

    class FilterRecyclerView(parent: ViewGroup, val binder: BrandFilterItemBinding =
        BrandFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binder.root) {

    }

    class FilterAdapter() :
        BaseQuickAdapter<OptionValueUiModel, FilterRecyclerView>() {

        /**
         * Gives the index of the first checked item by a linear scan, or -1 when none is checked.
         */
        val selectPos: Int get() {
            val item = items.find { it.isCheck }
            return if (item != null) {
                items.indexOf(item)
            } else -1
        }
        override fun onBindViewHolder(
            holder: FilterRecyclerView,
            position: Int,
            item: OptionValueUiModel?
        ) {
            // A null item leaves the row unbound. The text view's isSelected drives the checked
            // look.
            item ?: return
            holder.binder.text.text = item.name
            holder.binder.text.isSelected = item.isCheck
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): FilterRecyclerView {
            return FilterRecyclerView(parent)
        }
    }
}
