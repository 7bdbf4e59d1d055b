/*
 * Hands the action to doUIActionIoLambda on Dispatchers.IO, suspending the caller until it
 * returns.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.account.vm.AccountViewModel.Action
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun doUIActionLambda(action: Action) {
    withContext(Dispatchers.IO) {
        doUIActionIoLambda(action)
    }
}
