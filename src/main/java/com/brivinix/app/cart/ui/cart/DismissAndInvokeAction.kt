/*
 * Dialog callback that first dismisses the given builder's dialog and only then runs the wrapped
 * action.
 */
package com.brivinix.app.cart.ui.cart

import com.brivinix.app.framework.widget.dialog.CommonDialog

private class DismissAndInvokeAction(
    private val action: Function0<Unit>,
) : Function1<CommonDialog.Builder, Unit> {
    override fun invoke(builder: CommonDialog.Builder) {
        builder.dismiss()
        action()
    }
}
