/*
 * Reads the last-open time, stored in epoch milliseconds, from the device cache.
 */
package com.brivinix.app.discovery.viewmodel

import cachekeys.CacheKeys
import com.brivinix.app.framework.utils.CacheUtils

class FirstOpenCacheReader {
    suspend operator fun invoke(): Long? = CacheUtils.get(CacheUtils.deviceCache, CacheKeys.lastOpenTimeKey())
}
