/*
 * Each call returns a new scope on the Default dispatcher, and its SupervisorJob keeps one failing
 * child from cancelling the others.
 */
package app.im

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ImScopeHolder : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
