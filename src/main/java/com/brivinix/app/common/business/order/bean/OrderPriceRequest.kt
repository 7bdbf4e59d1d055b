/*
 * Bundles a list of SKU lines with an optional full address or address id, coupon and voucher
 * codes, and integer flags that default to 1, made Parcelable through @Parcelize so it can travel
 * in an Intent or Bundle.
 */
package com.brivinix.app.common.business.order.bean

import android.os.Parcelable
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderPriceRequest(
    val list: List<SKUList>,
    val address: ReceiveAddressBean? = null,
    val addressId: String? = null,
    val isRecharge: Int = 1,
    val isEchoooCoin: Int = 1,
    val couponCode: String? = null,
    val voucherCode: String? = null,
    val buyType: Int? = 1
) : Parcelable {

    /**
     * All seven fields are required non-null strings, with country, state and city each given as
     * both a code and a name.
     */
    @Parcelize
    data class Address(
        val countryCode: String,
        val stateCode: String,
        val cityCode: String,
        val country: String,
        val state: String,
        val city: String,
        val street: String
    ) : Parcelable

}
