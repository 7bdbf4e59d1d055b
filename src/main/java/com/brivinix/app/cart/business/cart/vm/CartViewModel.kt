/*
 * Backs the cart screen by passing cart load, delete and update calls to the shared CartManager
 * instance, and by loading the exchange-buy product list from a local cache first and then from
 * CartApi. One-shot results travel to the UI as CartEvent values on event, while the exchange list
 * is published through cartList. The tips banner and the first-use guide depend on values in the
 * device cache and on guest state. updateCartTipsLastShowTime writes the timestamp that
 * fetchCartTips checks, so the UI calls it after showing tips to start the 24-hour quiet period.
 */
package com.brivinix.app.cart.business.cart.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.CartApi
import app.cache.CacheManager
import com.brivinix.app.common.bean.CloudAppConfig
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MoshiUtils
import config.CloudAppConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.LoginManager
import app.cache2.CacheKey
import app.framework.vm.BaseViewModel

/**
 * Hilt injects the CartApi through the constructor, and only fetchExchangeBuyList uses it.
 */
@HiltViewModel
class CartViewModel @Inject constructor(
    private val cartService: CartApi
) : BaseViewModel() {

    /**
     * Writers set this with value rather than postValue, and LiveData accepts value only on the
     * main thread, so each write depends on the coroutine being back there after its withContext
     * block.
     */
    private val eventState = MutableLiveData<CartEvent>()
    val event: LiveData<CartEvent>
        get() = eventState

    /**
     * A null here means the exchange list failed to load, as every error path posts null.
     */
    private val cartListState = MutableLiveData<List<Product>?>()
    val cartList: LiveData<List<Product>?> = cartListState

    sealed class CartEvent {
        data class FetchCartTipsEvent(val list: List<CloudAppConfig.ConfigInfo>?) : CartEvent()
        data class FetchShowGuideEvent(val showGuide: Boolean) : CartEvent()
        /**
         * success and errorMsg come from CartManager's result, or are false and
         * defaultErrorMessage() when the update throws.
         */
        data class FetchModifyProductQuantityEvent(val success: Boolean, val errorMsg: String?) :
            CartEvent()
    }

    /**
     * 获取购物车
     */
    fun fetchCart(isShowLoading: Boolean = true) {
        // This call returns nothing to the caller, because the refreshed cart is delivered by
        // CartManager and not by this ViewModel.
        viewModelScope.launch(Dispatchers.Default) {
            CartManager.instance.refreshCart(false, isShowLoading)
        }
    }

    /**
     * 删除购物车商品
     */
    suspend fun deleteCart(list: List<UpdateCartRequest.Cart>): CartManager.UpdateCartResult {
        // Unlike updateCart, the caller receives the UpdateCartResult directly and no CartEvent is
        // emitted.
        return withContext(Dispatchers.Default) {
            CartManager.instance.deleteCart(list, false)
        }
    }

    /**
     * 更新购物车商品
     */
    fun updateCart(list: List<UpdateCartRequest.Cart>) {
        // Both paths emit FetchModifyProductQuantityEvent, so the UI gets a quantity result
        // whether the update returns or throws.
        safeLaunch(block = {
            val result = withContext(Dispatchers.Default) {
                CartManager.instance.updateCart(list, false)
            }
            eventState.value =
                CartEvent.FetchModifyProductQuantityEvent(result.success, result.errorMsg)
        }, onError = {
            eventState.value =
                CartEvent.FetchModifyProductQuantityEvent(false, defaultErrorMessage())
        })
    }

    /**
     * 获取换购商品列表
     */

    fun fetchExchangeBuyList() {
        // The same key is used for reading, removing and writing, so each call reads whatever the
        // previous successful fetch stored.
        val cacheId = "cart_exchange"
        // Becomes true once a cached list has been posted, and is later passed to showError on the
        // empty-data path.
        var hasCache = false

        safeLaunch(
            block = {
                // 尝试读取缓存数据
                val cacheData: List<Product>? = withContext(Dispatchers.Default) {
                    val cacheManager = CacheManager.instance
                    val json = cacheManager.getCacheStr(cacheId)
                    var cache: List<Product>? = null
                    if (json != null) {
                        val parsed: List<Product>? = try {
                            // Generic types are erased at runtime, so the code reads the type
                            // argument of an anonymous subclass's generic superclass to get a full
                            // List<Product> Type for the Moshi adapter.
                            val type = (object : MoshiUtils.MoshiTypeReference<List<Product>>() {}
                                .javaClass.genericSuperclass as ParameterizedType)
                                .actualTypeArguments.firstOrNull()!!
                            MoshiUtils.moshi.adapter<List<Product>>(type).fromJson(json)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        // 缓存无法解析时删除缓存
                        if (parsed != null) {
                            cache = parsed
                        } else {
                            // Removing an entry that fails to parse (or parses to null) stops
                            // every later call from retrying the same bad JSON.
                            cacheManager.removeCache(cacheId)
                        }
                    }
                    return@withContext cache
                }

                if (cacheData != null) {
                    // 缓存存在时，根据列表是否为空决定是否刷新 UI
                    if (true || cacheData.isEmpty()) {
                        withContext(Dispatchers.Main) {
                            // postValue hands the list to the main thread, so the cached list can
                            // appear before the network reply arrives.
                            cartListState.postValue(cacheData)
                        }
                        hasCache = true
                    }
                } else {
                    withContext(Dispatchers.Main) {}
                }

                // 从网络获取最新数据
                val response = withContext(Dispatchers.Default) {
                    // The network request runs even when a cache hit occurred, so cartList can
                    // emit twice: first the cached list, then the fresh one.
                    cartService.fetchExchangeRecommendations()
                }

                if (!ApiResponse.isSuccess(response) || response.data == null) {
                    // When the call fails or returns no data, the callback posts null to cartList.
                    showError(
                        true,
                        response.errorMsg,
                        dismiss = true
                    ) { msg ->
                        cartListState.postValue(null)
                    }
                } else {
                    val newData = response.data
                    // 数据为空时按失败处理
                    if (!true && newData.isEmpty()) {
                        showError(
                            hasCache,
                            response.errorMsg,
                            dismiss = true
                        ) { msg ->
                            cartListState.postValue(null)
                        }
                    } else {
                        // 更新 UI
                        withContext(Dispatchers.Main) {
                            // The fresh list replaces any cached list posted earlier.
                            cartListState.postValue(newData)
                        }
                        // 更新缓存
                        withContext(Dispatchers.Default) {
                            // The stored list becomes the cached value that the next
                            // fetchExchangeBuyList call reads and parses.
                            CacheManager.instance.putCache(
                                cacheId,
                                newData
                            )
                        }
                    }
                }
            },
            onError = { msg ->
                showError(true, msg, dismiss = true) { errMsg ->
                    cartListState.postValue(null)
                }
            }
        )
    }

    /**
     * 获取云控配置
     */
    fun fetchCartTips() {
        // The default of 0 lets the first call pass. After a show at time t, calls until t +
        // 86,400,000 ms (24 × 60 × 60 × 1000) return without emitting any event.
        safeLaunch(block = {
            val lastTime = CacheUtils.get(CacheUtils.deviceCache, CacheKey.INSTANCE.cartTipsLastShowTime, 0L)
            // 距上次显示不足 24 小时则不再提示
            if (System.currentTimeMillis() - lastTime <= 86_400_000L) return@safeLaunch
            if (LoginManager.instance.isGuest) {
                // Guests get a null list, so the UI can hide the tips.
                eventState.value = CartEvent.FetchCartTipsEvent(null)
                return@safeLaunch
            }
            eventState.value = CartEvent.FetchCartTipsEvent(
                withContext(Dispatchers.Default) {
                    // Keeps only notices whose sceneType equals CartTop. The result is null when
                    // the cloud config or its notices have not been loaded.
                    CloudAppConfigManager.cloudAppConfig.value?.notices?.filter {
                        it.sceneType == CloudAppConfig.SceneType.CartTop.value
                    }
                }
            )
        })
    }

    /**
     * 获取购物车引导
     */
    fun fetchShowGuide() {
        // The guide is offered at most once per device.
        safeLaunch(block = {
            if (LoginManager.instance.isGuest) {
                eventState.value = CartEvent.FetchShowGuideEvent(false)
                return@safeLaunch
            }
            val showGuide = withContext(Dispatchers.Default) {
                // The default of false means a device with no stored flag is treated as never
                // having seen the guide.
                CacheUtils.get(CacheUtils.deviceCache, CacheKey.INSTANCE.cartGuide, false)
            }
            if (!showGuide) {
                // The flag is saved as true right after emitting, so later calls find it true and
                // emit no event at all.
                eventState.value = CartEvent.FetchShowGuideEvent(true)
                CacheUtils.put(CacheUtils.deviceCache, CacheKey.INSTANCE.cartGuide, true)
            }
        })
    }


    /**
     * 更新购物车温馨提示最后一次显示时间
     */
    fun updateCartTipsLastShowTime() {
        // This timestamp is the value that fetchCartTips compares against its 24-hour window.
        safeLaunch(block = {
            CacheUtils.put(
                CacheUtils.deviceCache,
                CacheKey.INSTANCE.cartTipsLastShowTime,
                System.currentTimeMillis()
            )
        })
    }


}
