package lanlelia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.binding.RechargeItemBinding

/**
 * 返币明细的一行：类型、时间、金额（与充值记录同一个条目布局）
 */
class LanleLiaViewHolder(
    parent: ViewGroup,
    val binding: RechargeItemBinding = RechargeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : RecyclerView.ViewHolder(binding.root)
