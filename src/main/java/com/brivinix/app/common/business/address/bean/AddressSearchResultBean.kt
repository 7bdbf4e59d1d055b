/*
 * Holds one address search result and builds two display strings from its fields: a city, state
 * and zip line, and a combined street line.
 */
package com.brivinix.app.common.business.address.bean

data class AddressSearchResultBean(
    val apartment: String?,
    val street: String?,
    val city: String,
    val cityCode: String?,
    val state: String,
    val stateCode: String,
    val country: String,
    val countryCode: String,
    val address: String?,
    val zipCode: String
) {
    //area info
    val areaInfo: String
        get() {
            // For example, city Springfield, state IL and zip 62701 give "Springfield, IL 62701".
            return "$city, $state $zipCode"
        }

    //apartment, street or apartment or  street
    val streetAddress: String?
        get() {
            // Null and empty strings count the same, so the result is null only when both parts
            // are missing.
            return if (apartment.isNullOrEmpty() && street.isNullOrEmpty()) {
                null
            } else if (apartment.isNullOrEmpty()) {
                street
            } else if (street.isNullOrEmpty()) {
                apartment
            } else "$apartment, $street"
        }
}
