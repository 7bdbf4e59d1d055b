/*
 * Shows a bottom sheet that lists coupons. While the sheet is created, the list is bound to the
 * adapter and a loading view covers it. initData() then observes the view model's uiState and asks
 * for the first load. A data event hands the list to the adapter and then shows either the empty
 * tip or nothing. An error event shows either a full network-error view with retry or just a
 * toast. Each row's use button routes its scheme through DeepLinkRouter and closes the sheet.
 */
package com.brivinix.app.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache2.DeepLinkRouter
import app.home.binding.CouponListDialogItemBinding
import app.home.binding.DialogProductDetailCouponBinding
import com.brivinix.app.common.business.coupon.bean.MyCouponBean
import com.brivinix.app.framework.widget.toast.ToastUtils
import com.brivinix.app.home.R
import com.brivinix.app.home.viewmodel.ProductDetailCouponViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint

/**
 * 商品券弹窗: the vouchers that apply to one product (extra_product_code), opened from a
 * `/vsm/product/coupon?spu=` link as a sheet over the current screen. "Use" follows the voucher's
 * scheme.
 */
@AndroidEntryPoint
@Router(path = "/product/coupon")
class ProductDetailCouponDialog : Hilt_ProductDetailCouponDialog<DialogProductDetailCouponBinding>() {
    /**
     * The view model comes from the factory that the base class overrides, so Hilt builds it.
     */
    private val viewModel by viewModels<ProductDetailCouponViewModel>()
    private val adapter = CouponAdapter()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogProductDetailCouponBinding.inflate(inflater, container, false)

    override fun DialogProductDetailCouponBinding.initView() {
        initTitle(getString(R.string.home_title_coupon))
        couponList.layoutManager = LinearLayoutManager(requireContext())
        couponList.adapter = adapter
        // The loading view stays until the first DataEvent or system error replaces it. A
        // toast-only error leaves it showing.
        layoutStatus.showLoading()
    }

    override fun initData() {
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is ProductDetailCouponViewModel.UiEvent.DataEvent -> {
                    // The list is assigned even when it is empty, so rows from an earlier load are
                    // cleared.
                    adapter.coupons = state.data
                    if (state.data.isEmpty()) mBinding.layoutStatus.showEmpty(message = R.string.home_empty_coupon_list_tip)
                    else mBinding.layoutStatus.hide()
                }

                is ProductDetailCouponViewModel.UiEvent.ErrorEvent -> {
                    // The retry calls refresh() again, and its answer comes back through this same
                    // observer.
                    if (state.showSystemError) mBinding.layoutStatus.showNetworkError { viewModel.refresh() }
                    else ToastUtils.showToast(state.msg)
                }
            }
        }
        // This starts the first request, and the result reaches the page only through the observer
        // registered above.
        viewModel.refresh()
    }

    private inner class CouponAdapter : RecyclerView.Adapter<CouponAdapter.Holder>() {
        var coupons: List<MyCouponBean> = emptyList()
            set(value) {
                field = value
                // Every assignment redraws all rows, whatever changed.
                notifyDataSetChanged()
            }

        inner class Holder(val binding: CouponListDialogItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CouponListDialogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = coupons.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val coupon = coupons[position]
            with(holder.binding) {
                // A null discountInfo is shown as an empty price rather than passed on as null.
                tvCouponPrice.setPrice(price = coupon.discountInfo.orEmpty(), bean = coupon.currency)
                tvCouponPriceTip.text = coupon.rule
                tvCouponDesc.text = coupon.name
                tvCouponSubDes.text = coupon.description
                // A null or empty description hides its line, so no blank gap remains.
                tvCouponSubDes.isVisible = !coupon.description.isNullOrEmpty()
                tvCouponTime.text = coupon.expiresDate
                // A coupon without a scheme has no use button. The click handler still checks the
                // scheme before routing.
                tvUse.isVisible = coupon.scheme != null
                tvUse.setOnClickListener {
                    coupon.scheme?.let { DeepLinkRouter.openUri(requireContext(), it) }
                    // The sheet closes after the link is opened.
                    dismiss()
                }
            }
        }
    }
}
