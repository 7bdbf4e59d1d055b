/*
 * Holds one coupon as the app receives it and derives display values from it: a countdown measured
 * on the device's uptime clock, a formatted expiry date, and joined rule text. Small checks
 * classify the coupon as free-shipping, fixed-amount or used. The companion constants are the
 * values timeType takes.
 */
package com.brivinix.app.common.business.coupon.bean

import android.os.SystemClock
import androidx.annotation.Keep
import com.brivinix.app.common.utils.TimeUtils
import com.brivinix.app.framework.bean.CurrencyBean

@Keep
data class MyCouponBean(
    val voucherCode: String? = null,
    val name: String? = null,
    val validEndStamp: Long? = null,
    val discountInfo: String? = null,
    val discountType: String? = null,
    val currency: CurrencyBean? = null,
    val minOrderAmount: String? = null,
    /**
     * 1:即将过期
     * 2:倒计时
     * 3:普通
     */
    val timeType: Int? = EXPIRES_TYPE_NORMAL,
    val desc: List<String>? = emptyList(),
    val state: String? = null,
    // 剩余秒数
    val leftSec: Long? = null,
    val description: String? = null,
    val scheme: String? = null,
) {

    @Transient
    var isClose = false

    /**
     * Fixed once at construction. For example, leftSec 90 at an uptime of 1,000,000 ms gives
     * 1,090,000. With no leftSec it is 0.
     */
    @Transient
    // 倒计时结束时间（elapsedRealtime）
    private val destTime = if (leftSec != null) SystemClock.elapsedRealtime() + (leftSec * 1000) else 0L

    /**
     * Goes negative once the deadline passes. With no leftSec it is negative from the start,
     * because it is 0 minus the current uptime.
     */
    val remainTime: Long
        get() = destTime - SystemClock.elapsedRealtime()

    /**
     * Worked out on first access. A missing stamp is formatted as 0L.
     */
    val expiresDate: String by lazy {
        TimeUtils.formatDate(validEndStamp ?: 0L, "yyyy.MM.dd")
    }

    /**
     * Puts each description entry on its own line. A null list gives an empty string.
     */
    val rule: String by lazy {
        desc?.joinToString(separator = "\n") ?: ""
    }

    var isExpend = false

    /**
     * Free shipping is inferred only from the currency being absent.
     */
    fun isFreeShip():Boolean{
        return currency == null
    }

    fun isPrice():Boolean {
        return discountType == "direct_v"
    }

    /**
     * The match ignores case. A null state is not used.
     */
    fun isUsed(): Boolean {
        return "used".equals(state, true)
    }

    companion object {
        // 即将过期
        const val EXPIRES_TYPE_SOON = 1
        //倒计时
        const val EXPIRES_TYPE_COUNT_DOWN = 2
        //正常
        const val EXPIRES_TYPE_NORMAL = 3
    }
}
