/*
 * Supplies single-image pages to a BaseBannerAdapter banner. Every position uses one view type,
 * one layout and an ImageViewHolder. bindData tags the item view with the banner's
 * popupAnimTargetId before passing the Banner to the holder. The holder sizes its ImageView from
 * the Banner's own width and height, then loads a URL built for that width. A Banner without url
 * gets the bundled default image only when it also has no bgColor and its action is "-1".
 */
package app.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.framework.extension.loadImage
import com.brivinix.app.common.bean.Banner
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.home.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter : BaseBannerAdapter<Banner>() {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    // 重写这个方法，返回 0 或不重写，表示没有多种 ViewType
    override fun getViewType(position: Int): Int {
        // Every position reports the same type, so getLayoutId and createViewHolder never need to
        // branch.
        return DEFAULT_VIEW_TYPE
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_item_image
    }

    // 创建新的ViewHolder
    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder<Banner> {
        return ImageViewHolder(itemView)
    }

    // 绑定数据
    override fun bindData(holder: BaseViewHolder<Banner>, data: Banner, position: Int, pageSize: Int) {
        if (holder is ImageViewHolder) {
            // The tag is written on every bind, so a recycled item view carries the current
            // banner's id rather than an earlier one.
            holder.itemView.tag = data.popupAnimTargetId
            holder.bindBanner(data)
        }
    }

    // 图片ViewHolder
    inner class ImageViewHolder(itemView: View) : BaseViewHolder<Banner>(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.iv_image)
        /**
         * Computed once per holder, when it is built: the screen width from DensityUtils less 16
         * dp converted to pixels.
         */
        private val maxWidth: Int = DensityUtils.getScreenWidth() - DensityUtils.dpToPx(16)
        private val defaultHeight: Int =
            itemView.resources.getDimensionPixelSize(com.brivinix.app.framework.R.dimen.dp_108)

        fun bindBanner(data: Banner) {
            val imageUrl = data.url

            if (imageUrl != null) {
                // 1. 计算最终高度
                val targetHeight: Int =
                    (ImageSizeHelper.getScaleSize(
                        false, maxWidth, defaultHeight, data.width?.toInt(), data.height?.toInt()
                    ).second as Number).toInt()

                // 2. 获取布局参数
                val layoutParams = imageView.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")

                // 3. 将宽度和计算出的高度都设置好
                layoutParams.width = maxWidth
                layoutParams.height = targetHeight

                // 4. 将修改好的布局参数重新设置回去
                imageView.layoutParams = layoutParams

                // 5. 加载图片
                val homeBannerUrl = ImageSizeHelper.getHomeBannerUrl(imageUrl, maxWidth)
                imageView.loadImage(homeBannerUrl)
            } else {
                // 6. 处理默认图片逻辑
                if (data.bgColor == null && data.action == "-1") {
                    imageView.setImageResource(R.mipmap.ic_home_default_banner)
                }
            }
        }
    }
}
