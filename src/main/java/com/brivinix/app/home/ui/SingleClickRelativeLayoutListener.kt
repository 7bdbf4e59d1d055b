/*
 * Calls ProductDetailsActivity.onLayoutClick for a debounced tap on targetView, which must be a
 * RelativeLayout.
 */
package com.brivinix.app.home.ui

import android.view.View
import android.widget.RelativeLayout
import app.framework.extension.KotlinExtendUtils

class SingleClickRelativeLayoutListener(
    private val targetView: View,
    private val clickInterval: Long,
    private val activity: ProductDetailsActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = KotlinExtendUtils.getLastClickTime(targetView)
        if (currentClickTime - lastClickTime > clickInterval) {
            KotlinExtendUtils.setLastClickTime(targetView, currentClickTime)
            (targetView as RelativeLayout).let {
                ProductDetailsActivity.onLayoutClick(activity)
            }
        }
    }

}
