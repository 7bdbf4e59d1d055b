/*
 * Closes a BottomDialog when targetView is tapped. Taps are debounced per view through a timestamp
 * stored by KotlinExtendUtils, and only accepted taps update that timestamp.
 */
package com.brivinix.app.home.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.brivinix.app.framework.widget.dialog.BottomDialog
import app.framework.extension.KotlinExtendUtils

class DialogDismissClickListener(
    private val targetView: View,
    private val clickInterval: Long,
    private val dialog: BottomDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = KotlinExtendUtils.getLastClickTime(targetView)
        // The comparison is strict. With an interval of 500 and the last accepted tap at 1000, a
        // tap at 1500 is ignored and a tap at 1501 dismisses the dialog.
        if (currentClickTime - lastClickTime > clickInterval) {
            KotlinExtendUtils.setLastClickTime(targetView, currentClickTime)
            (targetView as AppCompatImageView).let {
                dialog.dismiss()
            }
        }
    }

}
