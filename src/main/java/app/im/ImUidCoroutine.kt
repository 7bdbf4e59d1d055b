/*
 * Stores the given IM uid in the user cache under the IM uid key.
 */
package app.im

import app.cache2.CacheKey
import com.brivinix.app.framework.utils.CacheUtils

class ImUidCoroutine(private val value: String) {
    suspend fun run() {
        CacheUtils.put<String>(CacheUtils.getUserCache(), CacheKey.INSTANCE.getImUid(), value)
    }
}
