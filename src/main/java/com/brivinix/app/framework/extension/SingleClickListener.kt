package com.brivinix.app.framework.extension

import android.view.View
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener

/**
 * A click listener that ignores clicks on [view] within [duration] ms of the last accepted one
 * (the same per-view record as KotlinExtendUtils.setOnSingleClickListener); accepted clicks go to
 * [onSingleClick].
 */
abstract class SingleClickListener(
    private val view: View,
    private val duration: Long = 800,
) : View.OnClickListener {

    abstract fun onSingleClick(view: View)

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - KotlinExtendUtils.getLastClickTime(view) > duration) {
            KotlinExtendUtils.setLastClickTime(view, now)
            onSingleClick(view)
        }
    }
}

/** Runs [onClick] on a click anywhere inside this view, ignoring repeats (as setOnSingleClickListener). */
fun <T : View> T.clickInside(onClick: (T) -> Unit) = setOnSingleClickListener(onClick = onClick)
