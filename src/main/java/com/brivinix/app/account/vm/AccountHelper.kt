/*
 * Gets and saves the cached user by running ReadCachedUserInfoCoroutine and SaveUserInfoCoroutine
 * inside a coroutineScope. It also writes the chosen mall site into the device cache as two
 * entries: the site JSON and its portal code.
 */
package com.brivinix.app.account.vm

import app.cache2.CacheKey
import com.brivinix.app.common.bean.MallSiteBean
import com.brivinix.app.common.bean.UserInfoBean
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MoshiUtils
import kotlinx.coroutines.coroutineScope

/**
 * 本地保存的用户信息（key_user_info）与所选站点
 */
object AccountHelper {

    suspend fun getUserInfo(): UserInfoBean? = coroutineScope { ReadCachedUserInfoCoroutine()(this) }

    suspend fun saveUserInfo(bean: UserInfoBean): Boolean = coroutineScope { SaveUserInfoCoroutine(bean)(this) }

    /** 与启动时选站点一样，存站点 JSON 与站点编码 */
    fun saveMallSite(mallSite: MallSiteBean) {
        var json = ""
        // If serialising throws, the stack trace is printed and the empty JSON is still stored.
        // The portal code below is written either way.
        try {
            json = MoshiUtils.moshi.adapter(MallSiteBean::class.java).indent("").toJson(mallSite)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        CacheUtils.put(CacheUtils.deviceCache, CacheKey.INSTANCE.getMallSiteInfo(), json)
        CacheUtils.put(CacheUtils.deviceCache, CacheKey.INSTANCE.getSite(), mallSite.portalCode)
    }
}
