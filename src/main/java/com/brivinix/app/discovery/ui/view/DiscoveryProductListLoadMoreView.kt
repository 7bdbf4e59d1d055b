package com.brivinix.app.discovery.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import q50.e_2
import q50.f_2
import r50.b_2
import r50.c_2

@SuppressLint("RestrictedApi")
class DiscoveryProductListLoadMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), q50.c_2 {

    /**
     * With no listener, every state change is ignored.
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

    override fun onInitialized(kernel: e_2, height: Int, maxDragHeight: Int) {

    }

    override fun onReleased(refreshLayout: f_2, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: f_2, height: Int, maxDragHeight: Int) {

    }

    override fun onStateChanged(
        refreshLayout: f_2,
        oldState: b_2,
        newState: b_2
    ) {
        // Only states whose b flag is set are considered. b_2.j calls onLoadMore and b_2.n calls
        // onIdle; other states are dropped.
        if (newState.b) {
            when (newState) {
                b_2.j -> listener?.onLoadMore()
                b_2.n -> listener?.onIdle()
                else -> {}
            }
        }
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): c_2 {
        return c_2.d
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onFinish(refreshLayout: f_2, success: Boolean): Int {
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
     * Always returns false whatever noMoreData is, and keeps no state.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return false
    }


}
