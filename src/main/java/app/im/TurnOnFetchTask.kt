/*
 * Reads the IM support flag from the user cache, passing true as the default.
 */
package app.im

import app.cache2.CacheKey
import com.brivinix.app.framework.utils.CacheUtils

class TurnOnFetchTask {
    suspend fun run(): Boolean {
        return CacheUtils.get<Boolean>(CacheUtils.getUserCache(), CacheKey.INSTANCE.getImSupport(), true)
    }
}
