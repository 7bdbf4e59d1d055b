/*
 * Plain holder for one suggested address, with all four fields non-null.
 */
package com.brivinix.app.common.business.address.bean

data class AssociateAddressBean(
    val street: String,
    val city: String,
    val province: String,
    val zipCode: String
)
