/*
 * Refreshes the cached mall site into a field as a side step, then fetches user info from the
 * repository. Both steps run inside runCatching, so neither throws to the caller. A failing fetch
 * makes invoke return null.
 */
package com.brivinix.app.account.vm

import app.cache2.CacheKey
import com.brivinix.app.common.bean.MallSiteBean
import com.brivinix.app.common.bean.UserInfoBean
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType

internal class FetchUserInfoResult(private val model: AccountViewModel) {

    /**
     * Overwritten by each invoke whose cache read succeeds; a parse failure sets it to null.
     */
    var mallSite: MallSiteBean? = null

    suspend operator fun invoke(): ApiResponse<UserInfoBean>? {
        runCatching {
            // Kotlin's toString on a missing entry gives the text "null", which is still parsed,
            // unlike LoadMallSiteSetting's empty check.
            val siteJson = CacheUtils.get(CacheUtils.deviceCache, CacheKey.INSTANCE.getMallSiteInfo()).toString()
            mallSite = try {
                // Resolve the bean type from the type reference's generic superclass
                val genericSuperclass =
                    UserInfoMallSiteTypeReference().javaClass.genericSuperclass as ParameterizedType
                // The non-null assertion throws if no type argument exists; the catch below turns
                // that into null.
                val type = genericSuperclass.actualTypeArguments.firstOrNull()!!
                MoshiUtils.getMoshi().d<MallSiteBean>(type).c(siteJson)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // Any repository exception is swallowed and reported as a null result.
        return runCatching {
            model.userRepository.fetchUserInfo()
        }.getOrNull()
    }
}
