/*
 * Dialog button callback that first dismisses the dialog through its builder, then runs the
 * supplied action.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import com.brivinix.app.framework.widget.dialog.CommonDialog

class DismissThenInvokeCallback(
    private val action: () -> Unit
) : (CommonDialog.Builder) -> Unit {
    override fun invoke(builder: CommonDialog.Builder) {
        builder.dismiss()
        action.invoke()
    }
}
