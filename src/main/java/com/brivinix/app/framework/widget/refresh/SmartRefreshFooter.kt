package com.brivinix.app.framework.widget.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.constant.RefreshState

/** The app's pull-up footer of SmartRefreshLayout: a small spinner that turns while the next page loads. */
class SmartRefreshFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SpinnerRefreshComponent(context, attrs, defStyleAttr, RefreshState.Loading), RefreshFooter
