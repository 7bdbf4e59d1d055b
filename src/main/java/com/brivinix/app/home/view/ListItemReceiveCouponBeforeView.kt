/*
 * An Epoxy row that shows one image loaded from url and passes taps to a callback. Epoxy sets the
 * props, then calls bindView. The layout is inflated on the first bindView.
 */
package com.brivinix.app.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.framework.extension.loadImage
import app.home.binding.ListItemReceiveCouponBeforeBinding
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import kotlin.jvm.JvmOverloads

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ListItemReceiveCouponBeforeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ListItemReceiveCouponBeforeBinding by lazy { ListItemReceiveCouponBeforeBinding.inflate(LayoutInflater.from(context), this) }

    init {
        orientation = HORIZONTAL
    }


    @ModelProp
    var url: String? = null

    /**
     * Stored as the tag of the image view.
     */
    @ModelProp
    var popupAnimationTargetId: String? = null

    @CallbackProp
    var onClick: (() -> Unit)? = null

    @AfterPropsSet
    fun bindView() {
        // loadImage gets url unchanged, so a null url reaches the image loader as null.
        binding.ivImg.loadImage(url)
        binding.ivImg.tag = popupAnimationTargetId
        // The listener is set on the whole row, not only the image, and reads onClick at tap time.
        setOnClickListener { onClick?.invoke() }
    }

}
