/*
 * Builds and shows a product share link. The selected spec attributes are serialized to JSON with
 * Moshi and passed with the SKU id to the activity's share-URL builder. Loading is hidden before
 * the share dialog opens with the resulting URL.
 */
package com.brivinix.app.home.ui

import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType
import logging.Logger

class ShareUrlLoadAction(
    private val activity: ProductDetailsActivity
): () -> Unit {
    override fun invoke() {
        // The value ends in one of three states: null for a null or empty list, a JSON array
        // string, or an empty string when serialization throws.
        val selectedSpecAttrs = if (ProductDetailsActivity.getSpecAttrList(activity).isNullOrEmpty()) {
            null
        } else {
            val specAttrList = ProductDetailsActivity.getSpecAttrList(activity)
            try {
                val moshi = MoshiUtils.moshi
                // The list type is taken from the token's generic superclass
                val genericSuperclass = SpecAttrListTypeToken().javaClass.genericSuperclass
                // If the token has no type argument, the !! throws. The catch below turns that
                // into an empty string.
                val type = (genericSuperclass as ParameterizedType).actualTypeArguments.firstOrNull()!!
                // An empty indent makes Moshi write compact JSON.
                moshi.adapter<List<ProductSKU.OneSKUSpecAttr>>(type).indent("").toJson(specAttrList)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
        Logger.log("selectedSpecAttrs=$selectedSpecAttrs")

        val shareUrl = ProductDetailsActivity.getShareUrlBuilder(activity)
            .buildShareUrl(ProductDetailsActivity.getSkuId(activity), selectedSpecAttrs)
        Logger.log("shareUrl=$shareUrl")

        activity.hideLoading()
        ProductDetailsActivity.getShareDialog(activity).showShare(shareUrl = shareUrl)
    }
}
