/*
 * Returns the order service's preview ApiResponse unchanged; nothing is caught here, so any
 * exception reaches the caller.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.common.bean.OrderStatsBean
import com.brivinix.app.framework.api.response.ApiResponse

internal class FetchOrderStatsResult(private val model: AccountViewModel) {

    suspend operator fun invoke(): ApiResponse<OrderStatsBean> {
        return model.orderService.fetchOrderPreview()
    }
}
