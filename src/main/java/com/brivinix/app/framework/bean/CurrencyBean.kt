/*
 * Parcelable currency pair; built without arguments it holds name "CA" and symbol "$".
 */
package com.brivinix.app.framework.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyBean(
    val name: String = "CA",
    val symbol: String = "$"
) : Parcelable
