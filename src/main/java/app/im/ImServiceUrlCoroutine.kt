/*
 * Stores the given IM service URL in the user cache under its cache key.
 */
package app.im

import app.cache2.CacheKey
import com.brivinix.app.framework.utils.CacheUtils

class ImServiceUrlCoroutine(private val value: String) {
    suspend fun run() {
        CacheUtils.put<String>(CacheUtils.getUserCache(), CacheKey.INSTANCE.getImServiceUrl(), value)
    }
}
