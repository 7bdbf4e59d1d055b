/*
 * Extends StaggeredGridLayoutManager and changes only layout behaviour.
 * supportsPredictiveItemAnimations just delegates to the superclass.
 */
package com.brivinix.app.common.utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import logging.Logger

class StaggeredGridLayoutManagerWrapper : StaggeredGridLayoutManager {

    override fun supportsPredictiveItemAnimations(): Boolean {
        return super.supportsPredictiveItemAnimations()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(spanCount: Int, orientation: Int) : super(spanCount, orientation)

    // Layout exceptions are logged instead of crashing the app
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Any Exception thrown during a layout pass is logged and swallowed, so that pass can end
        // partly laid out instead of crashing. Errors are not caught and still propagate.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }
}
