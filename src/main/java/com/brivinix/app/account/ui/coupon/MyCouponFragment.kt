/*
 * Shows one tab of the user's coupons as a paged list. Pull-to-refresh reloads the first page
 * through refreshData, and load-more asks the view model for the next page. A DataEvent replaces
 * the adapter list, closes both refresh indicators and allows load-more only while hasMore is
 * true. An ErrorEvent closes the indicators and shows either a status view with retry or a toast.
 * A placeholder row is shown from initView until the first result or error arrives.
 */
package com.brivinix.app.account.ui.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.binding.FragmentCouponBinding
import app.account.coupon.BaseHiltFragment
import app.account.coupon.MyCouponAdapter
import app.coupon.CouponStatus
import com.brivinix.app.account.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的优惠券的一页（可用 / 已失效）：下拉刷新、上拉加载更多
 */
@AndroidEntryPoint
class MyCouponFragment : BaseHiltFragment<FragmentCouponBinding>() {

    private val viewModel: MyCouponFragmentViewModel by viewModels()

    /**
     * Falls back to the Valid status when there are no arguments or the key is missing.
     */
    private val couponType: Int by lazy {
        arguments?.getInt("extra_id", CouponStatus.Valid.type) ?: CouponStatus.Valid.type
    }

    /**
     * Built lazily on first use in initView, after the arguments from newInstance are in place.
     */
    private val adapter: MyCouponAdapter by lazy { MyCouponAdapter(couponType) }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCouponBinding.inflate(inflater, container, false)

    override fun FragmentCouponBinding.initView() {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // 首次加载前先显示占位行
        adapter.setEmptyPlaceholder(true)
        lyRefresh.setOnRefreshListener { refreshData() }
        lyRefresh.setOnLoadMoreListener { viewModel.fetchDataList() }
    }

    override fun initData() {
        viewModel.getUiState().observe(this) {
            when (it) {
                is MyCouponFragmentViewModel.UiState.DataEvent -> {
                    adapter.setEmptyPlaceholder(false)
                    adapter.submitList(it.data)
                    // Both finish calls run, so whichever of refresh or load-more started the
                    // request is closed.
                    mBinding.lyRefresh.finishRefresh()
                    mBinding.lyRefresh.finishLoadMore()
                    mBinding.lyRefresh.setEnableLoadMore(viewModel.hasMore)
                    // An empty result shows the empty status, with the coupon-empty message.
                    if (it.data.isEmpty()) {
                        mBinding.layoutStatus.showEmpty(message = getString(R.string.account_coupon_empty))
                    } else {
                        mBinding.layoutStatus.hide()
                    }
                }

                is MyCouponFragmentViewModel.UiState.ErrorEvent -> {
                    adapter.setEmptyPlaceholder(false)
                    mBinding.lyRefresh.finishRefresh()
                    mBinding.lyRefresh.finishLoadMore()
                    // showSystemError takes precedence over the toast choice, and its retry
                    // reloads the first page.
                    if (it.showSystemError) {
                        mBinding.layoutStatus.showError(message = it.msg) { refreshData() }
                    } else if (it.isServerError) {
                        displayServerToast(it.msg)
                    } else {
                        displayClientToast(it.msg)
                    }
                }

                else -> {}
            }
        }
        // Loads the first page once the observer is registered.
        refreshData()
    }

    /** 重新加载第一页（切回该页签时也会调用） */
    fun refreshData() {
        viewModel.loadFirstPage()
    }

    companion object {
        fun newInstance(couponType: Int) = MyCouponFragment().apply {
            arguments = Bundle().apply { putInt("extra_id", couponType) }
        }
    }
}
