/*
 * Calls ProductDetailsActivity.onTextViewClick for a debounced tap on targetView, which must be an
 * AppCompatTextView.
 */
package com.brivinix.app.home.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.framework.extension.KotlinExtendUtils

class SingleClickTextViewListener(
    private val targetView: View,
    private val clickInterval: Long,
    private val activity: ProductDetailsActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = KotlinExtendUtils.getLastClickTime(targetView)
        // The time comes from targetView, not from the clicked view v, so the debounce is tied to
        // the view given at construction.
        if (currentClickTime - lastClickTime > clickInterval) {
            KotlinExtendUtils.setLastClickTime(targetView, currentClickTime)
            (targetView as AppCompatTextView).let {
                ProductDetailsActivity.onTextViewClick(activity)
            }
        }
    }

}
