/*
 * Runs the after-sale account selection flow, fetching confirmation data and submitting the
 * after-sale request through OrderPriceService, with each call wrapped in ApiUtils.call inside a
 * coroutine on viewModelScope. Each success is posted to its own LiveData. Failures from both
 * calls go to one shared error stream as a ViewEvent. A successful confirm also stores its refund
 * value in LocalStorage before posting.
 */
package com.brivinix.app.cart.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.framework.vm.BaseViewModel
import com.brivinix.app.common.business.aftersale.bean.AfterSaleConfirmRequest
import com.brivinix.app.common.business.aftersale.bean.AfterSaleConfirmResponse
import com.brivinix.app.common.business.aftersale.bean.AfterSaleSubmitRequest
import com.brivinix.app.common.business.aftersale.bean.AfterSaleSubmitResponse
import com.brivinix.app.framework.utils.ApiUtils
import ek0.i_2
import ek0.k1_2
import repository.OrderPriceService
import storage.LocalStorage

@bd0.b_2
class AfterSaleSelectAccountViewModel @xf0.a_2 constructor(
    private val orderRepository: OrderPriceService
) : BaseViewModel() {


    private val confirmLiveData = MutableLiveData<AfterSaleConfirmResponse?>()
    val confirmResult: MutableLiveData<AfterSaleConfirmResponse?> get() = confirmLiveData


    private val submitLiveData = MutableLiveData<AfterSaleSubmitResponse?>()
    val submitResult: MutableLiveData<AfterSaleSubmitResponse?> get() = submitLiveData


    /**
     * Shared by both requests; the ViewEvent subtype tells the view which request failed.
     */
    private val errorLiveData = MutableLiveData<ViewEvent>()
    val errorEvents: LiveData<ViewEvent> get() = errorLiveData

    fun fetchAfterSaleConfirm(request: AfterSaleConfirmRequest) {
        i_2.e(
            viewModelScope, k1_2.c(), null
        ) {
            val result: ApiUtils.HandleResult<AfterSaleConfirmResponse> = ApiUtils.call {
                orderRepository.getAfterSaleConfirm(request)
            }

            when (result) {
                is ApiUtils.HandleResult.Success -> {
                    // Remember the refund info for the account selection step
                    LocalStorage.getInstance()
                        .put("key_after_sale_select_account", result.data.refund)
                    // postValue may be called from any thread, so this does not depend on which
                    // dispatcher runs the block.
                    confirmLiveData.postValue(result.data)
                }

                else -> {
                    // The cast treats every non-Success result as Failed; any other HandleResult
                    // subtype would throw ClassCastException here.
                    errorLiveData.postValue(
                        ViewEvent.SystemError(
                            errorMessage = (result as ApiUtils.HandleResult.Failed).message
                        )
                    )
                }
            }
        }
    }


    fun submitAfterSale(request: AfterSaleSubmitRequest) {


        i_2.e(
            viewModelScope, k1_2.c(), null
        ) {

            val result: ApiUtils.HandleResult<AfterSaleSubmitResponse> = ApiUtils.call {
                orderRepository.submitAfterSale(request)
            }

            when (result) {
                is ApiUtils.HandleResult.Success -> {
                    submitLiveData.postValue(result.data)
                }

                else -> {
                    // Submit failures become ToastError while confirm failures become SystemError,
                    // so the view can show them differently.
                    errorLiveData.postValue(
                        ViewEvent.ToastError(
                            errorMessage = (result as ApiUtils.HandleResult.Failed).message
                        )
                    )
                }
            }
        }
    }


    /**
     * Being sealed lets a when over ViewEvent be exhaustive without an else branch.
     */
    sealed class ViewEvent {
        data class ToastError(val errorMessage: String) : ViewEvent()
        data class SystemError(val errorMessage: String) : ViewEvent()
    }


}
