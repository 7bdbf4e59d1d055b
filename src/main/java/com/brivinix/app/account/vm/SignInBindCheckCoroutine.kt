/*
 * Routes an AccountInfo: when needBind() is true it navigates to bind and returns without saving;
 * otherwise saves it.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.account.bean.AccountInfo

suspend fun signInBindCheckCoroutine(info: AccountInfo, accountViewModel: AccountViewModel, forceLogin: String) {
    if (info.needBind()) {
        AccountViewModel.navigateToBind(accountViewModel, forceLogin)
        return
    }
    AccountViewModel.saveAccountInfo(accountViewModel, info)
}
