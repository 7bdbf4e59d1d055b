/*
 * Holds one cart discount row: an icon drawable, a display name and a monetary amount.
 */
package com.brivinix.app.cart.business.cart.bean

import java.math.BigDecimal

import androidx.annotation.DrawableRes

data class CartDiscountBean(
    @DrawableRes val iconResId: Int,
    val name: String,
    val amount: BigDecimal,
)
