/*
 * Holds one return-voucher image: its local Uri together with its remote URL.
 */
package com.brivinix.app.cart.business.aftersale.bean

import android.net.Uri

data class ImageUploadBen(
    val uri: Uri,// 本地路径
    val url: String, // 远端地址
)
