/*
 * Implements a pull-to-refresh header for SmartRefreshLayout that inflates its own layout and
 * passes that layout's binding to a listener as the drag changes state. The refresh layout drives
 * the view through the RefreshHeader callbacks, and only onStateChanged does any work. The other
 * callbacks are no-ops or return fixed values, so any change to the title or arrow after
 * construction is up to the LoadHeaderListener implementation.
 */
package com.brivinix.app.discovery.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.LoadHeaderBinding
import logging.Logger
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class DiscoveryProductListLoadHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), RefreshHeader {
    /**
     * The binding is inflated and attached to this view at construction. It is declared before the
     * init block because Kotlin runs property initializers and init blocks in source order, and
     * init reads it.
     */
    private val binding = LoadHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvTitle.text = ""
        // The arrow starts rotated 180 degrees. Listeners receive the binding and can rotate it
        // again.
        binding.ivArrow.rotation = 180f
    }

    /**
     * While this is null, state changes are only logged.
     */
    var listener: LoadHeaderListener? = null

    /**
     * Both callbacks receive the same binding, so the receiver edits the header's views directly.
     */
    interface LoadHeaderListener {
        fun onPulled(binding: LoadHeaderBinding)
        fun onTriggered(binding: LoadHeaderBinding)
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        Logger.d("onStateChanged: $newState")
        // Only header states are forwarded. PullDownToRefresh goes to onTriggered and
        // ReleaseToRefresh to onPulled; every other state is dropped.
        if (newState.isHeader) {
            when (newState) {
                RefreshState.PullDownToRefresh -> {
                    listener?.onTriggered(binding)
                }

                RefreshState.ReleaseToRefresh -> {
                    listener?.onPulled(binding)
                }

                else -> {}
            }
        }
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the layout move the header together with the content as it is dragged.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    /**
     * Returning 0 asks for no extra delay before the layout closes the header after a refresh
     * finishes.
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
}
