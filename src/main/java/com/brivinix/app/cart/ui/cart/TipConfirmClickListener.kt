/*
 * Throttled click handler for a tip button, checked against its own text view. Type 1 passes the
 * dialog builder to the quantity-change callback, and every other type dismisses the dialog.
 */
package com.brivinix.app.cart.ui.cart

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.framework.widget.dialog.CommonDialog
import throttle.ClickThrottle

private class TipConfirmClickListener(
    private val textView: AppCompatTextView,
    private val throttleInterval: Long,
    private val button: CartProductEntity.Tip.Button,
    private val onQuantityChange: Function1<CommonDialog.Builder, Unit>,
    private val builder: CommonDialog.Builder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // A click counts only when more than the interval has passed since the last click recorded
        // for this text view, and an ignored click leaves that recorded time unchanged.
        if (currentTime - ClickThrottle.lastClickTime(textView) > throttleInterval) {
            ClickThrottle.recordClick(textView, currentTime)
            val buttonType = button.type
            if (buttonType == 1) {
                onQuantityChange(builder)
            } else {
                // Any type other than 1, including an unknown value, dismisses the dialog without
                // calling the callback.
                builder.dismiss()
            }
        }
    }
}
