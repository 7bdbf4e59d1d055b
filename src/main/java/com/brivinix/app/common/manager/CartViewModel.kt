/*
 * CartViewModel pushes cart UI states into one LiveData that the screen observes. addCart calls
 * the cart manager on the IO dispatcher, shows a toast, runs the caller's callback and then
 * refreshes the cart badge. fetchLogisticsFree builds a SKU list from the selected cart items and
 * shows any cached free-shipping result for that list first. It then asks the server, or builds a
 * local "not free" answer when nothing is selected, and stores a successful answer in the cache
 * under the same key.
 */
package com.brivinix.app.common.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivinix.app.common.R
import com.brivinix.app.common.bean.FreightFree
import com.brivinix.app.common.bean.FreightFreeRequest
import com.brivinix.app.common.bean.SKUMiniBean
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest
import com.brivinix.app.common.business.cart.CartManagerKt
import com.brivinix.app.framework.api.response.ApiResponse
import app.cache.CacheManager
import app.framework.extension.getStringRes
import app.framework.vm.BaseViewModel
import network.api.MallApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

@HiltViewModel
class CartViewModel @Inject constructor(
    private val appRepository: MallApi
) : BaseViewModel() {
    /**
     * Only this class writes the state; getState hands observers a read-only LiveData view of it.
     */
    private val state = MutableLiveData<CartViewState>()

    fun getState(): LiveData<CartViewState> {
        return state
    }

    /**
     * 加入购物车
     */
    fun addCart(
        skuCode: String,
        token: String,
        quantity: Int = 1,
        trackerParams: Pair<String, Map<String, Any>>? = null,
        callback: () -> Unit = {}
    ) {
        fetchData({
            val result = withContext(Dispatchers.IO) {
                // The cart call runs on the IO dispatcher, and the result is read back in
                // fetchData's context.
                CartManager.getInstance().addToCart(
                    arrayListOf(UpdateCartRequest.Cart(skuCode, quantity, token)),
                    onResult = trackerParams
                )
            }

            if (result.isSuccess) {
                state.setValue(
                    CartViewState.ShowToast(
                        R.string.common_sku_add_cart_success.getStringRes()
                    )
                )
                callback()
                // The badge is refreshed only after a successful add, and after the callback has
                // run.
                updateCartCount()
            } else {
                // postValue queues the error toast for the main thread, and a null error message
                // becomes an empty toast text.
                state.postValue(CartViewState.ShowToast(result.errorMsg ?: ""))
            }

        })
    }

    /**
     * 更新购物车角标数量
     */
    fun updateCartCount() {
        val cartCount = CartManager.getInstance().getCartCountText()
        // Both an empty count text and "0" hide the badge, so "3" shows a badge and "0" hides it.
        if (cartCount.isNotEmpty() && cartCount != "0") {
            state.setValue(CartViewState.ShowCartCount(cartCount))
        } else {
            state.setValue(CartViewState.HideCartCount)
        }
    }

    /**
     * 获取物流类型是否快递达标
     */
    fun fetchLogisticsFree() {
        // Keeps only the cart products that match a selected product according to
        // CartManagerKt.isSameProduct.
        val currentCartProducts =
            CartManager.getInstance().cartProducts.value.filter { CartManager.getInstance().getSelectedProducts().any { imAction -> CartManagerKt.isSameProduct(imAction, it) } }
        val currentSKUList = ArrayList<SKUMiniBean>()
        currentCartProducts.forEach { currentSKUList.add(SKUMiniBean(it.skuCode, it.quantity.toString())) }
        // The key joins each SKUMiniBean's toString with the default ", " separator, so the same
        // selection in the same order reuses its cache entry.
        val cacheKey = currentSKUList.joinToString { it.toString() }
        Logger.log(" current cache: ${cacheKey}")

        var showedCacheData = false
        val enableCache = true
        fetchData({
            val response = withContext(Dispatchers.IO) {
                val cacheData = if (enableCache && cacheKey != null) {
                    CacheManager.instance.getCacheObject<FreightFree>(cacheKey)
                } else {
                    null
                }
                // A cached result is shown before the request so the banner updates at once, and
                // the later response then overwrites it.
                if (cacheData != null) {
                    showedCacheData = true
                    withContext(Dispatchers.Main) {
                        // Only freeFreight "1" counts as free; any other value hides the banner.
                        if (cacheData.freeFreight == "1") {
                            state.setValue(CartViewState.ShowFreeLogistics)
                        } else {
                            state.setValue(CartViewState.HideFreeLogistics)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                    }
                }

                // With no selected items, no request is sent and a local response with freeFreight
                // "0" is built instead.
                if (currentSKUList.isEmpty()) {
                    ApiResponse.next<FreightFree>(
                        0,
                        FreightFree(freeFreight = "0"),
                        ""
                    )
                } else {
                    appRepository.fetchFreightFree(FreightFreeRequest(currentSKUList))
                }
            }
            // Only a successful response with data updates the banner and the cache; anything else
            // is reported through postServerError.
            if (ApiResponse.isSuccess(response) && response.data != null) {
                withContext(Dispatchers.Main) {
                    if (response.data?.freeFreight == "1") {
                        state.setValue(CartViewState.ShowFreeLogistics)
                    } else {
                        state.setValue(CartViewState.HideFreeLogistics)
                    }
                }
                // The cache is written after the UI update and on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    if (enableCache && cacheKey != null) {
                        CacheManager.instance.updateCache(cacheKey, response.data!!)
                    }
                }
            } else {
                postServerError(true, response.errorMsg) {
                }
            }
        }, {
            // This second block reports a client error with the network error message.
            postClientError(true, networkErrorMessage()) {
            }
        })
    }


    /**
     * ShowCartCount carries the count as the text returned by getCartCountText.
     */
    sealed class CartViewState {
        data object ShowFreeLogistics : CartViewState()
        data object HideFreeLogistics : CartViewState()
        data class ShowToast(val msg: String) : CartViewState()
        data class ShowCartCount(val count: String) : CartViewState()

        data object HideCartCount : CartViewState()
    }
}
