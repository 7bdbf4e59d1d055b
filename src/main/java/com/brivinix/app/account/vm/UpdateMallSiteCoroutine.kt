/*
 * Asks the server to switch the user's mall site. On success it caches the site as JSON along with
 * its portal code, refreshes login and account data, and rebuilds the user info with the site as
 * its portal. It then notifies the success handler on the main dispatcher.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.account.bean.AccountInfo
import com.brivinix.app.common.bean.MallSiteBean
import com.brivinix.app.common.bean.UserInfoBean
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MoshiUtils
import login.LoginManager
import java.lang.reflect.ParameterizedType
import app.cache.CacheManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import userinfo.UserInfoManager
import app.cache2.CacheKey

suspend fun UserInfoViewModel.updateMallSiteCoroutine(bean: MallSiteBean, updateCache: Boolean) {
    val response = this.repository.changeMallSite(bean.portalCode)
    // A failed site change skips every cache write and hands the response to the failure handler
    // on the main dispatcher.
    if (!ApiResponse.isSuccess(response)) {
        withContext(Dispatchers.Main) {
            UpdateMallSiteFailureCoroutine(this@updateMallSiteCoroutine, response)(this)
        }
    } else {
        val accountInfoBean = response.data as AccountInfo
        var mallSiteJson = ""
        try {
            // Resolve the MallSiteBean type from the token's generic superclass
            val type = (MallSiteTypeToken().javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments.firstOrNull()!!
            // If serialization throws, the empty string is still cached under the site-info key.
            mallSiteJson = MoshiUtils.moshi.adapter<MallSiteBean>(type).indent("").toJson(bean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        CacheUtils
            .put(
                CacheUtils.deviceCache,
                CacheKey.INSTANCE.getMallSiteInfo(),
                mallSiteJson
            )
        CacheUtils.put(CacheUtils.deviceCache, CacheKey.INSTANCE.getSite(), bean.portalCode)
        LoginManager.getInstance().refreshLogin()
        this.syncAccountInfo(accountInfoBean)

        val fetchUserInfo = this.userService.fetchUserInfo()
        // If the fresh fetch fails, the locally held user info is patched with the account fields
        // from the site-change response; userId is force-unwrapped, so a null id throws here.
        val userInfo: UserInfoBean? = if (ApiResponse.isSuccess(fetchUserInfo))
            fetchUserInfo.data as UserInfoBean
        else
            UserInfoManager.getUserInfo()
                ?.copy(
                    userId = accountInfoBean.userId!!,
                    nickname = accountInfoBean.nickname,
                    phoneNumber = accountInfoBean.phoneNumber,
                    email = accountInfoBean.email,
                    signUpType = accountInfoBean.signUpType
                )
        // With neither fetched nor stored user info, the method returns without caching the user
        // info or calling the success handler.
        if (userInfo == null) return
        val newUserInfo = userInfo.copy(
            portal = bean
        )
        CacheManager.instance.putCache("key_user_info", newUserInfo)

        // Only this path reaches the success handler, and updateCache is passed through unchanged.
        withContext(Dispatchers.Main) {
            UpdateMallSiteSuccessCoroutine(
                newUserInfo,
                this@updateMallSiteCoroutine,
                bean,
                updateCache
            )(this)
        }
    }
}
