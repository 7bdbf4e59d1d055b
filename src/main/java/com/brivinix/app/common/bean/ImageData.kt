/*
 * Image reference with pixel size; every field must be passed but may be null.
 */
package com.brivinix.app.common.bean

data class ImageData(
    val img: String?,
    val width: Int?,
    val height: Int?
)
