/*
 * Same branching as TipButtonClickListener: after a debounce on clickedView, a button of type 1
 * passes the dialog builder to onAction without dismissing the dialog here, while any other type
 * dismisses the dialog right away.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import android.view.View
import app.framework.extension.KotlinExtendUtils
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.framework.widget.dialog.CommonDialog

internal class TipButtonRetryClickListener(private val clickedView: View,
                                           private val threshold: Long,
                                           private val button: CartProductEntity.Tip.Button,
                                           private val onAction: (CommonDialog.Builder) -> Unit,
                                           private val dialogBuilder: CommonDialog.Builder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - KotlinExtendUtils.getLastClickTime(clickedView) > threshold) {
            KotlinExtendUtils.setLastClickTime(clickedView, now)
            // Only the exact value 1 runs the action; zero, negative or any other type values all
            // fall through to dismiss.
            if (button.type == 1) {
                onAction(dialogBuilder)
            } else {
                dialogBuilder.dismiss()
            }
        }
    }
}
