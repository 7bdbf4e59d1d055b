/*
 * Holds an express delivery option as Parcelable data: a name plus an optional list of delivery
 * solutions, each with freight, free-shipping amount and weight thresholds, an arrival window,
 * late compensation and their currencies. Each solution passes its freightCurrency to the BaseData
 * constructor. Its currency-symbol properties are computed on access rather than stored.
 */
package com.brivinix.app.common.bean

import android.os.Parcelable
import com.brivinix.app.framework.bean.CurrencyBean
import com.brivinix.app.framework.widget.ComPriceTextView
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel writing and CREATOR from the constructor properties only; both may
 * be null, and solutionList defaults to null.
 */
@Parcelize
data class ExpressDelivery(
    val name: String?,
    val solutionList: List<DeliverySolution>? = null,
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * 配送物流方案
     */
    @Parcelize
    data class DeliverySolution(
        /**
         * 配送物流方案名（server存的方案名字, 可以直接给用户看的）
         */
        val solutionName: String,
        /**
         * 配送物流方案code（用于业务定位及统计）
         */
        val solutionCode: String,
        /**
         * 方案Icon URL，用于配送列表展示
         */
        val solutionIcon: String?,
        /**
         * 国家直邮运费（当前物流方案使用当前国家币种
         */
        val freight: BigDecimal? = null,
        /**
         * 国家直邮运费的币种
         */
        val freightCurrency: CurrencyBean?,
        /**
         * 商品消费金额超过预设free_Amount即可免运费（国家直邮，注意需要根据依赖关系返回原始值）
         */
        val freightFreeThreshold: BigDecimal?,
        /**
         * 商品消费金额超过预设free_amount即可免运费（国家直邮
         */
        val freightFreeThresholdCurrency: CurrencyBean?,
        /**
         * 时效说明（起），单位：天
         */
        val gmtExpectArriveStart: String?,
        /**
         * 时效说明（终），单位：天
         */
        val gmtExpectArriveEnd: String?,
        /**
         * 时效额外说明，用于C端时效自定义
         */
        val gmtExpectArriveDescription: String? = null,
        /**
         * 时效赔付，用于C端时效自定义说明
         */
        val lateCompensation: String? = null,
        /**
         * 时效赔付的币种
         */
        val lateCompensationCurrency: CurrencyBean? = null,
        /**
         * 免运费,国家, 配置Free_Weight_Threshold 商品超过预设weight即可免运费（国家直邮
         */
        val freightFreeWeightThreshold: String? = null,
        val freightFreeWeightThresholdUnit: String? = null,
        /**
         * 是否首次交易
         */
        val isFirstTradeOrder: Boolean? = null
    ) :
        BaseData(freightCurrency), Parcelable {
        /**
         * Returns 0 for the same reason as the outer class: no file descriptors in the parcel.
         */
        override fun describeContents(): Int {
            return  0
        }

        /**
         * lastCur, freightCur and freightFreeCur all return ComPriceTextView.getCurrencySymbol()
         * on each read and never look at freightCurrency or freightFreeThresholdCurrency. Having
         * no backing field, they are not written to the parcel.
         */
        val lastCur: String
            get() = ComPriceTextView.getCurrencySymbol()

        val freightCur: String
            get() = ComPriceTextView.getCurrencySymbol()

        val freightFreeCur: String
            get() = ComPriceTextView.getCurrencySymbol()
    }
}
