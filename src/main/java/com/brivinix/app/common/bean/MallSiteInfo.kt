/*
 * Pairs a nullable list of portals with a nullable background value.
 */
package com.brivinix.app.common.bean

data class MallSiteInfo(
    val portals: List<MallSiteBean>?,
    val background: String?,
)
