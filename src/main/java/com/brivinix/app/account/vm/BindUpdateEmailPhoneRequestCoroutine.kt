/*
 * Suspends on the account API's bind-or-update call for an email or phone, and returns its raw
 * response unchanged.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.account.bean.AuthWayResult
import com.brivinix.app.framework.api.response.ApiResponse

suspend fun AccountViewModel.dispatchBindUpdateEmailPhoneRequestCoroutine(
    token: String, authWay: String, bindEmailPhone: String
): ApiResponse<AuthWayResult> {
    return accountApi.bindUpdateEmailPhone(token, authWay, bindEmailPhone)
}
