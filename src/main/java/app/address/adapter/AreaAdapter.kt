/*
 * Renders a sectioned list where each item's runtime type picks its row: a String becomes a letter
 * header, anything else an area row. The tick is worked out at bind time from selectedPosition, so
 * its setter redraws the previously and newly selected rows.
 */
package app.address.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.AreaFirstLetterItemBinding
import app.binding2.CountryOrAreaItemBinding
import base.BaseViewHolder
import com.brivinix.app.common.business.address.bean.AreaBean
import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * The list of AreaSelectFragment: letter headers (String) before each run of areas (AreaBean). The
 * area row at [selectedPosition] shows its tick.
 */
class AreaAdapter : BaseMultiItemAdapter<Any>() {

    /**
     * An adapter position that counts header rows, with -1 for none; e.g. moving from 3 to 7
     * redraws rows 3 and 7, and setting -1 redraws only the old row, since out-of-range positions
     * are skipped.
     */
    var selectedPosition = -1
        set(value) {
            val old = field
            field = value
            if (old in items.indices) notifyItemChanged(old)
            if (value in items.indices) notifyItemChanged(value)
        }

    class LetterViewHolder(val binding: AreaFirstLetterItemBinding) : BaseViewHolder(binding.root)

    class AreaViewHolder(val binding: CountryOrAreaItemBinding) : BaseViewHolder(binding.root)

    init {
        addItemType(TYPE_LETTER, object : OnMultiItemAdapterListener<Any, LetterViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                LetterViewHolder(AreaFirstLetterItemBinding.inflate(LayoutInflater.from(context), parent, false))

            override fun onBind(holder: LetterViewHolder, position: Int, item: Any?) {
                // A non-String item leaves the header blank.
                holder.binding.root.text = item as? String
            }
        }).addItemType(TYPE_AREA, object : OnMultiItemAdapterListener<Any, AreaViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                AreaViewHolder(CountryOrAreaItemBinding.inflate(LayoutInflater.from(context), parent, false))

            override fun onBind(holder: AreaViewHolder, position: Int, item: Any?) {
                holder.binding.nameText.text = (item as? AreaBean)?.name
                holder.binding.selectorIcon.isSelected = position == selectedPosition
            }
        }).onItemViewType { position, list -> if (list[position] is String) TYPE_LETTER else TYPE_AREA }
    }

    companion object {
        const val TYPE_LETTER = 0
        const val TYPE_AREA = 1
    }
}
