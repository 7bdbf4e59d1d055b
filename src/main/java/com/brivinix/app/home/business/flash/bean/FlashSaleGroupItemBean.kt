/*
 * Holds one flash sale group entry: an id, four nullable texts and three Long time values.
 */
package com.brivinix.app.home.business.flash.bean

data class FlashSaleGroupItemBean(
    val groupId: String,
    val groupWaitText: String?,
    val groupStartText: String?,
    val groupEndText: String?,
    val startTime: Long,
    val title: String?,
    val currentTime: Long,
    val remainingTime: Long,
)
