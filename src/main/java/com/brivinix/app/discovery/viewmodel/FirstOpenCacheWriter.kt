/*
 * Stores the current epoch milliseconds in the device cache under the key FirstOpenCacheReader
 * reads.
 */
package com.brivinix.app.discovery.viewmodel

import cachekeys.CacheKeys
import com.brivinix.app.framework.utils.CacheUtils

class FirstOpenCacheWriter {
    suspend operator fun invoke() {
        CacheUtils.put(CacheUtils.deviceCache, CacheKeys.lastOpenTimeKey(), System.currentTimeMillis())
    }
}
