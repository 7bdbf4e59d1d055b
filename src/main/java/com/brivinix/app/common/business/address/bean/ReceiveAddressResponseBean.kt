/*
 * Carries a list of delivery addresses together with an upper limit value.
 */
package com.brivinix.app.common.business.address.bean

data class ReceiveAddressResponseBean(val upperLimit: Int, val addressList: List<ReceiveAddressBean>)
