package com.brivinix.app.common.bean

// SKU 售卖价格类型
const val SKU_SELL_PRICE_TYPE_NORMAL = 1

/**
 * Price type codes run from 1 to 7, and each must stay distinct.
 */
const val SKU_SELL_PRICE_TYPE_DISCOUNT = 2

const val SKU_SELL_PRICE_TYP_LIMIT = 3

const val SKU_SELL_PRICE_TYPE_NEW_PERSON = 4

const val SKU_SELL_PRICE_TYPE_SURPRISE = 5

const val SKU_SELL_PRICE_TYPE_EXCHANGE = 6

const val SKU_SELL_PRICE_TYPE_NEW_CUSTOMER = 7
