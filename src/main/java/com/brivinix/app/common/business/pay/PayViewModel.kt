/*
 * Drives the pay screen: it loads the checkout counter, asks the server for pay parameters, hands
 * them to PayManager for the chosen channel, and then queries the order's pay result. Results
 * reach the screen only through uiState, a LiveData of PayViewState events. Some steps post to it
 * from background threads and others set it on the main thread. requestPay leads to
 * requestThirdPay, which branches by pay type to Alipay, WeChat, bank card or Google Pay, and each
 * channel's callback ends in queryPayResult. WeChat results come back as an EventBus event, so the
 * view model registers before paying and unregisters on the result or when cleared.
 */
package com.brivinix.app.common.business.pay

import `in`.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.CacheManager
import app.cache2.CacheKey
import app.framework.extension.getStringRes
import app.framework.vm.BaseViewModel
import app.pay.PayManager
import bus.BusEvent
import bus.EventBus
import com.brivinix.app.common.R
import com.brivinix.app.common.bean.SDKPayParams
import com.brivinix.app.common.business.pay.bean.CheckoutCounter
import com.brivinix.app.common.business.pay.bean.AddBankCardRequest
import com.brivinix.app.common.business.pay.bean.PayMethod
import com.brivinix.app.common.business.pay.bean.PayResult
import com.brivinix.app.common.business.pay.bean.SDKPayParamsRequest
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.Errors
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.mall.wxapi.WXPayResult
import com.squareup.moshi.adapter
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.paymentsheet.PaymentSheetResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import network.api.PayRepository
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt builds this with its PayRepository, and every server call below goes through that
 * repository.
 */
