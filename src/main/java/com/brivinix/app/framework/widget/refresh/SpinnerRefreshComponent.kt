/*
 * Centres an indeterminate 24 dp spinner with 12 dp of padding above and below; on each state
 * change from the refresh layout it shows while the list is dragged or in the subclass's busy
 * state.
 */
package com.brivinix.app.framework.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ProgressBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The app's SmartRefreshLayout header and footer: a small spinner that shows while the list is
 * dragged and turns in [busyState].
 */
abstract class SpinnerRefreshComponent(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    private val busyState: RefreshState,
) : SimpleComponent(context, attrs, defStyleAttr) {

    private val progress = ProgressBar(context).apply { isIndeterminate = true }

    init {
        gravity = Gravity.CENTER
        // Converts dp to px: at density 3 the spinner is 72 px square, with 36 px of padding.
        val size = (24 * resources.displayMetrics.density).toInt()
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        addView(progress, LayoutParams(size, size).apply { addRule(CENTER_IN_PARENT) })
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // INVISIBLE rather than GONE keeps the spinner's space, so the component's height stays
        // the same between states.
        progress.visibility = if (newState == busyState || newState.isDragging) VISIBLE else INVISIBLE
    }
}
