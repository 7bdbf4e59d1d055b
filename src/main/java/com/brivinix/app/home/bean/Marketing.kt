/*
 * Builds Marketing and MarketingStyle2 values from loosely typed maps such as parsed JSON. Each
 * field is read with a safe cast, so a missing key or a value of another type becomes null instead
 * of throwing.
 */
package com.brivinix.app.home.bean

import com.brivinix.app.framework.utils.MoshiUtils
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import org.json.JSONArray

data class Marketing(
    val title: String? = null,
    val desc: String? = null,
    val url: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val action: String? = null,
    val cardKey: String? = null,
) : AbsMarketing()

/**
 * Width and height must be Double before toInt, so 300.0 becomes 300, while an Int value in the
 * map yields null.
 */
fun Map<String, Any?>.toMarketing(): Marketing {
    return Marketing(
        title = this["title"] as? String,
        desc = this["desc"] as? String,
        url = this["url"] as? String,
        width = (this["width"] as? Double)?.toInt(),
        height = (this["height"] as? Double)?.toInt(),
        action = this["action"] as? String,
        cardKey = this["cardKey"] as? String
    )
}

fun Map<String, Any?>.toMarketingStyle2(): MarketingStyle2 {
    var overlayItems: List<MarketingStyle2.OverlayItem>? = null
    val overlayItemsJsonArray = this["overlayItems"] as? List<*>
    overlayItemsJsonArray?.let {
        // The raw list is turned back into a JSON string so the Moshi adapter can parse it into
        // OverlayItem objects.
        val jsonStr = JSONArray(it).toString()
        try {
            val type: ParameterizedType =
                Types.newParameterizedType(List::class.java, MarketingStyle2.OverlayItem::class.java)
            val adapter =
                MoshiUtils.moshi.adapter<List<MarketingStyle2.OverlayItem>>(type)
            overlayItems = adapter.fromJson(jsonStr)
        } catch (e: Exception) {
            // A parse failure is only printed; overlayItems then stays null and the rest of the
            // result is still built.
            e.printStackTrace()
        }
    }
    // Unlike toMarketing, width and height are kept as Double here.
    return MarketingStyle2(
        title = this["title"] as? String,
        desc = this["desc"] as? String,
        url = this["url"] as? String,
        width = this["width"] as? Double,
        height = this["height"] as? Double,
        action = this["action"] as? String,
        overlayItems = overlayItems,
        cardKey = this["cardKey"] as? String
    )
}
