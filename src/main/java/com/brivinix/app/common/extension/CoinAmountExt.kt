package com.brivinix.app.common.extension

import java.math.BigDecimal

/** An entered amount as whole digits without leading zeros ("0100" is "100"), as the amount list shows it. */
fun String.digitedCoinAmount(): String = BigDecimal(trim()).toBigInteger().toString()
