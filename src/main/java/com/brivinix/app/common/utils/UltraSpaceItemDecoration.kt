/*
 * Sets each item's item offsets from its adapter position and the list's layout manager. The
 * Builder collects the values, which default to zero, with no items ignored. getItemOffsets checks
 * GridLayoutManager before LinearLayoutManager, because a grid is also a LinearLayoutManager. Grid
 * and staggered layouts share gridOffsets, which splits the side padding and the column gaps
 * equally across the columns. A linear list gets edge padding and gaps along its orientation. An
 * unknown layout manager, an ignored position or a detached view gets no offsets.
 */
package com.brivinix.app.common.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing for linear, grid and staggered lists: [paddingHorizontal]/[paddingVertical] around the
 * edges of the list ([paddingTop] above the first row), [dividerHorizontal] between columns and
 * [dividerVertical] between rows. In a grid every column keeps the same width. Items for which
 * [ignore] answers true get no spacing.
 */
class UltraSpaceItemDecoration private constructor(
    private val paddingHorizontal: Int,
    private val paddingVertical: Int,
    private val paddingTop: Int,
    private val dividerHorizontal: Int,
    private val dividerVertical: Int,
    private val ignore: (Int) -> Boolean,
) : RecyclerView.ItemDecoration() {

    /**
     * Each setter returns the Builder, so calls chain. Values are in pixels.
     */
    class Builder {
        private var paddingHorizontal = 0
        private var paddingVertical = 0
        private var paddingTop = 0
        private var dividerHorizontal = 0
        private var dividerVertical = 0
        private var ignore: (Int) -> Boolean = { false }

        /**
         * The top padding defaults to the vertical value, and JvmOverloads gives Java callers the
         * two-argument form.
         */
        @JvmOverloads
        fun padding(horizontal: Int, vertical: Int, top: Int = vertical) = apply {
            paddingHorizontal = horizontal
            paddingVertical = vertical
            paddingTop = top
        }

        fun dividerWidth(horizontal: Int, vertical: Int) = apply {
            dividerHorizontal = horizontal
            dividerVertical = vertical
        }

        /**
         * Receives the adapter position. A true result leaves that item with zero offsets.
         */
        fun ignore(predicate: (position: Int) -> Boolean) = apply { ignore = predicate }

        fun build() = UltraSpaceItemDecoration(
            paddingHorizontal, paddingVertical, paddingTop, dividerHorizontal, dividerVertical, ignore
        )
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION comes for a view whose adapter item is gone, such as one being removed.
        if (position == RecyclerView.NO_POSITION || ignore(position)) return
        val count = state.itemCount
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                val lp = view.layoutParams as GridLayoutManager.LayoutParams
                val spanCount = lm.spanCount
                // Rows come from span groups: with 3 spans and 7 single-span items, item 6 is in
                // row 2, as is the last item, so only item 6 gets the bottom padding.
                val firstRow = lm.spanSizeLookup.getSpanGroupIndex(position, spanCount) == 0
                val lastRow = lm.spanSizeLookup.getSpanGroupIndex(position, spanCount) ==
                    lm.spanSizeLookup.getSpanGroupIndex(count - 1, spanCount)
                gridOffsets(outRect, lp.spanIndex, lp.spanSize, spanCount, firstRow, lastRow)
            }
            is StaggeredGridLayoutManager -> {
                val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val spanCount = lm.spanCount
                // A full-span item is treated as starting at column 0 and covering every column.
                val span = if (lp.isFullSpan) spanCount else 1
                val spanIndex = if (lp.isFullSpan) 0 else lp.spanIndex
                // Rows are estimated from positions: with 2 spans and 10 items, positions 0–1
                // count as the first row and 8–9 as the last.
                gridOffsets(outRect, spanIndex, span, spanCount, position < spanCount, position >= count - spanCount)
            }
            is LinearLayoutManager -> {
                // A vertical list puts paddingTop above the first item and dividerVertical above
                // each later one, with bottom padding only under the last. A horizontal list does
                // the same with the left and right sides.
                val first = position == 0
                val last = position == count - 1
                if (lm.orientation == RecyclerView.VERTICAL) {
                    outRect.set(
                        paddingHorizontal,
                        if (first) paddingTop else dividerVertical,
                        paddingHorizontal,
                        if (last) paddingVertical else 0
                    )
                } else {
                    outRect.set(
                        if (first) paddingHorizontal else dividerHorizontal,
                        paddingTop,
                        if (last) paddingHorizontal else 0,
                        paddingVertical
                    )
                }
            }
        }
    }

    private fun gridOffsets(outRect: Rect, spanIndex: Int, spanSize: Int, spanCount: Int, firstRow: Boolean, lastRow: Boolean) {
        // Each column takes the same share of the edges and gaps, so the widths stay equal.
        val share = (2 * paddingHorizontal + (spanCount - 1) * dividerHorizontal) / spanCount
        // In that example, columns 0, 1 and 2 get left offsets of 16, 8 and 0, and right offsets
        // of 0, 8 and 16, so each totals 16 and each gap is 8.
        val left = paddingHorizontal + spanIndex * (dividerHorizontal - share)
        // An item that spans several columns takes its right offset from the last column it
        // covers.
        val endIndex = spanIndex + spanSize - 1
        val right = share - (paddingHorizontal + endIndex * (dividerHorizontal - share))
        // Vertical spacing follows the linear rule: paddingTop above the first row, a divider
        // above the others, and bottom padding only under the last row.
        outRect.set(left, if (firstRow) paddingTop else dividerVertical, right, if (lastRow) paddingVertical else 0)
    }
}
