/*
 * Holds a single list of Image values used as title images.
 */
package com.brivinix.app.home.bean

import com.brivinix.app.common.bean.Image

data class LocalWarehouseImageLogo(
    val titleImg: List<Image>
)
