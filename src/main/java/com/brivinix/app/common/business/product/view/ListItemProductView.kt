/*
 * Renders one product card as a list item whose media area is half the screen width minus 24dp.
 * With no product it shows shimmer placeholders; with a product it binds image or video, badges,
 * title, price and cart quantity, and wires the cart and card click callbacks. Video cards share
 * the single player held by VideoHelper: the player moves into a card when that card is fully
 * visible, and it pauses when the card drops to 25% visible or less. lastVodUrl records what this
 * card last attached. The cart quantity follows CartManager's cart LiveData, observed only while
 * the view is attached to a window.
 */
package com.brivinix.app.common.business.product.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.binding2.ListItemProductBinding
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.loadImage
import app.framework.extension.preload
import app.framework.extension.loadImageWithShimmer
import app.framework.extension.loadRawImage
import app.framework.extension.loadTagImage
import app.framework.extension.removeShimmer
import app.framework.extension.showShimmer
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.OnVisibilityChanged
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.common.utils.ProductHelper
import com.brivinix.app.common.utils.VideoHelper
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.android.iplayer.widget.VideoPlayer
import logging.Logger
import productlist.ProductClickEvent
import player.PlayerViewUtils
import androidx.core.text.HtmlCompat

/**
 * Epoxy generates the model from this view, with each annotated setter as a prop; after every bind
 * it calls updateContent, and it calls release on recycle.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ListItemProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The first access inflates the layout and attaches it to this FrameLayout, so the card's
     * children exist only after something touches the binding.
     */
    private val mBinding by lazy {
        ListItemProductBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Null selects the placeholder branch in updateContent; bindQuantity and onScrollProgress also
     * read this field.
     */
    @set:ModelProp
    var product: Product? = null

    /**
     * Read when the cart button is clicked, not when it is bound, so a null value at click time
     * silently drops the event.
     */
    @set:CallbackProp
    var productAction: ((ProductClickEvent) -> Unit)? = null

    @set:CallbackProp
    var onItemClick: ((View) -> Unit)? = null

    /**
     * Ignores the emitted list and re-reads the quantity for the current product, so any cart
     * change refreshes the badge.
     */
    private val cartObserver = Observer<List<CartProductEntity>> {
        bindQuantity()
    }
    /**
     * URL of the video this card last attached. It is null when nothing is attached here, after a
     * pause, or after recycle; the next full visibility then re-attaches and restarts the source
     * instead of resuming.
     */
    private var lastVodUrl: String? = null

    @AfterPropsSet
    fun updateContent() {
        // The non-null branch clears shimmers and restores the cart icon that the placeholder
        // branch hid.
        if (product != null) {
            mBinding.ivProduct.removeShimmer()
            mBinding.tvProductName.removeShimmer()
            mBinding.tvDiscountedPrice.removeShimmer()
            mBinding.ivShoppingCart.visibility = VISIBLE
            bindProduct(product!!)
        } else {
            val screenWidth = DensityUtils.getScreenWidth()
            val space = DensityUtils.dpToPx(24)
            // Example: with a 1080px screen and dpToPx(24) giving 72, each placeholder image is
            // (1080 - 72) / 2 = 504px square.
            val width = (screenWidth - space) / 2
            // image width height
            (mBinding.ivProduct.layoutParams as ViewGroup.LayoutParams).apply {
                // Mutates the existing params object and assigns it back so the view requests a
                // new layout.
                mBinding.ivProduct.layoutParams = apply {
                    this.width = width
                    height = width
                }
            }
            mBinding.ivProduct.showShimmer()
            mBinding.tvProductName.showShimmer()
            mBinding.tvDiscountedPrice.showShimmer()
            mBinding.tvDiscountedPriceSuffix.visibility = GONE
            mBinding.ivPlay.visibility = GONE
            mBinding.ivTag.visibility = View.GONE
            mBinding.lyMarketing.visibility = View.GONE
            mBinding.lyWeight.visibility = View.GONE
            mBinding.lyWarehouse.visibility = View.GONE
            mBinding.lyBrand.visibility = View.GONE
            mBinding.tvQuantity.visibility = View.GONE
            mBinding.ivShoppingCart.visibility = View.GONE
        }
    }

    /**
     * bindQuantity takes no argument and reads the product field, so the quantity badge follows
     * that field even when a different product is passed here.
     */
    fun bindProduct(product: Product) {
        bindMedia(product)
        bindWarehouse(product)
        bindTag(product)
        bindTitle(product)
        bindBrand(product.brandName)
        bindMarketing(product)
        bindPrice(product)
        bindQuantity()
        bindWeight(product)

        with(KotlinExtendUtils) {
            mBinding.shoppingCartLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val now = System.currentTimeMillis()
                    // Throttles repeated taps: lastClickTime is an extension from
                    // KotlinExtendUtils stored per view, and a tap within DEFAULT_CLICK_INTERVAL
                    // of the last accepted one is ignored.
                    if (now - view.lastClickTime > DEFAULT_CLICK_INTERVAL) {
                        view.lastClickTime = now
                        // Only an exactly one-SKU product is added directly. A null or empty SKU
                        // list, or several SKUs, opens SKU selection.
                        if (product.skuList?.size == 1) {
                            // A null SKU code or no resolvable activity ends the click with no
                            // event, though the throttle timestamp was already updated.
                            product.skuList?.get(0)?.skuCode?.let { skuCode ->
                                context.getActivity()?.let { activity ->
                                    activity.requireLogin {
                                        productAction?.invoke(ProductClickEvent.AddToCart(skuCode, mBinding.root, product))
                                    }
                                }
                            }
                        } else {
                            productAction?.invoke(ProductClickEvent.SelectSku(ProductHelper.newProductSKU(product), mBinding.root, product))
                        }
                    }
                }
            })
        }
        mBinding.card.setOnClickListener {
            // Passes the media frame, not the tapped card, to the handler.
            onItemClick?.invoke(mBinding.flMedia)
        }
    }

    private fun bindMedia(product: Product) {
        var screenWidth = DensityUtils.getScreenWidth()
        val space = DensityUtils.dpToPx(24)
        // Same width formula as the placeholder, so cards keep their size when real content
        // arrives.
        screenWidth = (screenWidth - space) / 2
        if (product.video != null) {
            bindVideo(product, screenWidth)
        } else {
            bindImage(product, screenWidth)
        }
    }

    private fun bindImage(product: Product, viewWidth: Int) {
        mBinding.ivProduct.visibility = VISIBLE
        mBinding.flPlayerContainer.visibility = GONE
        mBinding.ivPlay.visibility = GONE
        val productWidth = product.width ?: viewWidth
        val productHeight = product.height ?: viewWidth
        // Height keeps the source aspect ratio at the view width. For example, with viewWidth 504
        // and an 800x1200 image, the height is 1200 * (504 / 800) = 756. A missing dimension
        // defaults to viewWidth, so an image with neither dimension becomes square.
        var realHeight = (productHeight * (viewWidth / productWidth.toFloat())).toInt()

        val rootLayoutParams = mBinding.flMedia.layoutParams as ViewGroup.LayoutParams
        mBinding.flMedia.layoutParams = rootLayoutParams.apply {
            width = viewWidth
            height = realHeight
        }

        val productImageLayoutParams = mBinding.ivProduct.layoutParams as ViewGroup.LayoutParams
        mBinding.ivProduct.layoutParams = productImageLayoutParams.apply {
            width = viewWidth
            height = realHeight
        }

        val finalUrl = if (product.url.isNullOrEmpty()) {
            ""
        } else {
            // The source width, not the view width, is passed to getFeedListUrl.
            ImageSizeHelper.getFeedListUrl(product.url, productWidth)
        }
        mBinding.ivProduct.loadImageWithShimmer(url = finalUrl)

        // Warms the loader with the preview of preLoadVideo so it is cached before it is shown.
        product.preLoadVideo?.let { preLoadVideo ->
            preLoadVideo.previewUrl?.let { previewUrl ->
                val preLoadVideoUrl = ImageSizeHelper.getFeedListUrl(previewUrl, preLoadVideo.width)
                context.preload(preLoadVideoUrl)
            }
        }
    }

    private fun bindVideo(product: Product, viewWidth: Int) {
        val video = product.video ?: return
        mBinding.ivProduct.visibility = VISIBLE
        mBinding.flPlayerContainer.visibility = VISIBLE
        mBinding.ivPlay.visibility = VISIBLE
        val videoWidth = video.width ?: viewWidth
        val videoHeight = video.height ?: viewWidth
        // The frame takes VideoHelper.calcSize's size, while the cover below scales purely by
        // aspect ratio, so the two can differ.
        val size = VideoHelper.calcSize(viewWidth, videoWidth, videoHeight)
        val rootLayoutParams = mBinding.flMedia.layoutParams as ViewGroup.LayoutParams
        mBinding.flMedia.layoutParams = rootLayoutParams.apply {
            width = size.width
            height = size.height
        }

        val realWidth = viewWidth
        // Example: viewWidth 504 and a 720x1280 video give 1280 * (504 / 720) = 896.
        val realHeight = (videoHeight * (realWidth / videoWidth.toFloat())).toInt()

        val productImageLayoutParams = mBinding.ivProduct.layoutParams as ViewGroup.LayoutParams
        mBinding.ivProduct.layoutParams = productImageLayoutParams.apply {
            width = realWidth
            height = realHeight
        }

        val finalUrl = if (product.url.isNullOrEmpty()) {
            ""
        } else {
            ImageSizeHelper.getFeedListUrl(product.url, videoWidth)
        }
        // The cover image is hidden two seconds after it loads, which uncovers the player
        // container below it, but only while this item holds the shared player; otherwise
        // attachPlayer hides it once the player is added here.
        mBinding.ivProduct.loadImageWithShimmer(finalUrl) {
            if (VideoHelper.videoPlayer?.parent == mBinding.flPlayerContainer) {
                mBinding.ivProduct.animateHide(duration = 2000)
            }
        }
    }

    private fun bindTag(product: Product) {
        val mainImgTag = product.mainImgTag
        // The tag image is shown only when mainImgTag has a non-empty image; a null tag hides it.
        if (mainImgTag?.tagImg.isNullOrEmpty()) {
            mBinding.ivTag.visibility = View.GONE
        } else {
            mBinding.ivTag.loadRawImage(mainImgTag?.tagImg)
            mBinding.ivTag.visibility = View.VISIBLE
        }
    }

    private fun bindWarehouse(product: Product) {
        val banner = product.banner
        if (banner == null) {
            mBinding.lyWarehouse.visibility = View.GONE
        } else {
            mBinding.lyWarehouse.visibility = View.VISIBLE
            mBinding.ivIcon.loadImage(url = banner.icon)
            mBinding.tvCaption.text = banner.text
        }
    }

    private fun bindTitle(product: Product) {
        val titleTagList = product.titleTagList
        if (titleTagList.isNullOrEmpty()) {
            mBinding.tvProductName.setContent(null, product.name)
        } else {
            val tagList = ArrayList<String>()
            // Title tags without an image are dropped, so an all-imageless list still passes an
            // empty list rather than null.
            titleTagList.forEach { item ->
                item.tagImg?.let { tagList.add(it) }
            }
            mBinding.tvProductName.setContent(tagList, product.name)
        }
    }

    private fun bindMarketing(product: Product) {
        val marketingIcon = product.marketingIcon
        val marketingText = product.marketingText
        // The row is hidden only when both icon and text are empty; each child is then shown or
        // hidden on its own below.
        mBinding.lyMarketing.visibility =
            if (marketingIcon.isNullOrEmpty() && marketingText.isNullOrEmpty()) {
                GONE
            } else {
                VISIBLE
            }
        if (marketingIcon.isNullOrEmpty()) {
            mBinding.ivMarketingIcon.visibility = GONE
        } else {
            mBinding.ivMarketingIcon.visibility = VISIBLE
            mBinding.ivMarketingIcon.loadImage(product.marketingIcon)
        }

        if (marketingText.isNullOrEmpty()) {
            mBinding.tvMarketing.visibility = GONE
        } else {
            mBinding.tvMarketing.visibility = VISIBLE
            // The marketing text is parsed as legacy-mode HTML, so markup in it renders as styled
            // text.
            mBinding.tvMarketing.text = HtmlCompat.fromHtml(marketingText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    private fun bindPrice(product: Product) {
        val priceTag = product.priceTag
        if (priceTag?.tagImg.isNullOrEmpty()) {
            mBinding.ivPricePrefix.visibility = GONE
        } else {
            mBinding.ivPricePrefix.visibility = VISIBLE
            mBinding.ivPricePrefix.loadTagImage(priceTag?.tagImg)
            Logger.info("tagImg=${priceTag?.tagImg}")
        }
        mBinding.tvDiscountedPrice.setPrice(
            price = product.sellPrice ?: "",
            bean = product.currency
        )
        mBinding.tvDiscountedPriceSuffix.visibility =
            if (product.sellPriceTypeDesc == null || product.sellPriceTypeDesc.isBlank()) GONE else VISIBLE
        mBinding.tvDiscountedPriceSuffix.text = product.sellPriceTypeDesc ?: ""
    }

    private fun bindQuantity() {
        // Hidden first, so a null product or null SKU list leaves the badge hidden.
        mBinding.tvQuantity.visibility = View.GONE
        val skuCodes = product?.skuList?.mapNotNull { it.skuCode }
        skuCodes?.let {
            // An empty description from CartManager means nothing is in the cart for these SKUs.
            val quantity = CartManager.getInstance().getQuantityDesc(it)
            if (quantity.isNotEmpty()) {
                mBinding.tvQuantity.text = quantity
                mBinding.tvQuantity.visibility = View.VISIBLE
            } else {
                mBinding.tvQuantity.visibility = View.GONE
            }
        }
    }

    private fun bindBrand(brandName: String?) {
        if (brandName.isNullOrEmpty()) {
            mBinding.lyBrand.visibility = GONE
        } else {
            mBinding.lyBrand.visibility = VISIBLE
            mBinding.tvBrandName.text = brandName
        }
    }

    private fun bindWeight(product: Product) {
        if (product.seaLineHaulFreightDesc.isNullOrEmpty()) {
            mBinding.lyWeight.visibility = GONE
        } else {
            mBinding.lyWeight.visibility = VISIBLE
            mBinding.tvWeight.text = product.seaLineHaulFreightDesc
        }
    }

    /**
     * Adds the shared player view into this item's container before setting its source, and hides
     * the cover two seconds later.
     */
    fun attachPlayer(
        videoPlayer: VideoPlayer,
        vodUrl: String
    ) {
        // If the player is still inside another parent, addView throws, which is why
        // onScrollProgress calls releasePlayer first.
        mBinding.flPlayerContainer.addView(videoPlayer)
        videoPlayer.setDataSource(vodUrl)
        videoPlayer.prepareAsync()
        // Has no effect if the cover is already hidden.
        mBinding.ivProduct.animateHide(duration = 2000)
    }

    /**
     * Also takes the player out of its parent and empties this item's container.
     */
    private fun releasePlayer(videoPlayer: VideoPlayer) {
        // Resetting before detaching stops playback of the old source wherever the player
        // currently sits, possibly in another card.
        videoPlayer.onReset()
        PlayerViewUtils.getInstance().removeFromParent(videoPlayer)
        mBinding.flPlayerContainer.removeAllViews()
    }

    /**
     * Ties the cart observer to window attachment, so recycled or off-screen cards stop reacting
     * and re-subscribe when shown again.
     */
    private val attachStateListener = object : OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            observeCart()
        }

        override fun onViewDetachedFromWindow(v: View) {
            CartManager.getInstance().cartProducts.removeObserver(cartObserver)
        }

    }

    init {
        // Registered at construction, so the listener covers every attach and detach across all
        // binds of this instance.
        addOnAttachStateChangeListener(attachStateListener)
    }

    @OnViewRecycled
    fun release() {
        // Only clears lastVodUrl; the shared player is not detached here and stays wherever it
        // was.
        val vodUrl = product?.video?.vodUrl
        if (!vodUrl.isNullOrEmpty()) {
            Logger.info("lastVodUrl=$lastVodUrl vodUrl=$vodUrl onDestroy")
            lastVodUrl = null
        }
        // The click listeners read these fields at click time, so clearing them disables the old
        // handlers until Epoxy sets new callbacks.
        onItemClick = null
        productAction = null
    }

    /**
     * The alpha runs from 1 to 1, so nothing visibly fades. The animation acts only as a timer
     * whose end sets the view to GONE.
     */
    private fun View.animateHide(duration: Long) {
        // Skips views that are not visible, so a second call does not restart the timer.
        if (visibility != VISIBLE) {
            return
        }

        val alphaAnimation: Animation = AlphaAnimation(1.0f, 1.0f)
        alphaAnimation.duration = duration
        startAnimation(alphaAnimation)
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                visibility = GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    /**
     * Epoxy calls this as the item's visible share changes; only visiblePercentageFinal drives the
     * player.
     */
    @OnVisibilityChanged
    fun onScrollProgress(
        visiblePercentageFinal: Float,
        visiblePercentageInitial: Float,
        visibilityPercentageFinal: Int,
        visibilityPercentageInitial: Int
    ) {
        val vodUrl = product?.video?.vodUrl
        if (vodUrl.isNullOrEmpty()) {
            // A card without a video clears its container, which also removes the shared player if
            // it was left here.
            mBinding.flPlayerContainer.removeAllViews()
            return
        }
        if (VideoHelper.videoPlayer == null) {
            Logger.info("init videoPlayer")
            // The shared player is created lazily by the first video card that reports visibility.
            VideoHelper.newVideoPlayer(context)
        }
        VideoHelper.videoPlayer?.let { videoPlayer ->
            when (visiblePercentageFinal.toInt()) {
                100 -> {
                    // play 完全显示后开始播放
                    if (lastVodUrl != vodUrl) {
                        Logger.info("lastVodUrl=$lastVodUrl, vodUrl=$vodUrl onReset switch url isPlaying=${videoPlayer.isPlaying}, buffer=${videoPlayer.buffer}, currentPosition=${videoPlayer.currentPosition}")
                        // Set before moving the player, so later 100% callbacks for the same URL
                        // take the resume branch instead of re-attaching.
                        lastVodUrl = vodUrl
                        releasePlayer(videoPlayer)
                        attachPlayer(videoPlayer, vodUrl)
                    } else if (!videoPlayer.isPlaying) {
                        Logger.info("lastVodUrl=$lastVodUrl, vodUrl=$vodUrl onResume isPlaying=${videoPlayer.isPlaying}, buffer=${videoPlayer.buffer}, currentPosition=${videoPlayer.currentPosition}")
                        videoPlayer.play()
                    }
                }

                else -> {
                    // 低于指定就停止播放
                    if (visiblePercentageFinal.toInt() <= 25) {
                        // Between 26% and 99% nothing changes, which keeps playback steady during
                        // small scrolls. A pause needs a URL attached by this card.
                        if (videoPlayer.isPlaying && lastVodUrl != null) {
                            Logger.info("lastVodUrl=$lastVodUrl, vodUrl=$vodUrl onPause isPlaying=${videoPlayer.isPlaying}, buffer=${videoPlayer.buffer}, currentPosition=${videoPlayer.currentPosition}")
                            videoPlayer.pause()
                            // Clearing the URL makes the next full visibility re-attach and
                            // restart the source.
                            lastVodUrl = null
                        }
                    }
                }
            }
        } ?: run {
            // Reached only if newVideoPlayer left the shared player null.
            Logger.warn("videoPlayer=null")
        }
    }

    private fun observeCart() {
        // Only an AppCompatActivity can serve as the lifecycle owner. In any other context the
        // badge updates only on bind. LiveData delivers its current value right away when the
        // owner is active, so attaching also refreshes the quantity.
        val activity = KotlinExtendUtils.getActivity(context)
        if (activity is AppCompatActivity) {
            CartManager.getInstance().cartProducts.observe(activity, cartObserver)
        }
    }

}
