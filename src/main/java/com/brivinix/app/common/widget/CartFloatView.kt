/*
 * A floating cart widget that inflates its own layout as a child when it is constructed.
 */
package com.brivinix.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding2.FloatCartViewBinding

class CartFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        // Passing this with attachToParent true adds the layout under the FrameLayout, and the
        // binding stays local.
        val binding = FloatCartViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.imageCart
    }

    suspend fun addProduct() {

    }
}
