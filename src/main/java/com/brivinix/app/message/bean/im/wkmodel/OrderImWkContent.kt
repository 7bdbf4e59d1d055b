/*
 * Defines the order IM message payload. Its fields are mapped by Moshi, and init stamps message
 * type 10000. decodeMsg parses an incoming JSONObject through MoshiUtils and falls back to a
 * default instance. encodeMsg serializes this instance and strips keys that are not constructor
 * fields.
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
 * All fields default, so OrderImWkContent() is valid. createTime is a String here, unlike the Long
 * in the after-sales content. currency defaults to ComPriceTextView.currency at construction.
 */
@Keep
class OrderImWkContent(
    @Json(name = "orderId")      val orderId:String? = "",
    @Json(name = "createTime")   val createTime:String? = "",
    @Json(name = "totalPrice")   val totalPrice:String? = "",
    @Json(name = "userId")       val userId:String? = "",
    @Json(name = "orderSkuList") val sku:List<ContentSkuModel>? = emptyList(),
    @Json(name = "currency")     val currency: CurrencyBean? = ComPriceTextView.currency,
) : WKMessageContent() {

    /**
     * Type 10000 tells this content apart from after-sales content, which uses 10001.
     */
    init {
        // custom IM message type
        this.type = 10000
    }
    override fun getDisplayContent(): String {
        return getStringRes(R.string.message_im_display_content_order)
    }

    override fun decodeMsg(jsonObject: JSONObject?): WKMessageContent {
        val bean = MoshiUtils.fromJson<OrderImWkContent>(jsonObject.toString())
        return bean ?: OrderImWkContent()
    }

    override fun encodeMsg(): JSONObject {

        var jsonObject: JSONObject
        val json = MoshiUtils.toJson(this)
        // A blank Moshi output yields an empty JSONObject.
        if (json.isBlank()){
            jsonObject = JSONObject()
        }else{
            jsonObject = JSONObject(json)
            try {
                // These four keys are dropped, so the sent JSON has no type field.
                jsonObject.remove("flame")
                jsonObject.remove("flameSecond")
                jsonObject.remove("mentionAll")
                jsonObject.remove("type")
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
        return jsonObject
    }
}
