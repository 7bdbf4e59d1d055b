/*
 * Lets a page be dragged down to close it. onInterceptTouchEvent records the press position and
 * takes over a one-finger drag that moves down and is clearly more vertical than horizontal.
 * onTouchEvent then passes the offset from that press to moveScale, which moves and shrinks the
 * layout and fades the parent's background. On release or cancel, a drag past a quarter of the
 * layout's height runs the exit animation and notifies the listener, and a shorter drag animates
 * back to the start.
 */
package com.brivinix.app.framework.widget.viewgroup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

import com.brivinix.app.framework.utils.DensityUtils

import kotlin.math.abs

/**
 * 滑动关闭页面
 */
class SlideCloseLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val screenHeight by lazy { DensityUtils.getScreenHeight() }
    private var previousX = 0f
    private var previousY = 0f
    private var scrollListener: LayoutScrollListener? = null
    /**
     * Written by moveScale from the drag distance; read by layoutRecoverAnim to decide when to
     * restore the background alpha.
     */
    private var alphaPercent = 1f

    /**
     *  滑动完成动画
     *  向下移动退出
     */
    private fun layoutExitAnim() {
        // Slides from the current offset to one full height down while alpha follows the remaining
        // distance; at half the height, alpha is 0.5.
        val objectAnimator = ObjectAnimator.ofFloat(
            this,
            "translationY",
            translationY,
            height.toFloat()
        )
        objectAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@SlideCloseLayout.alpha = 0f
                scrollListener?.onLayoutClosed()
            }
        })
        objectAnimator.addUpdateListener {
            this@SlideCloseLayout.alpha = 1 - translationY / height
        }
        objectAnimator.duration = 100
        objectAnimator.start()
    }

    /**
     *  恢复动画
     */
    private fun layoutRecoverAnim() {
        this.animate().setDuration(100)
            .scaleX(1f)
            .scaleY(1f)
            .translationX(0f)
            .translationY(0f)
            .setUpdateListener {
                // The background alpha is rewritten only once the fraction passes alphaPercent, so
                // it climbs back toward 255 in the last part of the 100 ms.
                if (alphaPercent < it.animatedFraction) {
                    (parent as ViewGroup).background.mutate().alpha =
                        (255 * it.animatedFraction).toInt()
                }
            }
    }


    private fun moveScale(deltaX: Float, deltaY: Float) {
        // With a screen height of 2000, a deltaY of 400 gives a scale of 0.8 and an alphaPercent
        // of 0.6.
        if (abs(deltaY) < screenHeight / 4) {
            val scaleTemp = 1 - (abs(deltaY) / screenHeight)
            alphaPercent = 1 - (abs(deltaY) / (screenHeight/2))
            this.scaleX = scaleTemp
            this.scaleY = scaleTemp
        }
        if(abs(deltaY) < screenHeight / 2){
            // Upward drags count as 0, so only a downward drag fades the background: with a height
            // of 2000, a deltaY of 400 gives 255 - 102 = 153.
            val maxTranslateY = kotlin.math.max(deltaY, 0f)
            (parent as ViewGroup).background.mutate().alpha =
                (255 - ((255 * 2 * maxTranslateY) / height).toInt())
        }
        this.translationX = deltaX
        this.translationY = deltaY
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return false
        }
        // Gestures with more than one finger are left to the children.
        if (ev.pointerCount > 1) {
            return false
        }
        val y = ev.rawY
        val x = ev.rawX
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                previousX = x
                previousY = y
            }
            MotionEvent.ACTION_MOVE -> {

                val deltaY = y - previousY
                val deltaX = x - previousX

                if (deltaY > 0) {
                    // Takes over only when the vertical move beats the horizontal one by more than
                    // 50 px: deltaX 20 with deltaY 80 intercepts, but deltaX 40 with deltaY 80
                    // does not.
                    if(abs(deltaX) + 50 < abs(deltaY)){
                        return true
                    }
                } else {
                    return false
                }
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return super.onTouchEvent(ev)
        }
        val y = ev.rawY
        val x = ev.rawX
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Also records the press when this layout itself gets the down event, so later
                // moves are measured from it.
                previousX = x
                previousY = y
            }
            MotionEvent.ACTION_MOVE -> {
                moveScale(x - previousX, y - previousY)
                return super.onTouchEvent(ev)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // The threshold uses the layout's own height, for example 500 px for a height of
                // 2000.
                if (abs(translationY) > height / 4) {
                    layoutExitAnim()
                } else {
                    layoutRecoverAnim()
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    fun setLayoutScrollListener(listener: LayoutScrollListener) {
        scrollListener = listener
    }

    interface LayoutScrollListener {
        fun onLayoutClosed()
    }
}
