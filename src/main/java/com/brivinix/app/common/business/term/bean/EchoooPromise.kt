/*
 * One promise entry shaped like a feature plus an optional image list; Moshi reads androidSchema
 * into schema.
 */
package com.brivinix.app.common.business.term.bean

import com.squareup.moshi.Json

data class EchoooPromise(
    val title: String = "",
    val icon:String? = null,
    val paragraphs: List<String> = emptyList(),
    val images:List<String>? = null,
    @Json(name = "androidSchema")
    val schema:String? = null,
    val schemaText:String? = null
)
