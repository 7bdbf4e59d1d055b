/*
 * Draws and drives a video trim-range control. It shows two thumbs, dimmed masks over the excluded
 * parts, a white frame around the kept range, a white playhead bar and red grip marks. All
 * geometry is in pixels along a track that runs from thumbWidth to width - thumbWidth.
 * setCropDuration turns the duration limits into pixel widths and places the thumbs, and
 * toVideoPosition maps pixels back to time. onTouchEvent picks a drag target on ACTION_DOWN, keeps
 * it in state and moves the matching position on each move, while onProgress moves the playhead
 * from outside. Nothing is drawn until setCropDuration has run against a laid-out width.
 */
package com.brivinix.app.common.business.gallery.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.DensityUtils
import logging.Logger
import com.brivinix.app.common.utils.ResourceUtils

class VideoCropSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {
    /**
     * Callbacks for a gesture. onCropStart fires when a drag target is hit, and onCropFinish fires
     * on up or cancel. Only a playhead drag reports onSeek; after a thumb drag, the new range is
     * read through startPosition and endPosition.
     */
    interface OnCropListener {
        /**
         * position is in the same time unit as the duration passed to setCropDuration.
         */
        fun onSeek(position: Long)
        fun onCropStart()
        fun onCropFinish()
    }

    /**
     * Gap above and below the thumbs and frame, so the playhead bar, which spans the full height,
     * sticks out past them.
     */
    private val verticalPadding = DensityUtils.dpToFloatPx(8)
    private val thumbWidth = DensityUtils.dpToFloatPx(18)
    private val radius = DensityUtils.dpToFloatPx(6)
    private val borderWidth = DensityUtils.dpToFloatPx(2)
    private val pointWidth = DensityUtils.dpToFloatPx(3)
    private val pointHeight = DensityUtils.dpToFloatPx(16)
    private val pointRadius = DensityUtils.dpToFloatPx(1.5f)
    private val progressBarWidth = DensityUtils.dpToFloatPx(3f)
    private val progressBarRadius = DensityUtils.dpToFloatPx(2f)
    /**
     * One Paint is shared by every shape, so onDraw must set its color before each group of
     * shapes.
     */
    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }
    private val path by lazy {
        Path()
    }
    private val colorRed by lazy {
        ResourceUtils.getColor(this.context, R.color.accent_red)
    }
    private val colorWhite by lazy {
        Color.WHITE
    }
    private val colorMask by lazy {
        ResourceUtils.getColor(this.context, R.color.black_alpha40)
    }
    /**
     * Smallest and largest allowed distance in pixels between the two thumb positions, derived
     * from the duration limits in setCropDuration.
     */
    private var minCropWidth = 0f
    private var maxCropWidth = 0f
    private var totalDuration = 0L
    /**
     * The start thumb is drawn to the left of this x and the end thumb to the right of
     * endThumbPosition, so the two values bound the kept range itself.
     */
    private var startThumbPosition = 0f
    private var endThumbPosition = 0f
    /**
     * Center x of the playhead bar. The code that moves it keeps it between the two thumb
     * positions.
     */
    private var progressBarPosition = 0f
    private var onCropListener: OnCropListener? = null
    /**
     * Holds the drag target chosen on ACTION_DOWN until up or cancel resets it to STATE_IDLE.
     */
    private var state = STATE_IDLE

    /**
     * Start and end of the kept range as times, both derived from pixels on every read.
     */
    val startPosition get() = toVideoPosition(startThumbPosition)
    val endPosition get() = toVideoPosition(endThumbPosition)
    /**
     * Both positions are 0 until setCropDuration succeeds, which sets the start to thumbWidth.
     */
    val isInitialed get() = startThumbPosition != 0f && endThumbPosition != 0f
    /**
     * The hit area is the thumb's drawn rectangle, to the left of startThumbPosition and within
     * the vertical padding.
     */
    private fun isTouchStartThumb(x: Float, y: Float): Boolean {
        return x >= startThumbPosition - thumbWidth && x <= startThumbPosition
                && y >= verticalPadding && y <= height - verticalPadding
    }

    private fun isTouchEndThumb(x: Float, y: Float): Boolean {
        return x >= endThumbPosition && x <= endThumbPosition + thumbWidth
                && y >= verticalPadding && y <= height - verticalPadding
    }

    /**
     * Hit area is plus or minus progressBarWidth around the center, twice as wide as the drawn
     * bar, over the full height.
     */
    private fun isTouchProgressBar(x: Float, y: Float): Boolean {
        return x >= progressBarPosition - progressBarWidth && x <= progressBarPosition + progressBarWidth
                && y >= 0f && y <= height
    }

    /**
     * Linear map from the track to time. With thumbWidth 50, width 1100 and totalDuration 60000,
     * the track is 1000 px, so x 550 gives 60000 * 500 / 1000 = 30000.
     */
    private fun toVideoPosition(thumbPosition: Float): Long {
        return (totalDuration * (thumbPosition - thumbWidth) / (width - thumbWidth * 2)).toLong()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isInitialed) {
            Logger.log("startThumbPosition: $startThumbPosition, endThumbPosition: $endThumbPosition")

            // The left mask covers the track from its start up to the start thumb. It is inset by
            // borderWidth so it stays inside the frame lines.
            if (startThumbPosition > thumbWidth) {
                paint.color = colorMask
                canvas.drawRect(
                    thumbWidth,
                    verticalPadding + borderWidth,
                    startThumbPosition,
                    height - verticalPadding - borderWidth,
                    paint
                )
            }

            // The right mask covers the track from the end thumb to the track's end.
            if (endThumbPosition < width - thumbWidth / 2) {
                paint.color = colorMask
                canvas.drawRect(
                    endThumbPosition,
                    verticalPadding + borderWidth,
                    width - thumbWidth,
                    height - verticalPadding - borderWidth,
                    paint
                )
            }

            paint.color = colorWhite
            path.reset()
            // The radii array holds x,y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners, so only the outer left corners of the start thumb are rounded.
            // The end thumb below rounds only its right corners.
            path.addRoundRect(
                startThumbPosition - thumbWidth,
                (verticalPadding).toFloat(),
                startThumbPosition,
                (height - verticalPadding).toFloat(),
                floatArrayOf(
                    radius, radius, 0f, 0f, 0f, 0f, radius, radius
                ),
                Path.Direction.CW
            )
            canvas.drawPath(path, paint)
            path.reset()
            path.addRoundRect(
                endThumbPosition,
                (verticalPadding).toFloat(),
                endThumbPosition + thumbWidth,
                (height - verticalPadding).toFloat(),
                floatArrayOf(
                    0f, 0f, radius, radius, radius, radius, 0f, 0f
                ),
                Path.Direction.CW
            )
            canvas.drawPath(path, paint)
            // Top and bottom border lines join the two thumbs into one frame around the kept
            // range.
            canvas.drawRect(
                startThumbPosition,
                verticalPadding,
                endThumbPosition,
                verticalPadding + borderWidth,
                paint
            )
            canvas.drawRect(
                startThumbPosition,
                height - verticalPadding - borderWidth,
                endThumbPosition,
                height - verticalPadding,
                paint
            )

            // The bar is drawn after the masks and frame, still in white, so it stays on top of
            // them.
            val progressBarLeft = progressBarPosition - progressBarWidth / 2
            val progressBarRight = progressBarPosition + progressBarWidth / 2
            Logger.log("progressBarLeft: $progressBarLeft, progressBarRight: $progressBarRight")
            canvas.drawRoundRect(
                progressBarLeft,
                0f,
                progressBarRight,
                height.toFloat(),
                progressBarRadius,
                progressBarRadius,
                paint
            )

            // A red grip mark sits at the center of each thumb, both horizontally and vertically.
            paint.color = colorRed
            val pointTop = (height - pointHeight) / 2
            canvas.drawRoundRect(
                startThumbPosition - thumbWidth / 2 - pointWidth / 2,
                pointTop,
                startThumbPosition - thumbWidth / 2 + pointWidth / 2,
                pointTop + pointHeight,
                pointRadius,
                pointRadius,
                paint
            )
            canvas.drawRoundRect(
                endThumbPosition + thumbWidth / 2 - pointWidth / 2,
                pointTop,
                endThumbPosition + thumbWidth / 2 + pointWidth / 2,
                pointTop + pointHeight,
                pointRadius,
                pointRadius,
                paint
            )
        }
    }

    fun onProgress(progress: Long, duration: Long) {
        // Maps progress/duration onto the track using the given duration, not totalDuration.
        // Example with a 1000 px track and thumbWidth 50: progress 15000 of 60000 gives 50 + 250 =
        // 300.
        val newProgressBarPosition = (thumbWidth + (width - thumbWidth * 2) * progress / duration)
        if (progressBarPosition != newProgressBarPosition) {
            // The result is clamped into the kept range. The view is redrawn only when the raw
            // value differs from the current one.
            progressBarPosition = when {
                newProgressBarPosition < startThumbPosition -> startThumbPosition
                newProgressBarPosition > endThumbPosition -> endThumbPosition
                else -> newProgressBarPosition
            }
            invalidate()
        }
        Logger.log("onProgress -> progressBarPosition: $progressBarPosition")
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        Logger.log("x: ${event.x}, y: ${event.y}, startThumbPosition: $startThumbPosition, endThumbPosition: $endThumbPosition")
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Targets are tested in this order, so where hit areas overlap, the start thumb
                // wins over the end thumb, and both win over the playhead. Returning true claims
                // the gesture so that later moves arrive here.
                when {
                    isTouchStartThumb(event.x, event.y) -> {
                        Logger.log("StartThumb start drag")
                        state = STATE_DRAG_START_BAR
                        onCropListener?.onCropStart()
                        return true
                    }
                    isTouchEndThumb(event.x, event.y) -> {
                        Logger.log("EndThumb start drag")
                        state = STATE_DRAG_END_BAR
                        onCropListener?.onCropStart()
                        return true
                    }
                    isTouchProgressBar(event.x, event.y) -> {
                        Logger.log("ProgressBar start drag")
                        state = STATE_DRAG_PROGRESS_BAR
                        onCropListener?.onCropStart()
                        return true
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                when (state) {
                    STATE_DRAG_START_BAR -> {
                        Logger.log("StartThumb dragging")
                        // keep the start thumb at or right of thumbWidth
                        // and endThumbPosition - start within [minCropWidth, maxCropWidth]
                        val clampedX = if (event.x < thumbWidth) thumbWidth else event.x
                        val newStartThumbPosition = when {
                            // If the resulting width breaks a limit, the direction picks the snap.
                            // Moving left widens the range, so it snaps to end - max; moving right
                            // snaps to end - min. With end 300, min 50 and max 250, x 280 gives
                            // 250.
                            minCropWidth <= endThumbPosition - clampedX && endThumbPosition - clampedX <= maxCropWidth ->
                                clampedX
                            else -> when {
                                clampedX < startThumbPosition ->
                                    endThumbPosition - maxCropWidth
                                else ->
                                    endThumbPosition - minCropWidth
                            }
                        }
                        startThumbPosition = newStartThumbPosition
                        // The playhead jumps to the thumb with its left edge on the start
                        // position. No onSeek is sent for thumb drags.
                        progressBarPosition = newStartThumbPosition + progressBarWidth / 2
                        invalidate()
                        return true
                    }
                    STATE_DRAG_END_BAR -> {
                        Logger.log("EndThumb dragging")
                        // Mirrors the start-thumb logic: x is clamped to the track's end and the
                        // width is checked against start, snapping to start + max when moving
                        // right and to start + min when moving left.
                        val clampedX = if (event.x > width - thumbWidth) width - thumbWidth else event.x
                        val newEndThumbPosition = when {
                            minCropWidth <= clampedX - startThumbPosition && clampedX - startThumbPosition <= maxCropWidth ->
                                clampedX
                            else -> when {
                                clampedX > endThumbPosition ->
                                    startThumbPosition + maxCropWidth
                                else ->
                                    startThumbPosition + minCropWidth
                            }
                        }
                        endThumbPosition = newEndThumbPosition
                        // The playhead's right edge is placed on the end thumb position.
                        progressBarPosition = newEndThumbPosition - progressBarWidth / 2
                        invalidate()
                        return true
                    }
                    STATE_DRAG_PROGRESS_BAR -> {
                        Logger.log("Progress dragging")
                        // The playhead is clamped into the kept range and its center is reported
                        // as a time through onSeek.
                        val newProgressBarPosition = when (event.x) {
                            in startThumbPosition..endThumbPosition -> event.x
                            else -> when {
                                event.x < startThumbPosition -> startThumbPosition
                                else -> endThumbPosition
                            }
                        }
                        progressBarPosition = newProgressBarPosition
                        onCropListener?.onSeek(toVideoPosition(newProgressBarPosition))
                        invalidate()
                        return true
                    }
                }
            }
            // Resets state and reports onCropFinish for every up or cancel that reaches here,
            // whatever the state was.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                state = STATE_IDLE
                onCropListener?.onCropFinish()
            }
        }
        // Events that are not claimed above, including a down that hits nothing, fall through to
        // the default View handling.
        return super.onTouchEvent(event)
    }

    fun setCropDuration(maxDuration: Long, minDuration: Long, duration: Long, listener: OnCropListener) {
        Logger.log("maxDuration: $maxDuration, minDuration: $minDuration, duration: $duration")
        // Calls that break either rule are ignored entirely, leaving the positions, durations and
        // listener unchanged.
        if (maxDuration > minDuration && duration >= minDuration) {
            totalDuration = duration
            onCropListener = listener
            measure(0, 0)
            startThumbPosition = thumbWidth
            // A video no longer than maxDuration starts fully selected across the whole track.
            // Example with a 1000 px track, min 3000 and duration 10000: minCropWidth is 300 and
            // maxCropWidth is 1000.
            if (duration <= maxDuration) {
                // video no longer than maxDuration
                minCropWidth = (width - thumbWidth * 2) * minDuration / duration
                maxCropWidth = width - thumbWidth * 2
                endThumbPosition = width - thumbWidth
            } else {
                // video longer than maxDuration
                minCropWidth = (width - thumbWidth * 2) * minDuration / duration
                maxCropWidth = (width - thumbWidth * 2) * maxDuration / duration
                // A longer video starts with a window of exactly maxDuration from the start. With
                // a 1000 px track, min 3000, max 15000 and duration 60000, the widths are 50 and
                // 250, so the end is 50 + 250 = 300.
                endThumbPosition = startThumbPosition + maxCropWidth
            }
            // The playhead starts at the start thumb.
            progressBarPosition = startThumbPosition
            Logger.log("width: $width, height: $height, leftThumbPosition: $startThumbPosition, rightThumbPosition: $endThumbPosition, minCropWidth: $minCropWidth, maxCropWidth: $maxCropWidth")
            invalidate()
        }
    }

    companion object {
        /**
         * Drag targets held in state; STATE_IDLE means no drag is active.
         */
        private const val STATE_IDLE = 0
        private const val STATE_DRAG_START_BAR = 1
        private const val STATE_DRAG_END_BAR = 2
        private const val STATE_DRAG_PROGRESS_BAR = 3
    }
}
