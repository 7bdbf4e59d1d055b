/*
 * Pairs a local image Uri with its uploaded url string.
 */
package com.brivinix.app.cart.ui.aftersale.bean

import android.net.Uri

data class ImageUploadBen(
    val uri: Uri,
    val url: String
)
