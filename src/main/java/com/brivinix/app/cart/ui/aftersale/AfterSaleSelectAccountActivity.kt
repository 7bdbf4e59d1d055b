/*
 * Shows the after-sale refund account screen: it reads the confirm bean from the intent, lists the
 * refund paths, shows the returned products and submits the request for the chosen path. The
 * refund path list is filled twice, first from loadRefundPath() or the adapter's defaults, then by
 * the view model's confirm result, which replaces it. Picking a row updates the refund amount.
 * Confirming sends the selected path's type to the view model, whose result opens the after-sale
 * detail screen and closes this one.
 */
package com.brivinix.app.cart.ui.aftersale

import adapter.AfterSaleRefundPathAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brivinix.app.cart.R
import com.brivinix.app.cart.ui.view.AfterSaleRefundInfoView
import com.brivinix.app.cart.vm.AfterSaleSelectAccountViewModel
import com.brivinix.app.common.business.aftersale.bean.AfterSaleConfirmBean
import com.brivinix.app.common.business.aftersale.bean.AfterSaleConfirmRequest
import com.brivinix.app.common.business.aftersale.bean.AfterSaleSubmitRequest
import com.brivinix.app.common.utils.UltraSpaceItemDecoration
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.framework.widget.popup.CommonPopup
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityAfterSaleSelectAccountBinding
import databinding.PopupAfterSaleRefundHelpBodyBinding
import extension.KotlinExtendUtils.setOnSingleClickListener
import extension.postSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import recycler.onItemChildClick
import recycler.onItemClick
import utils.getStatusBarHeight

/**
 * 售后选择退款账号页面
 */
@AndroidEntryPoint
@Router(path = "/cart/after_sale_select_account")
class AfterSaleSelectAccountActivity : Hilt_AfterSaleSelectAccountActivity<ActivityAfterSaleSelectAccountBinding>() {

