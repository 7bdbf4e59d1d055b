package com.brivinix.app.common.business.cart.bean

import android.os.Parcelable
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * 商品及运费
 */
@Parcelize
data class ProductsFreight(
    val freightSolution: FreightSolution? = null,
    val productEntityList: List<CartProductEntity>,
    val remark: ConfirmOrderInfo.RemarkList.Remark
) : Parcelable {


    /**
     * 商品来源
     */
    @IgnoredOnParcel
    var skuSourceTitle: String? = null

    /**
     * 商品来源颜色
     */
    @IgnoredOnParcel
    var skuSourceTitleColor: String? = null

    /**
     * 产品重量
     */
    val productWeight: BigDecimal
        get() {
            var weight = BigDecimal.valueOf(0)
            productEntityList.forEach {
                // A null weight counts as zero, so that entry adds nothing.
                val orWeight =
                    it.weight ?: BigDecimal.ZERO
                weight = weight.add(orWeight.multiply(BigDecimal.valueOf(it.quantity.toLong())))
            }
            // Scale 2 with half-up rounding, so a total with nonzero digits past two decimals,
            // e.g. 0.125 x 3 = 0.375, is rounded to 0.38.
            return weight.setScale(2, RoundingMode.HALF_UP)
        }
}
