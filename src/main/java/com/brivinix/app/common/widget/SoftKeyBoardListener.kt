/*
 * Guesses whether the soft keyboard is shown by watching the height of the visible window frame on
 * each global layout. The first layout records a baseline height, and later changes of more than
 * 200 px update it and report shown or hidden.
 */
package com.brivinix.app.common.widget

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class SoftKeyBoardListener (private val decorView: View, private val showHide: ((show: Boolean) -> Unit)) : ViewTreeObserver.OnGlobalLayoutListener {

    var isVisible = false
        private set
    override fun onGlobalLayout() {
        val r = Rect()
        decorView.getWindowVisibleDisplayFrame(r)
        val displayHeight = r.height()
        // The first call only records the baseline and reports hidden.
        if (rootViewVisibleHeight == 0) {
            rootViewVisibleHeight = displayHeight
            showHide.invoke(false)
            return
        }

        if (rootViewVisibleHeight == displayHeight) {
            return
        }
        val heightDiff = rootViewVisibleHeight - displayHeight
        // For example, a baseline of 1800 and a new height of 1000 give a difference of 800, which
        // counts as the keyboard opening; a change of 200 px or less is ignored, and the baseline
        // is not updated.
        if (heightDiff > 200) {
            showHide.invoke(true)
            isVisible = true
            rootViewVisibleHeight = displayHeight
            return
        }
        if (displayHeight - rootViewVisibleHeight > 200) {
            showHide.invoke(false)
            isVisible = false
            rootViewVisibleHeight = displayHeight
        }
    }

    /**
     * Last accepted visible height; 0 until the first layout.
     */
    private var rootViewVisibleHeight = 0
}
