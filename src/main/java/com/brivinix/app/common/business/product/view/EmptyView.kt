/*
 * An Epoxy model view that fills its whole slot with one inflated layout,
 * R.layout.layout_product_empty unless layoutRes says otherwise, and hands that layout's root to a
 * caller callback for setup. Epoxy sets the props, then calls bind; clear runs when the view is
 * recycled.
 */
package com.brivinix.app.common.business.product.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.brivinix.app.common.R

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT, fullSpan = true)
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @ModelProp
    var layoutRes = R.layout.layout_product_empty

    @CallbackProp
    var onViewBindListener: ((view: View) -> Unit)? = null

    @OnViewRecycled
    fun clear() {
        // bind() replaces the inflated layout each time; this removal releases it when the view
        // is recycled.
        removeAllViews()
        onViewBindListener = null
    }

    @AfterPropsSet
    fun bind() {
        // Drops the previous inflation so a rebind, possibly with another layoutRes, leaves
        // exactly one child instead of stacking layouts.
        removeAllViews()
        val rootView = LayoutInflater.from(context).inflate(layoutRes, this, false)
        addView(rootView)

        onViewBindListener?.invoke(rootView)
    }
}