@HiltViewModel
class PayViewModel @Inject constructor(
    internal val payRepository: PayRepository
) : BaseViewModel() {

    /**
     * Holds the order sent to WeChat so onReceiveEvent can query its result. It is set just before
     * the EventBus registration and keeps the last such order.
     */
    private var pendingOrderId: String? = null

    /**
     * Internal rather than private so the nested job and callback classes can set it. Screens read
     * it through getUiState.
     */
    internal val uiState = MutableLiveData<PayViewState>()
    fun getUiState(): LiveData<PayViewState> = uiState

    /**
     * States are events for the screen: loading and paying are shown and hidden by separate
     * states, and each message state carries text that has already been resolved.
     */
    sealed class PayViewState {
        data object ShowLoading : PayViewState()
        data class ShowCheckoutCounter(val counter: CheckoutCounter) : PayViewState()
        data class ShowToast(val message: String) : PayViewState()
        data class ShowPayError(val message: String) : PayViewState()
        data class ShowPayFailed(val message: String) : PayViewState()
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

    /**
     * Defaults to order type "0". The loading state is posted before the fetch starts, and the
     * fetch runs on the IO dispatcher.
     */
    fun fetchCheckoutCounter(orderId: String, orderType: String = "0") {
        uiState.postValue(PayViewState.ShowLoading)
        launch {
            withContext(Dispatchers.IO) {
                fetchCheckoutCounterSuspend(orderId, orderType)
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
                // A null scene becomes an empty string, so later steps always get a non-null
                // scene. Example: payScene null gives "", and PaymentSheetCallback then queries
                // the result even after a cancel.
                val paySence = payScene ?: ""
                val payType = payMethod.payType
                val sdkParamsRequest = SDKPayParamsRequest(orderId, payType, paySence, orderType)
                val response = payRepository.fetchSdkPayParams(sdkParamsRequest)
                // There are three outcomes. An accepted answer, even with no data, goes on to
                // requestThirdPay. A refusal with a message shows ShowPayFailed. No answer shows
                // ShowNetworkError. Both failure paths also send an order_pay_fail event.
                handleResponse(response, { _ ->
                    requestThirdPay(orderId, payType, payManager, paySence, orderType)
                }, { message ->
                    uiState.postValue(PayViewState.ShowPayFailed(message))
                    querySendPayLog(payMethod.payType, sdkParamsRequest.orderId, orderType, message)
                }, {
                    uiState.postValue(PayViewState.ShowNetworkError)
                    querySendPayLog(payMethod.payType, sdkParamsRequest.orderId, orderType, "网络错误")
                })
            }
        }, onError = {
            launch {
                // The handler is started in a fresh launch and switches to the main thread on its
                // own, so it can set uiState directly.
                paymentErrorHandler()
            }
        })
    }

    /**
     * Makes its own pay-parameters request with an empty scene, then gives sdkRequestParam to
     * PayManager for the channel in payType. A payType matching none of the four channels does
     * nothing further. If the fetch fails or has no sdkRequestParam, the failure is logged on IO
     * and thirdPayResult shows it on the main thread.
     */
    private suspend fun requestThirdPay(
        orderId: String,
        payType: String,
        payManager: PayManager,
        payScene: String? = null,
        orderType: String
    ) {
        // Remember the chosen pay type in the user cache
        CacheUtils.put(CacheUtils.getUserCache(), CacheKey.INSTANCE.getLastPayMethod(), payType)
        val sdkPayParamsRequest = SDKPayParamsRequest(orderId, payType, "", orderType)
        val sdkPayParamsResponse = payRepository.fetchSdkPayParams(sdkPayParamsRequest)
        // Both the success flag and a non-null sdkRequestParam are required, which is what lets
        // the !! on the next line hold.
        if (ApiResponse.isSuccess(sdkPayParamsResponse) && sdkPayParamsResponse.data?.sdkRequestParam != null) {
            val sdkResponse = sdkPayParamsResponse.data!!.sdkRequestParam!!
            when (payType) {
                // Alipay: the paying state is hidden before the SDK takes over, and the result is
                // queried whether onDone reports success or not, so the server decides the
                // outcome.
                PayMethod.PayTypeEnum.ALIPAY.type -> {
                    uiState.postValue(PayViewState.HidePaying)
                    payManager.payAlipay(sdkResponse, object : PayDone() {
                        override fun onDone(isSuccess: Boolean) {
                            queryPayResult(orderId)
                        }
                    })
                }

                PayMethod.PayTypeEnum.WECHAT_PAY.type -> {
                    requestWeChatPay(payManager, orderId, sdkResponse)
                }

                // The bank-card hand-off is made on the main thread. payScene is passed on so
                // PaymentSheetCallback can decide whether a cancel still queries the result.
                PayMethod.PayTypeEnum.BANK_CARD_PAY.type -> {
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
                                // setValue is used here, so this callback has to arrive on the
                                // main thread. A null or empty message shows no toast.
                                if (!exception.isNullOrEmpty()) {
                                    uiState.value = PayViewState.ShowToast(exception)
                                }
                            }

                            // The boolean is ignored: any Google Pay result leads to a server
                            // query of the order.
                            override fun onGooglePayResult(result: Boolean) {
                                queryPayResult(orderId)
                            }
                        })
                }
            }
        } else {
            // The analytics log goes through IO and the screen update through Main, where
            // thirdPayResult's setValue calls are allowed.
            withContext(Dispatchers.IO) {
                querySendPayLog(
                    sdkPayParamsRequest.payType,
                    sdkPayParamsRequest.orderId,
                    sdkPayParamsRequest.orderType,
                    sdkPayParamsResponse.errorMsg
                )
            }
            withContext(Dispatchers.Main) {
                thirdPayResult(sdkPayParamsResponse, this@PayViewModel)
            }
        }
    }


    /**
     * Sends the card fields as one AddBankCardRequest from the IO dispatcher, and the answer comes
     * back as AddBankResult. A success whose data is null or false still yields success = false.
     */
    fun addBankCard(cardNumber: String, expirationDate: String, ccv: String, address: String) {
        launch {
            withContext(Dispatchers.IO) {
                val sendBankCardParams = AddBankCardRequest(cardNumber, expirationDate, ccv, address)
                val response = payRepository.addBankCard(sendBankCardParams)
                if (ApiResponse.isSuccess(response)) {
                    // The shop answers whether it took the card, with no message of its own.
                    uiState.postValue(PayViewState.AddBankResult(response.data == true, response.message))
                } else {
                    uiState.postValue(PayViewState.AddBankResult(false, response.errorMsg))
                    // No channel, order or order type is known here, so all are logged as empty.
                    querySendPayLog("", null, "", response.errorMsg)
                }
            }
        }
    }

    /**
     * Every channel ends here. It posts ShowPaying, asks the server for the order's result and
     * posts ShowPayResult with the orderId. A refusal, null data or an exception becomes a toast
     * through showToast, which also hides the paying state.
     */
    private fun queryPayResult(orderId: String) {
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
        // Only with WeChat installed is the order remembered and the view model registered.
        // Registration comes before payWechat so the result event finds a subscriber.
        if (payManager.isWechatInstalled()) {
            uiState.postValue(PayViewState.HidePaying)
            pendingOrderId = orderId
            EventBus.register(this)
            payManager.payWechat(skParams)
        } else {
            // This branch sets the values on the main thread, so the hide and the not-installed
            // toast are each delivered rather than merged into one pending post.
            withContext(Dispatchers.Main) {
                uiState.value = PayViewState.HidePaying
                val message = R.string.common_wx_app_no_install_tip.getStringRes()
                uiState.value = PayViewState.ShowToast(message)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(busEvent: BusEvent<WXPayResult?>) {
        // Unregistering first means each registration handles one result, whatever its code.
        EventBus.unregister(this)
        Logger.info(" wx pay result: " + busEvent.data)
        val code = busEvent.code
        // Only code 5 leads to a result query, for the order saved by requestWeChatPay. Any other
        // code ends the wait with no query, and the paying state is already hidden.
        if (code == 5) {
            val orderId = pendingOrderId
            if (orderId != null) {
                queryPayResult(orderId)
            }
        }
    }

    override fun onCleared() {
        // A WeChat result that never came leaves the subscription; it ends with the view model.
        EventBus.unregister(this)
        super.onCleared()
    }

    private fun showToast(msg: String) {
        // HidePaying is set at once and the toast is posted, so observers get the toast after the
        // hide. setValue needs the main thread.
        uiState.value = PayViewState.HidePaying
        uiState.postValue(PayViewState.ShowToast(msg))
    }

    /**
     * Gives the client secret to payBankCard, and the outcome comes back to PaymentSheetCallback,
     * which may query the result for orderId. A null scene is passed as an empty string.
     */
    private fun startPayPolling(
        payManager: PayManager,
        clientSecret: String,
        payScene: String?,
        orderId: String
    ) {
        payManager.payBankCard(
            clientSecret,
            PaymentSheetCallback(payScene.orEmpty(), this, orderId)
        )
    }

    /**
     * A pay-parameters answer: [onSuccess] with its data when the shop accepted the attempt,
     * [onFailed] with the shop's message when it refused, [onNetworkError] when no answer came.
     */
    private inline fun <T> handleResponse(
        response: ApiResponse<T>,
        onSuccess: (T?) -> Unit,
        onFailed: (String) -> Unit,
        onNetworkError: () -> Unit
    ) {
        // Order matters. Success is checked first with ignoreData, so an accepted answer with null
        // data still counts as success. A non-null message means the server refused, and the user
        // then sees errorMsg, not message. Anything else is treated as a network error.
        when {
            ApiResponse.isSuccess(response, ignoreData = true) -> onSuccess(response.data)
            response.message != null -> onFailed(response.errorMsg)
            else -> onNetworkError()
        }
    }

    /** A failed pay attempt goes to the analytics log with its channel, order and reason. */
    private fun querySendPayLog(payType: String?, orderId: String?, orderType: String?, message: String?) {
        // Null values go into the map as they are; addBankCard, for one, passes a null orderId.
        AnalyticsTracker.trackEvent(
            "order_pay_fail",
            mapOf("payType" to payType, "orderId" to orderId, "orderType" to orderType, "result" to message)
        )
    }

    /** An attempt that threw: the paying dialog closes and the pay-error toast shows. */
    private suspend fun CoroutineScope.paymentErrorHandler() = PayErrorDispatcher(this@PayViewModel).invoke(this)

    /**
     * Runs [block] off the main thread: its data goes to [onSuccess], a refusal's message to
     * [onFailed], and an exception's message to [onError].
     */
    private fun <T> request(
        block: suspend () -> ApiResponse<T?>,
        onSuccess: (T) -> Unit,
        onFailed: (String) -> Unit,
        onError: (String) -> Unit
    ) = launch(onError = onError) {
        val response = withContext(Dispatchers.IO) { block() }
        val data = response.data
        // A successful answer with null data goes to onFailed with errorMsg, so onSuccess never
        // gets null. Example: isSuccess true and data null lead to onFailed(errorMsg).
        if (ApiResponse.isSuccess(response) && data != null) onSuccess(data) else onFailed(response.errorMsg)
    }

    /**
     * Its key appears in FetchPayStatus's failure log.
     */
    class FetchRequest(val key: String)

    // Create a reusable parameterized type
    class SdkPayParamsRequestType : MoshiUtils.MoshiTypeReference<SDKPayParamsRequest>()

    class ApiSdkPayParamsType : MoshiUtils.MoshiTypeReference<ApiResponse<SDKPayParams>>()

    /**
     * A suspend function object. It fetches pay status on IO with j and k, then either reports a
     * server error through base or posts the status on Main. When g is true and h is non-null, it
     * also stores the data in the cache under h. A null g counts as false, so nothing is cached.
     */
    class FetchPayStatus(
        private val base: BaseViewModel,
        private val d: FetchRequest,
        private val e: Boolean,
        private val f: ((Any) -> Unit)?,
        private val g: Boolean?,
        private val h: String?,
        private val model: PayViewModel,
        private val j: String,
        private val k: String,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val a1 = withContext(Dispatchers.IO) {
                model.fetchPayStatusSuspend(j, k, Ref.BooleanRef(), g, h)
            }
            // A refusal and a success with null data both take the error path, so the cache write
            // below only sees non-null data.
            if (ApiResponse.isSuccess(a1).not() || a1.data == null) {
                // The fetch's key names the failed request in the log.
                Logger.info(" pay status ${d.key} failed: ${a1.errorMsg}")
                base.postServerError(e, a1.errorMsg) { f?.invoke(it) }
            } else {
                withContext(Dispatchers.Main) {
                    model.postPayStatusSuspend(a1, k)
                }
                // The cache write comes after the main-thread post, so the screen gets the status
                // before it is cached.
                withContext(Dispatchers.IO) {
                    if (g == true && h != null) {
                        CacheManager.instance.updateCache(h, a1.data)
                    }
                }
            }
        }
    }

    /**
     * Posts ShowPaying, then runs requestThirdPay directly, without the first pay-parameters
     * request that requestPay makes.
     */
    class RequestPayJob(
        private val model: PayViewModel,
        private val orderId: String,
        private val method: PayMethod,
        private val manager: PayManager,
        private val payScene: String,
        private val orderType: String,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            model.uiState.postValue(PayViewState.ShowPaying)
            model.requestThirdPay(orderId, method.payType, manager, payScene, orderType)
        }
    }

    class ThirdPayJob(
        private val model: PayViewModel,
        private val manager: PayManager,
        private val clientSecret: String,
        private val payScene: String,
        private val orderId: String,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // setValue here means the job must run on the main thread. The hide is applied before
            // the card hand-off.
            model.uiState.setValue(PayViewState.HidePaying)
            model.startPayPolling(manager, clientSecret, payScene, orderId)
        }
    }

    class PayErrorDispatcher(
        private val model: PayViewModel,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // Both values are set on Main, one after the other, so each reaches observers. With
            // two postValue calls the hide could be replaced by the toast before delivery.
            withContext(Dispatchers.Main) {
                model.uiState.setValue(PayViewState.HidePaying)
                model.uiState.setValue(
                    PayViewState.ShowToast(getStringRes(R.string.common_pay_error))
                )
            }
        }
    }

    /**
     * success and message are ignored: every call queries the server for payKey's result.
     */
    class PayDoneCallback(
        private val model: PayViewModel,
        private val payKey: String,
    ) : (Boolean, String) -> Unit {
        override fun invoke(success: Boolean, message: String) = onDone(success, message)

        fun onDone(success: Boolean, message: String) {
            model.queryPayResult(payKey)
        }
    }

    class PaymentSheetCallback(
        private val key: String,
        private val model: PayViewModel,
        private val payKey: String,
    ) : (PaymentSheetResult) -> Unit {
        override fun invoke(result: PaymentSheetResult) = handleSheetResult(result)

        fun handleSheetResult(result: PaymentSheetResult) {
            // A cancel from the order detail or order list scene ends without a query. Any other
            // result there, and every result from other scenes, cancels included, queries payKey.
            // Example: "order_list" with Canceled does nothing; "" with Canceled calls
            // queryPayResult.
            if (key == "order_detail" || key == "order_list") {
                if (result != PaymentSheetResult.Canceled) {
                    model.queryPayResult(payKey)
                }
            } else {
                model.queryPayResult(payKey)
            }
        }
    }

    class GooglePayResultCallback(
        private val model: PayViewModel,
        private val payKey: String,
    ) : (GooglePayLauncher.Result) -> Unit {
        override fun invoke(result: GooglePayLauncher.Result) = handleGooglePayResult(result)

        /**
         * The launcher's result is not examined, so every outcome queries the server.
         */
        fun handleGooglePayResult(result: GooglePayLauncher.Result) {
            model.queryPayResult(payKey)
        }
    }

    /**
     * Adapts requestDataList to a (String) -> Unit. Each value is passed with false first,
     * followed by the stored refresh flag and callback.
     */
    class RefreshOnSuccess(
        private val base: BaseViewModel,
        private val refresh: Boolean,
        private val callback: (String) -> Unit,
    ) : (String) -> Unit {
        override fun invoke(value: String) = refreshPayStatus(value)

        fun refreshPayStatus(value: String) {
            // Loads the key that was passed, without the cache.
            base.requestDataList(false, value, refresh, callback)
        }
    }

    /**
     * The opt-in covers the reified Moshi adapter<T>() calls below.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun orderPayLog(
        request: SDKPayParamsRequest,
        response: ApiResponse<SDKPayParams>
    ) {
        try {
            val hashMap = hashMapOf<String, String>()
            var requestJson = ""
            // Request and response are serialized in separate try blocks, so a failure in one
            // still logs the other, with an empty string in place of the failed part. indent("")
            // keeps the JSON on one line.
            try {
                requestJson = MoshiUtils.moshi
                    .adapter<SDKPayParamsRequest>()
                    .indent("")
                    .toJson(
                        request
                    )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            hashMap["request"] = requestJson
            var responseJson = ""
            try {
                responseJson = MoshiUtils.moshi
                    .adapter<ApiResponse<SDKPayParams>>()
                    .indent("")
                    .toJson(
                        response
                    )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            hashMap["result"] = responseJson
            AnalyticsTracker.trackEvent(
                "order_pay", hashMap
            )
        } catch (ex: Exception) {
            // The outer catch keeps analytics failures from escaping into the pay flow.
            ex.printStackTrace()
        }
    }

    /**
     * Must run on the main thread because it uses setValue; requestThirdPay switches to Main
     * before calling it. Codes 90001 and 90002 show ShowPayFailed with their own strings. Any
     * other error is mapped through Errors.ServerErrors and shown as a toast.
     */
    fun thirdPayResult(it: ApiResponse<SDKPayParams>, model: PayViewModel) {
        // 90001: 订单超时, 90002: 订单已支付
        if (it.code == 90001 || it.code == 90002) {
            model.uiState.value =
                PayViewState.ShowPayFailed(
                    if (it.code == 90001) R.string.common_order_timeout.getStringRes() else R.string.common_order_payed.getStringRes()
                )
        } else {
            // The toast is set before HidePaying. Both are delivered, since setValue dispatches at
            // once.
            var msgStr = Errors.ServerErrors.getErrorMessage(it.errorMsg)
            model.uiState.value = PayViewState.ShowToast(msgStr)
            model.uiState.value = PayViewState.HidePaying
        }
    }
}
