package com.brivinix.app.common.business.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache2.CacheKey
import app.framework.extension.getStringRes
import app.pay.PayManager
import com.brivinix.app.common.R
import com.brivinix.app.common.business.pay.bean.CheckoutCounter
import com.brivinix.app.common.business.pay.bean.PayMethod
import com.brivinix.app.common.business.pay.bean.PayResult
import com.brivinix.app.common.business.pay.bean.SDKPayParamsRequest
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.CacheUtils
import app.framework.vm.BaseViewModel
import com.brivinix.app.mall.wxapi.WXPayResult
import dagger.hilt.android.lifecycle.HiltViewModel
import bus.BusEvent
import bus.EventBus
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import network.api.PayRepository
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@HiltViewModel
class PayViewModel @Inject constructor(
    private val payRepository: PayRepository
) : BaseViewModel() {

    /**
     * Set only on the WeChat path and read when the WeChat result event arrives; it is never
     * cleared, so a later event reuses the last order id.
     */
    private var pendingOrderId: String? = null

    private val uiState = MutableLiveData<PayViewState>()
    fun getUiState(): LiveData<PayViewState> = uiState

    sealed class PayViewState {
        data object ShowLoading : PayViewState()
        data class ShowCheckoutCounter(val checkoutCounter: CheckoutCounter) : PayViewState()
        data class ShowToast(val msg: String) : PayViewState()
        data class ShowPayError(val msg: String) : PayViewState()
        data class ShowPayFailed(val msg: String) : PayViewState()
        data class ShowPayResult(val payResult: PayResult, val orderId: String) : PayViewState()
        data class AddBankResult(
            val success: Boolean,
            val msg: String? = null
        ) : PayViewState()

        data object ShowNetworkError : PayViewState()

        data object ShowPaying : PayViewState()

        data object HidePaying : PayViewState()

        data object HideCheckoutCounter : PayViewState()
    }

    fun fetchCheckoutCounter(orderId: String, orderType: String = "0") {
        uiState.postValue(PayViewState.ShowLoading)
        launch {
            withContext(Dispatchers.IO) {
                val request = CheckoutCounterRequest(orderId, orderType)
                val response = payRepository.fetchCheckoutCounter(request)
                handleResponse(response, { counter ->
                    uiState.postValue(PayViewState.HideCheckoutCounter)
                    uiState.postValue(PayViewState.ShowCheckoutCounter(counter))
                }, { message ->
                    uiState.postValue(PayViewState.ShowPayError(message))
                }, {
                    uiState.postValue(PayViewState.ShowNetworkError)
                })
            }
        }
    }

    fun requestPay(
        orderId: String,
        payMethod: PayMethod,
        payManager: PayManager,
        payScene: String? = null,
        orderType: String = "0"
    ) {
        launch(block = {
            withContext(Dispatchers.IO) {
                // A null scene is sent as an empty string.
                val paySence = payScene ?: ""
                val payType = payMethod.payType
                val sdkParamsRequest = SDKPayParamsRequest(orderId, payType, paySence, orderType)
                val response = payRepository.fetchSdkPayParams(sdkParamsRequest)
                handleResponse2(response, { params ->
                    requestThirdPay(orderId, payType, payManager, paySence, orderType)
                }, { message ->
                    uiState.postValue(PayViewState.ShowPayFailed(message))
                    querySendPayLog(payMethod.payType, sdkParamsRequest.orderId, orderType, message)
                }, {
                    uiState.postValue(PayViewState.ShowNetworkError)
                    // The network-failure path logs a fixed message because there is no server
                    // message.
                    querySendPayLog(payMethod.payType, sdkParamsRequest.orderId, orderType, "网络错误")
                })
            }
        }, onError = {
            launch {
                // Runs in a fresh coroutine because the failed one has already ended.
                paymentErrorHandler()
            }
        })
    }

    private suspend fun requestThirdPay(
        orderId: String,
        payType: String,
        payManager: PayManager,
        payScene: String? = null,
        orderType: String
    ) {
        // Remember the chosen pay type in the user cache
        CacheUtils.put(CacheUtils.getUserCache(), CacheKey.getLastPayMethod(), payType)
        val sdkPayParamsRequest = SDKPayParamsRequest(orderId, payType, "", orderType)
        val sdkPayParamsResponse = payRepository.fetchSdkPayParams(sdkPayParamsRequest)
        // Both a success code and a non-null sdkRequestParam are needed; otherwise the failure is
        // logged and reported on the main thread.
        if (ApiResponse.isSuccess(sdkPayParamsResponse) && sdkPayParamsResponse.data?.sdkRequestParam != null) {
            val sdkResponse = sdkPayParamsResponse.data!!.sdkRequestParam!!
            // A pay type matching no branch posts no state at all.
            when (payType) {
                PayMethod.PayTypeEnum.ALIPAY.type -> {
                    uiState.postValue(PayViewState.HidePaying)
                    payManager.payAlipay(sdkResponse, object : PayDone() {
                        override fun onDone(isSuccess: Boolean) {
                            // isSuccess is ignored; the order state always comes from
                            // queryPayResult.
                            queryPayResult(orderId)
                        }
                    })
                }

                PayMethod.PayTypeEnum.WECHAT_PAY.type -> {
                    requestWeChatPay(payManager, orderId, sdkResponse)
                }

                PayMethod.PayTypeEnum.BANK_CARD_PAY.type -> {
                    // payBankCard is invoked on the main thread.
                    withContext(Dispatchers.Main) {
                        startPayPolling(payManager, sdkResponse, payScene, orderId)
                    }
                }

                PayMethod.PayTypeEnum.GOOGLE_PAY.type -> {
                    payManager.payGooglePay(
                        sdkResponse,
                        object : GooglePayCallback() {
                            override fun onGooglePayException(exception: String?) {
                                super.onGooglePayException(exception)
                                if (!exception.isNullOrEmpty()) {
                                    // LiveData.setValue must run on the main thread, so this
                                    // relies on the callback arriving there.
                                    uiState.value = PayViewState.ShowToast(exception)
                                }
                            }

                            override fun onGooglePayResult(result: Boolean) {
                                queryPayResult(orderId)
                            }
                        })
                }
            }
        } else {
            withContext(Dispatchers.IO) {
                querySendPayLog(
                    sdkPayParamsRequest.channelCode,
                    sdkPayParamsRequest.orderId,
                    sdkPayParamsRequest.orderType,
                    sdkPayParamsResponse.getMsg()
                )
            }
            withContext(Dispatchers.Main) {
                checkThirdPayRespForError(sdkPayParamsResponse, this@PayViewModel)
            }
        }
    }


    fun addBankCard(cardNumber: String, expirationDate: String, ccv: String, address: String) {
        launch {
            withContext(Dispatchers.IO) {
                val sendBankCardParams = SendBankCardParams(cardNumber, expirationDate, ccv, address)
                val response = payRepository.addBankCard(sendBankCardParams)
                if (ApiResponse.isSuccess(response)) {
                    val data = response.data
                    if (data?.result == true) {
                        uiState.postValue(PayViewState.AddBankResult(true, response.data?.statusMsg))
                        // data is non-null here, because result == true implies it.
                        queryPayResult(data.orderId)
                    } else {
                        uiState.postValue(PayViewState.AddBankResult(false, response.data?.statusMsg))
                    }
                } else {
                    uiState.postValue(PayViewState.AddBankResult(false, response.getMsg()))
                    // No channel or order type is known here, so both are logged as empty.
                    querySendPayLog("", response.data?.orderId, "", response.getMsg())
                }
            }
        }
    }

    private fun queryPayResult(orderId: String) {
        // Paired with HidePaying in showToast when the query fails.
        uiState.postValue(PayViewState.ShowPaying)
        request(
            block = { payRepository.queryPayResult(orderId) },
            onSuccess = { payResult ->
                uiState.postValue(PayViewState.ShowPayResult(payResult, orderId))
            },
            onFailed = { error ->
                showToast(error)
            },
            onError = { error ->
                showToast(error)
            }
        )
    }

    private suspend fun requestWeChatPay(
        payManager: PayManager,
        orderId: String,
        skParams: String
    ) {
        // If WeChat is not installed, no event subscription is made and no order id is stored.
        if (payManager.isWechatInstalled()) {
            uiState.postValue(PayViewState.HidePaying)
            pendingOrderId = orderId
            // The subscription is made before the WeChat app opens, so its result event cannot
            // arrive unheard.
            EventBus.register(this)
            payManager.payWechat(skParams)
        } else {
            withContext(Dispatchers.Main) {
                // setValue on Main delivers HidePaying and the toast in order; two postValue calls
                // could merge into one.
                uiState.value = PayViewState.HidePaying
                val message = R.string.common_wx_app_no_install_tip.getStringRes()
                uiState.value = PayViewState.ShowToast(message)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(busEvent: BusEvent<WXPayResult?>) {
        // The subscription lasts for one event: any result code ends it, and only code 5 triggers
        // a result query.
        EventBus.unregister(this)
        Logger.info(" wx pay result: " + busEvent.data)
        val code = busEvent.code
        if (code == 5) {
            val orderId = pendingOrderId
            if (orderId != null) {
                queryPayResult(orderId)
            }
        }
    }

    private fun showToast(msg: String) {
        // setValue needs the main thread. HidePaying applies at once, and the toast follows on the
        // next main-loop pass.
        uiState.value = PayViewState.HidePaying
        uiState.postValue(PayViewState.ShowToast(msg))
    }

    private fun startPayPolling(
        payManager: PayManager,
        clientSecret: String,
        payScene: String?,
        orderId: String
    ) {
        payManager.payBankCard(
            clientSecret,
            PaymentSheetCallback(orderId, this, payScene = payScene)
        )
    }
}
