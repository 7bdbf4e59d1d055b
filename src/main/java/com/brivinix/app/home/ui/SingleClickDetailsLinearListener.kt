/*
 * Behaves the same as SingleClickDetailsLayoutListener. It debounces taps on a LinearLayout and
 * passes the stored ProductDetails to ProductDetailsActivity.onDetailsClick.
 */
package com.brivinix.app.home.ui

import android.view.View
import android.widget.LinearLayout
import com.brivinix.app.home.bean.ProductDetails
import app.framework.extension.KotlinExtendUtils

class SingleClickDetailsLinearListener(
    private val targetView: View,
    private val clickInterval: Long,
    private val activity: ProductDetailsActivity,
    private val details: ProductDetails
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = KotlinExtendUtils.getLastClickTime(targetView)
        // Ignored taps leave the stored time unchanged. With an interval of 500 and the last tap
        // at 0, taps at 300 and 450 are dropped and a tap at 501 is handled.
        if (currentClickTime - lastClickTime > clickInterval) {
            KotlinExtendUtils.setLastClickTime(targetView, currentClickTime)
            (targetView as LinearLayout).let {
                ProductDetailsActivity.onDetailsClick(activity, details)
            }
        }
    }

}
