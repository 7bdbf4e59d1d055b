package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivinix.app.common.bean.Image
import app.framework.extension.loadImage
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import app.home.binding.ProductDetailsImageItemBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Product Detail Image List Adapter
 *
 * Features:
 * - Image loading with dynamic width/height from image object
 * - Aspect ratio preservation for image display
 */
class ProductDetailImageListAdapter : BaseQuickAdapter<Image, ProductDetailImageListAdapter.DetailImageViewHolder>() {

    /**
     * Read once when the adapter is built, so later screen width changes are not picked up.
     */
    private val screenWidth = DensityUtils.getScreenWidth()

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DetailImageViewHolder {
        val binding = ProductDetailsImageItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return DetailImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DetailImageViewHolder, position: Int, image: Image?) {
        image?.let {
            val imageUrl = it.url
            val imageWidth = it.width
            val imageHeight = it.height

            // Return early if essential data is missing
            if (imageUrl == null || imageWidth == null || imageHeight == null) {
                // Clear a recycled holder so its earlier size and image are not shown.
                val emptyParams = holder.binding.image.layoutParams
                emptyParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                holder.binding.image.layoutParams = emptyParams
                holder.binding.image.setImageDrawable(null)
                return
            }

            // Calculate scale factor based on screen width
            val scaleFactor = screenWidth.toFloat() / imageWidth.toFloat()

            // Calculate display height maintaining aspect ratio
            val displayHeight = (imageHeight * scaleFactor).toInt()

            // Set ImageView size
            val layoutParams = holder.binding.image.layoutParams
            // For example, a 1080px screen and a 1200x1600 image give a factor of 0.9 and a height
            // of 1440.
            layoutParams.width = screenWidth
            layoutParams.height = displayHeight
            holder.binding.image.layoutParams = layoutParams

            // Generate dynamic URL using existing helper
            val dynamicUrl = ImageSizeHelper.getProductDetailsUrl(imageUrl, imageWidth)

            // The URL is sized by the image's own width, not by screenWidth.
            holder.binding.image.loadImage(dynamicUrl)
        }
    }

    inner class DetailImageViewHolder(val binding: ProductDetailsImageItemBinding)
        : RecyclerView.ViewHolder(binding.root)
}
