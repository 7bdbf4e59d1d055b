/*
 * Lets the user drag one chosen child, dragView, around this layout and snaps it to the left or
 * right side on release. A ViewDragHelper does the capture and movement. The touch overrides pass
 * events to it, and its callback keeps the child inside the padding while dragging. onViewReleased
 * picks a resting spot from the offsets given to setEdges. computeScroll then drives the slide to
 * that spot frame by frame, and the same spot is written into the child's margins.
 */
package com.brivinix.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * 可拖拽FrameLayout
 */
class DraggableFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is the only child that tryCaptureView accepts; while it is null, no drag starts.
     */
    var dragView: View? = null

    /**
     * These offsets are used only when choosing the resting spot on release; the drag clamps use
     * padding instead.
     */
    private var leftEdgePx = 0
    private var topEdgePx = 0
    private var rightEdgePx = 0
    private var bottomEdgePx = 0

    private var viewDragHelper: ViewDragHelper? = null

    init {
        viewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {

            private var mDownX = 0
            private var mDownY = 0
            private var mDownTime = 0L

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                val fullWidth = measuredWidth
                val fullHeight = measuredHeight
                val left = releasedChild.left
                val top = releasedChild.top

                if (dragView == releasedChild) {
                    val realLeft = calcRealLeft(left, releasedChild.width, fullWidth)
                    val realTop = calcRealTop(top, releasedChild.height, fullHeight)
                    // computeScroll keeps stepping the slide that this starts. The margins are
                    // also set to the target, so a later layout pass puts the child in the same
                    // place.
                    viewDragHelper?.smoothSlideViewTo(releasedChild, realLeft, realTop)
                    updateLayoutParams(releasedChild, realLeft, realTop)
                    ViewCompat.postInvalidateOnAnimation(this@DraggableFrameLayout)
                }
            }

            override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
                super.onViewCaptured(capturedChild, activePointerId)
                mDownX = capturedChild.left
                mDownY = capturedChild.top
                mDownTime = System.currentTimeMillis()
            }

            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return dragView == child
            }

            // Example: with height 2000, no padding and a child 300 tall, a requested top of 1900
            // becomes 1700.
            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                val topBound = paddingTop
                val bottomBound = measuredHeight - paddingBottom - child.height
                return when {
                    top < topBound -> topBound
                    top > bottomBound -> bottomBound
                    else -> top
                }
            }

            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                val leftBound = paddingStart
                val rightBound = measuredWidth - paddingEnd - child.width
                return when {
                    left < leftBound -> leftBound
                    left > rightBound -> rightBound
                    else -> left
                }
            }

            // ViewDragHelper starts a drag on a child that handles clicks only when this range is
            // above zero. The value is the child's free travel inside the padding.
            override fun getViewVerticalDragRange(child: View): Int {
                return measuredHeight - paddingTop - paddingBottom - child.height
            }

            override fun getViewHorizontalDragRange(child: View): Int {
                return measuredWidth - paddingStart - paddingEnd - child.width
            }
        })
    }

    fun setEdges(leftEdgePx: Int, topEdgePx: Int, rightEdgePx: Int, bottomEdgePx: Int) {
        this.leftEdgePx = leftEdgePx
        this.topEdgePx = topEdgePx
        this.rightEdgePx = rightEdgePx
        this.bottomEdgePx = bottomEdgePx
    }

    /**
     * This runs while drawing. continueSettling(true) moves the child one step and returns true
     * until the slide ends, so another frame is requested.
     */
    override fun computeScroll() {
        val continueNeeded = viewDragHelper?.continueSettling(true) ?: false
        if (continueNeeded) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.actionMasked) {
            // An up or cancel resets the helper and is never intercepted, so a plain tap still
            // reaches the child as a click.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // 停止拖动操作
                viewDragHelper?.cancel()
                false
            }
            else -> {
                // The helper returns true once a drag on dragView passes the touch slop. From then
                // on this layout handles the gesture and onTouchEvent receives it.
                viewDragHelper?.shouldInterceptTouchEvent(ev) ?: super.onInterceptTouchEvent(ev)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val helper = viewDragHelper ?: return super.onTouchEvent(event)
        helper.processTouchEvent(event)
        return true
    }

    /**
     * The side is chosen by the child's center. Width 1080, child 200 and left 500 give center
     * 600, which is at or past 540, so with rightEdgePx 24 the result is 856. A center left of the
     * middle gives leftEdgePx.
     */
    private fun calcRealLeft(left: Int, childWidth: Int, fullWidth: Int): Int {
        val centerX = fullWidth / 2
        val viewCenterX = left + childWidth / 2
        return if (viewCenterX >= centerX) {
            // 贴右边
            fullWidth - childWidth - rightEdgePx
        } else {
            // 贴左边
            leftEdgePx
        }
    }

    /**
     * The half is chosen by the child's top, not its center. With height 2000, child 300 and
     * bottomEdgePx 50, top 1800 becomes 1650. Top 20 with topEdgePx 60 becomes 60. Any other top
     * is kept.
     */
    private fun calcRealTop(top: Int, childHeight: Int, fullHeight: Int): Int {
        if (top >= fullHeight / 2) {
            // 浮窗在下半部分

            if (top + childHeight + bottomEdgePx > fullHeight) {
                return fullHeight - childHeight - bottomEdgePx
            }
        } else {
            // 浮窗在上半部分

            if (top < topEdgePx) {
                return topEdgePx
            }
        }

        return top
    }

    /**
     * Sets width and height to the current size and subtracts padding from the position: left 856
     * with paddingLeft 16 gives leftMargin 840.
     */
    private fun updateLayoutParams(view: View, left: Int, top: Int) {
        val layoutParams = view.layoutParams as? LayoutParams
        // NO_GRAVITY makes the margins count from the padded top-left corner.
        layoutParams?.gravity = Gravity.NO_GRAVITY
        layoutParams?.width = view.width
        layoutParams?.height = view.height
        layoutParams?.leftMargin = left - paddingLeft
        layoutParams?.topMargin = top - paddingTop
        view.layoutParams = layoutParams
    }
}
