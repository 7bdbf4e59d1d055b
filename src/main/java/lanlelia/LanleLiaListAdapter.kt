package lanlelia

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.framework.extension.dpToPx
import app.framework.extension.getColorRes
import com.brivinix.app.common.business.pay.bean.RecallCoinsItemBean
import com.brivinix.app.common.utils.PrecisionUtils
import com.brivinix.app.common.utils.TimeUtils
import com.brivinix.app.framework.R
import com.chad.library.adapter4.BaseDifferAdapter

class LanleLiaListAdapter : BaseDifferAdapter<RecallCoinsItemBean, LanleLiaViewHolder>(
    LanleLiaDiffCallback()
) {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): LanleLiaViewHolder {
        return LanleLiaViewHolder(parent)
    }

    /**
     * Replaces each item's index with its position in the new list, so the index always matches
     * display order; a null list is passed on as null. The old last row, which the diff keeps as
     * it is, is bound again once rows follow it, so it loses the last row's divider, background
     * and margin.
     */
    override fun submitList(list: List<RecallCoinsItemBean>?) {
        val processedList = list?.mapIndexed { index, item ->
            item.copy(index = index) // 添加序号
        }
        val oldLastPosition = itemCount - 1
        super.submitList(processedList) {
            if (oldLastPosition in 0 until itemCount - 1) notifyItemChanged(oldLastPosition)
        }
    }

    override fun onBindViewHolder(holder: LanleLiaViewHolder, position: Int, item: RecallCoinsItemBean?) {
        val data = item ?: return
        val binding = holder.binding
        binding.typeView.text = data.name;


        data.gmtCreate?.let {
            binding.timeView.text = TimeUtils.formatDate(it, "MM/dd/yyyy HH:mm")
        }

        //加减的操作
        val isAdd = PrecisionUtils.isPositiveNumber(data.actualAmount)
        // Only positive amounts get a "+" prefix; any other amount is shown as it stands.
        binding.priceView.text = if (isAdd) "+${data.actualAmount}" else data.actualAmount
        binding.priceView.setTextColor(
            if (isAdd) R.color.accent_green.getColorRes() else R.color.accent_red.getColorRes()
        )
        // The divider is hidden under the last row only.
        binding.lineView.isVisible = position != itemCount - 1
        // Holders are recycled, so margins are reset first; otherwise the last row's 12dp bottom
        // margin would carry over to other rows.
        holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = 0
            topMargin = 0
        }
        when {
            // The single-item case must come first, because that row is both position 0 and the
            // last position.
            itemCount == 1 -> holder.itemView.setBackgroundResource(R.drawable.bg_radius_12_white)
            position == 0 -> holder.itemView.setBackgroundResource(R.drawable.bg_radius_12_top)
            position == itemCount - 1 -> {
                holder.itemView.setBackgroundResource(R.drawable.bg_radius_12_bottom)
                holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = 12.dpToPx()
                }
            }


            else -> holder.itemView.setBackgroundColor(Color.WHITE)
        }


    }

}
