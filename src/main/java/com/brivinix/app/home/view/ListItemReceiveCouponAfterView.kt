/*
 * An Epoxy row that shows a group's background image, a title icon and a rich-text subtitle, and
 * passes taps to a callback. Epoxy sets groupData, popupAnimationTargetId and onClick, then calls
 * bindView. bindView writes every field again on each bind, so a recycled row shows only the
 * current props. A null groupData leaves the images without a source and clears the subtitle.
 */
package com.brivinix.app.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.framework.extension.loadImage
import app.framework.extension.loadImageWithShimmer
import app.framework.extension.setWidthByRatio
import app.home.binding.ReceiveCouponAfterBinding
import com.bumptech.glide.request.RequestOptions
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.brivinix.app.common.bean.GroupData
import kotlin.jvm.JvmOverloads
import androidx.core.text.HtmlCompat

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ListItemReceiveCouponAfterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Nothing reads the binding in init, so the layout is inflated on the first bindView.
     */
    private val binding: ReceiveCouponAfterBinding by lazy { ReceiveCouponAfterBinding.inflate(LayoutInflater.from(context), this) }

    init {
        orientation = HORIZONTAL
    }

    @ModelProp
    var groupData: GroupData? = null

    /**
     * Stored as the tag of the slogan layout.
     */
    @ModelProp
    var popupAnimationTargetId: String? = null

    @CallbackProp
    var onClick: (() -> Unit)? = null

    @AfterPropsSet
    fun bindView() {
        val binding = this.binding
        binding.listItemReceiveCouponAfterLySlogan.tag = popupAnimationTargetId
        binding.listItemReceiveCouponAfterLySlogan.loadImage(groupData?.bgImg)
        // The icon's width is set from the title image's stored dimensions before the image loads.
        binding.ivIcon.setWidthByRatio(groupData?.titleImgWidth, groupData?.titleImgHeight)
        // override(Int.MIN_VALUE) matches Glide's original-size constant, so the icon is fetched
        // at source size.
        binding.ivIcon.loadImageWithShimmer(groupData?.titleImg.orEmpty(), requestOptions = RequestOptions().override(Int.MIN_VALUE))

        // A null subTitleRich makes let return null, and setText(null) clears any text left from a
        // recycled row.
        groupData?.subTitleRich?.let { HtmlCompat.fromHtml(it, 0) }.also { binding.titleText.setText(it) }
        // A TextView runs marquee scrolling only while selected or focused, so this starts any
        // marquee the layout sets.
        binding.titleText.isSelected = true
        setOnClickListener { onClick?.invoke() }
    }

}
