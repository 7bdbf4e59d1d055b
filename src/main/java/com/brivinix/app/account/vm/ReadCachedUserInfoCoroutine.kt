/*
 * Loads the user info JSON saved under "key_user_info" and parses it with Moshi. It returns null
 * when nothing is cached or the text cannot be parsed. An unparseable entry is also removed from
 * the cache.
 */
package com.brivinix.app.account.vm

import app.cache.CacheManager
import com.brivinix.app.common.bean.UserInfoBean
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope

/**
 * 作用：读缓存用户信息
 */
class ReadCachedUserInfoCoroutine : suspend (CoroutineScope) -> UserInfoBean? {
    override suspend operator fun invoke(scope: CoroutineScope): UserInfoBean? {
        val jsonString: String? = CacheManager.getInstance().getCacheString("key_user_info")

        return if (jsonString != null){
            // The same type-token pattern as the site lookup, here capturing UserInfoBean as the
            // adapter type.
            val type = ((object : MoshiUtils.MoshiTypeReference<UserInfoBean>() {}).javaClass
                    .genericSuperclass as ParameterizedType).actualTypeArguments.first()!!
            val adapter = MoshiUtils.moshi.adapter<UserInfoBean>(type)
            try {
                adapter.fromJson(jsonString)
            } catch (exception: Exception){
                exception.printStackTrace()
                // 缓存内容无法解析时删除该缓存
                CacheManager.getInstance().removeCache("key_user_info")
                null
            }
        }else {
            null
        }
    }
}
