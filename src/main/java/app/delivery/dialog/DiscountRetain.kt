/*
 * Shows two dialogs for an order flow: a plain cancel confirmation, and a retention dialog that
 * lists free freight, discount and coin savings. showRetainDialog inflates a custom layout into a
 * CommonDialog and first checks whether there is anything to offer. If there is nothing, it falls
 * back to the cancel dialog or calls onConfirm directly, and returns false. Otherwise it sets each
 * section's visibility from RetainInfo, wires the two buttons, shows the dialog and returns true.
 */
package app.delivery.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.binding2.CommonDialogDiscountRetainBinding
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.getFormattedString
import com.brivinix.app.common.R
import com.brivinix.app.common.utils.PrecisionUtils
import com.brivinix.app.framework.widget.dialog.CommonDialog
import java.math.BigDecimal

object DiscountRetain {
    // 订单挽留弹窗的展示信息
    data class RetainInfo(
        val needFreeRetain: Boolean = true,
        val coinFeedback: String? = null,
        val freightFree: Boolean = true, //默认免运费
        val totalDiscountAmount: String,
        val discountTip: String? = "",
    )

    // 订单取消弹窗
    fun showCancelDialog(context: Context, onConfirmCancel: () -> Unit) {
        CommonDialog.Builder(context).apply {
            setTitle(context.getString(R.string.common_confirm_order_cancel))
            setContent("")
            setLeftButtonText(context.getString(R.string.common_confirm_cancel))
            setRightButtonText(context.getString(R.string.common_cancel_no))
            // The right button only closes the dialog. onConfirmCancel runs only when the user
            // taps the left button.
            setOnRightButtonClick { dismiss() }
            setOnLeftButtonClick(onConfirmCancel)
            show()
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun freightText(): SpannableString {
        val string = R.string.common_discount_retain_freight.getFormattedString()
        return SpannableString(string)
    }

    /**
     * return : 是否展示了挽留弹窗
     */
    @SuppressLint("SetTextI18n", "StringFormatMatches", "StringFormatInvalid")
    fun showRetainDialog(
        context: Context,
        cancelText: String = context.getString(R.string.common_retain_retain),
        confirmText: String = context.getString(R.string.common_retain_back_cart),
        retainInfo: RetainInfo,
        onConfirm: (() -> Unit)? = null): Boolean {
        val binding = CommonDialogDiscountRetainBinding.inflate(LayoutInflater.from(context))

        val builder = CommonDialog.Builder(context)
        builder.setCustomView(binding.root)

        // The dialog is built before the checks so that the button listeners below can capture it.
        // On the early-return path it is never shown.
        val dialog = builder.build()
        val freightFree = retainInfo.freightFree
        val totalDiscountAmount = retainInfo.totalDiscountAmount
        val needFreeRetain = retainInfo.needFreeRetain
        val coinFeedback = retainInfo.coinFeedback

       // 无优惠金额、不免运费且无金币折扣时，不展示挽留弹窗
       if (totalDiscountAmount.isNotEmpty()) {
           // This is checked only for a non-empty amount. Example: amount "0", freightFree false
           // and coinFeedback null means there is no saving, so no retention is shown.
           if (PrecisionUtils.isZeroNumber(totalDiscountAmount) && !freightFree && PrecisionUtils.isZeroOrNull(coinFeedback)) {
               if (needFreeRetain) {
                   // With needFreeRetain, the caller's onConfirm is deferred until the user
                   // confirms in the cancel dialog.
                   showCancelDialog(context){onConfirm?.invoke()}
               } else {
                   onConfirm?.invoke()
               }
               return false;
           }
       }

        // The blank check keeps BigDecimal from parsing a blank string. For example, "12.50" shows
        // the discount row and "0" hides it.
        val showDiscount = totalDiscountAmount.isNotBlank() && BigDecimal(totalDiscountAmount) > BigDecimal.ZERO

        binding.apply {
            freightLayout.isVisible = freightFree
            freightLayoutDivider.isVisible = freightFree
            discountLayout.isVisible = showDiscount
            discountLayoutDivider.isVisible = showDiscount
            exitTitle.text = context.getString(R.string.common_discount_retain_title)
            exitDesc.setTextAppearance(com.brivinix.app.framework.R.style.TextStyle)

            var spannableText = SpannableString("")
            // If building the formatted freight text throws, the dialog still opens with a fixed
            // fallback string resource.
            try {
                spannableText = freightText()
            } catch (e: Exception) {
                e.printStackTrace()
                spannableText =
                    SpannableString(context.getString(R.string.common_discount_retain_discount_freight))
            }
            exitDesc.text = spannableText
            tvDiscountPrice.setPrice(price = totalDiscountAmount)
            with(KotlinExtendUtils) {
                btnBackCurPage.text = cancelText
                // This button only dismisses, so the user stays on the current page and onConfirm
                // is not called.
                btnBackCurPage.setOnSingleClickListener {
                    dialog.dismiss()
                }
                btnBackCart.text = confirmText
                btnBackCart.setOnSingleClickListener {
                    // The callback runs before dismiss, while the dialog is still showing.
                    onConfirm?.invoke()
                    dialog.dismiss()
                }
            }
            // The coin row appears only for a non-null, non-empty coinFeedback.
            coinDiscountLayout.isVisible = coinFeedback.isNullOrEmpty().not()
            coinFeedback?.let {tvCoinPrice.setPrice(price = it) }
            // A null discountTip leaves the text from the layout unchanged.
            retainInfo.discountTip?.let { tvDiscountPriceDesc.text = it }
        }

        dialog.show()

        return true;
    }


}
