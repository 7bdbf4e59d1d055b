/*
 * Every call is a suspend function that returns the server reply in an ApiResponse. Sign-in takes
 * two steps: sendLoginCode, then login with the received code; login's extra fields default to
 * null for a plain code login. Binding and account deletion follow the same send-then-verify
 * order: bindUpdateEmailPhone comes before verifyBind or verifyLoginBind, and deleteAccount comes
 * before unregisterAccount.
 */
package app.account.api2

import com.brivinix.app.account.bean.AccountInfo
import com.brivinix.app.account.bean.AuthInit
import com.brivinix.app.account.bean.AuthWay
import com.brivinix.app.account.bean.AuthWayResult
import com.brivinix.app.account.bean.LoginBanner
import com.brivinix.app.common.business.address.bean.CountryCodeBean
import com.brivinix.app.framework.api.response.ApiResponse

/**
 * 账号仓库：登录、绑定、注销、站点切换（实现见 UserRepositoryImpl，请求走 app.account.api.UserApi）
 */
interface AccountApi {

    /** 发送登录验证码（signIn/init） */
    suspend fun sendLoginCode(loginName: String, authWay: AuthWay): ApiResponse<AuthInit>

    /** 验证码登录 / 注册（signIn/verify） */
    suspend fun login(
        loginName: String,
        authWay: String?,
        code: String,
        googleUserName: String? = null,
        inviteCode: String? = null,
        source: String? = null,
        subscribeState: Int? = null,
    ): ApiResponse<AccountInfo>

    /** 绑定或更新邮箱、手机号，发送验证码（notify/bind） */
    suspend fun bindUpdateEmailPhone(loginName: String, authWay: String, source: String): ApiResponse<AuthWayResult>

    /** 绑定验证（notify/verify） */
    suspend fun verifyBind(loginName: String, authWay: String, code: String, source: String): ApiResponse<AccountInfo>

    /** 登录时绑定验证（no-auth/notify/verify） */
    suspend fun verifyLoginBind(
        loginName: String,
        authWay: String,
        code: String,
        source: String,
        page: String,
        email: String
    ): ApiResponse<AccountInfo>

    /** 退出登录 */
    suspend fun logout(): ApiResponse<String>

    /** 注销：获取验证方式（user/delete） */
    suspend fun deleteAccount(): ApiResponse<AuthWayResult>

    /** 注销：提交验证码（user/delete/confirm） */
    suspend fun unregisterAccount(code: String): ApiResponse<Boolean>

    /** 切换国家站点 */
    suspend fun changeMallSite(portalCode: String): ApiResponse<AccountInfo>

    /**
     * Takes no arguments, so the banner comes wholly from the server reply.
     */
    suspend fun fetchLoginBanner(): ApiResponse<LoginBanner>

    /**
     * Returns all country codes in one list and takes no paging parameters.
     */
    suspend fun fetchCountryCodes(): ApiResponse<List<CountryCodeBean>>
}
