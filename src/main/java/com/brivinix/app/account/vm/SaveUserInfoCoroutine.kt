/*
 * Writes the given user bean under "key_user_info", the key ReadCachedUserInfoCoroutine reads
 * from, and returns the Boolean that putCache reports.
 */
package com.brivinix.app.account.vm

import app.cache.CacheManager
import com.brivinix.app.common.bean.UserInfoBean
import kotlinx.coroutines.CoroutineScope

/**
 * 作用：保存用户信息
 */
class SaveUserInfoCoroutine(private val bean: UserInfoBean) : suspend (CoroutineScope) -> Boolean {
    override suspend operator fun invoke(scope: CoroutineScope): Boolean {
        return CacheManager.getInstance().putCache(
                "key_user_info", bean)
    }
}
