/*
 * Animates a view a quarter turn about its own centre, 0 to 90 degrees, or 90 back to 0 when
 * reverse is true, linearly over 100 ms.
 */
package com.brivinix.app.framework.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

object RotateUtil {
    fun rotate(view: View, reverse: Boolean) {
        val animation = if (!reverse) {
            RotateAnimation(
                0f, 90f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
        } else {
            RotateAnimation(
                90f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
        }
        animation.interpolator = LinearInterpolator()
        animation.duration = 100
        animation.repeatCount = 0
        // Holds the end angle after the run, so a forward call leaves the view turned until a
        // reverse call animates it back.
        animation.fillAfter = true
        view.startAnimation(animation)
    }
}
