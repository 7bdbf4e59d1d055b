/*
 * Builds sized image addresses for each screen. Every public method except getScaleSize chooses a
 * width, and sometimes a height, and passes it with the URL to getCropUrl. Many methods first
 * scale the caller's width by a per-screen ratio and raise it to a floor through getAtLeastWidth.
 * getCropUrl then applies its own ratio, chooses a target format that is dropped for gif
 * addresses, and hands the result to cdnToImgUrl and withResizeParams. getScaleSize stands apart:
 * it only computes view dimensions that keep an image's aspect ratio.
 */
package com.brivinix.app.framework.utils

import app.framework.extension.cdnToImgUrl
import app.framework.extension.dpToPx
import app.framework.extension.withResizeParams
import kotlin.math.max

/**
 * 为商品图片获取适宜的尺寸
 *
 * - 仅加载需要绘制的区域，减小图片体积
 * - 可以定制不同格式的图片下载地址
 */
object ImageSizeHelper {
    private const val FORMAT_WEBP = "webp"
    private const val FORMAT_AVIF = "avif"
    private const val FORMAT_PNG = "png"
    private const val FORMAT_JPEG = "jpeg"
    private const val FORMAT_GIF = "gif"

    private const val SCALE_RATIO_PRODUCT_DETAILS: Float = 0.5f
    private const val SCALE_RATIO_TINY_DETAIL: Float = 0.5f

    private const val SCALE_RATIO_PRODUCT_COLLECTION: Float = 0.5f

    /**
     * 购物车与分类按原宽度加载，不缩放
     */
    private const val SCALE_RATIO_SHOPPING_CART: Float = 1.0f
    private const val SCALE_RATIO_CATEGORY: Float = 1.0f

    /**
     * 订单列表小方块，宽度按照屏幕宽度计算
     */
    private const val SCALE_RATION_ORDER_SQUARE: Float = 0.2f

    /**
     * Marketing cards keep 80% of the width with a 350 px floor, so 400 becomes 320 and is then
     * raised to 350.
     */
    private const val SCALE_RATIO_HOME_MARKETING_CARD: Float = 0.8f
    private const val SCALE_RATIO_HOME_BANNER: Float = 0.5f

    private const val SCALE_RATIO_HOME_BUY3_CARD: Float = 0.5f

    private const val SCALE_RATIO_FEED_LIST_CARD: Float = 0.5f

    /**
     * 非gif时使用avif格式的图片
     */
    private fun avifFormatIfCan(originUrl: String): String? {
        return updateFormatIgnoreGif(originUrl, FORMAT_AVIF)
    }

    /**
     * 获取至少宽度
     */
    private fun getAtLeastWidth(width: Int?, minWidth: Int, scaleRatio: Float = 1f) : Int? {
        // A null width stays null, so no width is requested. Otherwise the scaled width is raised
        // to minWidth: for example, 800 × 0.5 = 400, and max(400, 500) = 500. toInt truncates, so
        // 333 × 0.5 gives 166.
        return width?.run {
            max((this * scaleRatio).toInt(), minWidth)
        }
    }

    /**
     * @return 按缩放后的宽高生成的图片地址
     */
    private fun getCropUrl(
        originUrl: String,
        width: Int? = null,
        height: Int? = null,
        scaleRatio: Float = 1f,
        format: String? = webpFormatIfCan(originUrl),
        quality: Int? = null,
    ): String {
        // 空字符串直接返回
        if (originUrl.isEmpty()) {
            return originUrl
        }
        // This ratio is applied on top of any scaling already done by getAtLeastWidth, which is
        // why those callers leave it at the default of 1. Null sizes stay null.
        val scaledWidth = width?.run {
            (this * scaleRatio).toInt()
        }

        val scaledHeight = height?.run {
            (this * scaleRatio).toInt()
        }

        // 没有format
        if (format == null || format.isEmpty()) {
            // A null or empty format, such as the default for a .gif address, requests only the
            // size and quality.
            return originUrl.cdnToImgUrl().withResizeParams(scaledWidth, scaledHeight, quality = quality)
        }
        val originFormat = originUrl.run {
            // Everything from the first dot in the whole string onward, including the dot itself,
            // is taken as the original format.
            val dotIndex = indexOf(".")
            if (dotIndex < 0 || dotIndex > originUrl.length) {
                // 无法找到format，那就直接返回原url
                return@getCropUrl originUrl
            }

            substring(dotIndex)
        }
        // The format is left out of the resize parameters only when the extracted text equals
        // format exactly.
        return if (originFormat == format) {
            // 类型一样，不指定格式
            originUrl.cdnToImgUrl().withResizeParams(scaledWidth, scaledHeight, quality = quality)
        } else {
            // 不一样，指定目标格式
            originUrl.cdnToImgUrl().withResizeParams(scaledWidth, scaledHeight, format, quality)
        }
    }

    /**
     * 如果是gif格式，返回null，否则返回format
     */
    private fun updateFormatIgnoreGif(originUrl: String, format: String): String? {
        // Only a lowercase .gif at the very end of the string counts as gif.
        return if (originUrl.endsWith(".$FORMAT_GIF")) null else format
    }

    /**
     * 根据url地址，判断是否是gif，并返回对应format
     */
    private fun webpFormatIfCan(originUrl: String): String? {
        // This is getCropUrl's default format, so most methods request webp unless the address
        // ends in .gif.
        return updateFormatIgnoreGif(originUrl, FORMAT_WEBP)
    }

    /**
     * 其宽度由外部决定
     *
     * @param originUrl 原始地址
     */
    fun getCategoryUrl(originUrl: String?, width: Int) : String? {
        if (originUrl == null) {
            return null
        }
        return getCropUrl(originUrl, width, scaleRatio = 1f)
    }
    /**
     * 产品详情图
     */
    fun getProductDetailsUrl(originUrl: String, width: Int?): String {
        return getCropUrl(originUrl, getAtLeastWidth(width, 500, SCALE_RATIO_PRODUCT_DETAILS))
    }

