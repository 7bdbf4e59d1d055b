/*
 * Each bound row shows the option's name, and the text view's isSelected follows isCheck. The
 * adapter never changes isCheck itself, so its owner flips the flag and refreshes the rows to move
 * the highlight.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTextOptionBinding
import com.brivinix.app.common.bean.OptionValueUiModel
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * The options of the sort bar's "more" drop-down (CategoryMorePopupDialog), one chip each; the
 * checked one is shown selected.
 */
class CategoryMoreAdapter : BaseQuickAdapter<OptionValueUiModel, CategoryMoreAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemTextOptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTextOptionBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: OptionValueUiModel?) {
        /**
         * A null item leaves the recycled row as it was last bound.
         */
        item ?: return
        holder.binding.tvText.text = item.name
        holder.binding.tvText.isSelected = item.isCheck
    }
}
