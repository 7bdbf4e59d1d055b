/*
 * Handles the "showSkuDialog" web bridge call by parsing the page's JSON into SkuParams and
 * showing a SKUDialogFragment on the current AppCompatActivity. Whatever the dialog returns is
 * serialized back to JSON and passed to the bridge callback. The dialog also gets a cart callback
 * carrying tracking data from buildTraceParams. Parsing and showing both run inside a try, so
 * errors are logged instead of thrown.
 */
package com.brivinix.app.common.jsbridges

import androidx.appcompat.app.AppCompatActivity
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.sku.SKUDialogFragment
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.framework.widget.webview.jsbridges.BaseBridgeHandler
import com.brivinix.app.framework.widget.webview.jsbridges.WVJBWebView
import appcontext.AppContextHolder
import app.framework.extension.KotlinExtendUtils
import logging.Logger

class ShowSkuDialogHandler : BaseBridgeHandler()
{
    override val functionName: String
        get() = "showSkuDialog"

    override fun handler(data: String?, callback: WVJBWebView.WVJBResponseCallback<String>?)
    {
        try
        {
            val activity = AppContextHolder.getActivityRef()?.get()
            if (activity != null && activity is AppCompatActivity)
            {
                Logger.info("skuParams=$data")
                // Malformed JSON is printed and treated like missing data, so the dialog still
                // opens with every argument null.
                val skuParams: SkuParams? = if (data != null)
                {
                    try
                    {
                        MoshiUtils.fromJson<SkuParams>(data)
                    }
                    catch (e: Exception)
                    {
                        e.printStackTrace()
                        null
                    }
                }
                else
                    null

                // The recommended spec attributes are copied onto the product before the dialog is
                // built. The safe calls make this a no-op when either side is null.
                skuParams?.productSKU?.outSpecAttrs = skuParams?.recommendSkuSpecAttr
                SKUDialogFragment.newInstance(
                    skuParams?.productSKU,
                    skuParams?.productCode,
                    skuParams?.recommendSkuSpecAttr,
                    skuParams?.token,
                    callback = {
                        it.apply {
                            // Starting from an empty string means the page still gets a reply, an
                            // empty one, if serialization fails.
                            var params = ""
                            if (callback != null)
                            {
                                try
                                {
                                    params = MoshiUtils.toJson(it)
                                }
                                catch (e: Exception)
                                {
                                    e.printStackTrace()
                                }
                                callback.onResult(params)
                            }
                        }
                    },
                ).also {
                    // The sku id is passed as an empty string, and the spu id is the product code,
                    // or "" when there is none.
                    it.setCartCallback(buildTraceParams("", skuParams?.productCode ?: ""))
                }.show(
                    activity.supportFragmentManager,
                    SKUDialogFragment::class.simpleName
                )
            }
        }
        catch (e: Exception)
        {
            Logger.error(e, "ShowSkuDialogHandler invoke error")
        }
    }

    /**
     * The first value is the fixed source label "h5_activity". source_detail falls back to "" when
     * h5Url is null, so no map value is null.
     */
    private fun buildTraceParams(skuCode: String, spuCode: String): Pair<String, Map<String, Any>> = Pair("h5_activity", mapOf(
        "sku_id" to skuCode,
        "spu_id" to spuCode,
        "source_detail" to KotlinExtendUtils.firstNonNull(h5Url, "")
    ))

    /**
     * This is the JSON shape the page sends. Every field defaults to null, so missing keys parse
     * without error.
     */
    data class SkuParams(
        val productCode: String? = null,
        val productSKU: ProductSKU? = null,
        val recommendSkuSpecAttr: List<ProductSKU.OneSKUSpecAttr>? = null,
        val token: String? = null
    )
}
