package app.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.framework.extension.loadImage
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.home.R
import com.brivinix.app.home.bean.Marketing
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Marketing Carousel Adapter
 *
 * Features:
 * - Dynamic aspect ratio based on marketing width/height (fallback to half screen width and 268dp)
 */
class MarketingCarouselAdapter : BaseBannerAdapter<Marketing>() {

    /**
     * Only one view type exists, so every page uses the same layout and holder.
     */
    companion object {
        const val VIEW_TYPE_IMAGE = 0
    }

    override fun getViewType(position: Int): Int = VIEW_TYPE_IMAGE

    override fun getLayoutId(viewType: Int): Int = R.layout.marketing_item_image

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder<Marketing> {
        return ImageViewHolder(itemView)
    }

    override fun onBindView(holder: BaseViewHolder<Marketing>, data: Marketing, position: Int, pageSize: Int) {
        // createViewHolder always returns an ImageViewHolder, so this check passes for every
        // holder built here.
        if (holder is ImageViewHolder) {
            holder.bindData(data)
        }
    }

    /**
     * ViewHolder for image type marketing item
     */
    inner class ImageViewHolder(itemView: View) : BaseViewHolder<Marketing>(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.iv_image)
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val tvDesc: TextView = itemView.findViewById(R.id.tv_desc)
        private val tvAction: TextView = itemView.findViewById(R.id.tv_action)

        fun bindData(data: Marketing) {
            // An item without a url binds nothing, so a recycled page keeps the size and image
            // from its previous item.
            val imageUrl = data.url ?: return

            // Calculate half screen width (minus padding)
            val halfWidth = (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(24)) / 2

            // Calculate height, falling back to 268dp when the data has none
            val maxHeightPx = DensityUtils.dpToPx(268)
            // A missing width makes the scale factor 1, so the height is used as is. With both
            // missing, the page is halfWidth by 268dp.
            val originalWidth = data.width ?: halfWidth
            val originalHeight = data.height ?: maxHeightPx
            // Scales so the width becomes halfWidth. For example, halfWidth 500 and a 1000x800
            // image give a height of 800 * 0.5 = 400.
            val scaledHeight = (originalHeight * (halfWidth.toFloat() / originalWidth)).toInt()

            // Apply explicit size to ImageView layout params
            val layoutParams = imageView.layoutParams
            layoutParams.width = halfWidth
            layoutParams.height = scaledHeight
            imageView.layoutParams = layoutParams

            // Generate dynamic URL with width only
            val dynamicUrl = ImageSizeHelper.getHomeMarketingUrl(imageUrl, originalWidth)

            // The URL is sized by the data width, which equals halfWidth only when the data has
            // none.
            imageView.loadImage(dynamicUrl)
        }
    }
}
