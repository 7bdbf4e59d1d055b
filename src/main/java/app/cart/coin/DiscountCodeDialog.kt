/*
 * Lets the buyer check a discount code and then apply or drop it for the order being confirmed.
 * When the arguments from newInstance disable codes, only the reason and a closing confirm button
 * show. Otherwise apply asks the activity-scoped OrderViewModel to check the code. Its
 * ShowDiscountCode state returns through showCoupon, which keeps the code only if valid, and
 * confirm passes that code or null back to the same view model before dismissing.
 */
package app.cart.coin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.cart.binding.DiscountCodeRechargeDialogBinding
import app.framework.extension.KotlinExtendUtils.getParcelableCompat
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import com.brivinix.app.cart.R
import com.brivinix.app.cart.business.order.vm.OrderViewModel
import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.common.business.cart.bean.CouponMsg
import com.brivinix.app.framework.widget.dialog.BaseTitleBottomDialog

/**
 * The discount code of the order confirm screen: a code is typed and checked against the order's
 * pricing, then used or not. A code the order can't take shows the reason.
 */
class DiscountCodeDialog : BaseTitleBottomDialog<DiscountCodeRechargeDialogBinding>() {

    /**
     * Activity-scoped, so the check and the applied code reach the view model the order screen
     * itself uses.
     */
    private val orderViewModel by activityViewModels<OrderViewModel>()

    private val discountCodeInfo by lazy {
        arguments?.getParcelableCompat<ConfirmOrderInfo.DiscountCodeInfo>(KEY_DISCOUNT_CODE_INFO)
    }

    /** The code the pricing accepted, once checked. */
    private var checkedCode: String? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DiscountCodeRechargeDialogBinding.inflate(inflater, container, false)

    override fun DiscountCodeRechargeDialogBinding.initView() {
        initTitle(getString(R.string.cart_discount_code))
        val info = discountCodeInfo
        // Compared with true so a null info, or missing arguments, falls through to the normal
        // code entry.
        if (info?.disableCouponUse == true) {
            discountCanNotUseLayout.root.isVisible = true
            discountCanNotUseLayout.unUseTipDesc.text = info.couponCodeReason
            discountCodeLayout.isVisible = false
            unUseDiscountLayout.isVisible = false
            btnConfirm.setOnSingleClickListener { dismiss() }
            // Returning here skips every listener and the observer, so no code can be checked or
            // applied.
            return
        }
        discountCanNotUseLayout.root.isVisible = false

        val current = info?.couponMsg
        if (current != null && current.discountCode != null) {
            discountCodeEditText.setText(current.discountCode)
            // Running the current code through showCoupon sets checkedCode when it is still valid,
            // so confirming without pressing apply keeps it.
            showCoupon(this, current)
        }
        // This selects use whenever a current code exists, even an invalid one; confirm then still
        // sends null because checkedCode was not set.
        ivSelect.isSelected = current?.discountCode != null
        ivDisUseSelect.isSelected = !ivSelect.isSelected

        // The two selectors act as a radio pair, as in the coin dialog.
        ivSelect.setOnSingleClickListener {
            it.isSelected = true
            ivDisUseSelect.isSelected = false
        }
        ivDisUseSelect.setOnSingleClickListener {
            it.isSelected = true
            ivSelect.isSelected = false
        }
        btnApplyDiscountCode.setOnSingleClickListener {
            // Spaces are trimmed, e.g. " AB12 " is checked as "AB12"; a blank field sends nothing.
            val code = discountCodeEditText.text?.toString()?.trim().orEmpty()
            if (code.isNotEmpty()) orderViewModel.fetchDiscountCode(code)
        }
        btnConfirm.setOnSingleClickListener {
            // Null when the don't-use selector is on or no valid code was checked.
            val code = if (ivSelect.isSelected) checkedCode else null
            orderViewModel.handleAction(OrderViewModel.OrderAction.ApplyDiscountCode(code))
            dismiss()
        }

        orderViewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state is OrderViewModel.OrderViewState.ShowDiscountCode) {
                showCoupon(this, state.couponMsg)
            }
        }
    }

    private fun showCoupon(binding: DiscountCodeRechargeDialogBinding, couponMsg: CouponMsg) {
        // A valid result records the code, shows its amount and saving, and switches the pair to
        // use. An invalid one clears checkedCode and shows its message but leaves the selectors
        // alone, so a valid code followed by an invalid check leaves nothing to apply.
        val valid = couponMsg.status == CouponMsg.STATUS_VALID
        checkedCode = if (valid) couponMsg.discountCode else null
        binding.invalidDiscountCodeTip.isVisible = !valid
        binding.invalidDiscountCodeTip.text = couponMsg.message
        binding.tvDiscountCode.text = couponMsg.discountCode
        binding.tvPriceValue.isVisible = valid
        binding.tvPriceValue.setPrice("-", couponMsg.couponAmount ?: "")
        binding.tvSaveValueTip.isVisible = valid
        binding.tvSaveValueTip.text = couponMsg.description
        if (valid) {
            binding.ivSelect.isSelected = true
            binding.ivDisUseSelect.isSelected = false
        }
    }

    companion object {
        private const val KEY_DISCOUNT_CODE_INFO = "key_discount_code_info"

        fun newInstance(info: ConfirmOrderInfo.DiscountCodeInfo?) = DiscountCodeDialog().apply {
            arguments = Bundle().apply { putParcelable(KEY_DISCOUNT_CODE_INFO, info) }
        }
    }
}
