/*
 * Shows a bottom dialog that lists an order's vouchers grouped by type, lets the user pick one and
 * reports the pick through a callback. The voucher is read lazily from the fragment arguments.
 * initView either shows an empty state or builds an outer adapter of groups, where each group row
 * holds its own inner adapter. Confirm asks the outer adapter for the selection in the single
 * group it tracks. A pick may pass through a free-freight warning before the dialog closes and
 * fires the callback, and no pick leads to a prompt that can send null.
 */
package app.cart.coin

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils.getLastClickTime
import app.framework.extension.KotlinExtendUtils.setLastClickTime
import app.cart.binding.CartCouponListItemBinding
import app.cart.binding.CartDialogCouponListBinding
import app.cart.binding.CartItemOrderCouponBinding
import logging.Logger
import com.brivinix.app.cart.R
import com.brivinix.app.common.business.order.bean.OrderVoucher
import com.brivinix.app.common.business.order.bean.OrderVoucherItem
import com.brivinix.app.common.business.order.bean.OrderVoucherItemList
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.widget.dialog.BaseTitleBottomDialog
import com.brivinix.app.framework.widget.dialog.CommonDialog
import com.chad.library.adapter4.BaseQuickAdapter
import app.framework.extension.KotlinExtendUtils

class OrderVoucherListDialog:BaseTitleBottomDialog<CartDialogCouponListBinding>() {


