package com.brivinix.app.cart.business.aftersale.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.framework.vm.BaseViewModel
import app.cache.CacheManager
import com.brivinix.app.common.business.aftersale.bean.AfterSaleConfirmRequest
import com.brivinix.app.common.business.aftersale.bean.AfterSaleConfirmResponse
import com.brivinix.app.common.business.aftersale.bean.AfterSaleSubmitRequest
import com.brivinix.app.common.business.aftersale.bean.AfterSaleSubmitResponse
import com.brivinix.app.framework.api.response.ApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import usecase.AfterSaleSelectAccountUseCase

/**
 * ViewModel for the "select refund account" step of the after-sale flow.
 *
 * Responsible for fetching the after-sale confirm data ([fetchAfterSaleConfirm]) and
 * submitting the after-sale request ([submitAfterSale]). When a user selects a
 * refund path, [applyRefund] updates the in-memory confirm result.
 */
@HiltViewModel
class AfterSaleSelectAccountViewModel @Inject constructor(
    private val orderService: AfterSaleSelectAccountUseCase
) : BaseViewModel() {

    sealed class UiState {
        data class SystemError(val errorMessage: String) : UiState()
        data class ToastError(val errorMessage: String) : UiState()
    }

    private val _confirmState = MutableLiveData<AfterSaleConfirmResponse>()
    val confirmResult: MutableLiveData<AfterSaleConfirmResponse> = _confirmState

    private val _submitState = MutableLiveData<AfterSaleSubmitResponse>()
    val submitResult: MutableLiveData<AfterSaleSubmitResponse> = _submitState

    private val _messageState = MutableLiveData<UiState>()
    val messages: LiveData<UiState> = _messageState

    /**
     * Fetches the after-sale confirm pricing and refund data.
     *
     * On success the refund part of the response is cached under
     * "key_after_sale_select_account" and the full response is stored in [confirmResult].
     */
    fun fetchAfterSaleConfirm(request: AfterSaleConfirmRequest) {
        launchRequest(
            block = {
                val response = withContext(Dispatchers.IO) { orderService.fetchConfirm(request) }
                if (!ApiResponse.isSuccess(response)) {
                    // A failed response shows the server's own message. onError below uses the
                    // default message when the call itself fails.
                    _messageState.value = UiState.SystemError(response.errorMsg)
                } else {
                    // The refund part is cached before confirmResult is published, so an observer
                    // that reads the cache on that update sees this response's refund data.
                    withContext(Dispatchers.IO) {
                        CacheManager.getInstance().putCache("key_after_sale_select_account", response.data?.refund)
                    }
                    _confirmState.value = response.data
                }
            },
            onError = {
                _messageState.value = UiState.SystemError(defaultErrorMessage())
            }
        )
    }

    /**
     * Applies the user's selected refund path to the current confirm result.
     *
     * Updates the pricing amounts and order pricing subjoin list.
     */
    fun applyRefund(bean: AfterSaleConfirmResponse.Refund.RefundPath) {
        // Does nothing until a confirm response has been loaded, so a path picked before the fetch
        // succeeds is dropped.
        _confirmState.value?.let {
            val orderPricing = it.pricing.pricing
            // The path's amounts replace the shown totals outright rather than being added to
            // them.
            orderPricing.refundTotalAmount = bean.actualRefundAmount
            orderPricing.refundFeeAmount = bean.refundFeeAmount
            orderPricing.orderPricingSubjoins = bean.orderPricingSubjoins
            // LiveData notifies observers only through setValue, so the same mutated instance is
            // set again to make observers redraw with the new amounts.
            _confirmState.value = it
        }

    }

    /** Submits the completed after-sale request. */
    fun submitAfterSale(request: AfterSaleSubmitRequest) {
        launchRequest(
            block = {
                val response = withContext(Dispatchers.IO) { orderService.submit(request) }
                if (ApiResponse.isSuccess(response)) {
                    // Only a successful response reaches submitResult. Any other response becomes
                    // a SystemError.
                    _submitState.value = response.data
                } else {
                    _messageState.value = UiState.SystemError(response.errorMsg)
                }
            },
            onError = {
                _messageState.value = UiState.SystemError(defaultErrorMessage())
            }
        )
    }

}
