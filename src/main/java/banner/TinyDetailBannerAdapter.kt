package banner

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.framework.extension.loadImage
import com.brivinix.app.common.bean.Image
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * The pages of the quick view's image banner (TinyDetailBannerView): one image a page. With more
 * than one image the pages repeat, so that the banner's loop can keep moving forward;
 * [realCount] is the number of images.
 */
class TinyDetailBannerAdapter : BaseQuickAdapter<Image, QuickViewHolder>() {

    fun realCount(): Int = items.size

    override fun getItemCount(items: List<Image>): Int =
        if (items.size > 1) items.size * LOOP_ROUNDS else items.size

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val image = ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return QuickViewHolder(image)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Image?) {
        val image = items.getOrNull(position % realCount().coerceAtLeast(1)) ?: return
        (holder.itemView as ImageView).loadImage(ImageSizeHelper.getTinyDetailUrl(image.url, image.width))
    }

    private companion object {
        const val LOOP_ROUNDS = 1000
    }
}
