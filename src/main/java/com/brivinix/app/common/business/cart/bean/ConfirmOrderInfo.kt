package com.brivinix.app.common.business.cart.bean

/**
 * These flags are strings, so they only match the exact text "1" or "0".
 */
const val ACTION_SUPPORT = "1"
const val ACTION_NO_SUPPORT = "0"
