/*
 * Lets a child view scroll vertically inside a ViewPager2 by deciding the gesture's direction once
 * it passes the touch slop. A mostly vertical drag turns off the pager's user input, and a mostly
 * horizontal one leaves it on. The caller must pass every dispatched event in order.
 */
package com.brivinix.app.framework.utils

import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * the actual viewpager2 scroll consume
 *
 * used for consume touch event
 */

class ViewPager2Helper(
    val pager2: ViewPager2
) {

    var lastX = 0f
    var lastY = 0f

    val touchSlop by lazy {
        ViewConfiguration.get(pager2.context).scaledTouchSlop
    }

    // -1: undecided, 0: dragging the pager, 1: scrolling the child vertically
    var scrollState = -1

    //----------------------------------------
    // Touch Handling
    //----------------------------------------

    fun onDispatchTouchEvent(event: MotionEvent?) {
        if (event == null) {
            return
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scrollState = -1
                // The down position is never updated on move, so dx and dy measure total travel
                // since the gesture began.
                lastX = event.x
                lastY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                if (scrollState < 0) {
                    val dx = abs(event.x - lastX)
                    val dy = abs(event.y - lastY)

                    // With a slop of 8, dx 5 and dy 12 block the pager; when dy equals dx, the
                    // pager keeps the drag.
                    if (dy > touchSlop || dx > touchSlop) {
                        if (dy > dx) {
                            scrollState = 1
                            pager2.isUserInputEnabled = false
                        } else
                            scrollState = 0
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Runs in every state, so the pager is never left disabled after the gesture ends.
                pager2.isUserInputEnabled = true
            }
        }
    }
}
