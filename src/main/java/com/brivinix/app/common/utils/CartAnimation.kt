/*
 * Animates a shrinking copy of a product view from a source point into a cart icon, then bounces
 * the icon and any extra views. The extension first checks its preconditions and returns silently
 * if any fails. It then overlays a square ImageView on the activity's decor view and moves it from
 * the source's window position to the target's centre. Scale, move and removal all happen in one
 * AnimatorSet, and its end listener both removes the overlay and starts the bounce. Nothing else
 * is kept, so several calls can run at the same time.
 */
package com.brivinix.app.common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible

/**
 * The add-to-cart animation: a copy of this product picture flies from [sourceView] (the card's
 * cart button; this view when null) into [targetView] (the cart icon), which then bounces with
 * [extraTargets].
 */
fun View.addToCartAnimation(sourceView: View?, targetView: View?, extraTargets: List<View> = emptyList()) {
    // Only a context that is itself an Activity works. Any other context ends the call with no
    // animation.
    val activity = context as? Activity ?: return
    if (targetView == null || !targetView.isVisible || !isAttachedToWindow) return
    val root = activity.window.decorView as? ViewGroup ?: return
    // The copy is half of the smaller side: a 200×150 view gives a 75 px square. A view with zero
    // size returns.
    val size = (minOf(width, height).takeIf { it > 0 } ?: return) / 2
    val flying = ImageView(context).apply {
        // Only an ImageView lends its drawable. Any other view flies as an empty square.
        if (this@addToCartAnimation is ImageView) setImageDrawable(this@addToCartAnimation.drawable)
        scaleType = ImageView.ScaleType.CENTER_CROP
        layoutParams = ViewGroup.LayoutParams(size, size)
    }
    // Uses window coordinates, which match the decor view's own coordinates, so they can be set
    // straight as x/y of a child of the decor view.
    val start = IntArray(2).also { (sourceView ?: this).getLocationInWindow(it) }
    val end = IntArray(2).also { targetView.getLocationInWindow(it) }
    root.addView(flying)
    flying.x = start[0].toFloat()
    flying.y = start[1].toFloat()
    // Centres the copy on the target: a target at x 900 with width 60 and a copy of 75 gives 900 +
    // (60 − 75) / 2 = 892.5.
    val endX = end[0] + (targetView.width - size) / 2f
    val endY = end[1] + (targetView.height - size) / 2f
    AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(flying, View.X, flying.x, endX),
            ObjectAnimator.ofFloat(flying, View.Y, flying.y, endY),
            ObjectAnimator.ofFloat(flying, View.SCALE_X, 1f, 0.3f),
            ObjectAnimator.ofFloat(flying, View.SCALE_Y, 1f, 0.3f),
        )
        duration = 500
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The overlay is removed first, and then the cart icon and each extra target
                // bounce.
                root.removeView(flying)
                (listOf(targetView) + extraTargets).forEach { it.bounce() }
            }
        })
        start()
    }
}

/**
 * Scales the view up to 1.2 and back to 1 on both axes over 300 ms.
 */
private fun View.bounce() {
    AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(this@bounce, View.SCALE_X, 1f, 1.2f, 1f),
            ObjectAnimator.ofFloat(this@bounce, View.SCALE_Y, 1f, 1.2f, 1f),
        )
        duration = 300
        start()
    }
}
