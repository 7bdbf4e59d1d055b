/*
 * Loads confirm-order info in two stages. When caching is on and an id is given, cached JSON is
 * parsed and shown at once on the main thread. The order-price request is then always sent, and
 * its response is returned with the stored last payment type attached.
 */
package com.brivinix.app.cart.business.order.vm

import app.cache.CacheManager
import app.cache2.CacheKey
import com.brivinix.app.common.business.cart.bean.CartListForOrderEntity
import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.common.business.order.bean.OrderPriceRequest
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MoshiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.ParameterizedType
import kotlin.jvm.internal.Ref

internal suspend fun loadConfirmOrderInfo(
    useCache: Boolean?,
    cacheId: String?,
    loaded: Ref.BooleanRef,
    model: OrderViewModel,
    entity: CartListForOrderEntity
): ApiResponse<ConfirmOrderInfo> {
    var data: ConfirmOrderInfo? = null
    if (useCache == true && cacheId != null) {
        val cacheDataStr = CacheManager.instance.getCacheString(cacheId)
        if (cacheDataStr != null) {
            // The adapter type is the first type argument of the reference class's generic
            // superclass.
            val type =
                (ConfirmOrderInfoTypeReference().javaClass.genericSuperclass as ParameterizedType)
                    .actualTypeArguments[0]
            try {
                data = MoshiUtils.moshi.adapter<ConfirmOrderInfo>(type).fromJson(cacheDataStr)
            } catch (e: Exception) {
                e.printStackTrace()
                // An entry that fails to parse is deleted, so later loads go straight to the
                // network.
                CacheManager.instance.removeCache(cacheId)
            }
        }
        if (data != null) {
            loaded.element = true
            withContext(Dispatchers.Main) {
                model.ConfirmOrderInfoCoroutine(data!!)
            }
        } else {
            withContext(Dispatchers.Main) {
                // no cached data to show
            }
        }
    }

    val userStorage = CacheUtils.getUserCache()
    val lastPayType = CacheUtils.get<String>(userStorage, CacheKey.INSTANCE.lastPayMethod)
    val response = model.orderRepository.getOrderPrice(
        OrderPriceRequest(
            model.buildSkuList(entity, remarkList = model.confirmOrderInfo?.remarkList),
            addressId = model.receiveAddress?.id,
            buyType = if (!model.needRefresh) 1 else 2
        )
    )

    // lastPayType comes from the user cache, not the server, and is set only when data is present.
    response.data?.lastPayType = lastPayType
    return response
}
