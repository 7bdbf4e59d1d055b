/*
 * An Epoxy slogan row that shows a shimmer placeholder from construction until Epoxy first binds
 * it, then passes taps to an optional callback.
 */
package com.brivinix.app.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.framework.extension.removeShimmer
import app.framework.extension.showShimmer
import app.home.binding.ListItemSloganBinding
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import kotlin.jvm.JvmOverloads

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ListItemSloganView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attributeSet, defStyleAttr) {


    /**
     * init reads this binding, so the layout is inflated when the view is constructed, not lazily
     * at bind time.
     */
    private val binding: ListItemSloganBinding by lazy { ListItemSloganBinding.inflate(LayoutInflater.from(context), this) }

    init {
        orientation = VERTICAL
        // The shimmer runs from here until the first bindView removes it. A recycled row that is
        // bound again does not show the shimmer again.
        binding.lySlogan.showShimmer()
    }

    @CallbackProp
    var onClick: (() -> Unit)? = null

    @AfterPropsSet
    fun bindView() {
        binding.lySlogan.removeShimmer()
        // The listener covers the whole row and reads onClick at tap time.
        setOnClickListener { onClick?.invoke() }
    }

}
