/*
 * Pairs a required image address with its required file identifier.
 */
package com.brivinix.app.common.bean

data class ImageBean(
    val url: String,
    val fileId: String
)
