package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.framework.extension.loadImage
import app.framework.extension.loadImageWithThumbnail
import app.framework.extension.removeShimmer
import app.framework.extension.showShimmer
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.home.bean.Collection
import app.home.binding.ListItemImageBinding
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Product Collection Adapter for Home Page Product List
 *
 * Features:
 * - Aspect ratio-based sizing using ConstraintLayout
 * - Dynamic URL sizing
 * - Item IDs from item hash codes
 * - Position-based height cache
 */
class ProductCollectionAdapter : BaseQuickAdapter<Collection, ProductCollectionAdapter.CollectionViewHolder>() {

    // Cache for item heights by position
    val itemHeights = HashMap<Int, Int>()

    // Screen width for calculations
    private val screenWidth = DensityUtils.getScreenWidth()

    // Square size (width x width for 1:1 ratio)
    private val squareSize = screenWidth

    /**
     * Item ID from the item's hash code, or NO_ID when there is no item
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // Items with equal hashCode get the same id.
        return item?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): CollectionViewHolder {
        return CollectionViewHolder(parent)
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int, item: Collection?) {
        // A null item is a loading placeholder shown with a shimmer.
        if (item != null) {
            // Remove shimmer before loading actual content
            holder.binding.ivImage.removeShimmer()
            bindItem(holder, item, position)
        } else {
            // Set fixed 1:1 placeholder while loading
            val placeholderLayoutParams = holder.binding.ivImage.layoutParams as ViewGroup.LayoutParams
            // The placeholder is a screenWidth square, and that height is cached for the position
            // until real content replaces it.
            placeholderLayoutParams.height = squareSize
            placeholderLayoutParams.width = screenWidth
            holder.binding.ivImage.layoutParams = placeholderLayoutParams
            holder.binding.ivImage.showShimmer()
            holder.binding.tvDescription.isVisible = false
            // Cache the square size for this position
            itemHeights[position] = squareSize
        }
    }

    private fun bindItem(holder: CollectionViewHolder, collection: Collection, position: Int) {
        val image = collection.image
        val imageWidth = image?.width ?: screenWidth
        val imageHeight = image?.height ?: squareSize

        // Calculate the display height based on the image dimensions
        val layoutParams = holder.binding.ivImage.layoutParams as ConstraintLayout.LayoutParams

        // Calculate ratio
        val ratio = imageWidth.toFloat() / imageHeight.toFloat()
        // For example, a 1080px screen and a 720x1280 image give a factor of 1.5, a height of 1920
        // and a ratio of 0.5625, which maps to 9:16.
        val scaleFactor = screenWidth.toFloat() / imageWidth.toFloat()
        val displayHeight = (imageHeight * scaleFactor).toInt()

        // Heights are keyed by position, not item, so entries stay after list changes until that
        // position is bound again.
        itemHeights[position] = displayHeight

        // The ranges are closed, so a ratio on a boundary takes the earlier branch. In effect, up
        // to 0.65625 maps to 9:16, up to 0.875 maps to 3:4, and anything else, including NaN, maps
        // to 1:1.
        when {
            ratio in 0f..0.5625f -> {
                // up to 9:16
                layoutParams.dimensionRatio = "W,9:16"
            }
            ratio in 0.5625f..0.65625f -> {
                // between 9:16 and 21:32
                layoutParams.dimensionRatio = "W,9:16"
            }
            ratio in 0.65625f..0.75f -> {
                // between 21:32 and 3:4
                layoutParams.dimensionRatio = "W,3:4"
            }
            ratio in 0.75f..0.875f -> {
                // between 3:4 and 7:8
                layoutParams.dimensionRatio = "W,3:4"
            }
            ratio in 0.875f..1f -> {
                // between 7:8 and 1:1(square)
                layoutParams.dimensionRatio = "W,1:1"
            }
            else -> {
                // wider than 1:1(square)
                layoutParams.dimensionRatio = "W,1:1"
            }
        }

        // With a "W," ratio the width is the side derived from the ratio, so the height set here
        // drives the size.
        layoutParams.height = displayHeight
        holder.binding.ivImage.layoutParams = layoutParams

        // Load image with collection and style URLs
        val urlStyle = image?.url?.takeIf { it.isNotEmpty() }?.let { baseUrl ->
            ImageSizeHelper.getProductCollectionUrl(baseUrl, imageWidth)
        } ?: ""
        // Unlike urlStyle, which falls back to "", this stays null when the url is missing or
        // empty.
        val productStyleUrl = image?.url?.takeIf { it.isNotEmpty() }?.let { baseUrl ->
            ImageSizeHelper.getProductStyleUrl(baseUrl)
        }

        val options = RequestOptions().priority(Priority.HIGH)

        holder.binding.ivImage.loadImageWithThumbnail(urlStyle, requestOptions = options, urlThumbnail = productStyleUrl)

        // Bind description if available
        holder.binding.tvDescription.apply {
            // Both branches set visibility because a recycled holder may carry the previous item's
            // state.
            if (collection.desc.isNullOrEmpty()) {
                isVisible = (false)
            } else {
                isVisible = (true)
                text = collection.desc
            }
        }
    }

    class CollectionViewHolder(
        parent: ViewGroup,
        val binding: ListItemImageBinding =
            ListItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
