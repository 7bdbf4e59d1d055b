/*
 * Supplies a LinearLayoutManager whose programmatic smooth scrolls stop with the target item
 * centred in the RecyclerView, not merely visible. smoothScrollToPosition swaps in an inner
 * scroller that overrides both how far to move and how fast.
 */
package com.brivinix.app.home.utils

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)


    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val smoothScroller = CenterSmoothScroller(recyclerView.context)
        // The target has to be set before startSmoothScroll, which begins scrolling toward it.
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    inner class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        // Distance that moves the view's center onto the center of the box
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Example: a box from 0 to 1080 and a view from 100 to 300 give 540 minus 200, a shift
            // of 340 pixels. Integer division drops half a pixel on odd sizes.
            val midBoxOffset = boxStart + (boxEnd - boxStart) / 2
            val midViewOffset = viewStart + (viewEnd - viewStart) / 2
            return midBoxOffset - midViewOffset
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel: at 480 dpi this is 0.3125, so 1000 pixels take about 312 ms.
            return 150f / displayMetrics.densityDpi
        }

    }

}
