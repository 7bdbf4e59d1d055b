/*
 * Writes the user info, even null, under the fixed key_user_info cache entry and returns
 * putCache's Boolean.
 */
package com.brivinix.app.account.vm

import app.cache.CacheManager
import com.brivinix.app.common.bean.UserInfoBean

internal class SaveUserInfo(private val bean: UserInfoBean?) {

    internal suspend operator fun invoke(): Boolean {
        return CacheManager.getInstance().putCache("key_user_info", bean)
    }
}
