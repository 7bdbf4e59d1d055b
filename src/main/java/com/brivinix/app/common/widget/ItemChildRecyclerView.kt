/*
 * A RecyclerView whose touch handling stays off until its flags are set.
 */
package com.brivinix.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ItemChildRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    var canScroll = false
    var canItemClick = false

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While canScroll is false, the whole gesture is refused for this view and its children.
        if (!canScroll) return false
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // While canItemClick is false, this view's own touch handling does not consume events.
        if (!canItemClick) return false
        return super.onTouchEvent(e)
    }
}
