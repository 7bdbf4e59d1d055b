/*
 * Shows the invite summary and a list of monthly rebates. initView shows a loading status.
 * onViewReady observes the view model's inviteInfo and requests it; each result hides the status,
 * fills the totals and replaces the adapter's records, and shows the empty status when there are
 * none. RecordAdapter holds the list itself and redraws every row whenever records is assigned.
 */
package com.brivinix.app.account.ui.invitefriends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.binding.InviteRecordBinding
import app.account.binding.InviteRecordBinding2
import com.brivinix.app.account.R
import com.brivinix.app.account.bean.InviteInfoBean
import com.brivinix.app.account.vm.InviteFriendsRecordViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint

/**
 * 邀请记录：邀请人数、累计收益与每月返利
 */
@AndroidEntryPoint
@Router(path = "/user/invite_friends_record")
class InviteFriendsRecordActivity : Hilt_InviteFriendsRecordActivity<InviteRecordBinding2>() {

    private val viewModel: InviteFriendsRecordViewModel by viewModels()

    /**
     * Created with the activity; it gets data only through its records setter.
     */
    private val adapter = RecordAdapter()

    override fun inflateBinding() = InviteRecordBinding2.inflate(layoutInflater)

    override fun InviteRecordBinding2.initView(savedInstanceState: Bundle?) {
        titleBar.getTitleView().setText(R.string.invite_friends_invite_record_title)
        titleBar.getBackView().setOnClickListener { finish() }
        tvTotalInviteTitle.setText(R.string.invite_friends_invite_record_total_invite)
        tvTotalReceiveTitle.setText(R.string.invite_friends_invite_record_total_receive)
        tvMyReceive.setText(R.string.invite_friends_invite_record_my_receive)
        rvMyReceive.layoutManager = LinearLayoutManager(this@InviteFriendsRecordActivity)
        rvMyReceive.adapter = adapter
        systemView.showLoading()
    }

    override fun onViewReady() {
        viewModel.inviteInfo.observe(this) { info ->
            binding.systemView.hide()
            // A missing count or missing revenue is shown as "0".
            binding.tvTotalInvite.text = info.inviteNum ?: "0"
            binding.tvTotalReceive.setPrice(price = info.totalRevenue ?: "0", bean = info.currency)
            // A null record list is treated as empty, which then shows the empty status below.
            adapter.records = info.records.orEmpty()
            // The totals are still filled when the list is empty; only the status view changes.
            if (adapter.records.isEmpty()) {
                binding.systemView.showEmpty(message = getString(R.string.invite_friends_invite_record_empty))
            }
        }
        viewModel.getInviteInfo()
    }

    private class RecordHolder(val binding: InviteRecordBinding) : RecyclerView.ViewHolder(binding.root)

    private class RecordAdapter : RecyclerView.Adapter<RecordHolder>() {
        /**
         * Every assignment redraws the whole list, because no per-item diff is computed.
         */
        var records: List<InviteInfoBean.Record> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RecordHolder(InviteRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = records.size

        override fun onBindViewHolder(holder: RecordHolder, position: Int) {
            val record = records[position]
            holder.binding.tvTime.text = record.month
            holder.binding.tvAmount.text = record.totalRebateAmount
            // The divider is hidden only under the last row: with 3 records, positions 0 and 1
            // show it and position 2 does not.
            holder.binding.vDivider.isVisible = position != records.size - 1
        }
    }
}
