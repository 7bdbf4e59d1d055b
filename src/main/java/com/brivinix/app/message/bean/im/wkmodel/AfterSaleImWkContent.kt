/*
 * Defines the after-sales IM message payload. Its constructor fields are mapped by Moshi, and init
 * stamps message type 10001. decodeMsg rebuilds an instance from a received JSONObject through
 * MoshiUtils, and encodeMsg turns this instance back into a JSONObject. getDisplayContent returns
 * a fixed string resource as the preview text.
 */
package com.brivinix.app.message.bean.im.wkmodel

import androidx.annotation.Keep
import com.brivinix.app.framework.bean.CurrencyBean
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.framework.widget.ComPriceTextView
import com.brivinix.app.message.R
import com.squareup.moshi.Json
import com.xinbida.wukongim.msgmodel.WKMessageContent
import app.framework.extension.getStringRes
import logging.Logger
import org.json.JSONObject

/**
 * Every field has a default, so a no-argument instance can be built. The currency default is read
 * from ComPriceTextView.currency each time an instance is created without it. totalAmount maps to
 * the JSON key totalPrice.
 */
@Keep
class AfterSaleImWkContent  (
    @Json(name = "afterSalesId")       val afterSalesId: String? = "",
    @Json(name = "afterSalesType")     val afterSalesType: String? = "",
    @Json(name = "totalPrice")         val totalAmount: String? = "",
    @Json(name = "createTime")         val createTime: Long? = 0,
    @Json(name = "userId")             val userId: String? = "",
    @Json(name = "orderSkuList")       val sku: List<ContentSkuModel>? = emptyList(),
    @Json(name = "currency")           val currency: CurrencyBean? = ComPriceTextView.currency,
) : WKMessageContent() {

    /**
     * Each instance, including those built by decodeMsg, gets type 10001; OrderImWkContent uses
     * 10000.
     */
    init {
        // custom IM message type
        this.type = 10001
    }
    override fun getDisplayContent(): String {
        return getStringRes(R.string.message_im_display_content_after_sale)
    }

    override fun decodeMsg(jsonObject: JSONObject?): WKMessageContent {
        val bean = MoshiUtils.fromJson<AfterSaleImWkContent>(jsonObject.toString())
        // If parsing yields null, a default instance is returned, so the caller never receives
        // null.
        return bean ?: AfterSaleImWkContent()
    }

    override fun encodeMsg(): JSONObject {
        var jsonObject: JSONObject
        val json = MoshiUtils.toJson(this)
        // A blank serialization gives an empty JSONObject instead of a parse attempt.
        if (json.isBlank()){
            jsonObject = JSONObject()
        }else{
            jsonObject = JSONObject(json)
            try {
                // Removes keys that are not constructor fields of this class, so the result
                // carries only after-sales data and no type key.
                jsonObject.remove("flame")
                jsonObject.remove("flameSecond")
                jsonObject.remove("mentionAll")
                jsonObject.remove("type")

                Logger.d("remove json=$jsonObject")
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
        return jsonObject
    }
}
