/*
 * Models a cart query response: nullable BigDecimal totals, an optional add-on configuration and a
 * non-null list of store groups, each holding its own nullable list of CartProductEntity records.
 * Only AddOn is Parcelable. Its canAddOn() turns the string flag into a Boolean.
 */
package com.brivinix.app.common.business.cart.bean

import android.os.Parcelable
import com.brivinix.app.common.business.order.bean.OrderVoucherItem
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

data class QueryCartProductResponse(
    val discountAmount: BigDecimal?,//买即省
    val quantityDiscountContent: String?,//份数提示语
    val quantityDiscountAmount: BigDecimal?,//份数优惠金额
    val activityAmount: BigDecimal?,//可用的活动金额
    val totalDiscountAmount: BigDecimal?,//总折扣金额
    val totalAmount: BigDecimal?,//（小计）总金额
    val originTotalAmount: BigDecimal?,//原始总金额
    val echoooCoinAmount: BigDecimal?,//可抵扣的echooo Coins金额
    val mysteryBoxDiscountAmount: BigDecimal?,//盲盒金额
    val freeShippingVoucherList: List<OrderVoucherItem>?,//包邮券优惠列表
    val addOnAmount: BigDecimal?,//当前购物车，凑单的总金额
    val addOn: AddOn?,//凑单金额配置
    val newcomerDiscountAmount: BigDecimal?,//新人折扣
    val list: List<ProductStore>,
) {

    /**
     * One group of cart records that share a source code, with its title, shipping tag and bill
     * fields. The shipping tag fields are var, so they can be reassigned after construction.
     */
    data class ProductStore(
        val skuSourceCode: String?,
        val skuSourceTitle: String?,
        val skuSourceTitleColor: String?,
        var shipTypeTag: String?,
        var shipTypeTagColor: String?,
        val billDescription: String?,
        val billSchema: String?,
        val billButtonName: String?,
        val records: List<CartProductEntity>?,
    )

    @Parcelize
    data class AddOn(
        val addOnSkuTotalLimit: Int?,//满赠商品允许选择的总商品数量
        val addOnSkuQuantityLimit: Int?,//满赠的每个商品允许选择的数量
        val addOnDescription: String?,//满赠商品的提示语
        val canAddOn: String?,//是否可以参与满赠 0，不可以，1，可以
        val billSchema: String?,
    ) : Parcelable {
        fun canAddOn(): Boolean {
            // Only the exact string "1" gives true. "0", null or any other text, such as " 1",
            // gives false.
            return "1" == canAddOn
        }
    }
}
