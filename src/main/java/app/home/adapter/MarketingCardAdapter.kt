/*
 * Feeds a BaseBannerAdapter with AbsMarketing cards in two layouts: a Marketing item gets a single
 * image, and a MarketingStyle2 item gets a background image plus up to three overlay images.
 * getViewType picks the type from the runtime class of the item in mList at that position.
 * getLayoutId and createViewHolder map that type to a layout and a holder, and bindData binds only
 * when the holder and the data kind match. Both holders set their image width to half the screen
 * width less 24 dp and take the height from ImageSizeHelper.getScaleSize.
 */
package app.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.cache2.DeepLinkRouter
import app.framework.extension.loadImage
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.home.R
import com.brivinix.app.home.bean.AbsMarketing
import com.brivinix.app.home.bean.Marketing
import com.brivinix.app.home.bean.MarketingStyle2
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class MarketingCardAdapter : BaseBannerAdapter<AbsMarketing>() {

    companion object {
        private const val VIEW_TYPE_IMAGE = 901
        private const val VIEW_TYPE_IMAGE_STYLE2 = 902
    }

    override fun getViewType(position: Int): Int {
        // getOrNull keeps an out-of-range position from throwing; that case, and any AbsMarketing
        // subtype other than the two handled ones, falls back to the plain image type.
        return when (mList.getOrNull(position)) {
            is Marketing -> VIEW_TYPE_IMAGE
            is MarketingStyle2 -> VIEW_TYPE_IMAGE_STYLE2
            else -> VIEW_TYPE_IMAGE
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_IMAGE -> R.layout.marketing_item_image
            VIEW_TYPE_IMAGE_STYLE2 -> R.layout.item_marketing_style2
            else -> R.layout.marketing_item_image
        }
    }

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder<AbsMarketing> {
        // Any type other than VIEW_TYPE_IMAGE_STYLE2 gets an ImageViewHolder, matching the
        // fallback in getLayoutId.
        return if (viewType == VIEW_TYPE_IMAGE_STYLE2) {
            ImageStyle2ViewHolder(itemView)
        } else {
            ImageViewHolder(itemView)
        }
    }

    override fun bindData(holder: BaseViewHolder<AbsMarketing>, data: AbsMarketing, position: Int, pageSize: Int) {
        // A holder paired with the other data kind is left unbound and keeps whatever it showed
        // before.
        if (holder is ImageViewHolder) {
            if (data is Marketing) holder.bindMarketing(data)
        } else if (holder is ImageStyle2ViewHolder) {
            if (data is MarketingStyle2) holder.bindStyle2(data)
        }
    }

    inner class ImageStyle2ViewHolder(itemView: View) : BaseViewHolder<AbsMarketing>(itemView) {
        private val imageBackground: ImageView = itemView.findViewById(R.id.iv_background)
        private val imageStart: ImageView = itemView.findViewById(R.id.iv_start)
        private val imageEndTop: ImageView = itemView.findViewById(R.id.iv_end_top)
        private val imageEndBottom: ImageView = itemView.findViewById(R.id.iv_end_bottom)

        fun bindStyle2(data: MarketingStyle2) {
            val imageUrl = data.url
            // Example: on a 1080 px screen where dpToPx(24) returns 72, the card is (1080 - 72) /
            // 2 = 504 px wide.
            val bannerWidth = (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(24)) / 2

            val items = data.overlayItems
            val startItem = items?.getOrNull(0)
            val endTopItem = items?.getOrNull(1)
            val endBottomItem = items?.getOrNull(2)

            // Each overlay gets half the card less another 24 dp; with the 504 px card and 72 px
            // per 24 dp, that is (504 - 72) / 2 = 216 px.
            val halfWidth = (bannerWidth - DensityUtils.dpToPx(24)) / 2

            // Overlay slots come from overlayItems in order: index 0 is the start image, 1 the
            // end-top image and 2 the end-bottom image, each with its own height bound. A null
            // list or a shorter one leaves the missing slots null, and bindOverlayItem then clears
            // them.
            bindOverlayItem(startItem, imageStart, halfWidth, DensityUtils.dpToPx(139))
            bindOverlayItem(endTopItem, imageEndTop, halfWidth, DensityUtils.dpToPx(66))
            bindOverlayItem(endBottomItem, imageEndBottom, halfWidth, DensityUtils.dpToPx(70))

            // Background image
            if (imageUrl != null) {
                // Only the second element of the pair from getScaleSize is used, as the height;
                // the width stays fixed at bannerWidth.
                val height: Int = (ImageSizeHelper.getScaleSize(
                    false, bannerWidth, DensityUtils.dpToPx(268), data.width?.toInt(), data.height?.toInt()
                ).second as Number).toInt()
                val params = imageBackground.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                params.width = bannerWidth
                params.height = height
                imageBackground.layoutParams = params
                val url = ImageSizeHelper.getHomeMarketingUrl(imageUrl, bannerWidth)
                imageBackground.loadImage(url)
            }
        }

        private fun bindOverlayItem(item: MarketingStyle2.OverlayItem?, imageView: ImageView, halfWidth: Int, maxHeight: Int) {
            if (item == null) {
                // The image is cleared so a reused view shows nothing for an absent item. Any earlier
                // click listener is removed, so a tap reaches the card as on a new view.
                imageView.setImageDrawable(null)
                imageView.setOnClickListener(null)
                imageView.isClickable = false
                return
            }
            val imageUrl = item.img
            // An item without img keeps the view's earlier size and image, but it still gets the
            // click listener below.
            if (imageUrl != null) {
                val height: Int = (ImageSizeHelper.getScaleSize(
                    false, halfWidth, maxHeight, item.width?.toInt(), item.height?.toInt()
                ).second as Number).toInt()
                val params = imageView.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                params.width = halfWidth
                params.height = height
                imageView.layoutParams = params
                val url = ImageSizeHelper.getMarketingSmallUrl(imageUrl)
                imageView.loadImage(url)
            }
            // The listener captures this item, so each rebind replaces it with one for the current
            // data. A null action, or a view without a context, makes a tap do nothing.
            imageView.setOnClickListener {
                // Open the overlay item's action
                val action = item.action
                if (action != null) {
                    imageView.context?.let { context ->
                        DeepLinkRouter.openUri(context, action)
                    }
                }
            }
        }
    }

    inner class ImageViewHolder(itemView: View) : BaseViewHolder<AbsMarketing>(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.iv_image)

        fun bindMarketing(data: Marketing) {
            val imageUrl = data.url

            // A Marketing without url leaves the view's size and image untouched.
            if (imageUrl != null) {
                // This is the same width formula as the style-2 card, so both kinds of card get
                // the same width.
                val bannerWidth = (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(24)) / 2
                val height: Int = (ImageSizeHelper.getScaleSize(
                    false, bannerWidth, DensityUtils.dpToPx(268), data.width, data.height
                ).second as Number).toInt()
                val params = imageView.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                params.width = bannerWidth
                params.height = height
                imageView.layoutParams = params
                val url = ImageSizeHelper.getHomeMarketingUrl(imageUrl, bannerWidth)
                imageView.loadImage(url)
            }
        }
    }
}
