/*
 * Starts product sharing after a debounced tap on an AppCompatImageView. The tap goes through
 * requireLogin, which is handed a ShareUrlLoadAction that builds the link and opens the share
 * dialog.
 */
package com.brivinix.app.home.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.framework.extension.KotlinExtendUtils

class ShareClickListener(
    private val targetView: View,
    private val clickInterval: Long,
    private val activity: ProductDetailsActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = KotlinExtendUtils.getLastClickTime(targetView)
        if (currentClickTime - lastClickTime > clickInterval) {
            KotlinExtendUtils.setLastClickTime(targetView, currentClickTime)

            (targetView as AppCompatImageView).let {
                // with(KotlinExtendUtils) brings requireLogin, an extension declared inside that
                // object, into scope for the activity.
                with(KotlinExtendUtils) {
                    activity.requireLogin(
                        afterLoginAction = ShareUrlLoadAction(activity)
                    )
                }
            }

        }
    }

}
