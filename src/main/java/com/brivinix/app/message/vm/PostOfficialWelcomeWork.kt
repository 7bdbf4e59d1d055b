/*
 * Sends the official welcome only when the chat was last opened more than a day ago, and records
 * the current open time on every call.
 */
package com.brivinix.app.message.vm

import app.cache2.CacheKey
import com.brivinix.app.framework.utils.CacheUtils
import app.im.MsgManager2

internal class PostOfficialWelcomeWork {

    suspend operator fun invoke() {
        // A missing timestamp reads as 0, so a first open always qualifies.
        val needWelcome =  (System.currentTimeMillis() - CacheUtils.get(CacheUtils.getUserCache(), CacheKey.INSTANCE.getLastOpenChatTime(), 0L)) > 1000 * 60 * 60 * 24
        CacheUtils.put(CacheUtils.getUserCache(), CacheKey.INSTANCE.getLastOpenChatTime(), System.currentTimeMillis())
        if (needWelcome) {
            MsgManager2.postOfficialWelcome()
        }
    }
}
