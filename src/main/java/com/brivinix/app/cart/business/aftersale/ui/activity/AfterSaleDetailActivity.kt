/*
 * Loads one after-sale record by id and rebuilds the screen from it. load shows the loading state
 * and asks the view model. The FetchDetailEvent that comes back either shows an error whose retry
 * calls load again, or passes the bean to bindDetail. bindDetail picks the top fragment from
 * status, type and sub-status, fills the refund info and refund account views, and shows the
 * cancel button only while the request is in progress. Cancelling goes through a confirm dialog
 * and then the view model; a successful cancel reloads the whole detail.
 */
package com.brivinix.app.cart.business.aftersale.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import aftersale.AfterSaleStatus
import aftersale.AfterSaleSubStatus
import aftersale.AfterSaleType
import app.cart.binding.ActivityAfterSaleDetailBinding
import app.delivery.dialog.ContactCustomerServiceDialog
import app.delivery.dialog.DiscountRetain
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import com.brivinix.app.cart.R
import com.brivinix.app.cart.business.aftersale.ui.widget.AfterSaleRefundInfoView
import com.brivinix.app.cart.business.aftersale.vm.AfterSaleDetailViewModel
import com.brivinix.app.common.business.aftersale.bean.AfterSaleDetailBean
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import ui.AfterSaleDetailFragment
import ui.AfterSaleInfoFragment
import ui.RefundReturnShippingFragment

/**
 * One after-sale request: its progress on top (the return-shipping step while goods are to be
 * sent back), the items and refund, the refund account, and cancelling while it is in progress.
 * extra_id is the after-sale id.
 */
@AndroidEntryPoint
@Router(path = "/cart/after_sale_detail")
class AfterSaleDetailActivity : Hilt_AfterSaleDetailActivity<ActivityAfterSaleDetailBinding>() {

    private val viewModel: AfterSaleDetailViewModel by viewModels()

    /**
     * Empty when the extra is missing. It is still passed as-is to both fetchDetail and
     * cancelAfterSale.
     */
    private val afterSaleId by lazy { intent.getStringExtra("extra_id").orEmpty() }

    override fun inflateBinding() = ActivityAfterSaleDetailBinding.inflate(layoutInflater)

    override fun ActivityAfterSaleDetailBinding.initViews(savedInstanceState: Bundle?) {
        titleBar.getBackView().setOnClickListener { finish() }
        titleBar.getTitleView().setText(R.string.cart_after_sale_detail_refund_title)
        tvContactCustomerService.setOnSingleClickListener { ContactCustomerServiceDialog.show(supportFragmentManager) }
        ivCustomerService.setOnSingleClickListener { ContactCustomerServiceDialog.show(supportFragmentManager) }
        tvActionLeft.setOnSingleClickListener {
            // The view model is asked to cancel only after the user confirms in the dialog. The
            // loading indicator shown here is hidden when FetchCancelAfterSaleEvent arrives.
            DiscountRetain.showCancelDialog(this@AfterSaleDetailActivity) {
                showLoading()
                viewModel.cancelAfterSale(afterSaleId)
            }
        }

        viewModel.events.observe(this@AfterSaleDetailActivity) { event ->
            when (event) {
                is AfterSaleDetailViewModel.AfterSaleEvent.FetchDetailEvent -> {
                    hideLoading()
                    val bean = event.bean
                    // A null bean means the fetch failed. The error view's retry runs load, which
                    // shows the loading state again before fetching.
                    if (bean == null) {
                        systemView.showError(message = event.msg) { load() }
                    } else {
                        systemView.hide()
                        bindDetail(bean)
                    }
                }

                is AfterSaleDetailViewModel.AfterSaleEvent.FetchCancelAfterSaleEvent -> {
                    hideLoading()
                    // On success the screen does not patch itself. It reloads, so the status, top
                    // fragment and footer all reflect the server's new state.
                    if (event.isSuccess) load() else showToastIfNotEmpty(event.msg)
                }

                else -> Unit
            }
        }
        load()
    }

    private fun load() {
        binding.systemView.showLoading()
        viewModel.fetchDetail(afterSaleId)
    }

    private fun bindDetail(bean: AfterSaleDetailBean) {
        val info = bean.baseInfo
        val inProgress = info.status == AfterSaleStatus.AfterSaleInProgress.value
        // Only goods returns switch to the return-and-refund title. Every other type keeps the
        // refund title set in initViews.
        if (info.type == AfterSaleType.Goods.value) {
            binding.titleBar.getTitleView().setText(R.string.cart_after_sale_detail_return_refund_title)
        }
        // For example, in progress plus Goods plus NotShipped or Shipped gives the return-shipping
        // step with the warehouse address. In progress with any other type or sub-status gives
        // AfterSaleDetailFragment. Every other status gives AfterSaleInfoFragment.
        val top = when {
            inProgress && info.type == AfterSaleType.Goods.value &&
                (info.subStatus == AfterSaleSubStatus.NotShipped.value || info.subStatus == AfterSaleSubStatus.Shipped.value) ->
                RefundReturnShippingFragment.newInstance(info, bean.warehouseAddress)

            inProgress -> AfterSaleDetailFragment.newInstance(info)
            else -> AfterSaleInfoFragment.newInstance(info)
        }
        // replace is used so that a reload after cancelling swaps out the previous top fragment
        // instead of stacking a second one.
        supportFragmentManager.beginTransaction().replace(binding.frameTop.id, top).commit()

        binding.afterSaleRefundInfo.apply {
            setAfterSaleId(info.afterSalesId)
            setApplyTime(info.createTime)
            // setFinishTime is skipped when there is no finish time.
            info.finishTime?.let { setFinishTime(it) }
            setRefundEstimateTitle(info.status)
            setReturnProduct(bean.skuList.map { sku ->
                AfterSaleRefundInfoView.SKUItem(
                    image = sku.image,
                    productName = sku.productName,
                    returnQuantity = sku.quantity,
                    reasonType = sku.reason,
                    reasonDesc = sku.reasonDesc,
                    sellPrice = sku.sellPrice,
                    refundAmount = sku.refundAmount,
                    weight = sku.weight,
                    weightUnit = sku.weightUnit,
                    skuSpecValues = sku.skuSpecValues,
                    activityTag = sku.activityTag
                )
            })
            // setRefundInfo is skipped entirely when payments is null.
            bean.payments?.let { setRefundInfo(it, info.status) }
        }
        // The account block shows only for non-empty refund text. setRefundAmount is still called
        // when that text is null or empty.
        binding.afterSalesRefundAccount.isVisible = !bean.refundMsg?.refund.isNullOrEmpty()
        binding.afterSalesRefundAccount.setRefundAmount(bean.refundMsg?.refund)
        // The cancel button follows the in-progress check, so it hides again after a successful
        // cancel reloads a different status.
        binding.tvActionLeft.isVisible = inProgress
        binding.lyFooter.isVisible = true
    }
}
