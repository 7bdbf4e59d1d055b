/*
 * Retries a suspending call on a given context until it returns non-null. It waits between tries
 * and gives up with null after the set number of attempts.
 */
package com.brivinix.app.framework.utils

import app.framework.extension.ifElse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.Logger

object SuspendUtils {
    /**
     * @param context:任务调度器
     * @param delayTime:延迟时间
     * @param times:尝试次数，次数=0时，直接返回null
     * @param function:尝试的代码，如果执行抛异常或结果=null就继续尝试任务
     */
    suspend fun <R : Any> retry(
        context: CoroutineContext,
        delayTime: Long = 1000,
        times: Int = 5,
        function: suspend () -> R
    ): R? {
        Logger.i(msg = "retry")
        repeat(times) {
            val result = withContext(context) {
                try {
                    function.invoke()
                } catch (t: Exception) {
                    Logger.e(t)
                    null
                }
            }
            if (result != null) {
                return result
            }
            Logger.i(msg = "delay")
            // The wait comes from ifElse over the network check, choosing between delayTime and
            // 5000 ms. It also follows the last failed try, so times = 3 gives three calls and
            // three waits before null.
            delay(ifElse(NetworkUtils.hasNetworkConnect(), delayTime, 5000L))
        }
        return null
    }

}
