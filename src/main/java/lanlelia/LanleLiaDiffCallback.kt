/*
 * DiffUtil callback for coin-return rows: a row keeps its identity across lists when index and
 * gmtCreate match, and then equals() on the beans decides whether that row is rebound.
 */
package lanlelia

import androidx.recyclerview.widget.DiffUtil
import com.brivinix.app.common.business.pay.bean.RecallCoinsItemBean

/**
 * 同一序号、同一时间的明细视为同一条
 */
class LanleLiaDiffCallback : DiffUtil.ItemCallback<RecallCoinsItemBean>() {
    override fun areItemsTheSame(oldItem: RecallCoinsItemBean, newItem: RecallCoinsItemBean) =
        oldItem.index == newItem.index && oldItem.gmtCreate == newItem.gmtCreate

    override fun areContentsTheSame(oldItem: RecallCoinsItemBean, newItem: RecallCoinsItemBean) = oldItem == newItem
}