    companion object {
        const val KEY_ORDER_COUPON = "key_order_coupon"
        /**
         * A null voucher leaves the bundle empty, so getVoucher later returns null and the empty
         * state is shown.
         */
        fun newInstance(orderVoucher: OrderVoucher?) =  OrderVoucherListDialog().apply {
            val args = Bundle()
            orderVoucher?.let {
                args.putParcelable(KEY_ORDER_COUPON, orderVoucher)
            }
            arguments = args
        }
    }
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    )=CartDialogCouponListBinding.inflate(
       layoutInflater
    )

    /**
     * Read once on first access. On API 33 and above the typed getParcelable is used; on older
     * versions a value of another type is cast to null.
     */
    private val voucherLazy: Lazy<OrderVoucher?> = lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_ORDER_COUPON, OrderVoucher::class.java)
            } else {
                it.getParcelable<Parcelable>(KEY_ORDER_COUPON) as? OrderVoucher
            }
        }
    }

    private fun getVoucher() = voucherLazy.value

    /**
     * 启用确认按钮
     */
    private fun enableConfirmButton() {
        mBinding.btnConfirm.apply {
            isEnabled = true
            alpha = 1f
        }
    }

    /**
     * 禁用确认按钮
     */
    private fun disableConfirmButton() {
        mBinding.btnConfirm.apply {
            isEnabled = false
            alpha = 0.5f
        }
    }

    override fun CartDialogCouponListBinding.initView() {
        val binding = this
        initTitle(getString(R.string.cart_title_coupon))
        setTitleBg(com.brivinix.app.common.R.drawable.common_bg_coupon_title)

        // An existing voucher with a null or empty voucherInfos also takes the empty branch, which
        // disables confirm.
        if (getVoucher() == null || getVoucher()?.voucherInfos.isNullOrEmpty()) {
            showEmptyState(binding)
        } else {
            binding.couponList.apply {
                layoutManager = LinearLayoutManager(context)
                val adapter = VoucherTypeAdapter().apply {
                    items = getVoucher()?.voucherInfos ?: arrayListOf()
                }
                this.adapter = adapter
            }
        }

        // True only when every group has a non-null list with no usable item. For example, groups
        // [unusable] and [unusable, usable] give false, so confirm stays enabled. A group with a
        // null list also yields false, because null == true is false.
        val  isAvailableList= getVoucher()?.voucherInfos?.all {
            listInfo -> listInfo.list?.none { item -> item.couponCanUse() } == true
        }

        if (isAvailableList==true)  disableConfirmButton()


        // Debounce: a tap within DEFAULT_CLICK_INTERVAL of the last accepted tap on this view is
        // ignored.
        binding.btnConfirm.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - KotlinExtendUtils.getLastClickTime(it) > DEFAULT_CLICK_INTERVAL) {
                KotlinExtendUtils.setLastClickTime(it, currentTime)
                // Only the group tracked by the outer adapter is consulted, so a pick in any other
                // group reads as no selection.
                val selectedItem = (binding.couponList.adapter as VoucherTypeAdapter).getSelectedItem()
                if (selectedItem != null) {
                    selectVoucherItem(selectedItem)
                } else {
                    // 可用列表全部未选择优惠券
                    showUnusableTip()
                }
            }
        }
    }

    /**
     * Receives the chosen voucher item, or null when the user agrees to go on without one.
     */
    private var itemSelectedCallback: ((OrderVoucherItem?) -> Unit)? = null

    fun getItemSelectedCallback(): ((OrderVoucherItem?) -> Unit)? = itemSelectedCallback

    fun setItemSelectedCallback(callback: ((OrderVoucherItem?) -> Unit)?) {
        this.itemSelectedCallback = callback
    }

    /**
     * The warning is shown only when an existing solution has freightFree set, its skuSourceCode
     * matches this item's sourceCode, and the item itself is free delivery.
     */
    private fun selectVoucherItem(item: OrderVoucherItem) {
        // 检查是否已经选择了运费抵扣， 选择了不可叠加
        val hasFreightFreeSelected = getVoucher()?.solutionList?.any {
            it?.freightFree == true && it.skuSourceCode == item.sourceCode && item.isFreeDelivery()
        } == true
        Logger.i(" current solutionList: ${getVoucher()?.solutionList}")

        if (hasFreightFreeSelected) {
                showFreeFreightTip {
                    finishWithSelection(item)
                }

        } else {
            finishWithSelection(item)
        }
    }

    /**
     * The dialog is dismissed before the caller is told, so the callback runs with the list
     * already closing.
     */
    private fun finishWithSelection(item: OrderVoucherItem?) {
        dismiss()
        itemSelectedCallback?.invoke(item)
    }

    /**
     * 已选择 FreeFreight 优惠券时，选择别的券
     */
    private fun showFreeFreightTip(callback: () -> Unit) {
        val builder = CommonDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.cart_hot_tip))
        builder.setContent(getString(R.string.cart_free_freight_coupon_tip))
        builder.setRightButtonText(getString(com.brivinix.app.framework.R.string.action_cancel))
        builder.setLeftButtonText(getString(com.brivinix.app.framework.R.string.action_confirm))
        builder.setOnRightButtonClick {
               builder.dismiss()
            }
        builder.setOnLeftButtonClick {
                builder.dismiss()
                callback.invoke()
            }
        builder.build().show()

    }

    /**
     * The confirm button is disabled here because there is nothing to pick.
     */
    private  fun showEmptyState(binding: CartDialogCouponListBinding) {
        binding.systemView.showEmpty(
            com.brivinix.app.common.R.drawable.icon_empty_coupon_list,
            getString(R.string.cart_empty_coupon_list_tip)
        )
        binding.systemView.setBackground(Color.WHITE)

        disableConfirmButton()
    }

    /**
     * Shown when confirm finds no selection. Agreeing closes both dialogs and passes null to the
     * callback.
     */
    private fun showUnusableTip() {
        val builder = CommonDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.cart_hot_tip))
        builder.setContent(getString(R.string.cart_can_not_use_coupon_tip))
        builder.setRightButtonText(getString(com.brivinix.app.framework.R.string.action_cancel))
        builder.setLeftButtonText(getString(com.brivinix.app.framework.R.string.action_confirm))
        builder.setOnRightButtonClick {
                builder.dismiss()
            }
        builder.setOnLeftButtonClick {
                builder.dismiss()
                dismiss()
                getItemSelectedCallback()?.invoke(null)
            }
        builder.build().show()
    }

    private inner class VoucherTypeViewHolder(val binding: CartItemOrderCouponBinding) :
        RecyclerView.ViewHolder(binding.root)

    private inner class VoucherListViewHolder(val binding: CartCouponListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Builds one row per voucher group, each with a nested list of that group's items.
     */
    private inner class VoucherTypeAdapter :
        BaseQuickAdapter<OrderVoucherItemList, VoucherTypeViewHolder>() {

        /**
         * Holds the inner adapter of the most recently bound group whose items are all usable.
         * Rebinding another such group replaces it, and getSelectedItem reads only this adapter.
         */
        private var selectedAdapter: VoucherListAdapter? = null

        override fun onBindViewHolder(
            holder: VoucherTypeViewHolder,
            position: Int,
            item: OrderVoucherItemList?
        ) {
            holder.binding.apply {
                tvCouponName.text = item?.title

                couponList.apply {
                    // The starting selection is the first item flagged as default. It is -1 when
                    // no item is flagged or the list is null.
                    val selectedPosition =
                        item?.list?.indexOfFirst {
                               itemVoucher ->
                            itemVoucher.isDefaultFlag()
                        } ?: -1
                    layoutManager = LinearLayoutManager(context)
                    val adapter = VoucherListAdapter(selectedPosition)
                    // Groups that contain any unusable item, or that are empty, are never tracked
                    // for confirm.
                    if (!item?.list.isNullOrEmpty() && item?.list?.all { it.couponCanUse() } == true) {
                        selectedAdapter = adapter
                    }

                    adapter.items = item?.list ?: arrayListOf()
                    this.adapter = adapter
                }
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VoucherTypeViewHolder {
            val binding =
                CartItemOrderCouponBinding.inflate(LayoutInflater.from(context), parent, false)
            return VoucherTypeViewHolder(binding)
        }

        /**
         * For example, a tracked selectedPosition of 2 returns item 2. A value of -1, or no
         * tracked adapter, returns null.
         */
        fun getSelectedItem(): OrderVoucherItem? {
            val position = selectedAdapter?.selectedPosition ?: -1
            return if (position >= 0) selectedAdapter?.getItem(position) else null
        }
    }

    /**
     * selectedPosition is the chosen row within this group, or -1 for none. It can only be changed
     * from inside the adapter.
     */
    private inner class VoucherListAdapter(selectedPosition: Int = -1) :
        BaseQuickAdapter<OrderVoucherItem, VoucherListViewHolder>() {
        var selectedPosition = selectedPosition
            private set

        override fun onBindViewHolder(
            holder: VoucherListViewHolder,
            position: Int,
            item: OrderVoucherItem?
        ) {
            // Unusable items get a disabled root, so taps on them do not reach the click listener
            // below.
            val isCanUse = item?.couponCanUse() == true
            holder.binding.apply {
                tvCouponDesc.text = item?.name

                // The selected mark comes from comparing selectedPosition with the bound row, so
                // rows must be redrawn whenever selectedPosition changes.
                ivDisUseSelect.isSelected = selectedPosition == position

                tvCouponUnUseTip.text = item?.unavailableReason

                tvCouponPriceTip.visibility =
                    if (item?.minOrderAmountInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvCouponPriceTip.text = item?.minOrderAmountInfo
                tvCouponUnUseTip.visibility =
                    if (item?.unavailableReason.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Price-type discounts go through setPrice with the item's currency; other types
                // show discountInfo as plain text.
                if (item?.isPrice() ==true) {
                    tvCouponPrice.setPrice(
                        price =item.discountInfo ?: "",
                        bean = item.currency
                    )
                } else {
                    tvCouponPrice.text=item?.discountInfo
                }

                tvCouponTime.text = item?.validEndDesc
                tvCouponSubDes.text = item?.description
                root.isEnabled = isCanUse

                root.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - KotlinExtendUtils.getLastClickTime(it) > DEFAULT_CLICK_INTERVAL) {
                        KotlinExtendUtils.setLastClickTime(it, currentTime)
                        val oldSelectedPosition = selectedPosition
                        // Tapping the selected row clears the selection to -1; tapping any other
                        // row selects it. For example, with row 1 selected, tapping row 3 redraws
                        // rows 1 and 3.
                        selectedPosition = if (ivDisUseSelect.isSelected) -1 else position
                        notifyItemChanged(oldSelectedPosition)
                        notifyItemChanged(selectedPosition)
                    }
                }
                // Unusable items are dimmed to half opacity and use the inactive select icon.
                couponLayout.alpha = if (isCanUse) 1f else 0.5f
                ivDisUseSelect.setImageResource(if (isCanUse) R.drawable.cart_icon_selector else R.drawable.icon_inactive_cart_select)
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VoucherListViewHolder {
            val binding =
                CartCouponListItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return VoucherListViewHolder(binding)
        }
    }

    /**
     * The sheet height is 0.75 of the screen height as computed by DensityUtils.
     */
    override fun getCustomHeight() = DensityUtils.getRatioScreenHeight(0.75f)
}
