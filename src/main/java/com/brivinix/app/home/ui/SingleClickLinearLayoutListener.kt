/*
 * Calls ProductDetailsActivity.onLayoutClick for a debounced tap on targetView, which must be a
 * LinearLayout.
 */
package com.brivinix.app.home.ui

import android.view.View
import android.widget.LinearLayout
import app.framework.extension.KotlinExtendUtils

class SingleClickLinearLayoutListener(
    private val targetView: View,
    private val clickInterval: Long,
    private val activity: ProductDetailsActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = KotlinExtendUtils.getLastClickTime(targetView)
        // Only accepted taps store a new time, so a burst of taps triggers the handler once per
        // interval.
        if (currentClickTime - lastClickTime > clickInterval) {
            KotlinExtendUtils.setLastClickTime(targetView, currentClickTime)
            (targetView as LinearLayout).let {
                ProductDetailsActivity.onLayoutClick(activity)
            }
        }
    }

}
