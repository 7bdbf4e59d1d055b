/*
 * Renders a home list card whose background spans half the screen width less 12 dp. Epoxy sets its
 * props, and then bindContent sizes and loads the background and head images, fills in the first
 * body entry and attaches debounced click handlers. Both click paths do the same two things: they
 * send a click event with a card key under the current pageKey, then open that item's action URI
 * through DeepLinkRouter. Exposure is reported separately, when Epoxy delivers visibility state 2.
 */
package com.brivinix.app.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import app.binding2.SmallCardStyle4ItemBinding
import app.cache2.DeepLinkRouter
import com.brivinix.app.common.business.product.bean.SmallCardStyle4
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.loadImage
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import `in`.AnalyticsTracker
import `in`.InputData

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ListItemSmallCardStyle4View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    var smallCardStyle4: SmallCardStyle4? = null

    @set:ModelProp
    var pageKey: String? = null

    @set:CallbackProp
    var onItemClick: ((View?) -> Unit)? = null

    /**
     * Inflated and attached to this FrameLayout the first time it is used, which is the first
     * bindContent call.
     */
    private val mBinding: SmallCardStyle4ItemBinding by lazy {
        SmallCardStyle4ItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @AfterPropsSet
    fun bindContent() {
        val mCardView = mBinding.root
        // This listener reads smallCardStyle4 at click time, so it always acts on the latest bound
        // props. A click is dropped unless more than DEFAULT_CLICK_INTERVAL ms have passed since
        // the last accepted click stored for this view.
        mCardView.setOnClickListener {
            //多次点击
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = KotlinExtendUtils.getLastClickTime(mCardView)
            if (currentTimeMillis - lastClickTime > KotlinExtendUtils.DEFAULT_CLICK_INTERVAL) {
                KotlinExtendUtils.setLastClickTime(mCardView, currentTimeMillis)
                reportClick(smallCardStyle4?.cardKey)
                openAction(smallCardStyle4?.action, context)
            }
        }
        //背景图
        val bgImgMaxWidth = (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(24)) / 2
        // The width above is half of the screen width minus 24 dp. For example, a 1080 px screen
        // with 24 dp equal to 72 px gives 504 px.
        val bgImgMaxHeight = DensityUtils.dpToPx(107)
        val bgImgSize =
            ImageSizeHelper.getScaleSize(
                false,
                bgImgMaxWidth,
                bgImgMaxHeight,
                smallCardStyle4?.bgImgWidth?.toInt(),
                smallCardStyle4?.bgImgHeight?.toInt()
            )
        // The background is always laid out at the full max width and takes only the height from
        // getScaleSize.
        val layoutParamBgImg = mBinding.ivBackground.layoutParams
        layoutParamBgImg.width = bgImgMaxWidth
        layoutParamBgImg.height = bgImgSize.second
        mBinding.ivBackground.layoutParams = layoutParamBgImg

        // A null or empty url becomes an empty string; otherwise getFeedListUrl derives a url for
        // the max width.
        val bgImgUrl = smallCardStyle4?.bgImg.let {
            if (it.isNullOrEmpty()) "" else ImageSizeHelper.getFeedListUrl(it, bgImgMaxWidth)
        }
        mBinding.ivBackground.loadImage(bgImgUrl)

        //头部
        val headImgMaxWidth = DensityUtils.dpToPx(85)
        val headImgMaxHeight = DensityUtils.dpToPx(22)
        val headImgSize =
            ImageSizeHelper.getScaleSize(
                true,
                headImgMaxWidth,
                headImgMaxHeight,
                smallCardStyle4?.headImgWidth?.toInt(),
                smallCardStyle4?.headImgHeight?.toInt()
            )
        // This mirrors the background: the head keeps a fixed 22 dp height and takes only its
        // width from the scaled pair.
        val layoutParamHead = mBinding.ivHead.layoutParams
        layoutParamHead.width = headImgSize.first
        layoutParamHead.height = headImgMaxHeight
        mBinding.ivHead.layoutParams = layoutParamHead
        mBinding.ivHead.loadImage(smallCardStyle4?.headImg)

        //body链接
        val bodyItem = smallCardStyle4?.bodyItems?.getOrNull(0)

        // Only the first body entry is shown. With no entries, bodyItem is null, the brand image
        // loads an empty string and both texts are set to null.
        val bodyImg = bodyItem?.img
        if (!bodyImg.isNullOrEmpty()) {
            mBinding.ivBrand.loadImage(bodyImg)
        } else {
            mBinding.ivBrand.loadImage("")
        }

        mBinding.tvBrandName.text = bodyItem?.title
        mBinding.tvGo.text = bodyItem?.subTitle

        var mBody = mBinding.bodyLayout
        // This listener captures the bodyItem resolved during this bind, and it uses the same
        // per-view debounce as the card.
        mBody.setOnClickListener {
            //多次点击
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = KotlinExtendUtils.getLastClickTime(mBody)
            if (currentTimeMillis - lastClickTime > KotlinExtendUtils.DEFAULT_CLICK_INTERVAL) {
                KotlinExtendUtils.setLastClickTime(mBody, currentTimeMillis)
                reportClick(bodyItem?.cardKey)
                openAction(bodyItem?.action, mBinding.tvGo.context)
            }
        }
    }

    private fun buildTrackParams(cardKey: String?): Map<String, Any> {
        // A null or empty card key is reported as element_id "0".
        return mapOf("element_id" to (if (cardKey.isNullOrEmpty()) "0" else cardKey))
    }

    private fun reportClick(cardKey: String?) {
        // A missing pageKey is sent as an empty string.
        AnalyticsTracker.trackClick(InputData.ViewData(pageKey ?: "", "resource_position", null),
            buildTrackParams(cardKey))
    }

    private fun reportExpose(cardKey: String?) {
        AnalyticsTracker.trackExpose(InputData.ViewData(pageKey ?: "", "resource_position", null),
            buildTrackParams(cardKey))
    }

    private fun openAction(action: String?, context: Context?) {
        // Nothing is opened when either the action or the context is null.
        if (action != null && context != null) {
            DeepLinkRouter.openUri(context, action)
        }
    }

    @OnVisibilityStateChanged
    fun onVisibilityStateChanged(visibility: Int) {
        // Only state 2 reports an exposure, and only once smallCardStyle4 is set; every other
        // state is ignored.
        if (visibility == 2) {
            smallCardStyle4?.let {
                reportExpose(it.cardKey)
            }
        }
    }
}
