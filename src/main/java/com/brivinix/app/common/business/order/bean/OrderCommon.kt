/*
 * Holds shared order constants: a recharge product id, purchase-source codes and a coin discount
 * type.
 */
package com.brivinix.app.common.business.order.bean

object OrderCommon {
    const val ORDER_PRODUCT_RECHARGE = "10000"      //充值商品

    const val ORDER_BUY_FROM_CART = 1       //购物车订单
    const val ORDER_BUY_DIRECTOR = 2      //即买
    const val ORDER_DISCOUNT_TYPE_COIN = "1002"      //币抵扣
}
