/*
 * Holds package status texts for LogisticsDetailBean's optional packageInfo; each field may be
 * null.
 */
package com.brivinix.app.cart.business.order.bean

data class PackageInfoBean(
    val statusTitle: String?,
    val statusDescription: String?,
    val statusGuide: String?
)
