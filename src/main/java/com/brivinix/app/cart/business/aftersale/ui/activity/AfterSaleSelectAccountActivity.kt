/*
 * Shows the refund-account step of an after-sale request. It reads an AfterSaleConfirmBean from
 * the launching intent, fills the product summary and a list of refund paths, then asks the view
 * model for confirmation data. initViews finishes the screen when the extra is missing; otherwise
 * it wires the click handlers and LiveData observers before sending the confirm request. The
 * confirm result replaces the refund paths and product rows with server data, and tapping a path
 * selects it, updates the refund amount and passes the path to the view model. The next-step
 * button submits with the selected path's type, and a successful submit opens the after-sale
 * detail route and closes this screen.
 */
package com.brivinix.app.cart.business.aftersale.ui.activity

import adapter.RefundPathAdapter
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import app.cart.binding.AfterSaleSelectAccountBinding
import app.cart.binding.PopupAfterSaleSelectRefundAccountTipsBinding
import com.brivinix.app.cart.R
import com.brivinix.app.cart.business.aftersale.ui.widget.AfterSaleRefundInfoView
import com.brivinix.app.cart.business.aftersale.vm.AfterSaleSelectAccountViewModel
import com.brivinix.app.common.business.aftersale.bean.AfterSaleConfirmBean
import com.brivinix.app.common.business.aftersale.bean.AfterSaleConfirmRequest
import com.brivinix.app.common.business.aftersale.bean.AfterSaleConfirmResponse
import com.brivinix.app.common.business.aftersale.bean.AfterSaleSubmitRequest
import com.brivinix.app.common.utils.UltraSpaceItemDecoration
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.safePost
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.framework.widget.popup.CommonPopup
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.addOnItemChildSingleClickListener
import listener.setOnItemSingleClickListener
import router.Router2

/**
 * 售后选择退款账户页面
 */
@AndroidEntryPoint
@Router(path = "/cart/after_sale_select_account")
class AfterSaleSelectAccountActivity : Hilt_AfterSaleSelectAccountActivity<AfterSaleSelectAccountBinding>() {

    /**
     * One adapter instance feeds the list, the item click handlers and the submit button, which
     * reads its selectedPath, so it must not be recreated.
     */
    private val refundPathAdapter: RefundPathAdapter by lazy {
        RefundPathAdapter()
    }
    private val viewModel: AfterSaleSelectAccountViewModel by viewModels()

