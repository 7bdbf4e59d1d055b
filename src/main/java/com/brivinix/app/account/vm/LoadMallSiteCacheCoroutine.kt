/*
 * Reads the mall site JSON from device cache, parses it with Moshi into a MallSiteBean, and stores
 * the result in the shared reference for a later step to apply.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.common.bean.MallSiteBean
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType
import kotlin.jvm.internal.Ref
import app.cache2.PreferenceKeys

suspend fun UserInfoViewModel.loadMallSiteCacheCoroutine(siteBean: Ref.ObjectRef<MallSiteBean?>) {
    try {
        val json = CacheUtils.get(CacheUtils.deviceCache, PreferenceKeys.mallSiteKey).toString()
        var value: MallSiteBean? = null
        try {
            // Resolve the MallSiteBean type from the token's generic superclass
            val type = (MallSiteCacheTypeToken().javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments.firstOrNull()!!
            value = MoshiUtils.moshi.adapter<MallSiteBean>(type).fromJson(json)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // A parse failure leaves value null, so the reference is cleared; only an exception from
        // the cache read leaves its earlier value untouched.
        siteBean.element = value
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
