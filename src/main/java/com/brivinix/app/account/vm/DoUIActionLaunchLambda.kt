/*
 * Runs saveAreaCodeLambda on Dispatchers.IO; the action must be UpdateLoginInfo or that function's
 * cast throws.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.account.vm.AccountViewModel.Action
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun doUIActionLaunchLambda(action: Action) {
    withContext(Dispatchers.IO) {
        saveAreaCodeLambda(action)
    }
}
