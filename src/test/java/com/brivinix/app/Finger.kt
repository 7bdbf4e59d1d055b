package com.brivinix.app

import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * A finger's tap: [view] is scrolled into its scroll area, must be shown with a size inside its window,
 * and the window gets a touch down and up at the view's centre, so whatever lies on top there takes it.
 */
fun tap(view: View) {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val window = view.rootView
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    assertTrue("$view is ${view.width}x${view.height} px at (${at[0]}, ${at[1]}) in a ${window.width}x${window.height} px window",
        view.isShown && view.width > 0 && view.height > 0 && x < window.width && y < window.height)
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}
