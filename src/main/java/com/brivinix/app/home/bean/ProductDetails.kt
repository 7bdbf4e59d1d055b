package com.brivinix.app.home.bean

import com.brivinix.app.common.business.product.bean.Video
import com.brivinix.app.common.media.gallery.bean.GalleryBean
import media.MediaType

/**
 * A missing preview URL becomes an empty string, and coverUrl is always empty.
 */
fun Video.toGalleryBean(): GalleryBean{
    return GalleryBean(
        first = MediaType.VIDEO.type,
        second = previewUrl?:""
        , coverUrl = ""
        , vodUrl = vodUrl,
        width = width,
        height = height
    )
}
