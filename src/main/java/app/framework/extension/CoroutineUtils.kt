package app.framework.extension

import app.framework.extension.KotlinExtendUtils.launchSafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Coroutine helpers that view models import by this name. */
object CoroutineUtils {

    /** Launches [block] in this scope; a failure is logged and does not crash (as launchSafely). */
    fun CoroutineScope.launchInScope(block: suspend CoroutineScope.() -> Unit): Job = launchSafely(block = block)
}
