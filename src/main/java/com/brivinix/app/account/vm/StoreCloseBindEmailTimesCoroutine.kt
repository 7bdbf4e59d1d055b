/*
 * Increments a per-user count of closed bind notifications in the user cache, reading and writing
 * on the IO dispatcher.
 */
package com.brivinix.app.account.vm

import app.cache2.CacheKey
import com.brivinix.app.framework.utils.CacheUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StoreCloseBindEmailTimesCoroutine() {
    withContext(Dispatchers.IO) {
        // A missing entry reads as 0, so the first call stores 1.
        val times = (CacheUtils.get(
            CacheUtils.getUserCache(),
            CacheKey.INSTANCE.closeBindNotifyTimes,
            0
        ) as Number).toInt()
        CacheUtils.put(
            CacheUtils.getUserCache(),
            CacheKey.INSTANCE.closeBindNotifyTimes,
            times + 1
        )
    }
}
