/*
 * Runs one confirm-order load. It fetches the price response on the IO dispatcher and reports a
 * failure through the base view model. Otherwise it applies the result on the main thread and then
 * writes it to the cache on IO. The loader sets the shared loaded flag once cached data has been
 * shown.
 */
package com.brivinix.app.cart.business.order.vm

import app.framework.vm.BaseViewModel
import com.brivinix.app.common.business.cart.bean.CartListForOrderEntity
import com.brivinix.app.framework.api.response.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * @Description 确认提交订单信息
 *
 */
internal suspend fun fetchConfirmOrderInfo(
    base: BaseViewModel,
    loaded: Ref.BooleanRef,
    showError: Boolean,
    onError: (String) -> Unit,
    useCache: Boolean?,
    cacheId: String?,
    model: OrderViewModel,
    entity: CartListForOrderEntity
) {
    val response = withContext(Dispatchers.IO) {
        loadConfirmOrderInfo(useCache, cacheId, loaded, model, entity)
    }
    // A success status with null data also counts as a failure, because the applier dereferences
    // data.
    if (!ApiResponse.isSuccess(response) || response.data == null) {
        base.showError(loaded.element, response.errorMsg, showError, onError)
        return
    }

    withContext(Dispatchers.Main) {
        applyConfirmOrderInfo(response, model)
    }
    withContext(Dispatchers.IO) {
        savePayTypeCache(useCache, cacheId, response)
    }
}
