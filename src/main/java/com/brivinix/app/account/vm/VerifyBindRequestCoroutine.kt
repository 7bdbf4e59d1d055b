/*
 * Suspends on the account API's verify-bind call with the submitted verification code, and returns
 * its raw response.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.account.bean.AccountInfo
import com.brivinix.app.framework.api.response.ApiResponse

suspend fun AccountViewModel.dispatchVerifyBindRequestCoroutine(
    token: String, authWay: String, bindEmailPhone: String, verifyCode: String
): ApiResponse<AccountInfo> {
    return accountApi.verifyBind(token, authWay, bindEmailPhone, verifyCode)
}
