/*
 * Bottom sheet for topic-page filters with a price range and option groups; the weight row stays
 * hidden. When its view is built, it asks filterViewModel for the CommonFilterViewModel and
 * prefills prices from the last confirmed model. It then fills SectionAdapter from each
 * FilterListEvent. Subclasses may override filterViewModel to read options from another store.
 * Chip taps flip isCheck on the option objects. Confirm gathers the ticked codes into a
 * FilterModel, stores it in the view model, calls the listener and closes.
 */
package filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FilterDialogBinding
import app.binding2.FilterSectionBinding
import app.binding2.FilterSectionItemBinding
import com.brivinix.app.common.R
import com.brivinix.app.common.bean.FilterOptionUiModel
import com.brivinix.app.common.business.search.bean.FilterModel
import com.brivinix.app.common.business.search.bean.FilterOptionModel
import com.brivinix.app.common.business.search.ui.viewmodel.CommonFilterViewModel
import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment

/**
 * The filter sheet of a topic page: a price range and the option groups that the page's
 * [CommonFilterViewModel] loaded for the topic. Confirming hands the chosen [FilterModel] to the
 * listener set with [setOnFilterChange] and closes the sheet; reset clears every choice.
 */
open class FilterDialogFragment : BaseBottomDialogFragment<FilterDialogBinding>() {

    private var onFilterChange: ((FilterModel) -> Unit)? = null
    private val sections = SectionAdapter()

    fun setOnFilterChange(listener: (FilterModel) -> Unit) {
        onFilterChange = listener
    }

    /** The view model that holds the filter options: the host activity's. */
    protected open fun filterViewModel(): CommonFilterViewModel =
        ViewModelProvider(requireActivity())[CommonFilterViewModel::class.java]

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FilterDialogBinding =
        FilterDialogBinding.inflate(inflater, container, false)

    override fun FilterDialogBinding.initView() {
        titleBar.titleView.setText(R.string.common_filter_dialog_title)
        titleBar.closeView.setOnClickListener { dismiss() }
        priceRangeLabel.setText(R.string.common_price_range)
        lowestPriceInput.setHint(R.string.common_lowest_price)
        highestPriceInput.setHint(R.string.common_highest_price)
        // Topic products are filtered by price and options only.
        for (v in listOf(weightRangeLabel, lowestWeightInput, highestWeightInput, weightDivider)) v.isVisible = false
        resetButton.setText(com.brivinix.app.framework.R.string.action_reset)
        confirmButton.setText(com.brivinix.app.framework.R.string.action_confirm)
        recyclerView.adapter = sections
        // Looked up once per view; whichever store an override returns is also where the confirmed
        // model is saved.
        val viewModel = filterViewModel()
        viewModel.filterModel?.let {
            lowestPriceInput.setText(it.lowPrice)
            highestPriceInput.setText(it.highPrice)
        }
        viewModel.state.observe(viewLifecycleOwner) {
            // Other states are ignored; a null list shows no groups.
            if (it is CommonFilterViewModel.UiState.FilterListEvent) sections.submit(it.data ?: emptyList())
        }
        resetButton.setOnClickListener {
            lowestPriceInput.text = null
            highestPriceInput.text = null
            // Clears ticks on the option objects in place, but viewModel.filterModel keeps the old
            // model until the next confirm.
            sections.items.forEach { section -> section.optionValues?.forEach { value -> value.isCheck = false } }
            sections.notifyDataSetChanged()
        }
        confirmButton.setOnClickListener {
            // Groups without a ticked, coded value are dropped; of values X, Y and Z with X and Z
            // ticked, the group gives FilterOptionModel(key, [X, Z]).
            val options = sections.items.mapNotNull { section ->
                val codes = section.optionValues.orEmpty().filter { it.isCheck }.mapNotNull { it.code }
                if (codes.isEmpty()) null else FilterOptionModel(section.optionKey, codes.toMutableList())
            }
            // Blank price text becomes null, and " 50 " gives "50"; no weight bounds are passed.
            val model = FilterModel(
                lowestPriceInput.text?.toString()?.trim()?.ifEmpty { null },
                highestPriceInput.text?.toString()?.trim()?.ifEmpty { null },
                options.toMutableList()
            )
            viewModel.filterModel = model
            onFilterChange?.invoke(model)
            dismiss()
        }
    }

    /** One group of options a row, its values as chips that a tap checks or unchecks. */
    private class SectionAdapter : RecyclerView.Adapter<SectionAdapter.Holder>() {
        var items: List<FilterOptionUiModel> = emptyList()
            private set

        /**
         * Replaces the whole list and redraws every row.
         */
        fun submit(list: List<FilterOptionUiModel>) {
            items = list
            notifyDataSetChanged()
        }

        class Holder(val binding: FilterSectionBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(FilterSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val section = items[position]
            holder.binding.tvLabel.text = section.optionTitle
            // Groups never fold here, so the more/collapse toggle stays hidden and every value
            // shows.
            holder.binding.tvClose.isVisible = false
            // Each bind builds a ValueAdapter over the section itself, so chip taps edit the
            // objects that confirm reads.
            holder.binding.rvSection.adapter = ValueAdapter(section)
        }
    }

    private class ValueAdapter(private val section: FilterOptionUiModel) : RecyclerView.Adapter<ValueAdapter.Holder>() {
        class Holder(val binding: FilterSectionItemBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Read on each access, so it follows the section's current optionValues; null counts as no
         * values.
         */
        private val values get() = section.optionValues.orEmpty()

        override fun getItemCount() = values.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(FilterSectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val value = values[position]
            holder.binding.root.text = value.name
            holder.binding.root.isSelected = value.isCheck
            holder.binding.root.setOnClickListener { _: View ->
                value.isCheck = !value.isCheck
                // Uses the holder's current position, since the position passed to the bind may be
                // stale.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }
}
