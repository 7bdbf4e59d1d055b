/*
 * A ViewPager that users cannot swipe, so pages change only through code, and that tries to keep
 * no neighbouring pages.
 */
package com.brivinix.app.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NonScrollableNoCacheViewPager(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {

    init {
        offscreenPageLimit = 0
    }

    /**
     * Any limit a caller asks for, including the one set in init, is passed on as 0.
     */
    override fun setOffscreenPageLimit(limit: Int) {
        super.setOffscreenPageLimit(0)
    }

    /**
     * Returning false from both touch handlers means drags are never intercepted or consumed.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
