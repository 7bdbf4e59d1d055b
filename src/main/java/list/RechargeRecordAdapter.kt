/*
 * Shows recharge-card records in a RecyclerView through BaseDifferAdapter, which diffs each
 * submitted list with RecordDiffCallback and calls onBindViewHolder only for rows that are new or
 * changed. Each row uses the shared RechargeItemBinding layout.
 */
package list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.account.binding.RechargeItemBinding
import com.brivinix.app.common.business.pay.bean.RechargeItemBean
import com.brivinix.app.common.utils.TimeUtils
import com.chad.library.adapter4.BaseDifferAdapter

/**
 * 充值卡记录：说明、时间、带正负号的金额
 */
class RechargeRecordAdapter :
    BaseDifferAdapter<RechargeItemBean, RechargeRecordAdapter.RecordHolder>(RecordDiffCallback()) {

    class RecordHolder(val binding: RechargeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        RecordHolder(RechargeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecordHolder, position: Int, item: RechargeItemBean?) {
        /**
         * A null item leaves the recycled row showing whatever it last bound.
         */
        val data = item ?: return
        holder.binding.typeView.text = data.content
        /**
         * Without gmtCreate, the time view keeps its old text from a recycled row.
         */
        data.gmtCreate?.let { holder.binding.timeView.text = TimeUtils.formatDate(it, "MM/dd/yyyy HH:mm") }
        holder.binding.priceView.setPrice(prefix = data.symbol.orEmpty(), price = data.amount.orEmpty(), bean = data.currency)
        /**
         * The divider is hidden only under the last row; with 3 items, position 2 gets none.
         */
        holder.binding.lineView.isVisible = position != itemCount - 1
    }

    private class RecordDiffCallback : DiffUtil.ItemCallback<RechargeItemBean>() {
        /**
         * A record has no id here, so its creation time and amount together stand for one.
         */
        override fun areItemsTheSame(oldItem: RechargeItemBean, newItem: RechargeItemBean) =
            oldItem.gmtCreate == newItem.gmtCreate && oldItem.amount == newItem.amount

        override fun areContentsTheSame(oldItem: RechargeItemBean, newItem: RechargeItemBean) = oldItem == newItem
    }
}
