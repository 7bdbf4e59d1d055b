/*
 * Wraps Router2 navigation to app screens by path, attaching each screen's extras as named string,
 * int, boolean or bundle values. Most helpers start the screen at once with navigation(). The two
 * address helpers instead build an Intent for the caller to launch. Product details also warms the
 * image cache for the product picture after navigating.
 */
package com.brivinix.app.framework.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.framework.extension.preload
import product.ProductSource
import router.Router2

object RouterUtils {

    /**
     * Null arguments are still handed to the builder; source contributes its type as
     * entrance_type, or null when source is absent.
     */
    fun navToProductDetails(
        productCode: String?,
        sellPrice: String? = null,
        skuCode: String? = null,
        skuSpecAttrs: String? = null,
        imageUrl: String? = null,
        from: String? = null,
        shareUserId: String? = null,
        source: ProductSource? = null,
        token: String? = null,
    ) {
        Router2.build("/product/details")
            .withString("extra_product_code", productCode)
            .withString("extra_product_sell_price", sellPrice)
            .withString("extra_product_sku_code", skuCode)
            .withString("extra_product_sku_spec_attrs_string", skuSpecAttrs)
            .withInt("entrance_type", source?.type)
            .withString("extra_token", token)
            .withString("extra_from", from)
            .withString("extra_share_user_id", shareUserId)
            .navigation()
        // 導航後預加載商品的圖片
        if (imageUrl != null) runCatching {
            // Runs after navigation() and inside runCatching, so any failure while preloading is
            // dropped and cannot affect the navigation already started.
            ActivityManager.currentActivity.get()?.apply {
                preload(ImageSizeHelper.getProductStyleUrl(imageUrl))
            }
        }
    }

    fun navToMain() {
        Router2.build("/app/main").navigation()
    }

    fun navToConfirmOrder() {
        Router2.build("/cart/cart_order_confirm").navigation()
    }

    /** The intent of the new-address screen, for a launcher that waits for the saved address. */
    fun getAddAddressIntent(context: Context): Intent =
        requireNotNull(Router2.build("/user/new_address").intent(context)) { "no screen for /user/new_address" }

    /** The intent of the address book in choosing mode, for a launcher that waits for the choice. */
    fun getAddressListIntent(context: Context): Intent =
        requireNotNull(Router2.build("/user/my_address").withBoolean("extra_boolean", true).intent(context)) {
            "no screen for /user/my_address"
        }

    fun navToShoppingCart() {
        Router2.build("/cart/cart").navigation()
    }

    /**
     * Passes the whole bundle as extras to any route, so its keys must match what the target
     * screen reads.
     */
    fun navToPathWithResult(routerPath: String, bundle: Bundle) {
        Router2.build(routerPath)
            .withBundle(bundle)
            .navigation()
    }

    fun navToOrderDetailWithResult(orderId: String, from: String?) {
        Router2.build("/cart/order_detail")
            .withString("extra_id", orderId)
            .withString("extra_from", from)
            .navigation()
    }

}
