/*
 * Handles a button in a cart tip dialog, with the same per-view debounce as the other listeners. A
 * button whose type equals 1 hands the dialog builder to onAction without dismissing the dialog
 * here; any other type dismisses the dialog at once.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import android.view.View
import app.framework.extension.KotlinExtendUtils
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.framework.widget.dialog.CommonDialog

internal class TipButtonClickListener(private val clickedView: View,
                                      private val threshold: Long,
                                      private val button: CartProductEntity.Tip.Button,
                                      private val onAction: (CommonDialog.Builder) -> Unit,
                                      private val dialogBuilder: CommonDialog.Builder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - KotlinExtendUtils.getLastClickTime(clickedView) > threshold) {
            KotlinExtendUtils.setLastClickTime(clickedView, now)
            if (button.type == 1) {
                onAction(dialogBuilder)
            } else {
                dialogBuilder.dismiss()
            }
        }
    }
}
