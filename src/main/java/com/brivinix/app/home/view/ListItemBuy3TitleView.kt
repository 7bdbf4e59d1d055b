/*
 * Shows a group header row in an Epoxy list: Epoxy sets groupData and onItemClick, and onPropsSet
 * fills the title image and the view-more text and makes the whole row clickable.
 */
package com.brivinix.app.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.brivinix.app.common.bean.GroupData
import com.brivinix.app.home.R
import app.home.binding.ListItemBuy3TitleViewBinding
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import app.framework.extension.dpToPx
import app.framework.extension.loadScaledImage

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal  class ListItemBuy3TitleView : FrameLayout {



    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    @set:CallbackProp
    var onItemClick: (() -> Unit)? = null
    @set:ModelProp
    var groupData: GroupData? = null

    private val mBinding: ListItemBuy3TitleViewBinding by lazy {
        ListItemBuy3TitleViewBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }


    private fun bindGroup(groupData: GroupData?) {

        // The image loads only when the URL, width and height are all present. Otherwise nothing
        // is loaded into titleIcon.
        if (groupData?.titleImg != null && groupData.titleImgWidth != null && groupData.titleImgHeight != null) {

            // A fixed 120dp target width is passed along with the image's original width and
            // height.
            mBinding.titleIcon.loadScaledImage(
                url = groupData?.titleImg!!,
                targetWidth = 120.dpToPx(),
                originWidth =  groupData.titleImgWidth!!.toInt(),
                originHeight =  groupData.titleImgHeight!!.toInt(),
             )
        }

        mBinding.moreText.setText(R.string.home_view_more)
        // The callback is read at click time, so the row uses whatever onItemClick is set when
        // tapped.
        mBinding.root.setOnSingleClickListener { onItemClick?.invoke() }
    }

    /**
     * Rebinds after each prop update; a reused view whose new group lacks image data keeps the
     * earlier title image.
     */
    @AfterPropsSet
    fun onPropsSet() {
        bindGroup(groupData)
    }
}