    /**
     * Read once, on first access. initViews uses it to build requests, and the observers read it
     * again for the retry request and the type values passed on.
     */
    private val afterSaleConfirmBean: AfterSaleConfirmBean? by lazy {
        intent.let {
            // From API 33 the typed getParcelableExtra is used. Older versions use the untyped
            // call with a safe cast, so an extra of another type becomes null and the screen
            // finishes below.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("extra_data", AfterSaleConfirmBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("extra_data") as? AfterSaleConfirmBean
            }
        }
    }

    override fun inflateBinding(): AfterSaleSelectAccountBinding =
        AfterSaleSelectAccountBinding.inflate(layoutInflater)

    override fun AfterSaleSelectAccountBinding.initViews(
        savedInstanceState: Bundle?
    ) {
        StatusBarUtils.setTransparency(this@AfterSaleSelectAccountActivity)
        val bean = afterSaleConfirmBean
        if (bean == null) {
            finish()
            return
        }
        // The loading indicator stays up until the confirm, submit or error observers call
        // hideLoading.
        showLoading()
        lifecycleScope.launch {
            val refundPaths: AfterSaleConfirmResponse.Refund? = withContext(Dispatchers.IO) { null }
            if (refundPaths != null) {
                refundPaths.refundPath.forEach {
                    it.refund = emptyList()
                }
                refundPathAdapter.submitList(refundPaths.refundPath)
            } else {
                refundPathAdapter.submitList(RefundPathAdapter.defaultPaths())
            }
        }

        // Product rows are first built from the intent data, with empty strings when image or name
        // is null. The confirm observer replaces them when the response carries a pricing SKU
        // list.
        binding.afterSaleRefundInfo.setReturnProduct(bean.skuList.map { sku ->
            AfterSaleRefundInfoView.SKUItem(
                image = sku.skuBean.image ?: "",
                productName = sku.skuBean.productName ?: "",
                returnQuantity = sku.returnQuantity,
                reasonType = sku.reasonType,
                reasonDesc = sku.reasonDesc,
                sellPrice = sku.skuBean.sellPrice,
                refundAmount = sku.skuBean.totalPrice,
                weight = sku.skuBean.weight,
                weightUnit = sku.skuBean.weightUnit,
                skuSpecValues = sku.skuBean.skuSpecValues,
                activityTag = sku.skuBean.activityTag
            )
        })

        // Starts the refund amount view empty; it is filled only once a refund path is tapped.
        binding.afterSalesRefundAccount.setRefundAmount(emptyList())


        // The cast assumes the RecyclerView's animator is a SimpleItemAnimator. Turning off change
        // animations stops the whole-list refresh on each selection from cross-fading every row.
        val itemAnimator = (binding.rvSelect.itemAnimator as SimpleItemAnimator)
        itemAnimator.supportsChangeAnimations = false
        binding.rvSelect.addItemDecoration(
            UltraSpaceItemDecoration.Builder()
                .dividerWidth(DensityUtils.dpToPx(8), 0)
                .build()
        )
        binding.rvSelect.adapter = refundPathAdapter

        // 绑定点击事件
        bindClickListeners(bean)

        // 观察ViewModel
        observeViewModel()

        // 请求接口
        viewModel.fetchAfterSaleConfirm(
            request = AfterSaleConfirmRequest.fromAfterSaleConfirmBean(afterSaleConfirmBean = bean)
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindClickListeners(bean: AfterSaleConfirmBean) {
        // Brings the KotlinExtendUtils click extensions into scope. DEFAULT_CLICK_INTERVAL
        // throttles repeated taps on the back view and the next-step button.
        with(KotlinExtendUtils) {
            binding.titleBar.getBackView().run {
                setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    finish()
                }
            }
            // 退款方式点击选择
            refundPathAdapter.setOnItemSingleClickListener { _, _, position ->
                refundPathAdapter.setSelectedPosition(position)
                // A whole-list refresh redraws both the newly selected row and the row that lost
                // its selection.
                refundPathAdapter.notifyDataSetChanged()
                // getItem may return null; in that case the amount view and the view model are
                // left unchanged while the selection index still moves.
                refundPathAdapter.getItem(position = position)?.let {
                    binding.afterSalesRefundAccount.setRefundAmount(it.refund, it.feeText)
                    viewModel.applyRefund(it)
                }
            }
            // 退款方式帮助点击查看详情
            refundPathAdapter.addOnItemChildSingleClickListener(R.id.iv_help) { _, view, position ->
                refundPathAdapter.getItem(position = position)?.help?.let { value ->
                    val popupAfterSaleSelectRefundAccountTipsBinding =
                        PopupAfterSaleSelectRefundAccountTipsBinding.inflate(layoutInflater)
                            .also {
                                // The popup is shown only when the tapped path has non-null help
                                // text.
                                it.tvContent.text = value
                            }
                    val popupWindow = CommonPopup.Builder(popupAfterSaleSelectRefundAccountTipsBinding.root)
                        .build()
                    // The popup content has not been laid out yet, so it is measured unconstrained
                    // to make measuredWidth usable for the offset below.
                    popupAfterSaleSelectRefundAccountTipsBinding.root.measure(
                        View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED
                    )
                    // The x offset centres the popup under the help icon. For example, a 200px
                    // popup and a 40px icon give -100 + 20 = -80.
                    popupWindow.showAsDropDown(
                        view,
                        -popupAfterSaleSelectRefundAccountTipsBinding.root.measuredWidth / 2 + view.width / 2,
                        0
                    )
                }
            }

            binding.afterSaleRefundInfo.onExpandListener = object : AfterSaleRefundInfoView.OnExpandListener {
                override fun onExpand(isExpand: Boolean) {
                    // Posting defers the scroll until after the expand relayout, so bottom
                    // reflects the expanded height. Collapsing does not scroll.
                    binding.nsContent.safePost {
                        if (isExpand) {
                            binding.nsContent.smoothScrollTo(0, binding.afterSaleRefundInfo.bottom)
                        }
                    }
                }
            }

            // Submits with the selected path's type, or 0 when no path has been selected.
            binding.tvNextStep.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                viewModel.submitAfterSale(
                    AfterSaleSubmitRequest.fromAfterSaleConfirmBean(bean, refundPathAdapter.selectedPath?.type ?: 0)
                )
            }
        }
    }

    /**
     * The observers are bound to this activity's lifecycle, and null emissions are ignored.
     */
    fun observeViewModel() {
        // 确认
        viewModel.confirmResult.observe(this) { result ->
            result?.let { response ->
                binding.systemView.hide()
                // Clears both the system error view and the loading indicator, so a successful
                // retry returns the page to normal.
                hideLoading()
                // The server's refund paths replace whatever list was submitted in initViews.
                refundPathAdapter.submitList(response.refund.refundPath)
                response.pricing.pricing.afterSalesPricingSkuList?.let { list ->
                    binding.afterSaleRefundInfo.setReturnProduct(list.map { sku ->
                        AfterSaleRefundInfoView.SKUItem(
                            image = sku.skuImage,
                            productName = sku.productName,
                            returnQuantity = sku.quantity,
                            reasonType = sku.reason,
                            reasonDesc = sku.reasonDesc,
                            sellPrice = sku.skuSellPrice,
                            refundAmount = sku.refundAmount,
                            weight = sku.weight,
                            weightUnit = sku.weightUnit,
                            skuSpecValues = sku.skuSpecValues,
                            activityTag = sku.activityTag
                        )
                    })
                }
                // The type falls back to 1 when the intent bean is missing.
                binding.afterSaleRefundInfo.setRefundInfo(
                    response.pricing.pricing,
                    afterSaleConfirmBean?.type ?: 1,
                    response.orderPricingSubjoins
                )
            }
        }
        // 提交
        viewModel.submitResult.observe(this) { result ->
            result?.let {
                hideLoading()
                // Marks the result OK so the calling screen can react after this one finishes.
                setResult(RESULT_OK)
                // Opens the detail page with the new after-sale id and the original type, then
                // closes this page so back navigation skips it.
                Router2.build("/cart/after_sale_detail")
                    .putString("extra_id", it.afterSalesId)
                    .putInt("extra_type", afterSaleConfirmBean?.type)
                    .start()
                finish()
            }
        }
        // 消息
        viewModel.messages.observe(this) {
            // Only SystemError and ToastError are handled; any other state is ignored.
            when (it) {
                is AfterSaleSelectAccountViewModel.UiState.SystemError -> {
                    // A system error swaps the page for a network error view whose retry sends the
                    // same confirm request again, built from the intent bean.
                    hideLoading()
                    binding.systemView.run {
                        showNetworkError(onRetry = {
                            afterSaleConfirmBean?.let { bean ->
                                viewModel.fetchAfterSaleConfirm(
                                    request = AfterSaleConfirmRequest.fromAfterSaleConfirmBean(afterSaleConfirmBean = bean)
                                )
                            }
                        })
                    }
                }

                is AfterSaleSelectAccountViewModel.UiState.ToastError -> {
                    hideLoading()
                    // The toast is shown only when the error message is not empty, and the loading
                    // indicator is hidden either way.
                    this@AfterSaleSelectAccountActivity.showToastIfNotEmpty(it.errorMessage)
                }

                else -> {}
            }
        }
    }
}
