/*
 * Stores the given device token in the user cache under the IM device-token key.
 */
package app.im

import app.cache2.CacheKey
import com.brivinix.app.framework.utils.CacheUtils

class ImTokenCoroutine(private val value: String) {
    suspend fun run() {
        CacheUtils.put<String>(CacheUtils.getUserCache(), CacheKey.INSTANCE.getImDeviceToken(), value)
    }
}
