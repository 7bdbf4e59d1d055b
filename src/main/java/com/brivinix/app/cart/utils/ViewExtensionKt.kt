/*
 * Slides animatorView along Y by its layout height over 200 ms: a visible receiver slides out and
 * is set GONE when the animation ends, while a hidden one is shown at once and slides in.
 */
@file:JvmName("ViewExtensionKt")

package com.brivinix.app.cart.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import logging.Logger

fun View.animationVisible(animatorView: View) {
    // For example, with height 300 on a hidden receiver, translationY runs from 300 to 0.
    var start = if (this.visibility != View.VISIBLE) animatorView.layoutParams.height.toFloat() else 0f
    var end = if (this.visibility == View.VISIBLE) animatorView.layoutParams.height.toFloat() else 0f
    Logger.log(" start: $start end: $end")

    val animator = ObjectAnimator.ofFloat(animatorView, "translationY", start, end)

    // This is captured before the visibility changes, so the end listener knows which way the
    // animation ran.
    val lastVisible = this.visibility == View.VISIBLE

    animator.duration = 200
    animator.interpolator = LinearInterpolator()
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            if (lastVisible) {
                this@animationVisible.visibility = View.GONE
            }
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    })
    animator.start()
    if (!lastVisible) {
        this.visibility = View.VISIBLE
    }
}
