/*
 * Parcelable order address that builds display text from its raw fields, such as the street line,
 * the mailing line, the city/state/zip/country block, the phone number and the receiver name. The
 * getters compute fresh on each access and store nothing, so changing the fields' meaning changes
 * every string.
 */
package com.brivinix.app.common.business.order.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @desc 订单地址
 *
 */
@Parcelize
data class OrderAddressBean(
    val firstName: String,
    val lastName: String,
    val number: String,
    val country: String,
    val state: String,
    val stateCode: String?,
    val simpleStateCode: String?,
    val city: String,
    val street: String?,
    val apartment: String?,
    val zipCode: String?,
    val detail: String?,
    val warehouseName: String?
) : Parcelable {

    val streetInfo: String?
        get() {
            // An empty or missing apartment yields the street alone; otherwise "1 Main St" and
            // "Apt 2" give "1 Main St, Apt 2".
            return if (apartment.isNullOrEmpty()) {
                street
            } else {
                "$street, $apartment"
            }
        }

    //  快递邮寄地址
    val addressInfo: String
        get() {
            return "$streetInfo $city $state"
        }

    /**
     * Short state code falls back in order: simpleStateCode, then stateCode, then state.
     */
    private fun getSimpleStateCodeNoNull(): String{
        var shortState = simpleStateCode
        if(shortState == null){
            shortState = stateCode?.run {
                val codes = split("-")
                // "US-CA" splits into two parts and yields "CA"; "CA" with no dash is kept whole.
                if(codes.size > 1) codes[1] else stateCode
            }
            if(shortState == null){
                shortState = state
            }
        }
        return shortState
    }

    //  快递邮寄地址
    val areaInfo: String
        get() {
            // Yields "Austin, TX 78701", then a newline and the country; a null zip leaves a
            // trailing space.
            return "$city, ${getSimpleStateCodeNoNull()} ${zipCode.orEmpty()}\n$country"
        }

    val phoneNumberStr: String
        get() {
            // Each "+" becomes a space before one "+" is prefixed, so "1 5550100" gives "+1
            // 5550100".
            return "+${number.replace("+", " ")}"
        }

    val receiverName: String
        get() {
            return "$firstName $lastName"
        }

    val personInfo: String
        get() {
            return "$firstName $lastName $phoneNumberStr"
        }
}
