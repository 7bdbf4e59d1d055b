/*
 * Extension functions that start view animations: a one-shot half-turn rotation using the older
 * view-animation API, and an endless pulse built from property animators. Neither returns its
 * animation, so callers cannot stop the pulse through these functions.
 */
package com.brivinix.app.framework.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

object AnimationUtils {
    /**
     *  旋转动画
     */
    fun View.rotate() {
        // The pivot is the view's centre, because both pivot values are 0.5 relative to the view
        // itself.
        val animation = RotateAnimation(
            0.0F,
            180.0F,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5F,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5F
        )
        animation.apply {
            interpolator = LinearInterpolator()
            duration = 500L
            repeatCount = 0
            // fillAfter keeps the view at 180 degrees after the 500 ms run instead of snapping
            // back to 0.
            fillAfter = true
        }
        startAnimation(animation)
    }

    /**
     * 无限循环的缩小放大动画
     */
    fun View.zoomLoop() {
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.22f, 1.0f).apply {
            // The set's 1000 ms duration is applied to both animators, so one pulse (1 up to about
            // 1.2 and back to 1) lasts one second and then repeats without end.
            repeatCount = Animation.INFINITE
        }
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.21f, 1.0f).apply {
            repeatCount = Animation.INFINITE
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.setDuration(1000)
        animatorSet.start()
    }
}
