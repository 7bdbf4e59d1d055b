/*
 * Sends the user to product screens and opens two small UI actions from any caller, using the
 * current activity from ActivityManager when none is passed in. productNavTo is the entry point
 * for a list item: it reads the path of the product's scheme URI and hands off to
 * navToProductDetails, navToTinyDetail or DeepLinkRouter. navToProductDetails writes specAttrsList
 * into this object before routing, so that field is state shared across the app and replaced on
 * every call.
 */
package com.brivinix.app.common.utils

import android.app.Activity
import android.app.ActivityOptions
import android.view.View
import androidx.core.net.toUri
import com.brivinix.app.common.bean.Image
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.common.business.product.bean.ProductPriceMarketing
import com.brivinix.app.common.business.product.bean.ProductTinyDetailBean
import com.brivinix.app.framework.utils.ActivityManager
import com.brivinix.app.framework.utils.ImageSizeHelper
import app.cache2.DeepLinkRouter
import app.framework.extension.preload
import app.framework.extension.loadUrl
import product.ProductSource
import router.Router2
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL

object RouterHelper {


    fun navToProductDetails(
            productCode: String?,
            sellPrice: String? = null,
            skuCode: String? = null,
            specAttrsList: ArrayList<ProductSKU.OneSKUSpecAttr>? = null,
            imageUrl: String? = null,
            from: String? = null,
            typeSource: ProductSource? = null,
            token: String? = null
    ) {
        // The spec attributes travel through this object field, not the route extras, and every
        // call overwrites it, so a call that omits the argument sets it to null.
        this.specAttrsList = specAttrsList
        Router2.route("/product/details")
                .putString("extra_product_code", productCode)
                .putString("extra_product_sell_price", sellPrice)
                .putString("extra_product_sku_code", skuCode)
                .putInt("entrance_type", typeSource?.type)
                .putString("extra_from", from)
                .putString("extra_token",token)
                .navigate()
        // The image preload runs only after navigate() and only when a URL was given; runCatching
        // swallows any failure, such as an error thrown while getting the current activity or
        // building the sized URL.
        imageUrl?.let {
            runCatching {
                val activity = ActivityManager.currentActivity.get()
                activity?.preload(ImageSizeHelper.getProductStyleUrl(it))
            }
        }
    }

    /**
     * Both fields sit on a singleton, so each holds one value for the whole app rather than one
     * per screen.
     */
    var productSKU: ProductSKU? = null
    var specAttrsList: ArrayList<ProductSKU.OneSKUSpecAttr>? = null


    fun navToTinyDetail(activity: Activity?, product: Product, url: String?, imgView: View?, fromPage: String? = null) {
        // Builds the bean from the list item alone. The video falls back to preLoadVideo, and the
        // chosen video is copied with url as its thumbnail. skuList keeps only entries whose
        // skuCode equals product.skuCode, so three SKUs with one match give a one-item list, and a
        // null skuList stays null.
        val tiny = ProductTinyDetailBean(
            productCode = product.code,
            productName = product.name,
            currency = product.currency,
            priceMarketing = ProductPriceMarketing(sellPrice = product.sellPrice),
            videos = (product.video ?: product.preLoadVideo)?.let { mutableListOf(it.copy(thumbnail = url)) },
            imageCollection = mutableListOf(Image(product.width, product.height, product.url, thumbnail = url)),
            tagList = product.titleTagList?.toMutableList(),
            matchSkuCode = product.skuCode,
            skuList = product.skuList?.filter { it.skuCode == product.skuCode }?.toMutableList(),
        )
        // The same product code is passed below as the shared-element name, so the view's
        // transitionName and the name in the options agree.
        imgView?.apply { transitionName = product.code }
        //获取element合集对象，分别传入需要共享的view以及共享名称
        val options = if (activity != null && imgView != null) ActivityOptions.makeSceneTransitionAnimation(activity, imgView, product.code) else null
        // Transition options exist only when both activity and imgView are non-null; otherwise a
        // null bundle is put and the screen opens without the shared-element animation.
        Router2.route("product/tinyDetail")
            .putParcelable("extra_data", tiny)
            .putBoolean("extra_boolean", true)
            .putBundle("router_start_activity_options", options?.toBundle())
            .putString("extra_from", fromPage)
            .open(activity)
    }

    /**
     * 安卓使用 ”/vsm/tiny/detail“、”/vsm/product/details” 进行区分即可
     *
     */
    fun productNavTo(activity: Activity, product: Product, url: String?, imgView: View?, fromPage: String? = null) {
        val scheme = product.scheme
        val uri = scheme?.toUri()
        when (uri?.path) {
            null -> navToTinyDetail(activity, product, url, imgView, fromPage)
            "/vsm/product/details" -> {
                // realPrice is sent as the sell price, and specAttrs is copied into a new
                // ArrayList before being stored on this object.
                navToProductDetails(
                    productCode = product.code,
                    sellPrice = product.realPrice,
                    skuCode = product.skuCode,
                    specAttrsList = product.specAttrs?.let { ArrayList(it) },
                    imageUrl = product.url,
                    from = fromPage,
                )
            }
            "/vsm/tiny/detail" -> {
                navToTinyDetail(activity, product, url, imgView, fromPage)
            }
            else -> DeepLinkRouter.openUri(activity, product.scheme!!)
        }
    }

    /** Customer service: the shop's IM chat. */
    fun customerService() {
        Router2.build("message/im_chat").start()
    }

    /** The brand's quality-alliance picture, in a sheet over the current screen. */
    fun brandList(brand: com.brivinix.app.common.business.product.bean.ProductBrandBean) {
        // Shows nothing when no current activity is available.
        val activity = ActivityManager.currentActivity.get() ?: return
        val binding = app.home.binding.QualityAllianceDialogBinding.inflate(activity.layoutInflater)
        val dialog = com.brivinix.app.framework.widget.dialog.BottomDialog(activity)
        dialog.setContentView(binding.root)
        binding.ivImg.loadUrl(brand.qualityAllianceImg)
        binding.ivClose.setOnClickListener(com.brivinix.app.home.ui.DialogDismissClickListener(binding.ivClose, DEFAULT_CLICK_INTERVAL, dialog))
        dialog.show()
    }

    /** The product's group (its topic hall), opened by the group's link. */
    fun groupList(info: com.brivinix.app.home.bean.ProductDetails.GroupInfo) {
        // Returns without opening anything when there is no current activity.
        val activity = ActivityManager.currentActivity.get() ?: return
        DeepLinkRouter.openUri(activity, info.scheme ?: "")
    }
}
