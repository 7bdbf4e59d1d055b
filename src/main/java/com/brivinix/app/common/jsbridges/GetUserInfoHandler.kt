/*
 * Answers the web page's getUserInfo call by reading the login state from LoginManager and the
 * profile from UserInfoManager. It builds a UserInfo and passes it to the callback as Moshi JSON.
 * Any exception is logged, and the page then gets no reply.
 */
package com.brivinix.app.common.jsbridges

import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.framework.widget.webview.jsbridges.BaseBridgeHandler
import com.brivinix.app.framework.widget.webview.jsbridges.WVJBWebView
import logging.Logger
import login.LoginManager
import userinfo.UserInfoManager

/**
 * The page's `getUserInfo` call: answers the signed-in user's token and profile as JSON, or
 * isLogin false with empty fields when nobody is signed in.
 */
class GetUserInfoHandler : BaseBridgeHandler() {

    /**
     * The JSON keys follow these property names; the defaults make up the signed-out answer.
     */
    data class UserInfo(
        val isLogin: Boolean = false,
        val token: String = "",
        val userId: String = "",
        val nickname: String? = null,
        val email: String? = null,
        val photo: String? = null,
        val portalCode: String = "",
    )

    override fun handler(data: String?, callback: WVJBWebView.WVJBResponseCallback<String>?) {
        try {
            val login = LoginManager.getLoginHelper()
            val info = if (login.isLoggedIn()) {
                // A profile that has not loaded yields null nickname, email and photo next to a
                // valid token and id.
                val user = UserInfoManager.getUserInfo()
                UserInfo(
                    isLogin = true,
                    token = login.getLoginToken(),
                    userId = login.getCurrentUserId(),
                    nickname = user?.nickname,
                    email = user?.email,
                    photo = user?.photo,
                    portalCode = LoginManager.getPortalCode(),
                )
            } else {
                // The portal code is sent even when nobody is signed in.
                UserInfo(portalCode = LoginManager.getPortalCode())
            }
            callback?.onResult(MoshiUtils.toJson(info))
        } catch (e: Exception) {
            // The callback is not called on this path.
            Logger.error(e, "GetUserInfoHandler invoke error")
        }
    }

    /**
     * The name the page uses to call this handler.
     */
    override val functionName: String
        get() = "getUserInfo"
}
