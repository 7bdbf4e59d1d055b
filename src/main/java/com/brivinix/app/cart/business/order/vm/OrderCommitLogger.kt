/*
 * Reports an order commit to analytics as an order_commit event whose request and response fields
 * hold the Moshi JSON of each; a field that fails to serialize is sent as an empty string instead
 * of aborting the event.
 */
package com.brivinix.app.cart.business.order.vm

import `in`.AnalyticsTracker
import com.brivinix.app.common.business.order.bean.CommitOrderRequest
import com.brivinix.app.common.business.order.bean.CommitOrderResult
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType

internal fun CommitOrderLogger(
    request: CommitOrderRequest,
    response: ApiResponse<CommitOrderResult>
) {
    AnalyticsTracker.trackEvent(
        "order_commit",
        hashMapOf<String, String>().apply {
            val requestStr = try {
                val type = (object : MoshiUtils.MoshiTypeReference<CommitOrderRequest>() {}.javaClass
                    .genericSuperclass as ParameterizedType).actualTypeArguments.firstOrNull()!!
                MoshiUtils.moshi.adapter<CommitOrderRequest>(type).indent("")
                    .toJson(request)
            } catch (e: Exception) {
                // Any failure, including the !! on a missing type argument, is printed and
                // replaced by an empty string.
                e.printStackTrace()
                ""
            }
            put("request", requestStr)

            put("response", let {
                try {
                    // Reading the type argument from the anonymous subclass's superclass keeps the
                    // CommitOrderResult parameter, which a plain class reference would lose.
                    val type = (object : MoshiUtils.MoshiTypeReference<ApiResponse<CommitOrderResult>>() {}.javaClass
                        .genericSuperclass as ParameterizedType).actualTypeArguments.firstOrNull()!!
                    MoshiUtils.moshi.adapter<ApiResponse<CommitOrderResult>>(type).indent("")
                        .toJson(response)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            })
        }
    )
}
