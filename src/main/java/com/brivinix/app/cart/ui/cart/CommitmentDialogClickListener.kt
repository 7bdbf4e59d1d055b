/*
 * Click listener that shows a new commitment dialog on the cart fragment's parent fragment
 * manager, tagged "CommitmentDialog", when the click passes the throttle check.
 */
package com.brivinix.app.cart.ui.cart

import android.view.View
import android.widget.FrameLayout
import dialog.CommitmentDialog
import throttle.ClickThrottle

private class CommitmentDialogClickListener(
    private val itemView: FrameLayout,
    private val throttleInterval: Long,
    private val fragment: CartFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val clickStartTime = System.currentTimeMillis()
        if (clickStartTime - ClickThrottle.lastClickTime(itemView) > throttleInterval) {
            // The time is recorded before the dialog is shown, so a quick second tap sees the new
            // timestamp and opens no second dialog.
            ClickThrottle.recordClick(itemView, clickStartTime)
            CommitmentDialog.newInstance().show(fragment.getParentFragmentManager(), "CommitmentDialog")
        }
    }
}
