/*
 * Turns the order's items into selectable lines, gathers a reason and uploaded photos per line,
 * then checks and forwards the chosen lines. The adapter holds mutable ChooseReturnProductBean
 * objects. The reason dialog, the upload result and nextStep all change those objects in place and
 * push them back with adapter.set or a full refresh. Photos flow from the gallery to the view
 * model's upload. The upload event carries the line position, so the URLs are attached to the line
 * that asked for them.
 */
package com.brivinix.app.cart.business.aftersale.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.binding.ChooseReturnProductBinding
import app.cart.returnreason.ReturnReasonDialog
import cart.aftersale.adapter.ChooseReturnProductAdapter
import com.brivinix.app.cart.R
import com.brivinix.app.cart.business.aftersale.bean.ChooseReturnProductBean
import com.brivinix.app.cart.business.aftersale.vm.ChooseReturnProductViewModel
import com.brivinix.app.common.business.aftersale.bean.AfterSaleConfirmBean
import com.brivinix.app.framework.widget.toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import gallery.GalleryPicker
import router.Router2

/**
 * Choose what goes back: the items of an order ([AfterSaleConfirmBean] in extra_data), each
 * ticked with a quantity, a return reason and, for a faulty or not-as-described item, a
 * description and photos uploaded to the shop. The next step hands the chosen items to the refund
 * account screen (/cart/after_sale_select_account).
 */
@AndroidEntryPoint
class ChooseReturnProductActivity : Hilt_ChooseReturnProductActivity<ChooseReturnProductBinding>() {

    private val viewModel: ChooseReturnProductViewModel by viewModels()

    /**
     * API 33 and later use the typed getParcelableExtra; older versions use the untyped call with
     * a safe cast. A missing or wrong-type extra gives null, and initViews then closes the screen.
     */
    private val confirmBean: AfterSaleConfirmBean? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra_data", AfterSaleConfirmBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra_data") as? AfterSaleConfirmBean
        }
    }

    /**
     * Given the photo cap and pickVouchers as its per-line photo callback, which receives the line
     * position.
     */
    val adapter by lazy { ChooseReturnProductAdapter(MAX_VOUCHER_COUNT, ::pickVouchers) }

    override fun inflateBinding() = ChooseReturnProductBinding.inflate(layoutInflater)

    override fun ChooseReturnProductBinding.initViews(savedInstanceState: Bundle?) {
        val bean = confirmBean
        if (bean == null) {
            finish()
            return
        }
        titleBar.getTitleView().setText(R.string.cart_choose_return_product)
        titleBar.getBackView().setOnClickListener { finish() }
        recyclerView.layoutManager = LinearLayoutManager(this@ChooseReturnProductActivity)
        recyclerView.adapter = adapter
        // Every line starts from the same fixed false and null values. Only the SKU, the return
        // quantity, and the SKU's after-sales support flag and description come from the order.
        adapter.submitList(bean.skuList.map {
            ChooseReturnProductBean(
                it.skuBean, false, it.returnQuantity, null, false, null, null, false,
                it.skuBean.supportAfterSales, it.skuBean.supportAfterSalesDescription
            )
        })
        adapter.addOnItemChildClickListener(R.id.tv_return_reason) { _, _, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            // The dialog opens with the line's current reason. The chosen type is written into the
            // same item, and set at that position rebinds the row.
            ReturnReasonDialog(item.returnReasonType) { reason ->
                item.returnReasonType = reason.type
                adapter.set(position, item)
            }.show(supportFragmentManager, "ReturnReasonDialog")
        }
        tvNextStep.setOnClickListener { nextStep(bean) }

        viewModel.getEvents().observe(this@ChooseReturnProductActivity) { event ->
            hideLoading()
            when (event) {
                is ChooseReturnProductViewModel.UiEvent.FetchVoucherUploadSuccessEvent -> {
                    val item = adapter.getItem(event.position) ?: return@observe
                    // New URLs are added after those already held. For example, 2 held plus 2
                    // uploaded gives 4, stored as a new mutable list.
                    item.voucherUrls = (item.voucherUrls.orEmpty() + event.images).toMutableList()
                    adapter.set(event.position, item)
                }
                is ChooseReturnProductViewModel.UiEvent.FetchVoucherUploadFailedEvent ->
                    ToastUtils.showToast(event.msg ?: getString(R.string.cart_img_upload_filed_tips))
            }
        }
    }

    /** Photos for the line at [position]: picked from the gallery, then uploaded. */
    private fun pickVouchers(position: Int) {
        // Counts the photos the line already has, or 0 when the line or its list is missing, and
        // passes that to the picker.
        val held = adapter.getItem(position)?.voucherUrls?.size ?: 0
        GalleryPicker.getInstance().pickMultipleLimited(this, held) { files, _ ->
            if (files.isNotEmpty()) {
                showLoading()
                viewModel.fetchVoucherUpload(contentResolver, files.map { it.uri }, position)
            }
        }
    }

    /**
     * The ticked lines each need a reason, and photos where the reason asks for them; a line that
     * lacks one is marked. With all in place the refund account screen opens for them.
     */
    fun nextStep(bean: AfterSaleConfirmBean) {
        // Lines that are ticked but do not support after-sales are dropped without any warning.
        val chosen = adapter.items.filter { it.isSelected && it.isSupportAfterSales() }
        if (chosen.isEmpty()) {
            ToastUtils.showToast(R.string.cart_choose_return_product_tips)
            return
        }
        var complete = true
        chosen.forEach {
            // Warnings are recomputed on every press, so a line fixed since the last attempt loses
            // its mark.
            it.showReturnReasonWarn = it.returnReasonType == null
            it.showVoucherWarn = it.needVoucher && it.voucherUrls.isNullOrEmpty()
            if (it.showReturnReasonWarn || it.showVoucherWarn) complete = false
        }
        if (!complete) {
            // A full refresh is used because any number of lines may have changed their warnings.
            adapter.notifyDataSetChanged()
            // The reason toast wins whenever any line lacks a reason, even if other lines only
            // lack photos.
            ToastUtils.showToast(
                if (chosen.any { it.showReturnReasonWarn }) R.string.cart_choose_return_reason_tips
                else R.string.cart_add_voucher_warn
            )
            return
        }
        val skuList = chosen.map {
            AfterSaleConfirmBean.SkuItem(
                it.skuBean, it.returnQuantity, it.returnReasonType!!, null,
                it.desc, it.voucherUrls?.map { image -> image.url }
            )
        }
        // The new bean keeps the order's type and id and replaces its SKU list with the chosen
        // lines only.
        Router2.build("/cart/after_sale_select_account")
            .putExtra("extra_data", AfterSaleConfirmBean(bean.type, bean.orderId, skuList))
            .open(this)
    }

    companion object {
        /** Photos a line may carry; the gallery offers the rest of them. */
        const val MAX_VOUCHER_COUNT = 4
    }
}
