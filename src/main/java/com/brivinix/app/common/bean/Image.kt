/*
 * Optional image dimensions and full and thumbnail addresses, serializable through java.io.
 */
package com.brivinix.app.common.bean

import java.io.Serializable

data class Image(
    val width: Int? = null,
    val height: Int? = null,
    val url: String? = null,
    val thumbnail: String? = null
): Serializable
