/*
 * Drives a list of product cards where each row shows either an image banner or the product's
 * first video, with a shared product-info panel underneath. The view type for each position comes
 * from whether the item has any videos. Each type's full bind sets the row height, media,
 * listeners and the info panel, while its payload bind only refreshes data-dependent parts.
 * Playback is left to the host: taps report through onPlayOrPause, and muting flips the
 * adapter-wide soundMuted, reports through onSoundMuteChange and notifies neighbouring rows with a
 * payload. Every tap that opens details goes through navigateToDetail, which routes and logs the
 * click.
 */
package app.home.tinydetail

import `in`.AnalyticsTracker
import `in`.InputData
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.brivinix.app.common.business.product.bean.ProductTinyDetailBean
import com.brivinix.app.common.business.product.bean.Video
import com.brivinix.app.common.utils.RouterHelper
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.home.R
import com.bumptech.glide.request.RequestOptions
import com.brivinix.app.home.business.product.ui.widget.BlurTransformation
import com.brivinix.app.home.business.product.ui.widget.FitX
import com.brivinix.app.home.business.product.ui.widget.TinyDetailBannerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import config.ToggleConfig
import app.home.binding.HomeProductTinyInfoBinding
import app.home.binding.ProductTinyImageDetailBinding
import app.home.binding.ProductTinyVideoDetailBinding
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import app.framework.extension.loadImage
import app.framework.extension.loadImageWithThumbnail
import app.framework.extension.loadImageWithThumbnailUrl
import logging.Logger
import app.cache2.DeepLinkRouter
import base.BaseViewHolder

/**
 * Multi-type adapter whose two constructor callbacks hand playback and mute changes to the host;
 * the adapter itself only tracks the mute flag and the autoPlay setting.
 */
