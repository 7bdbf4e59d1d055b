/*
 * An Epoxy model view that shows a status block with an icon, a message and a retry action on a
 * chosen background, spaced by top and bottom margins given in dp. Epoxy assigns every prop first,
 * then bind pushes them into the binding's lyStatus view.
 */
package com.brivinix.app.common.business.product.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.Dimension
import app.binding2.StatusViewBinding
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.brivinix.app.framework.R
import app.framework.extension.dpToPx

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT, fullSpan = true)
class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first access, which happens inside bind, so the layout exists before any prop is
     * applied.
     */
    private val mBinding by lazy { StatusViewBinding.inflateInto(LayoutInflater.from(context), this) }

    @TextProp
    var message: CharSequence = ""

    @ModelProp
    var iconRes = R.drawable.ic_state_network_error

    @ModelProp
    var bgRes = R.color.transparent

    @CallbackProp
    var onRetry: (() -> Unit)? = null

    @AfterPropsSet
    fun bind() {
        with(mBinding.lyStatus) {
            // Edits the existing params in place; the dp props go through dpToPx before use, and
            // reassigning layoutParams makes the view pick up the new margins.
            val layoutParams = layoutParams as MarginLayoutParams
            layoutParams.topMargin = dpToPx(marginTop)
            layoutParams.bottomMargin = dpToPx(marginBottom)
            this.layoutParams = layoutParams
        }
        with(mBinding.lyStatus) {
            // The lambda reads onRetry only when retry fires, so it uses whatever callback is set
            // at that moment and does nothing when it is null.
            showError(iconRes, message) {
                onRetry?.invoke()
            }
            setBgRes(bgRes)
        }
    }

    /**
     * Without a value from the model, the top margin defaults to 24 dp and the bottom margin to 96
     * dp.
     */
    @Dimension(unit = Dimension.DP)
    @ModelProp(defaultValue = "DEFAULT_MARGIN_TOP")
    var marginTop = DEFAULT_MARGIN_TOP

    @Dimension(unit = Dimension.DP)
    @ModelProp(defaultValue = "DEFAULT_MARGIN_BOTTOM")
    var marginBottom = DEFAULT_MARGIN_BOTTOM

    companion object {
        const val DEFAULT_MARGIN_TOP = 24
        const val DEFAULT_MARGIN_BOTTOM = 96
    }
}
