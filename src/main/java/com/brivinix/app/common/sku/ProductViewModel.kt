/*
 * Backs product SKU screens: it loads a product's SKU list, subscribes to stock notices, adds
 * single items to the cart and updates cart lines. Every outcome reaches the view as a UiEvent on
 * the single uiState LiveData. Network calls go through ProductApi on the IO dispatcher. Cart
 * writes go through CartManager.instance. The same manager's contents decide whether a
 * quantity-discount item is refused before any request is made.
 */
package com.brivinix.app.common.sku

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivinix.app.common.R
import com.brivinix.app.common.bean.ProductCart
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest
import com.brivinix.app.framework.api.response.ApiResponse.Companion.isSuccess
import com.brivinix.app.framework.utils.Errors
import app.framework.vm.BaseViewModel
import app.framework.extension.getStringRes
import network.api.ProductApi
import dagger.hilt.android.lifecycle.HiltViewModel
import bus.BusEvent
import bus.EventBus
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import discount.DiscountType

@HiltViewModel
class ProductViewModel @Inject constructor(
    private val commonProductRepository: ProductApi,
) :
    BaseViewModel() {

    /**
     * Written with postValue from background work and with value on the main thread, where each
     * assignment reaches active observers in order.
     */
    private val _uiState = MutableLiveData<UiEvent>()

    val uiState: LiveData<UiEvent>
        get() = _uiState

    sealed class UiEvent {
        data class ShowToast(val messageText: String) : UiEvent()
        data class ShowNetworkError(val messageText: String? = null) : UiEvent()
        data object HideLoading : UiEvent()

        data class ShowSkuList(
            val sku: ProductSKU,
            val specAttrList: List<ProductSKU.OneSKUSpecAttr>
        ) : UiEvent()

        data class AddCartResult(
            val isSuccess: Boolean,
            val messageText: String? = null
        ) : UiEvent()

        data class ShowUpdateCartResult(val isSuccess: Boolean, val messageText: String? = null) : UiEvent()
        data class ShowLoading(val isUseDialog: Boolean = true) : UiEvent()
        data object AddNotifyResult : UiEvent()
        data object IdleData : UiEvent()
    }

    /**
     * Returns true when the item may still be added, the inverse of the private check that
     * addProductToCart uses.
     */
    fun isInCartLimit(productCart: ProductCart): Boolean {
        return !probeIsInCartLimit(productCart)
    }

    // A quantity-discount product whose SKU the cart manager already reports can't be added again
    private fun probeIsInCartLimit(productCart: ProductCart): Boolean {
        // Both parts must hold, so an item of any other group type is never refused by this check.
        return productCart.groupType == DiscountType.QuantityDiscount.value &&
            CartManager.instance.containsSku(productCart.skuCode)
    }

    /**
     * Runs the loading, request, hide, toast and result steps in that order. The final events are
     * set on Main so that HideLoading, the toast and AddNotifyResult are each delivered rather
     * than merged.
     */
    fun addStockNotify(skuCode: String) {
        launch {
            _uiState.postValue(UiEvent.ShowLoading(true))
            val response = withContext(Dispatchers.IO) {
                commonProductRepository.subscribeStockNotice(skuCode, null)
            }
            withContext(Dispatchers.Main) {
                _uiState.value = UiEvent.HideLoading
                if (response.isSuccess()) {
                    _uiState.value = UiEvent.ShowToast(getStringRes(R.string.common_sku_add_notify_success))
                } else {
                    if (response.code == Errors.ServerErrors.ERROR_SKU_NOT_EXIST) {
                        // Only the SKU-not-exist server code posts this bus event, and it is sent
                        // before the error toast.
                        EventBus.post(BusEvent(6, ""))
                    }
                    _uiState.value = UiEvent.ShowToast(response.errorMsg)
                }
                _uiState.value = UiEvent.AddNotifyResult
            }
        }
    }

    /**
     * The spec attributes are collected from the SKU whose code equals defaultSKUCode. For
     * example, a default "A" whose specAttrs are [colour, size] gives [colour, size]. When there
     * is no default, no match or null attrs, the list is empty.
     */
    fun fetchSkuList(
        productCode: String,
        defaultSKUCode: String? = null,
        cartToken: String? = null
    ) {
        fetchData(
            onSuccess = { productSKU: ProductSKU ->
                val specAttrList = mutableListOf<ProductSKU.OneSKUSpecAttr>()
                productSKU.skuList?.forEach { skuItem ->
                    if (skuItem.skuCode == defaultSKUCode && skuItem.specAttrs != null) specAttrList.addAll(skuItem.specAttrs)
                }
                _uiState.value = UiEvent.ShowSkuList(productSKU, specAttrList)
                _uiState.value = UiEvent.IdleData
            },
            request = {
                _uiState.postValue(UiEvent.ShowLoading(false))
                commonProductRepository.getProductSku(productCode, cartToken)
            },
            onFailure = { msg -> _uiState.postValue(UiEvent.ShowNetworkError(msg)) },
            onError = { _uiState.postValue(UiEvent.ShowNetworkError()) },
        )
    }

    fun addProductToCart(productCart: ProductCart, onResult: Pair<String, Map<String, Any>>? = null) {
        // A refused item only gets a toast and returns without launching any cart request.
        if (probeIsInCartLimit(productCart)) {
            _uiState.postValue(UiEvent.ShowToast(getStringRes(R.string.common_buy3_toast_tip)))
            return
        }
        launch {
            val result = withContext(Dispatchers.IO) {
                CartManager.instance.addToCart(
                    ArrayList<UpdateCartRequest.Cart>().apply {
                        // Wraps the one product in a single-element list. The caller's onResult
                        // pair is passed through unchanged to CartManager.
                        add(
                            UpdateCartRequest.Cart(
                                productCart.skuCode,
                                productCart.quantity,
                                productCart.token,
                                productCart.orderUpdate,
                                productCart.groupId,
                                productCart.groupType
                            )
                        )
                    },
                    showToast = true,
                    cartDefaultSelected = productCart.cartDefaultSelected,
                    onResult = onResult
                )
            }
            _uiState.postValue(UiEvent.AddCartResult(result.success, result.msg))
        }
    }

    fun updateCart(list: List<UpdateCartRequest.Cart>, sendNotify: Boolean = false) {
        launch {
            _uiState.postValue(UiEvent.ShowLoading(true))
            val result = withContext(Dispatchers.IO) {
                // Passes the caller's list straight to CartManager. No HideLoading is posted here,
                // so the result event is the only signal that loading has ended.
                CartManager.instance.updateCart(list, true)
            }
            _uiState.postValue(UiEvent.ShowUpdateCartResult(result.success, result.msg))
        }
    }

}
