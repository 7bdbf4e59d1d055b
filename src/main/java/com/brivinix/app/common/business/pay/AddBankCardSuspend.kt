package com.brivinix.app.common.business.pay

import com.brivinix.app.common.business.pay.PayViewModel.PayViewState
import com.brivinix.app.common.business.pay.bean.AddBankCardRequest

internal suspend fun PayViewModel.addBankCardSuspend(
    cardNumber: String,
    holderName: String,
    bankCode: String,
    phone: String
) {
    val response = payRepository.addBankCard(
        AddBankCardRequest(
            bankCardNo = cardNumber,
            userName = holderName,
            bankCode = bankCode,
            mobile = phone
        )
    )
    // data == true posts a success result; false, null or a failed call post a failure result.
    if (response.data == true) {
        uiState.postValue(PayViewState.AddBankResult(success = true))
    } else {
        uiState.postValue(PayViewState.AddBankResult(success = false))
    }
}
