/*
 * Carries one order's base state and display text as a Parcelable value that can be passed between
 * Android components, and formats its raw times through TimeUtils. timeoutPeriod and leftTime are
 * var, so a caller can update the countdown on the same instance.
 */
package com.brivinix.app.common.business.order.bean

import android.os.Parcelable
import com.brivinix.app.common.utils.TimeUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderBaseInfoBean(
    val orderId: String,                                        // 订单id
    val status: Int,                                            // 订单处于的步骤
    val orderStatus: Int,                                       // 订单当前状态
    val evaluateStatus: Int,                                    // 评论状态
    var timeoutPeriod: Long?,                                   // 支付倒计时，订单取消时间
    var leftTime: Long,                                         // 剩余时间
    val title: String?,                                         // 标题
    val subTitle: String?,                                      // 副标题
    val description: String?,                                    // 描述
    val paySuccessDescription: String?,                          // 支付成功描述
    val afterSalesExpressMethod: Int?,                           // 退货退款寄件方式
    val afterSalesState: Int,                                   // 售后状态
    val supportOnlineAfterSales: Int?,  //是否支持平台售后
    val echoooCoinIcon: String?,                                 // 币图标（地址）
    val echoooCoinTitle: String?,                                // 币标题
    val echoooCoinValue: String?,                                // 币数额
    val createTime: Long?,                                       // 订单创建时间
    val receiptPdfLink: String?,                                 // 收据下载文件地址，pdf
    val afterSalesSupport: AfterSalesSupportBean?,               // 售后协议

) : Parcelable {
    /**
     * Returns null when createTime is null instead of formatting a default time.
     */
    fun getCreateTimeStr(): String? {
        return createTime?.let { TimeUtils.formatTimestamp(it) }
    }

    /**
     * Reads leftTime, not timeoutPeriod, so the text only changes after a caller updates leftTime.
     */
    fun getTimeoutStr(): String {
        return TimeUtils.formatRemainTime(leftTime)
    }
}
