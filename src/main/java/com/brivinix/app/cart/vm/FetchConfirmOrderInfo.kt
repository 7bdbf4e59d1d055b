/*
 * Loads order confirmation for the cart in two stages. With caching on, a cached JSON copy is
 * parsed and applied to the view model on the main thread, and the loaded flag is set, so the page
 * can show before the network answers. It then always requests fresh pricing with the current
 * remarks and returns that response tagged with the last pay type.
 */
package com.brivinix.app.cart.vm

import com.brivinix.app.common.business.cart.bean.CartListForOrderEntity
import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.common.business.order.bean.OrderPriceRequest
import com.brivinix.app.framework.api.response.ApiResponse
import app.cache.CacheManager
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MoshiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.lang.reflect.ParameterizedType
import kotlin.jvm.internal.Ref

class FetchConfirmOrderInfo(
    private val cacheEnabled: Boolean?,
    private val cacheKey: String?,
    private val loaded: Ref.BooleanRef,
    private val model: OrderViewModel,
    private val entity: CartListForOrderEntity
) {
    suspend fun fetch(): ApiResponse<ConfirmOrderInfo> {
        // 尝试加载缓存
        if (cacheEnabled == true && cacheKey != null) {
            val cache = CacheManager.getInstance()
            // A corrupt cached entry is logged and removed so later loads skip it, and it counts
            // as no cache.
            val info: ConfirmOrderInfo? = cache.get(cacheKey)?.let { json ->
                val type = (ConfirmOrderInfoTypeRef().javaClass.genericSuperclass as ParameterizedType)
                    .actualTypeArguments.first()
                val adapter = MoshiUtils.moshi.adapter<ConfirmOrderInfo>(type)
                try {
                    adapter.fromJson(json)
                } catch (e: Exception) {
                    e.printStackTrace()
                    cache.remove(cacheKey)
                    null
                }
            }

            if (info != null) {
                // The flag is shared through the Ref, so the creator of this object can see that
                // cached data was applied.
                loaded.element = true
                withContext(Dispatchers.Main) {
                    ApplyCachedOrderInfo(info, model).run()
                }
            } else {
                withContext(Dispatchers.Main) {
                    NoCachedOrderInfo()
                }
            }
        }

        // 获取上次使用的支付方式
        val userCache = CacheUtils.userCache
        // Blocks the current thread until the user cache read finishes; the result is then cast to
        // a nullable string.
        val lastPayType = runBlocking {
            ReadUserCacheValue(userCache, "key_last_pay_method").run()
        } as String?

        // 服务器请求
        val resp = model.orderRepositoryOf().getConfirmOrderInfo(
            OrderPriceRequest(
                model.buildOrderPriceParams(
                    entity = entity,
                    remarkList = model.confirmOrderInfoOf()?.remarkList
                )
            )
        )

        // Skipped when the response has no data.
        resp.data?.lastPayType = lastPayType

        return resp
    }
}
