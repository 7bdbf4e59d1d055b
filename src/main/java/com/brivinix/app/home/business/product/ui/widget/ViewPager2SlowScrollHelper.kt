package com.brivinix.app.home.business.product.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2

/**
 * Moves a ViewPager2 to another page by a fake drag that lasts [duration] ms, slower than its
 * own smooth scroll (used by the quick view's banner loop).
 */
class ViewPager2SlowScrollHelper(private val viewPager: ViewPager2, private val duration: Long) {

    fun setCurrentItem(item: Int) {
        val pages = item - viewPager.currentItem
        val pageWidth = viewPager.width - viewPager.paddingLeft - viewPager.paddingRight
        if (pages == 0 || pageWidth <= 0 || !viewPager.beginFakeDrag()) {
            viewPager.currentItem = item
            return
        }
        var dragged = 0
        ValueAnimator.ofInt(0, pageWidth * pages).apply {
            duration = this@ViewPager2SlowScrollHelper.duration
            addUpdateListener {
                val value = it.animatedValue as Int
                viewPager.fakeDragBy(-(value - dragged).toFloat())
                dragged = value
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (viewPager.isFakeDragging) viewPager.endFakeDrag()
                }
            })
            start()
        }
    }
}
