package com.brivinix.app.framework.widget.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.constant.RefreshState

/** The app's pull-down header of SmartRefreshLayout: a small spinner that turns while the list refreshes. */
class SmartRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SpinnerRefreshComponent(context, attrs, defStyleAttr, RefreshState.Refreshing), RefreshHeader
