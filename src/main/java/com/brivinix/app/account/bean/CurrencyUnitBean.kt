/*
 * Value-compared record of a flag, country name and currency string.
 */
package com.brivinix.app.account.bean

data class CurrencyUnitBean(
    val flag: String,
    val country: String,
    val currency: String,
)