    /**
     * The suppression covers the untyped getParcelableExtra overload, which is deprecated from API
     * 33.
     */
    @Suppress("DEPRECATION")
    private val afterSaleConfirmBean by lazy {
        // On API 33 and above the typed overload is used; older versions read the extra untyped
        // and use a safe cast, so an extra of another type gives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra_data", AfterSaleConfirmBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("extra_data") as? AfterSaleConfirmBean
        }
    }

    private val viewModel: AfterSaleSelectAccountViewModel by viewModels()
    private val adapter by lazy { AfterSaleRefundPathAdapter() }

    override fun initView(binding: ActivityAfterSaleSelectAccountBinding, savedInstanceState: Bundle?) {
        StatusBarUtils.setTransparency(this)
        // Without a confirm bean the screen has nothing to show, so it finishes and skips all
        // setup.
        val bean = afterSaleConfirmBean ?: return finish()

        // Only the top padding changes: it is set to the status bar height because the bar was
        // made transparent, so the title stays below it.
        binding.layoutTitle.setPadding(
            binding.layoutTitle.paddingLeft,
            getStatusBarHeight(this),
            binding.layoutTitle.paddingRight,
            binding.layoutTitle.paddingBottom
        )

        // The loader stays up until confirmResult arrives or an error event hides it.
        showLoading()
        lifecycleScope.launch {
            val data = withContext(Dispatchers.Main) { loadRefundPath() }
            if (data != null) {
                // Every path's refund list is cleared, so picking one of these rows leaves the
                // amount view empty until the confirm result brings real values.
                data.refundPath.forEach {
                    it.refund = emptyList()
                }
                adapter.submitList(data.refundPath)
            } else {
                // A null result falls back to the adapter's default paths, so the list is never
                // blank.
                adapter.submitList(AfterSaleRefundPathAdapter.defaultRefundPaths())
            }
        }
        binding.refundInfoView.setReturnProduct(bean.skuList.map {
            AfterSaleRefundInfoView.ProductItem(
                it.skuBean.image.orEmpty(),
                it.skuBean.productName.orEmpty(),
                it.returnQuantity,
                it.reasonType,
                it.skuBean.sellPrice,
                it.weight,
                it.weightUnit
            )
        })
        // The refund amount starts empty and fills only when a path with refund data is picked.
        binding.refundAmountView.setRefundAmount(emptyList())

        (binding.rvRefundPath.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Adds an 8 dp gap between the refund path items.
        binding.rvRefundPath.addItemDecoration(UltraSpaceItemDecoration.Builder().dividerWidth(DensityUtils.dpToPx(8), 0).build())
        binding.rvRefundPath.adapter = adapter

        setupListeners(bean)
        observeViewModel()

        viewModel.fetchAfterSaleConfirm(AfterSaleConfirmRequest.fromAfterSaleConfirmBean(bean))
    }

    override fun inflateBinding(): ActivityAfterSaleSelectAccountBinding {
        return ActivityAfterSaleSelectAccountBinding.inflate(layoutInflater)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupListeners(bean: AfterSaleConfirmBean) {

        // 关闭页面
        binding.ivBack.setOnSingleClickListener(800L) { finish() }

        // 选择退款账号/切换支付方式
        adapter.onItemClick { _, _, position ->
            adapter.setSelectedPosition(position)
            // A full refresh redraws the row that lost the selection as well as the new one.
            adapter.notifyDataSetChanged()
            // The amount view changes only when the picked item has a non-null refund list;
            // otherwise the old amounts stay.
            adapter.getItem(position)?.refund?.let { data ->
                binding.refundAmountView.setRefundAmount(data)
            }
        }


        // 点击帮助
        adapter.onItemChildClick<AppCompatImageView>(R.id.iv_help) { _, view, position ->
            adapter.getItem(position)?.help?.let { help ->
                val helpPopupBody = PopupAfterSaleRefundHelpBodyBinding.inflate(layoutInflater)
                helpPopupBody.tvHelp.text = help
                CommonPopup.Builder(helpPopupBody.root).build().apply {
                    // The popup body is measured unconstrained before it is shown so that its
                    // width is known. The x offset centres it under the icon: a 200 px body and a
                    // 40 px icon give -100 + 20 = -80.
                    helpPopupBody.root.measure(0, 0)
                    showAsDropDown(
                        view,
                        - helpPopupBody.root.measuredWidth / 2 + view.width / 2,
                        0
                    )
                }
            }
        }

        // 展开或收起退货商品
        binding.refundInfoView.setOnExpandListener(object : AfterSaleRefundInfoView.OnExpandListener {
            override fun onExpandChanged(expanded: Boolean) {
                // Posted so the scroll runs after the expanded view is laid out and
                // refundInfoView.bottom shows its new height. Collapsing does not scroll.
                binding.nsContent.postSafely {
                    if (expanded) {
                        binding.nsContent.smoothScrollTo(
                            0,
                            binding.refundInfoView.bottom
                        )
                    }
                }
            }
        })

        // 确认信息
        binding.tvConfirm.setOnSingleClickListener(800L) {
            // A selected position of -1 means no path has been picked yet.
            if (adapter.getSelectedPosition() == -1) {
                showToast(getString(R.string.cart_please_select_refund_account))
            } else {
                showLoading()
                // The request is built from the original bean plus the type of the selected path.
                viewModel.submitAfterSale(
                    AfterSaleSubmitRequest.fromAfterSaleConfirmBean(
                        bean,
                        adapter.items[adapter.getSelectedPosition()].type
                    )
                )
            }
        }
    }

    private fun observeViewModel() {
        viewModel.confirmResult.observe(this) { response ->
            response?.let {
                binding.systemView.hide()
                hideLoading()
                adapter.submitList(it.refund.refundPath)
                // The pricing view gets type 1 when the bean is missing.
                binding.refundInfoView.bindPricing(
                    it.pricing.pricing,
                    afterSaleConfirmBean?.type ?: 1
                )
            }
        }
        viewModel.submitResult.observe(this) { response ->
            response?.let {
                hideLoading()
                // Sets RESULT_OK for the caller before the detail screen opens, so the caller sees
                // success once this screen closes.
                setResult(Activity.RESULT_OK)
                // The detail screen gets the new after-sale id and the same type this screen was
                // opened with.
                DRouter.build("/cart/after_sale_detail")
                    .putExtra("extra_id", it.afterSalesId)
                    .putExtra("extra_type", afterSaleConfirmBean?.type)
                    .start()
                finish()
            }
        }
        viewModel.errorEvents.observe(this) { event ->
            when (event) {
                is AfterSaleSelectAccountViewModel.ViewEvent.ToastError -> {
                    hideLoading()
                    showToast(event.message)
                }

                is AfterSaleSelectAccountViewModel.ViewEvent.SystemError -> {
                    hideLoading()
                    // Retry repeats the first fetch with the same bean and leaves the submit step
                    // alone.
                    binding.systemView.showNetworkError(retryClickListener = {
                        afterSaleConfirmBean?.let { bean ->
                            viewModel.fetchAfterSaleConfirm(AfterSaleConfirmRequest.fromAfterSaleConfirmBean(bean))
                        }
                    })
                }
            }
        }
    }
}
