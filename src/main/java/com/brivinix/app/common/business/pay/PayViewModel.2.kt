package com.brivinix.app.common.business.pay

import com.brivinix.app.common.R
import com.brivinix.app.common.bean.SDKPayParams
import com.brivinix.app.common.business.pay.bean.SDKPayParamsRequest
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.Errors
import com.brivinix.app.framework.utils.MoshiUtils
import com.squareup.moshi.adapter
import extension.s
import track.Track

class PayViewModel : BaseViewModel() {

    sealed class PayViewState {
        object HidePaying : PayViewState()
        data class ShowPayFailed(val msg: String) : PayViewState()
        data class ShowToast(val msg: String) : PayViewState()
    }

    private fun orderPayLog(
        request: SDKPayParamsRequest,
        response: ApiResponse<SDKPayParams>
    ) {
        // Logging must never disturb the payment flow, so any failure here is caught and only
        // printed.
        try {
            val hashMap = hashMapOf<String, String>()
            var request2 = ""
            // Each part is serialized on its own, so a failed request still lets the result be
            // logged, and vice versa; a failed part is sent as "".
            try {
                // An empty indent gives compact single-line JSON.
                request2 = MoshiUtils.moshi
                    .adapter<SDKPayParamsRequest>()
                    .indent("")
                    .toJson(
                        request
                    )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            hashMap["request"] = request2
            var response2 = ""
            try {
                response2 = MoshiUtils.moshi
                    .adapter<ApiResponse<SDKPayParams>>()
                    .indent("")
                    .toJson(
                        response
                    )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            hashMap["result"] = response2
            Track.onEvent(
                "order_pay", hashMap
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun thirdPayResult(it: ApiResponse<SDKPayParams>, model: PayViewModel) {
        // 90001: 订单超时, 90002: 订单已支付
        if (it.code == 90001 || it.code == 90002) {
            // State is written to the model passed in, not to this instance.
            model.uiState.value =
                PayViewState.ShowPayFailed(
                    if (it.code == 90001) R.string.common_order_timeout.s() else R.string.common_order_payed.s()
                )
        } else {
            var msgStr = Errors.ServerErrors.getErrorMessage(it.errorMsg)
            // The toast is set before HidePaying, so the message comes first.
            model.uiState.value = PayViewState.ShowToast(msgStr)
            model.uiState.value = PayViewState.HidePaying
        }
    }
}
