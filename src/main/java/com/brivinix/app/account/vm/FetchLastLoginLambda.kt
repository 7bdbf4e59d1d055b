/*
 * Reads the cached last login method from the device cache, passing -1 as the fallback value.
 */
package com.brivinix.app.account.vm

import app.cache2.CacheKey
import com.brivinix.app.framework.utils.CacheUtils

suspend fun fetchLastLoginLambda(): Int? {
    return CacheUtils.get<Int>(CacheUtils.getDeviceCache(), CacheKey.INSTANCE.getLastLoginMethod(), -1)
}
