/*
 * Carries one step of an order's logistics trail, parcelable between Android components.
 */
package com.brivinix.app.common.business.order.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only the signed photo and last-mile fields can change after construction.
 */
@Parcelize
data class OrderLogisticsNodeBean(
    val title: String?,
    val icon: String?,
    val description: String?,
    val time: Long,
    var signedPhotoUrl: String?,
    var lastMileMailNo: String?,
    var lastMileMailNoLink: String?,
    var lastMileMailNoTitle: String?
): Parcelable
