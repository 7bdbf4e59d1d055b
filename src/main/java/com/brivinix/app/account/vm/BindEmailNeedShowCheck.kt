/*
 * Returns true only when some order is waiting to ship or be received with a positive count, the
 * cached order-stats value is below 3, and the cached user info has no email.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.common.bean.OrderStatsItemBean
import com.brivinix.app.framework.utils.CacheUtils
import userinfo.UserInfoManager
import app.cache2.CacheKey
import constants.OrderType

internal class BindEmailNeedShowCheck(
    private val orders: List<OrderStatsItemBean>,
) {
    suspend operator fun invoke(): Boolean {
        // 待发货或待收货且数量大于0的订单
        val showStatus = orders.filter { (it.status == OrderType.WaitingShip.type || it.status == OrderType.WaitingReceive.type) && it.count > 0 }
        // Reads 0 when nothing is cached, so the counter check passes.
        val orderStats = CacheUtils.get(CacheUtils.getUserCache(), CacheKey.INSTANCE.orderStatsKey(), 0)
        if (showStatus.isNotEmpty() && orderStats < 3) {
            // 未填写邮箱时提示
            if (UserInfoManager.userInfo.value?.email.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }
}
