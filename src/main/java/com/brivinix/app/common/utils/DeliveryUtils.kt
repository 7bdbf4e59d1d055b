/*
 * Builds delivery text for order screens from an ExpressDelivery.DeliverySolution. It produces two
 * things: a start–end arrival date range, and a title that joins an optional prefix, the solution
 * name and a freight part. The title comes back as a SpannableString whose free-shipping wording
 * is tinted with the accent green colour. That colour is read through BaseApp.instance, so the app
 * instance must exist before a title is built.
 */
package com.brivinix.app.common.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.framework.extension.getFormattedString
import app.framework.extension.getStringRes
import com.brivinix.app.common.R
import com.brivinix.app.common.bean.ExpressDelivery
import com.brivinix.app.framework.app.BaseApp
import java.math.BigDecimal
import java.util.Calendar

object DeliveryUtils {

    /**
     * Each bound becomes a month and day through common_order_delivery_format_time, and the two
     * are joined with "-" inside common_order_delivery_start_end_time. For example, arrival from 5
     * March to 8 March yields the pieces "3","5" and "3","8".
     */
    fun getDeliveryStartEndTimeTip(deliverySolution: ExpressDelivery.DeliverySolution): String {
        val startEndTimeTip =
            R.string.common_order_delivery_start_end_time.getFormattedString(
                Calendar.getInstance().run {
                    // A null bound falls back to epoch millisecond 0 instead of failing, read in
                    // the device's default time zone.
                    timeInMillis = deliverySolution.gmtExpectArriveStart?.toLong() ?: 0
                    // Calendar.MONTH counts from 0, hence the plus(1).
                    R.string.common_order_delivery_format_time.getFormattedString(
                        get(Calendar.MONTH).plus(1).toString(),
                        get(Calendar.DAY_OF_MONTH).toString()
                    )
                } +
                        "-" +
                        Calendar.getInstance().run {
                            timeInMillis = deliverySolution.gmtExpectArriveEnd?.toLong() ?: 0
                            R.string.common_order_delivery_format_time.getFormattedString(
                                get(Calendar.MONTH).plus(1).toString(),
                                get(Calendar.DAY_OF_MONTH).toString()
                            )
                        }
            )
        return startEndTimeTip
    }

    fun getDeliveryTitle(
        prefixStr: String? = null,
        deliverySolution: ExpressDelivery.DeliverySolution,
        isFreightFree: Boolean = false
    ): CharSequence {
        val prefix = if (!prefixStr.isNullOrEmpty()) {
            prefixStr.plus(" · ")
        } else {
            ""
        }
        // The charged path is taken when freight is non-zero or null and the caller did not mark
        // it free. Zero freight or isFreightFree goes to the all-green free title below.
        if (deliverySolution.freight?.compareTo(BigDecimal.ZERO) != 0 &&
            !isFreightFree
        ) {
            // A weight threshold, when present, wins over the money threshold, giving for example
            // "5" + "kg" instead of currency plus amount.
            val deliverThreshold = if (deliverySolution.freightFreeWeightThreshold.isNullOrEmpty())
                deliverySolution.freightCur + deliverySolution.freightFreeThreshold
            else deliverySolution.freightFreeWeightThreshold + deliverySolution.freightFreeWeightThresholdUnit

            val freeTip = if (deliverySolution.isFirstTradeOrder == true) {
                R.string.common_order_first_freight_free_tip.getFormattedString(
                    deliverThreshold
                )
            } else {
                R.string.common_order_freight_free_tip.getFormattedString(
                    deliverThreshold
                )
            }
            // With a weight threshold, the price slot shows the common_order_price_ing text
            // instead of currency plus freight.
            val freeDeliveryPrice = if(!deliverySolution.freightFreeWeightThreshold.isNullOrEmpty()) {
                R.string.common_order_price_ing.getStringRes()
            } else {
                deliverySolution.freightFreeCur + deliverySolution.freight
            }
            val totalTip = "$prefix${deliverySolution.solutionName} · $freeDeliveryPrice $freeTip"
            // Only the free-shipping tip is coloured, from its first occurrence to the end; the
            // prefix, name and price keep the default colour.
            val index = totalTip.indexOf(freeTip)
            val spannableTip = SpannableString(totalTip)
            spannableTip.setSpan(
                ForegroundColorSpan(
                    BaseApp.instance.getColor(com.brivinix.app.framework.R.color.accent_green)
                ),
                index,
                totalTip.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return spannableTip
        }
        val title =
            "$prefix${deliverySolution.solutionName} · ${R.string.common_order_freight_free.getStringRes()}"
        val spannableTip = SpannableString(title)
        spannableTip.setSpan(
            ForegroundColorSpan(
                BaseApp.instance.getColor(com.brivinix.app.framework.R.color.accent_green)
            ),
            0,
            title.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableTip
    }
}