class ProductTinyDetailAdapter(
    val onPlayOrPause: (Int, Video) -> Unit,
    val onSoundMuteChange: (Boolean) -> Unit
) : BaseMultiItemAdapter<ProductTinyDetailBean>() {

    /**
     * Shared by every video row: updateVolumeIcon reads it on each full and payload bind, so one
     * toggle affects every row's icon once that row is rebound.
     */
    var soundMuted: Boolean = false
    /**
     * Read on each video full bind to hide the play button, which in turn makes a mask tap toggle
     * playback instead of opening details.
     */
    var autoPlay: Boolean = true

    init {
        // View type 0, returned by onItemViewType when the item's videos list is null or empty.
        addItemType(0, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ProductTinyDetailBean, ImageViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ImageViewHolder {
                val binding = ProductTinyImageDetailBinding.inflate(LayoutInflater.from(context), parent, false)
                return ImageViewHolder(binding)
            }

            override fun onBind(holder: ImageViewHolder, position: Int, item: ProductTinyDetailBean?) {
                Logger.log("Video load, onBind image position: $position")
                val binding = holder.binding
                // Only position 0 loads the cover and sets its transitionName to the product code;
                // for other positions the cover is left as it was.
                if (position == 0) {
                    binding.cover.transitionName = item?.productCode
                    item?.imageCollection?.firstOrNull()?.let { image ->
                        binding.cover.loadImageWithThumbnail(
                            ImageSizeHelper.getTinyDetailUrl(image.url, image.width),
                            requestOptions = RequestOptions.bitmapTransform(FitX()),
                            urlThumbnail = image.thumbnail
                        )
                    }
                }
                // The first three positions get a fixed height of screen height minus 80dp, e.g. a
                // 2400px screen at density 3 gives 2400 - 240 = 2160px; later rows fill the
                // parent. This runs before the null check, so it applies even to a null item.
                if (position < 3) {
                    binding.root.layoutParams.height = DensityUtils.getScreenHeight() - DensityUtils.dpToPx(80)
                } else {
                    binding.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                if (item == null) return

                // The banner gets the activity lifecycle only when the adapter's context is a
                // FragmentActivity; otherwise bindLifecycle is not called.
                if (context is FragmentActivity) {
                    binding.banner.bindLifecycle((context as FragmentActivity).lifecycle)
                }

                binding.banner.setOnPageClickListener {
                    navigateToDetail(item, "商品图模块", "图片其他区域")
                }
                binding.banner.setOnScrollToMoreListener(object : TinyDetailBannerView.OnScrollListener {
                    // Any page selection hides the cover, uncovering the banner that was beneath
                    // it.
                    override fun onPageSelected(position: Int) {
                        binding.cover.isVisible = false
                    }

                    override fun onScrollMore() {
                        navigateToDetail(item, "商品图模块", "图片其他区域")
                    }
                })

                // The full bind calls setData, whereas the payload bind below calls updateData on
                // the same image list.
                item.imageCollection?.let { binding.banner.setData(it) }
                bindProductInfo(binding.productInfo, item)
            }

            // Runs when a row is changed with a payload, such as the mute payload sent by a
            // neighbouring video row; it skips sizing, the cover and the listeners, and only
            // refreshes the banner data and the info panel.
            override fun onBind(holder: ImageViewHolder, position: Int, item: ProductTinyDetailBean?, payloads: List<Any>) {
                val b = holder.binding
                if (item == null) return
                item.imageCollection?.let { b.banner.updateData(it) }
                bindProductInfo(b.productInfo, item)
            }
        })

        // View type 1, chosen when the item has at least one video.
        addItemType(1, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ProductTinyDetailBean, VideoViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VideoViewHolder {
                val binding = ProductTinyVideoDetailBinding.inflate(LayoutInflater.from(context), parent, false)
                return VideoViewHolder(binding)
            }

            override fun onBind(holder: VideoViewHolder, position: Int, item: ProductTinyDetailBean?) {
                Logger.log("Video load, onBind video position: $position")
                val binding = holder.binding
                if (position == 0) {
                    // Here the transition name goes on the transition view rather than on the
                    // cover, and again only at position 0.
                    binding.transition.transitionName = item?.productCode
                }

                if (position < 3) {
                    binding.root.layoutParams.height = DensityUtils.getScreenHeight() - DensityUtils.dpToPx(80)
                } else {
                    binding.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                if (item == null) return
                // video
                val video = item.videos?.firstOrNull() ?: return
                // The cover is forced visible on each full bind, so a recycled holder starts with
                // the cover showing.
                binding.cover.isVisible = true
                // The same first image is loaded twice: blurred as the background and plain as the
                // cover.
                item.imageCollection?.firstOrNull()?.let { image ->
                    binding.background.loadImageWithThumbnail(
                        image.url,
                        requestOptions = RequestOptions.bitmapTransform(BlurTransformation(25, 8)),
                        urlThumbnail = image.thumbnail
                    )
                    binding.cover.loadImageWithThumbnailUrl(image.url, urlThumbnail = image.thumbnail)
                }
                if (video.width != null && video.height != null) {
                    // Scales the player height to the screen width while keeping the video's
                    // aspect ratio, using integer arithmetic; e.g. width 1080 and a 720x1280 video
                    // give 1080 * 1280 / 720 = 1920. If either dimension is null, the previous
                    // height is kept.
                    binding.player.layoutParams.height = DensityUtils.getScreenWidth() * video.height!! / video.width!!
                }
                // While the play button is hidden, a tap on the mask toggles playback; while it is
                // showing, the tap opens details instead.
                binding.mask.setOnClickListener {
                    if (binding.play.isGone) {
                        onPlayOrPause(position, video)
                    } else {
                        navigateToDetail(item, "商品图模块", "视频其他区域")
                    }
                }
                
                binding.play.isGone = autoPlay
                binding.play.setOnClickListener {
                    onPlayOrPause(position, video)
                }
                updateVolumeIcon(binding)
                binding.volume.setOnClickListener {
                    // The shared flag is flipped and reported, and this row's icon is redrawn.
                    // Only the immediate neighbours are notified, with the new flag as the
                    // payload; e.g. a tap at position 4 of 10 notifies 5 and 3, and at position 0
                    // only 1. Rows further away pick up the flag on their next bind.
                    soundMuted = !soundMuted
                    onSoundMuteChange(soundMuted)
                    updateVolumeIcon(binding)
                    if (position + 1 < itemCount) {
                        notifyItemChanged(position + 1, soundMuted)
                    }
                    if (position > 0) {
                        notifyItemChanged(position - 1, soundMuted)
                    }
                }
                // The progress bar is reset on every full bind so a recycled holder does not show
                // the previous video's progress.
                binding.progressBar.progress = 0

                bindProductInfo(binding.productInfo, item)
            }

            // The volume icon is updated before the null check, so the mute payload refreshes it
            // even when the item is null.
            override fun onBind(holder: VideoViewHolder, position: Int, item: ProductTinyDetailBean?, payloads: List<Any>) {
                val b = holder.binding
                updateVolumeIcon(b)
                if (item == null) return
                bindProductInfo(b.productInfo, item)
            }
        })
        // Returns 0 for image rows and 1 for video rows, matching the two registered types; an
        // empty videos list counts as an image row.
        onItemViewType { position, list ->
            val item = list[position]
            if (item.videos.isNullOrEmpty()) {
                0  // image
            } else {
                1  // video
            }
        }
    }

    /**
     * Fills the info panel shared by both row types: brand, price by sellPriceType, tag and title,
     * marketing text, description, quantity discount and the buy-now label. A tap on the card
     * opens details.
     */
    @SuppressLint("SetTextI18n")
    private fun bindProductInfo(binding: HomeProductTinyInfoBinding, item: ProductTinyDetailBean) {
        binding.root.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
            navigateToDetail(item, "卡片信息", "详情")
        }
        item.brandInfo?.let {
            binding.brandImage.loadImage(it.backgroundImg)
            binding.brandInfoText.text = it.brandName
        }
        binding.brandLayout.isGone = item.brandInfo == null

        // True when skuList is null, empty or has one entry, or when every sku's sellPrice equals
        // the marketing sellPrice; only then is the suffix left empty. E.g. skus at 9.9 and 12.9
        // against a marketing price of 9.9 give false, so the suffix is appended.
        val hasSkuDiffSellPrice = item.skuList?.let { skuList ->
            if (skuList.isNullOrEmpty() || skuList.size == 1) {
                true
            } else {
                skuList.all { it.sellPrice == item.priceMarketing?.sellPrice }
            }
        } ?: true
        val sellPriceSuffix = if (hasSkuDiffSellPrice) "" else context.getString(R.string.home_sell_price_suffix)

        // Types 2 and 7 both show the daily price built from normalSellPrice, struck through when
        // the toggle is disabled; only type 2 adds a prefix. Type 3 uses the flash-sale prefix
        // with no suffix, and every other value shows only the sell price.
        when (item.priceMarketing?.sellPriceType) {
            2 -> {
                binding.priceText.setPrice(
                    context.getString(R.string.home_sell_price_prefix3),
                    item.priceMarketing?.sellPrice ?: "",
                    bean = item.currency,
                    suffix = sellPriceSuffix
                )
                binding.discountLayout.visibility = View.GONE
                binding.dailyPriceText.visibility = View.VISIBLE
                binding.dailyPriceText.setPrice(
                    context.getString(R.string.home_daily_price),
                    item.priceMarketing?.normalSellPrice ?: "",
                    bean = item.currency,
                    strikethrough = !ToggleConfig.isEnabled()
                )
            }
            7 -> {
                binding.priceText.setPrice(
                    price = item.priceMarketing?.sellPrice ?: "",
                    bean = item.currency,
                    suffix = sellPriceSuffix
                )
                binding.discountLayout.visibility = View.GONE
                binding.dailyPriceText.visibility = View.VISIBLE
                binding.dailyPriceText.setPrice(
                    context.getString(R.string.home_daily_price),
                    item.priceMarketing?.normalSellPrice ?: "",
                    bean = item.currency,
                    strikethrough = !ToggleConfig.isEnabled()
                )
            }
            3 -> {
                // This branch runs only when priceMarketing?.sellPriceType was 3, so
                // priceMarketing was non-null at that check.
                binding.priceText.setPrice(
                    context.getString(R.string.home_flash_sale_prefix),
                    item.priceMarketing!!.sellPrice ?: "",
                    bean = item.currency
                )
                // The discount block appears only when both the title and the value are non-empty.
                binding.discountLayout.isVisible = !(
                    item.priceMarketing?.discountTitle.isNullOrEmpty() ||
                        item.priceMarketing?.discountValue.isNullOrEmpty()
                )
                binding.discountLabelText.text = item.priceMarketing?.discountTitle
                binding.discountText.text = item.priceMarketing?.discountValue
                binding.dailyPriceText.visibility = View.GONE
            }
            else -> {
                binding.priceText.setPrice(
                    price = item.priceMarketing?.sellPrice ?: "",
                    bean = item.currency,
                    suffix = sellPriceSuffix
                )
                binding.discountLayout.visibility = View.GONE
                binding.dailyPriceText.visibility = View.GONE
            }
        }

        if (item.newCustomerPriceTag?.tagImg.isNullOrEmpty()) {
            binding.priceTagImage.visibility = View.GONE
        } else {
            binding.priceTagImage.visibility = View.VISIBLE
            binding.priceTagImage.loadImage(item.newCustomerPriceTag?.tagImg)
        }
        // Tags without an image are filtered out first, so the !! that follows only sees non-empty
        // values.
        binding.titleText.setContent(tagList = item.tagList?.filter { !it.tagImg.isNullOrEmpty() }?.map { it.tagImg!! }, content = item.productName)

        if (item.productSellPoint?.image?.url.isNullOrEmpty()) {
            binding.marketingImage.visibility = View.GONE
        } else {
            binding.marketingImage.visibility = View.VISIBLE
            binding.marketingImage.loadImage(item.productSellPoint?.image?.url)
        }
        val marketingDesc = item.productSellPoint?.text ?: ""
        val oldCustomText = item.oldCustomText ?: ""
        val addCartText = item.addCartText ?: ""
        binding.marketingText.isGone = marketingDesc.isEmpty()
        binding.marketingText.text = item.productSellPoint?.text
        // The description hides only when both parts are empty. The separator is added only when
        // both are present: "A" and "" give "A", while "A" and "B" give "A · B".
        binding.descText.isGone = oldCustomText.isEmpty() && addCartText.isEmpty()
        val separator = if (oldCustomText.isNotEmpty() && addCartText.isNotEmpty()) {
            " · "
        } else {
            ""
        }
        binding.descText.text = "$oldCustomText$separator$addCartText"

        // When quantityDiscount is null, the layout hides and its texts and listeners keep
        // whatever the last bind set.
        binding.quantityDiscountLayout.isGone = item.quantityDiscount == null
        item.quantityDiscount?.let {
            binding.contentText.text = it.text
            binding.actionText.text = it.textAction
            val schema = it.schema
            // With a null schema, the action text's click listener is cleared, so a tap reaches the
            // card as on a new view.
            if (schema != null) {
                binding.actionText.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    DeepLinkRouter.openUri(context, schema)
                }
            } else {
                binding.actionText.setOnClickListener(null)
                binding.actionText.isClickable = false
            }
        }

        // Buy-now shows only if some sku matches matchSkuCode and has showBuy equal to true; a
        // null skuList hides it.
        binding.buyNowText.isGone = item.skuList?.find { it.skuCode == item.matchSkuCode && it.showBuy == true } == null
    }

    /**
     * Opens product details with the first image URL and the matched sku, then logs a click on the
     * micro_detail page under the given module and area, with null codes sent as empty strings.
     */
    private fun navigateToDetail(item: ProductTinyDetailBean, moduleName: String, areaName: String) {
        RouterHelper.navToProductDetails(
            productCode = item.productCode,
            sellPrice = item.priceMarketing?.sellPrice,
            skuCode = item.matchSkuCode,
            imageUrl = item.imageCollection?.firstOrNull()?.url,
            from = "micro_detail"
        )
        AnalyticsTracker.trackClick(
            InputData.ViewData("micro_detail", moduleName, areaName),
            mutableMapOf("spu_id" to (item.productCode ?: ""), "sku_id" to (item.matchSkuCode ?: ""))
        )
    }

    /**
     * Picks the icon from the shared soundMuted flag alone, so calling it on any video binding
     * brings that row in line with the current flag.
     */
    private fun updateVolumeIcon(binding: ProductTinyVideoDetailBinding) {
        if (soundMuted) {
            binding.volume.setImageResource(com.brivinix.app.common.R.drawable.ic_common_volume_off)
        } else {
            binding.volume.setImageResource(com.brivinix.app.common.R.drawable.ic_common_volume_on)
        }
    }

    /**
     * Holds the generated binding so both onBind overloads can reach the banner, the cover and the
     * info panel without looking up views.
     */
    class ImageViewHolder(val binding: ProductTinyImageDetailBinding) : BaseViewHolder(binding.root)

    class VideoViewHolder(val binding: ProductTinyVideoDetailBinding) : BaseViewHolder(binding.root)
}
