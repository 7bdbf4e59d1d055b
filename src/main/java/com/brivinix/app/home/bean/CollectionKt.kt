/*
 * Converts a Collection to an image GalleryBean, using an empty URL when the image or its url is
 * null.
 */
@file:JvmName("CollectionKt")

package com.brivinix.app.home.bean

import com.brivinix.app.common.media.gallery.bean.GalleryBean
import media.MediaType

fun Collection.toGalleryBean(): GalleryBean {
    return GalleryBean(MediaType.IMAGE.type, this.image?.url
            ?: "", this.desc, null)
}
