/*
 * Integer view types each message model passes to CommonUiModel.
 */
@file:JvmName("CommonUiModelKt")

package com.brivinix.app.message.bean.im.uimodel

const val UI_TYPE_TEXT = 0
const val UI_TYPE_IMG = 1
const val UI_TYPE_ORDER_CARD = 2
const val UI_TYPE_AFTER_SALE_CARD = 3
