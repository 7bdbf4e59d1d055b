package com.brivinix.app.framework.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** Visible item positions and scrolling of a RecyclerView, for linear, grid and staggered layouts. */
object RecyclerHelper {

    /** First and last (partly) visible positions, or null for another layout manager. */
    @JvmStatic
    fun findVisiblePositions(recyclerView: RecyclerView): Pair<Int, Int>? =
        when (val lm = recyclerView.layoutManager) {
            is LinearLayoutManager -> lm.findFirstVisibleItemPosition() to lm.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager ->
                lm.findFirstVisibleItemPositions(null).minOrNull()!! to lm.findLastVisibleItemPositions(null).maxOrNull()!!
            else -> null
        }

    /** First and last completely visible positions, or null for another layout manager. */
    @JvmStatic
    fun findCompletelyVisiblePositions(recyclerView: RecyclerView): Pair<Int, Int>? =
        when (val lm = recyclerView.layoutManager) {
            is LinearLayoutManager -> lm.findFirstCompletelyVisibleItemPosition() to lm.findLastCompletelyVisibleItemPosition()
            is StaggeredGridLayoutManager ->
                lm.findFirstCompletelyVisibleItemPositions(null).minOrNull()!! to lm.findLastCompletelyVisibleItemPositions(null).maxOrNull()!!
            else -> null
        }

    /** Scrolls so that [position] starts [offset] px from the list's start. */
    @JvmStatic
    @JvmOverloads
    fun scrollToPositionWithOffset(recyclerView: RecyclerView, position: Int, offset: Int = 0) {
        when (val lm = recyclerView.layoutManager) {
            is LinearLayoutManager -> lm.scrollToPositionWithOffset(position, offset)
            is StaggeredGridLayoutManager -> lm.scrollToPositionWithOffset(position, offset)
            else -> recyclerView.scrollToPosition(position)
        }
    }
}
