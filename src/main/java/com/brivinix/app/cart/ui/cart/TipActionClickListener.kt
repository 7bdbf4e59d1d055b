/*
 * Throttled click listener for a tip dialog button. A button of type 1 runs the supplied callback
 * with the dialog builder, and any other type only dismisses the dialog.
 */
package com.brivinix.app.cart.ui.cart

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.framework.widget.dialog.CommonDialog
import throttle.ClickThrottle

private class TipActionClickListener(
    private val cartActionButton: AppCompatTextView,
    private val clickDebounceInterval: Long,
    private val button: CartProductEntity.Tip.Button,
    private val onQuantityChange: Function1<CommonDialog.Builder, Unit>,
    private val builder: CommonDialog.Builder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - ClickThrottle.lastClickTime(cartActionButton) > clickDebounceInterval) {
            ClickThrottle.recordClick(cartActionButton, currentTime)
            // The callback receives the builder and decides itself whether to close the dialog. A
            // callback such as DismissAndInvokeAction dismisses the dialog before it acts.
            val buttonType = button.type
            if (buttonType == 1) {
                onQuantityChange(builder)
            } else {
                builder.dismiss()
            }
        }
    }
}
