/*
 * Implements a load-more footer for SmartRefreshLayout that turns two footer drag states into
 * LoadMoreListener calls. Unlike the header it inflates no layout, so it shows only the children
 * given to it from XML. Every other RefreshFooter callback is a no-op or returns a fixed value,
 * and no call order is required beyond what the refresh layout drives.
 */
package com.brivinix.app.discovery.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

@SuppressLint("RestrictedApi")
class DiscoveryProductListLoadMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), com.scwang.smart.refresh.layout.api.RefreshFooter {

    /**
     * While this is null, footer state changes have no effect.
     */
    var listener: LoadMoreListener? = null

    interface LoadMoreListener {
        fun onLoadMore()
        fun onIdle()
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Only footer states are considered. PullUpToLoad calls onLoadMore and ReleaseToLoad calls
        // onIdle; other states are dropped.
        if (newState.isFooter) {
            when (newState) {
                RefreshState.PullUpToLoad -> listener?.onLoadMore()
                RefreshState.ReleaseToLoad -> listener?.onIdle()
                else -> {}
            }
        }
    }

    override fun getView(): View {
        return this
    }

    /**
     * The footer moves together with the content while the user drags up.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    /**
     * Zero means no extra delay before the footer closes once loading finishes.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    /**
     * Returning false reports that this footer does not handle the no-more-data state itself.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return false
    }


}
