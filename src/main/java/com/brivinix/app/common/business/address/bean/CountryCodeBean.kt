/*
 * Serializable pair of country and phone area code, both defaulting to null.
 */
package com.brivinix.app.common.business.address.bean

import java.io.Serializable

data class CountryCodeBean(val country:String? =null, val phoneAreaCode
:String? = null):Serializable
