/*
 * Bottom sheet that edits a search or topic filter: price and weight inputs above option groups.
 * Its options come from the CommonFilterViewModel of the host activity, or of the fragment given
 * to setOwner. The sheet fills SectionAdapter from that model's state. On confirm it writes the
 * FilterModel back to the model, then calls the listener. Callers set owner, listener and
 * fromSearch before initView runs, since the lazy view model and initView read them once. Ticks
 * live on the option objects themselves, so chip taps change what confirm collects.
 */
package filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FilterDialogBinding
import app.binding2.FilterSectionBinding
import app.binding2.FilterSectionItemBinding
import com.brivinix.app.common.R
import com.brivinix.app.common.bean.FilterOptionUiModel
import com.brivinix.app.common.bean.OptionValueUiModel
import com.brivinix.app.common.business.search.bean.FilterModel
import com.brivinix.app.common.business.search.bean.FilterOptionModel
import com.brivinix.app.common.business.search.ui.viewmodel.CommonFilterViewModel
import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * The filter sheet of the search results and the topic pages: a price range, a weight range (search only)
 * and the option groups that the host screen's [CommonFilterViewModel] loads. Confirm hands the chosen [FilterModel] to
 * the host, which searches again with it; reset clears the choice.
 */
class FilterFragment : BaseBottomDialogFragment<FilterDialogBinding>() {

    /**
     * Must be set before viewModel is first read, because the lazy delegate keeps the first lookup
     * for good.
     */
    private var owner: Fragment? = null

    /** The host activity's, or the [setOwner] fragment's (a tab of the new topic page holds its own options). */
    private val viewModel by lazy { ViewModelProvider(owner ?: requireActivity())[CommonFilterViewModel::class.java] }
    private var onConfirm: ((FilterModel) -> Unit)? = null
    /**
     * Shows the weight inputs and lets confirm keep weight bounds; when false, both weight bounds
     * are null.
     */
    private var fromSearch = false
    private val sectionAdapter = SectionAdapter()

    fun setOnConfirmListener(listener: (FilterModel) -> Unit) {
        onConfirm = listener
    }

    fun setOwner(owner: Fragment) {
        this.owner = owner
    }

    fun setFromSearch(fromSearch: Boolean) {
        this.fromSearch = fromSearch
    }

    /** Clears the sheet when it is open (the host resets the view model's filter itself). */
    fun resetFilter() {
        // Only while the view exists, since clear writes to the input fields.
        if (view != null) clear()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FilterDialogBinding.inflate(inflater, container, false)

    override fun FilterDialogBinding.initView() {
        titleBar.titleView.setText(R.string.common_filter_dialog_title)
        titleBar.closeView.setOnClickListener { dismiss() }
        weightGroup.isVisible = fromSearch
        recyclerView.adapter = sectionAdapter
        // Refills the inputs from the last confirmed model, so reopening shows the previous
        // choice; null means nothing confirmed or a reset.
        viewModel.filterModel?.let {
            lowestPriceInput.setText(it.lowPrice)
            highestPriceInput.setText(it.highPrice)
            lowestWeightInput.setText(it.lowWeight)
            highestWeightInput.setText(it.highWeight)
        }
        resetButton.setOnClickListener { clear() }
        confirmButton.setOnClickListener {
            // Keeps only groups with a ticked value that has a code. For example, values A
            // (ticked), B and C (ticked) give FilterOptionModel(key, [A, C]), and a group with
            // none ticked is dropped.
            val options = sectionAdapter.items.mapNotNull { section ->
                val codes = section.optionValues.orEmpty().filter { it.isCheck }.mapNotNull { it.code }
                if (codes.isEmpty()) null else FilterOptionModel(section.optionKey, codes.toMutableList())
            }
            // Blank inputs become null through value(). Weight bounds survive only when
            // fromSearch, so a topic confirm never carries weight even if text remains.
            val model = FilterModel(
                lowestPriceInput.value(), highestPriceInput.value(), options.toMutableList(),
                lowestWeightInput.value().takeIf { fromSearch }, highestWeightInput.value().takeIf { fromSearch }
            )
            // Stored before the callback, so the listener and the next opening see the same model.
            viewModel.filterModel = model
            onConfirm?.invoke(model)
            dismiss()
        }
    }

    override fun initData() {
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is CommonFilterViewModel.UiState.FilterListEvent -> {
                    // A null list empties the groups and also shows the event's message.
                    sectionAdapter.submitList(it.data.orEmpty())
                    if (it.data == null) displayToast(it.msg)
                }
                CommonFilterViewModel.UiState.NullState -> sectionAdapter.submitList(emptyList())
                else -> Unit
            }
        }
    }

    private fun clear() {
        mBinding.lowestPriceInput.text = null
        mBinding.highestPriceInput.text = null
        mBinding.lowestWeightInput.text = null
        mBinding.highestWeightInput.text = null
        viewModel.filterModel = null
        // Rebuilds the groups from the loaded options, none of them ticked.
        viewModel.refreshFilterState()
    }

    /**
     * Trimmed text, or null when nothing is left: " 12 " gives "12", and "   " gives null.
     */
    private fun android.widget.EditText.value() = text?.toString()?.trim()?.takeIf { it.isNotEmpty() }

    class SectionHolder(val binding: FilterSectionBinding) : RecyclerView.ViewHolder(binding.root)

    /** One option group: its title, its values (the first [FOLDED] while folded) and a more/collapse toggle. */
    class SectionAdapter : BaseQuickAdapter<FilterOptionUiModel, SectionHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            SectionHolder(FilterSectionBinding.inflate(LayoutInflater.from(context), parent, false)).apply {
                binding.rvSection.layoutManager = GridLayoutManager(context, 3)
            }

        /**
         * The toggle shows only above FOLDED values, so 8 values show 6 folded and 8 expanded.
         * isExpand lives on the item, so notifyItemChanged redraws the group in its new state.
         */
        override fun onBindViewHolder(holder: SectionHolder, position: Int, item: FilterOptionUiModel?) {
            item ?: return
            val values = item.optionValues.orEmpty()
            holder.binding.tvLabel.text = item.optionTitle
            holder.binding.tvClose.isVisible = values.size > FOLDED
            holder.binding.tvClose.setText(if (item.isExpand) R.string.common_collapse else R.string.common_more)
            holder.binding.tvClose.setOnClickListener {
                item.isExpand = !item.isExpand
                notifyItemChanged(holder.bindingAdapterPosition)
            }
            // A fresh ValueAdapter per bind over the same value objects, so ticks survive folding
            // and expanding.
            holder.binding.rvSection.adapter = ValueAdapter().apply {
                submitList(if (item.isExpand) values else values.take(FOLDED))
            }
        }
    }

    class ValueHolder(val binding: FilterSectionItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** The values of a group; a tap ticks or unticks one (several may be ticked). */
    class ValueAdapter : BaseQuickAdapter<OptionValueUiModel, ValueHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            ValueHolder(FilterSectionItemBinding.inflate(LayoutInflater.from(context), parent, false))

        override fun onBindViewHolder(holder: ValueHolder, position: Int, item: OptionValueUiModel?) {
            item ?: return
            holder.binding.root.text = item.name
            holder.binding.root.isSelected = item.isCheck
            holder.binding.root.setOnClickListener {
                // Flips the tick on the shared value object that confirm later reads, then redraws
                // just this chip.
                item.isCheck = !item.isCheck
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }

    companion object {
        const val FOLDED = 6
    }
}
