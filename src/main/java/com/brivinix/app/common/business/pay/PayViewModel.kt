package com.brivinix.app.common.business.pay

import androidx.lifecycle.MutableLiveData
import app.cache.CacheManager
import app.framework.extension.getStringRes
import app.framework.vm.BaseViewModel
import app.pay.PayManager
import com.brivinix.app.common.R
import com.brivinix.app.common.bean.SDKPayParams
import com.brivinix.app.common.business.pay.bean.PayMethod
import com.brivinix.app.common.business.pay.bean.SDKPayParamsRequest
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MoshiUtils
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.paymentsheet.PaymentSheetResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayViewModel : BaseViewModel() {

    internal sealed class PayViewState {
        data object ShowPaying : PayViewState()
        data object HidePaying : PayViewState()
        data class ShowToast(val msg: String) : PayViewState()
    }

    class FetchRequest(val key: String)

    private val uiState = MutableLiveData<PayViewState>()

    // Create a reusable parameterized type
    class SdkPayParamsRequestType : MoshiUtils.MoshiTypeReference<SDKPayParamsRequest>()

    class ApiSdkPayParamsType : MoshiUtils.MoshiTypeReference<ApiResponse<SDKPayParams>>()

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
                fetchPayStatusSuspend(g, h, d, model, j, model, k)
            }
            // A failed response and a successful one with null data both go to handleFetchError,
            // so nothing is posted or cached for either.
            if (ApiResponse.isSuccess(a1).not() || a1.data == null) {
                base.handleFetchError(d.key, a1.errorMsg, e, f)
            } else {
                // The result is posted on Main before the cache write, so observers never wait on
                // disk I/O.
                withContext(Dispatchers.Main) {
                    postPayStatusSuspend(a1, model, k)
                }
                withContext(Dispatchers.IO) {
                    // The cache is written only when g is exactly true and h is non-null; h is the
                    // cache key.
                    if (g == true && h != null) {
                        CacheManager.instance.updateCache(h, a1.data)
                    }
                }
            }
        }
    }

    class RequestPayJob(
        private val model: PayViewModel,
        private val s: String,
        private val method: PayMethod,
        private val manager: PayManager,
        private val s1: String,
        private val s2: String,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // postValue may be called from any thread, but a later value can replace this one
            // before delivery.
            model.uiState.postValue(PayViewState.ShowPaying)
            model.requestThirdPayBridge(s, method.payType, manager, s1, s2)
        }
    }

    class ThirdPayJob(
        private val model: PayViewModel,
        private val manager: PayManager,
        private val s: String,
        private val s1: String,
        private val s2: String,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // setValue here needs the caller to already be on the main thread.
            model.uiState.setValue(PayViewState.HidePaying)
            model.startPayPollingBridge(manager, s, s1, s2)
        }
    }

    class PayErrorDispatcher(
        private val model: PayViewModel,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // setValue must run on the main thread. Unlike postValue, it delivers HidePaying and
            // then the toast in order without dropping the first.
            withContext(Dispatchers.Main) {
                model.uiState.setValue(PayViewState.HidePaying)
                model.uiState.setValue(
                    PayViewState.ShowToast(getStringRes(R.string.common_pay_error))
                )
            }
        }
    }

    class PayDoneCallback(
        private val model: PayViewModel,
        private val payKey: String,
    ) : (Boolean, String) -> Unit {
        /**
         * success and message are ignored; every completion triggers a result query.
         */
        override fun invoke(success: Boolean, message: String) = onDone(success, message)

        fun onDone(success: Boolean, message: String) {
            model.queryPayResultBridge(payKey)
        }
    }

    class PaymentSheetCallback(
        private val key: String,
        private val model: PayViewModel,
        private val payKey: String,
    ) : (PaymentSheetResult) -> Unit {
        override fun invoke(p1: PaymentSheetResult) = handleSheetResult(p1)

        fun handleSheetResult(result: PaymentSheetResult) {
            // On these two screens a cancelled sheet skips the result query; every other key
            // queries even after a cancel.
            if (key == "order_detail" || key == "order_list") {
                if (result != PaymentSheetResult.Canceled) {
                    model.queryPayResultBridge(payKey)
                }
            } else {
                model.queryPayResultBridge(payKey)
            }
        }
    }

    class GooglePayCallback(
        private val model: PayViewModel,
        private val payKey: String,
    ) : (GooglePayLauncher.Result) -> Unit {
        override fun invoke(p1: GooglePayLauncher.Result) = handleGooglePayResult(p1)

        fun handleGooglePayResult(result: GooglePayLauncher.Result) {
            // The result query runs for every launcher outcome, including a cancel or a failure.
            model.queryPayResultBridge(payKey)
        }
    }

    class RefreshOnSuccess(
        private val base: BaseViewModel,
        private val refresh: Boolean,
        private val callback: ((ApiResponse<Any>) -> Unit)?,
    ) : (String) -> Unit {
        override fun invoke(p1: String) = refreshPayStatus(p1)

        fun refreshPayStatus(value: String) {
            // The passed string is ignored; this always refetches the current key with a false
            // first argument.
            base.fetchData(false, base.currentKey(), refresh, callback)
        }
    }

}
