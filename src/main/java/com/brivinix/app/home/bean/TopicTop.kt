/*
 * Topic header: a title and an image with its width and height.
 */
package com.brivinix.app.home.bean

import androidx.annotation.Keep

@Keep
data class TopicTop(
    val title: String? = null,
    val img: String? = null,
    val imgWidth: Int? = null,
    val imgHeight: Int? = null,
)
