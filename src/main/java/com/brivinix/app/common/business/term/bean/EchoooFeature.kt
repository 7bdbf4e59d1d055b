/*
 * One feature entry; Moshi reads the JSON key androidSchema into schema, and title and paragraphs
 * default to empty.
 */
package com.brivinix.app.common.business.term.bean

import com.squareup.moshi.Json

data class EchoooFeature(
    val title: String = "",
    val icon:String? = null,
    val paragraphs: List<String> = emptyList(),
    @Json(name = "androidSchema")
    val schema:String? = null,
    val schemaText:String? = null
)
