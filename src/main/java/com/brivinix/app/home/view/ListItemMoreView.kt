/*
 * An Epoxy item view that shows the more-item layout centred in a vertical column and passes taps
 * to an optional callback. Epoxy sets onClick and then calls bindView.
 */
package com.brivinix.app.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.home.binding.MoreItemBinding
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import kotlin.jvm.JvmOverloads

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT)
class ListItemMoreView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    private val binding: MoreItemBinding by lazy { MoreItemBinding.inflateInto(LayoutInflater.from(context), this) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    @CallbackProp
    var onClick: (() -> Unit)? = null


    @AfterPropsSet
    fun bindView() {
        // The listener goes on the binding root, not on this layout. It reads onClick at tap time,
        // so a null callback makes the tap do nothing.
        binding.root.setOnClickListener { onClick?.invoke() }
    }
}