    /**
     * 品牌集合页各产品列表
     */
    fun getProductCollectionUrl(originUrl: String, width: Int?): String {
        return getCropUrl(originUrl, getAtLeastWidth(width, 500, SCALE_RATIO_PRODUCT_COLLECTION))
    }

    /**
     * 购物车产品列表
     */
    fun getShoppingCartUrl(originUrl: String?, width: Int) : String? {
        if (originUrl == null) {
            return null
        }
        return getCropUrl(originUrl, width, scaleRatio = SCALE_RATIO_SHOPPING_CART)
    }

    /**
     * 点击看大图，只有宽度有要求，所以最后获取到的图片是按照图片的比例缩放到最合适的大小，
     *
     * 至少600宽
     */
    fun getTinyDetailUrl(originUrl: String?, width: Int?) : String? {
        if (originUrl == null) {
            return null
        }
        // Half the width with a 600 floor: a width of 1000 gives 500, which is then raised to 600.
        return getCropUrl(originUrl, getAtLeastWidth(width, 600, SCALE_RATIO_TINY_DETAIL))
    }

    fun String.getTopicUrl(width: Int) : String {
        return getCropUrl(this, width)
    }

    /**
     * @param width 尺寸
     * @param height 尺寸
     */
    fun String.getMessageListUrl(width: Int?, height: Int?) : String {
        return getCropUrl(this, width, height, scaleRatio = 1f)
    }

    /**
     * 获取订单列表SKU地址
     *
     * 图片宽高均为 68dp
     */
    fun String.getOrderListSkuUrl(): String {
        // 68 dp is converted to pixels for both sides, so the requested image is square.
        return getCropUrl(this, dpToPx(68), dpToPx(68), 1f)
    }

    /**
     * 订单列表小方块，宽度按照屏幕宽度计算
     */
    fun getOrderSquareUrl(originUrl: String?) : String? {
        if (originUrl == null) {
            return null
        }
        // The full screen width is scaled by 0.2, so a width of 1080 gives 216 px.
        val width = DensityUtils.getScreenWidth()
        return getCropUrl(originUrl, width, scaleRatio = SCALE_RATION_ORDER_SQUARE)
    }

    fun getHomeMarketingUrl(originUrl: String, width: Int?): String {
        return getCropUrl(originUrl, getAtLeastWidth(width, 350, SCALE_RATIO_HOME_MARKETING_CARD))
    }

    fun getHomeBannerUrl(originUrl: String, width: Int?): String {
        return getCropUrl(originUrl, getAtLeastWidth(width, 600, SCALE_RATIO_HOME_BANNER))
    }

    /**
     * 首页Buy3专区的产品图
     */
    fun getHomeBuy3ProductUrl(originUrl: String, width: Int?): String {
        return getCropUrl(originUrl, getAtLeastWidth(width, 180, SCALE_RATIO_HOME_BUY3_CARD))
    }

    /**
     * 首页秒杀区域
     */
    fun getHomeLimitBuyUrl(originUrl: String): String {
        // A fixed 240 px width, whatever the view size.
        return getCropUrl(originUrl, 240)
    }

    /**
     * SKU图片，宽高与缩放比例由外部传入
     */
    fun getSKUImageUrl(originUrl: String, width: Int, height: Int, ratio: Float): String {
        // The ratio applies to both sides, so 200×100 at 0.5 gives 100×50.
        return getCropUrl(originUrl, width, height, ratio)
    }

    /**
     * 商品列表页feeds流
     */
    fun getFeedListUrl(originUrl: String, width: Int?) : String {
        return getCropUrl(originUrl, getAtLeastWidth(width, 350, SCALE_RATIO_FEED_LIST_CARD))
    }

    /**
     * 本地仓
     */
    fun getLocalWarehouseLogo(originUrl: String): String {
        // No size is passed, so only the format, if any, is requested.
        return getCropUrl(originUrl)
    }

    /**
     * marketing中小图
     */
    fun getMarketingSmallUrl(originUrl: String): String {
        return getCropUrl(originUrl)
    }

    /**
     * 产品风格
     */
    fun getProductStyleUrl(originUrl: String): String {
        return getCropUrl(originUrl, 150)
    }

    fun String.getProductSmallImgUrl(width: Int) : String {
        return getCropUrl(this, width)
    }

    /**
     * 根据实际宽高按比例计算缩放后的尺寸
     *
     * @param scaleWidth true时固定高度缩放宽度，否则固定宽度缩放高度
     */
    fun getScaleSize(scaleWidth: Boolean, viewWidth: Int, viewHeight: Int, realWidth: Int?, realHeight: Int?) : Pair<Int, Int> {
        // Keeps the view height and scales the real width to match it. For example, with
        // viewHeight 200, realWidth 800 and realHeight 400, the ratio is 0.5, which gives (400,
        // 200). A missing realHeight makes the ratio 1.
        return if (scaleWidth) {
            val target = realWidth ?: viewWidth

            val ratio = viewHeight.toFloat() / (realHeight ?: viewHeight).toFloat()
            Pair((target * ratio).toInt(), viewHeight)
        } else {
            // Keeps the view width and scales the real height to match it. For example, with
            // viewWidth 300, realWidth 600 and realHeight 400, the ratio is 0.5, which gives (300,
            // 200).
            val target = realWidth ?: viewWidth
            val ratio = viewWidth.toFloat() / target.toFloat()
            Pair(viewWidth, ((realHeight ?: viewHeight) * ratio).toInt())
        }
    }
}
