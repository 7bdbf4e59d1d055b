/*
 * Handles a verify response: needBind() triggers navigation to bind with forceLogin and skips
 * saving; otherwise the info is saved.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.account.bean.AccountInfo
import com.brivinix.app.framework.api.response.ApiResponse

suspend fun signInVerifyBindCoroutine(response: ApiResponse<AccountInfo>, model: AccountViewModel, forceLogin: String) {
    // Throws when data is null, so callers must pass a response with data.
    val info: AccountInfo = response.data!!
    if (info.needBind()) {
        AccountViewModel.navigateToBind(model, forceLogin)
        return
    }
    AccountViewModel.saveAccountInfo(model, info)
}
