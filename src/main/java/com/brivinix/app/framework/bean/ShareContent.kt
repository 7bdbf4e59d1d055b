/*
 * Share payload whose toString serializes the object to JSON through the shared Moshi instance,
 * returning an empty string when serialization fails.
 */
package com.brivinix.app.framework.bean

import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType

data class ShareContent(
    val productCode: String? = null,
    val sellPrice: String? = null,
    val skuCode: String? = null,
    val selectedSpecAttrs: String? = null,
    val portalCode: String? = null,
) {
    /**
     * String templates and logging therefore show JSON.
     */
    override fun toString(): String {
        return try {
            // resolve the generic type argument captured by the anonymous type reference
            val type = (object : MoshiUtils.MoshiTypeReference<ShareContent>() {}.javaClass.genericSuperclass
                    as ParameterizedType).actualTypeArguments.firstOrNull()!!
            // An empty indent yields single-line JSON with no whitespace between tokens.
            MoshiUtils.moshi.adapter<Any>(type).indent("").toJson(this)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
