/*
 * A text button that shows add-to-cart state. It starts with the primary button style and the
 * add-cart label, and updateStatus maps one of four stock states to a label, an opacity, an
 * enabled flag and a background tint.
 */
package com.brivinix.app.framework.widget.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brivinix.app.framework.R

class AddCartButton constructor(
    context: Context,
    attributeSet: AttributeSet?
) : AppCompatTextView(context, attributeSet) {
    enum class ProductStockStatus {
        OUT_OF_STOCK, WAITING_STOCK, DISABLE, ABLE
    }

    /**
     * Holds the state last passed to updateStatus; assigning it directly changes nothing on
     * screen.
     */
    var status : ProductStockStatus = ProductStockStatus.ABLE

    /**
     * Read during construction, before updateStatus has run, so it keeps the tint from the layout
     * attributes and can be restored when the button leaves a stock state.
     */
    private val defaultTint: ColorStateList? = backgroundTintList

    init {
        setTextAppearance(R.style.PrimaryButtonStyle)
        text = context.getString(R.string.tip_add_cart)
    }

    /**
     * Text, alpha, enabled state and background tint are reset on every call; the two stock
     * states then apply their own tint.
     */
    fun updateStatus(status: ProductStockStatus) {
        this.status = status
        var tip = R.string.tip_add_cart
        var alpha = 1.0f
        var enable = true
        backgroundTintList = defaultTint
        when(status) {
            ProductStockStatus.DISABLE -> {
                // DISABLE is the only state that dims the button to 40% and blocks clicks; both
                // stock states keep the button enabled.
                alpha = 0.4f
                enable = false
            }
            ProductStockStatus.ABLE -> {}
            ProductStockStatus.OUT_OF_STOCK -> {
                val tint = R.color.accent_gray
                tip = R.string.tip_out_of_stock
                backgroundTintList = ColorStateList.valueOf(context.getColor(tint));
            }
            ProductStockStatus.WAITING_STOCK -> {
                val tint = R.color.accent_yellow
                tip = R.string.tip_over_sell
                backgroundTintList = ColorStateList.valueOf(context.getColor(tint));
            }
        }
        text = context.getString(tip)
        setAlpha(alpha)
        isEnabled = enable;
    }
}
