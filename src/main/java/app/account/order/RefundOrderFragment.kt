/*
 * Lists the user's refund requests with pull-to-refresh and paging. initView wires clicks and
 * refresh callbacks, shows default rows unless real data has already arrived, and observes the
 * view model's list and error streams; initData starts the first refresh. Each list emission
 * replaces the rows and ends both refresh indicators. Each error also ends them, then picks either
 * a full-screen retry or a toast.
 */
package app.account.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.binding.FragmentOrderListBinding
import app.framework.extension.KotlinExtendUtils
import click.addOnDebouncedChildClick
import click.setOnDebouncedItemClick
import com.brivinix.app.common.bean.RefundListBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.brivinix.app.account.vm.RefundListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import router.Router2

/**
 * The refund tab of my orders (OrderPagerAdapter creates it for OrderType.Refund): the user's
 * after-sale requests, refreshed and paged through RefundListViewModel.
 */
@AndroidEntryPoint
class RefundOrderFragment : HiltBindingFragmentB<FragmentOrderListBinding>() {

    private val viewModel: RefundListViewModel by viewModels()

    private val adapter by lazy { RefundListAdapter() }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderListBinding =
        FragmentOrderListBinding.inflate(inflater)

    override fun FragmentOrderListBinding.initView() {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The row, its Details button and its follow-up (return label, return address, contact) open the request's detail.
        adapter.setOnDebouncedItemClick(action = ::onRefundClick)
        adapter.addOnDebouncedChildClick(com.brivinix.app.account.R.id.tv_action_left, func = ::onRefundClick)
        adapter.addOnDebouncedChildClick(com.brivinix.app.account.R.id.tv_action_right, func = ::onRefundClick)
        // Placeholder rows (or the cached first page) show with shimmer until the first load.
        lifecycleScope.launch(KotlinExtendUtils.createExceptionHandler("RefundOrderFragment")) {
            val (list, isCache) = viewModel.buildDefaultList()
            // buildDefaultList can finish after the first real page; a value already in the list
            // stream wins, and the default rows are dropped.
            if (viewModel.getListDataLive().value != null) return@launch
            // editMode is on only for placeholder rows; a cached page (isCache true) is shown with
            // it off.
            adapter.editMode = !isCache
            adapter.submitList(list)
        }
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = viewModel.refresh()

            override fun onLoadMore(refreshLayout: RefreshLayout) = viewModel.loadMore()
        })
        viewModel.getListDataLive().observe(viewLifecycleOwner) {
            refreshLayout.finishRefresh()
            // Without a further page the footer enters its no-more-data state instead of ending a
            // normal load.
            if (viewModel.isHasMore) refreshLayout.finishLoadMore() else refreshLayout.finishLoadMoreWithNoMoreData()
            adapter.editMode = false
            // submitList replaces all rows, so each emitted value must carry every row loaded so
            // far.
            adapter.submitList(it.data)
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            // Nothing shown yet (no value or an empty list), e.g. a failed first load, gets the
            // full-screen error whose retry refreshes; with rows shown, e.g. a failed second page,
            // the rows stay and a toast appears.
            if (viewModel.getListDataLive().value?.data.isNullOrEmpty()) {
                layoutStatus.showNetworkError { viewModel.refresh() }
            } else if (it.isServerError) {
                displayServerToast(it.msg)
            } else {
                displayClientToast(it.msg)
            }
        }
    }

    override fun initData() {
        viewModel.refresh()
    }

    private fun onRefundClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Shared by the row and both buttons; a position with no item does nothing.
        val bean = adapter.getItem(position) as RefundListBean? ?: return
        Router2.build("/cart/after_sale_detail").putExtra("extra_id", bean.afterSalesId).start()
    }
}
