/*
 * Reads the IM device token from the user cache, passing an empty string as the default.
 */
package app.im

import app.cache2.CacheKey
import com.brivinix.app.framework.utils.CacheUtils

class TokenFetchTask {
    suspend fun run(): String {
        return CacheUtils.get<String>(CacheUtils.getUserCache(), CacheKey.INSTANCE.getImDeviceToken(), "")
    }
}
