package app.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import app.framework.extension.loadImage
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.home.R
import com.brivinix.app.home.bean.MarketingStyle2
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.cache2.DeepLinkRouter

/**
 * Marketing Style 2 Carousel Adapter (Home Page Banner)
 * Horizontal carousel with main image and small overlay images (up to 3 overlays)
 *
 * Features:
 * - Image sizes scaled from the width/height in the data
 * - Fault-tolerant overlay rendering (missing overlays are hidden)
 */
class MarketingStyle2CarouselAdapter : BaseBannerAdapter<MarketingStyle2>() {

    companion object {
        const val VIEW_TYPE_IMAGE = 0
    }

    override fun getViewType(position: Int): Int = VIEW_TYPE_IMAGE

    override fun getLayoutId(viewType: Int): Int = R.layout.item_marketing_style2

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder<MarketingStyle2> {
        return ImageViewHolder(itemView)
    }

    /**
     * createViewHolder always returns an ImageViewHolder, so this check passes for every holder
     * built here.
     */
    override fun onBindView(holder: BaseViewHolder<MarketingStyle2>, data: MarketingStyle2, position: Int, pageSize: Int) {
        if (holder is ImageViewHolder) {
            holder.bindData(data)
        }
    }

    inner class ImageViewHolder(itemView: View) : BaseViewHolder<MarketingStyle2>(itemView) {
        private val ivBackground: ImageView = itemView.findViewById(R.id.iv_background)
        private val ivStart: ImageView = itemView.findViewById(R.id.iv_start)
        private val ivEndTop: ImageView = itemView.findViewById(R.id.iv_end_top)
        private val ivEndBottom: ImageView = itemView.findViewById(R.id.iv_end_bottom)

        fun bindData(data: MarketingStyle2) {
            // Unlike style 1, a null url does not stop the bind. Overlays are still bound, and
            // only the background is left as it was.
            val imageUrl = data.url

            // Calculate half screen width (like MarketingCarouselAdapter style 1)
            val halfWidth = (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(24)) / 2

            // Get overlay items from data
            val overlayItems = data.overlayItems
            // Overlays are placed by index: 0 is start, 1 is end top, 2 is end bottom. Items past
            // index 2 are ignored, and a null list hides all three.
            val overlayStart = overlayItems?.getOrNull(0)
            val overlayEndTop = overlayItems?.getOrNull(1)
            val overlayEndBottom = overlayItems?.getOrNull(2)

            // Calculate overlay dimensions
            val overlayPadding = DensityUtils.dpToPx(24)
            // Both overlay columns share this width. For example, halfWidth 500 and 72px of
            // padding give (500 - 72) / 2 = 214.
            val columnWidth = (halfWidth - overlayPadding) / 2
            val startHeight = DensityUtils.dpToPx(139)
            val endTopHeight = DensityUtils.dpToPx(66)
            val endBottomHeight = DensityUtils.dpToPx(70)

            // Configure overlays (fault-tolerant: hide if missing)
            bindOverlayItem(overlayStart, ivStart, columnWidth, startHeight)
            // Each slot is bound on its own, so a missing middle item hides only that view.
            bindOverlayItem(overlayEndTop, ivEndTop, columnWidth, endTopHeight)
            bindOverlayItem(overlayEndBottom, ivEndBottom, columnWidth, endBottomHeight)

            // Load background image with fixed layout sizes
            if (imageUrl != null) {
                val fixedWidth = halfWidth
                // 268dp is only the container bound for getScaleSize. The applied height comes
                // from the result's second value, and the width stays fixedWidth.
                val fixedHeight = DensityUtils.dpToPx(268)

                // Pre-calculate scaled size to maintain aspect ratio
                val originalWidth = data.width?.toInt()
                val originalHeight = data.height?.toInt()
                val scaledResult = ImageSizeHelper.getScaleSize(
                    scaleWidth = false,
                    viewWidth = fixedWidth,
                    viewHeight = fixedHeight,
                    realWidth = originalWidth,
                    realHeight = originalHeight
                )
                // toInt truncates, so the height is rounded down to whole pixels.
                val calculatedHeight = scaledResult.second.toInt()

                // Apply explicit size to ImageView layout params
                val layoutParams = ivBackground.layoutParams
                layoutParams.width = fixedWidth
                layoutParams.height = calculatedHeight
                ivBackground.layoutParams = layoutParams

                // Generate dynamic URL with the fixed width
                val dynamicUrl = ImageSizeHelper.getHomeMarketingUrl(imageUrl, fixedWidth)

                // Unlike style 1, the URL width here is the layout width, not the width in the
                // data.
                ivBackground.loadImage(dynamicUrl)
            }
        }

        /**
         * Sizes, loads and wires one overlay slot, or clears and hides the slot when the data has
         * no item for it.
         */
        private fun bindOverlayItem(
            overlay: MarketingStyle2.OverlayItem?,
            imageView: ImageView,
            width: Int,
            height: Int
        ) {
            // An overlay with no img is still shown and clickable, and its size and drawable are
            // left from the previous bind.
            if (overlay != null) {
                val overlayImgUrl = overlay.img

                if (overlayImgUrl != null) {
                    // Calculate scaled size to maintain aspect ratio
                    val imgWidth = overlay.width?.toInt()
                    val imgHeight = overlay.height?.toInt()
                    val scaleResult = ImageSizeHelper.getScaleSize(
                        scaleWidth = false,
                        viewWidth = width,
                        viewHeight = height,
                        realWidth = imgWidth,
                        realHeight = imgHeight
                    )
                    val calculatedHeight = scaleResult.second.toInt()

                    // Apply explicit size to overlay ImageView
                    val layoutParams = imageView.layoutParams
                    layoutParams.width = width
                    layoutParams.height = calculatedHeight
                    imageView.layoutParams = layoutParams

                    // Load the small overlay image
                    val smallImageUrl = ImageSizeHelper.getMarketingSmallUrl(overlayImgUrl)
                    imageView.loadImage(smallImageUrl)
                }

                // Open the item's action on click
                imageView.setOnClickListener {
                    // action is read when the click happens. A null action makes the click do
                    // nothing, and each bind replaces the previous listener.
                    overlay.action?.let { deepLink ->
                        imageView.context?.let { context ->
                            DeepLinkRouter.openUri(context, deepLink)
                        }
                    }
                }

                imageView.isVisible = true
            } else {
                // Hide this overlay if not present in data (fault tolerance)
                imageView.setImageDrawable(null)
                // The drawable is cleared first so a recycled holder keeps no image from an
                // earlier item.
                imageView.isVisible = false
            }
        }
    }
}
