/*
 * Scrolls a RecyclerView back to its first item. A list scrolled far down first jumps without
 * animation to a nearby position, then a LinearSmoothScroller animates the rest.
 */
package com.brivinix.app.home.utils

import android.util.DisplayMetrics
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlinx.coroutines.android.awaitFrame

/**
 * Position the list jumps to before animating.
 */
const val DEFAULT_JUMP_THRESHOLD = 30
const val DEFAULT_SPEED_FACTOR = 1f

// When the list is scrolled past jumpThreshold, jumps to that position first and then smooth-scrolls to the top.
suspend fun RecyclerView.quickScrollToTop(
    jumpThreshold: Int = DEFAULT_JUMP_THRESHOLD,
    speedFactor: Float = DEFAULT_SPEED_FACTOR
) {
    val linearSmoothScroller = object : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            // Dividing the per-pixel time by speedFactor makes values above 1 faster; for example,
            // 2 halves the time per pixel.
            return super.calculateSpeedPerPixel(displayMetrics) / speedFactor
        }

        init {
            targetPosition = 0
        }
    }
    (layoutManager as? StaggeredGridLayoutManager)?.let {
        // Reads the first span's position; an empty array returns without scrolling.
        val firstVisibleItemPosition = it.findFirstVisibleItemPositions(null).getOrNull(0) ?: return
        // With item 120 on top and a threshold of 30, the list jumps to item 30. awaitFrame lets
        // that layout land before the animation covers the last 30 items.
        if (firstVisibleItemPosition > jumpThreshold) {
            it.scrollToPositionWithOffset(jumpThreshold, 0)
            awaitFrame()
        }
        it.startSmoothScroll(linearSmoothScroller)
        return
    }
    (layoutManager as? LinearLayoutManager)?.let {
        // An empty list reports NO_POSITION (-1), so with a non-negative threshold it skips the
        // jump.
        val firstVisibleItemPosition = it.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition > jumpThreshold) {
            it.scrollToPositionWithOffset(jumpThreshold, 0)
            awaitFrame()
        }
        it.startSmoothScroll(linearSmoothScroller)
        return
    }
    (layoutManager as? GridLayoutManager)?.let {
        val firstVisibleItemPosition = it.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition > jumpThreshold) {
            it.scrollToPositionWithOffset(jumpThreshold, 0)
            awaitFrame()
        }
        it.startSmoothScroll(linearSmoothScroller)
        return
    }
}
