/*
 * Runs the account, login, binding and settings screens. Views call dispatch with an Action or
 * call the public methods directly, and results come back on two LiveData streams. One-off results
 * such as loading, toasts, navigation and login outcomes go to events, while logout and settings
 * display go to uiState. Most remote calls run the request on Dispatchers.IO, check the
 * ApiResponse with ApiResponse.isSuccess, then emit the data on success or errorMsg in a ShowToast
 * on failure. Every successful login goes through updateAccountInfo, which saves the account,
 * rebuilds user info, emits LoginSuccess and forwards the account, in that order.
 */
package com.brivinix.app.account.vm

import account.AccountManager
import app.account.api2.AccountApi
import app.api.OrderPreviewApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import config.CloudAppConfigManager
import com.brivinix.app.account.bean.AccountInfo
import com.brivinix.app.account.bean.AuthWay
import com.brivinix.app.account.bean.LoginBanner
import com.brivinix.app.common.bean.CloudAppConfig
import com.brivinix.app.common.bean.LanguageOptionBean
import com.brivinix.app.common.bean.MallSiteBean
import com.brivinix.app.common.bean.OrderStatsBean
import com.brivinix.app.common.bean.OrderStatsItemBean
import com.brivinix.app.common.business.address.bean.AreaCodeBean
import com.brivinix.app.framework.api.response.ApiResponse
import app.framework.vm.BaseViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import network.api.AddressApi
import network.api.MallApi
import app.framework.extension.KotlinExtendUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import config.ToggleConfig
import storage.Storage
import userinfo.UserInfoManager

/**
 * 用户中心、登录 ViewModel
 */
@HiltViewModel
class AccountViewModel @Inject constructor(
    internal val userRepository: AccountApi,
    private val commonUserRepository: AddressApi,
    private val orderService: OrderPreviewApi,
    private val appRepository: MallApi
) : BaseViewModel() {

    /**
     * 事件 LiveData
     */
    private val eventLiveData = MutableLiveData<Event>()

    /**
     * UI 状态 LiveData
     */
    private val uiStateLiveData = MutableLiveData<UiState>()

    /**
     * 对外暴露的事件 LiveData
     */
    val events: LiveData<Event>
        get() = eventLiveData

    /**
     * 对外暴露的 UI 状态 LiveData
     */
    val uiState: LiveData<UiState>
        get() = uiStateLiveData

    /**
     * UI 操作（用户行为）
     */
    fun dispatch(action: Action) {
        // Each branch turns one Action into an event or a launched task. SelectCountryCode passes
        // index -1 with the last saved region and area code, so fetchCountryCode has to find the
        // starting position itself.
        when (action) {
            is Action.NavBack ->
                // 返回事件
                eventLiveData.setValue(Event.NavBackEvent)

            is Action.UpdateLoginInfo -> {
                // 更新登录信息（登录 key、用户名、地区码）
                launchRequest({
                    AccountManager.saveLoginInfo(action.loginKey, action.userName, action.areaCode)
                })
            }

            is Action.SelectCountryCode ->
                // 从上次登录的区号开始选
                fetchCountryCode(
                    -1,
                    AccountManager.getLastRegionCode(),
                    AccountManager.getLastAreaCode(),
                    AreaCodeBean.REGISTER
                )

            is Action.UpdateLastLoginMethod -> {
                // 更新最后一次登录方式
                launchRequest({
                    AccountManager.saveLastLoginMethod(action.loginMethod)
                })
            }

            is Action.Logout -> {
                // 退出登录
                launchRequest({
                    // uiState gets LogoutSuccess once userRepository.logout() returns, whatever
                    // response it carries; only an exception thrown from it stops the state from
                    // being posted.
                    withContext(Dispatchers.IO) {
                        userRepository.logout()
                    }
                    uiStateLiveData.postValue(UiState.LogoutSuccess)

                })
            }
        }
    }

    /**
     * 绑定或更新邮箱、手机号
     */
    fun bindUpdateEmailPhone(authWay: String, emailPhone: String, source: String = "0") {
        // The repository takes emailPhone before authWay, the reverse of this method's parameter
        // order.
        launchRequest({
            eventLiveData.setValue(Event.ShowLoading)
            val resp = withContext(Dispatchers.IO) {
                userRepository.bindUpdateEmailPhone(emailPhone, authWay, source)
            }
            withContext(Dispatchers.Main) {
                eventLiveData.setValue(Event.HideLoading)
                if (ApiResponse.isSuccess(resp)) {
                    // On success the event carries the authWay and emailPhone that were sent, not
                    // data read from the response.
                    eventLiveData.setValue(Event.UpdateBindEmailPhone(authWay, emailPhone))
                } else {
                    eventLiveData.setValue(Event.ShowToast(true, resp.errorMsg))
                }
            }
        })
    }

    /**
     * 注销账号
     */
    fun deleteAccount() {
        launchRequest({
            eventLiveData.postValue(Event.ShowLoading)
            val resp = withContext(Dispatchers.IO) {
                userRepository.deleteAccount()
            }
            withContext(Dispatchers.Main) {
                eventLiveData.setValue(Event.HideLoading)
                if (ApiResponse.isSuccess(resp)) {
                    // authWay becomes an empty string when the response has no data or no authWay.
                    eventLiveData.setValue(Event.DeleteAccountSuccess(resp.data?.authWay.orEmpty()))
                } else {
                    eventLiveData.setValue(Event.ShowToast(true, resp.errorMsg))
                }
            }
        })
    }

    /**
     * 拉取语言设置、站点设置
     */
    fun fetchSettingData() {
        launchRequest({
            withContext(Dispatchers.IO) {
                // Each lookup posts only when it returns non-null, so a missing language option or
                // portal leaves that part of uiState as it was.
                ToggleConfig.getLanguageOption()?.let {
                    uiStateLiveData.postValue(UiState.DisplayLanguage(it))
                }
            }
            withContext(Dispatchers.IO) {
                UserInfoManager.getSelectedPortal()?.let {
                    uiStateLiveData.postValue(UiState.ShowMallSite(it))
                }
            }
        })
    }

    /**
     * 拉取会员广告位并通知 UI
     */
    fun fetchAccountAdPoster() {
        launchRequest({
            val result = withContext(Dispatchers.IO) {
                userRepository.fetchLoginBanner()
            }
            // A failed banner request emits nothing. A successful one must carry data, since the
            // !! throws on null.
            if (ApiResponse.isSuccess(result)) {
                val response = result.data!!
                eventLiveData.setValue(Event.ShowLoginBanner(response))
            }
        })
    }

    /**
     * 绑定手机号时选择区号，从当前显示的区号开始
     */
    fun showCountryCodeList(regionCode: String) {
        // With index -1 and no areaCode, fetchCountryCode searches by regionCode. That search
        // compares against "+" plus each entry's regionCode, so regionCode must include the
        // leading plus sign to match.
        fetchCountryCode(-1, regionCode, page = AreaCodeBean.MY_BIND_PHONE)
    }

    /**
     * 拉取区域码列表
     */
    fun fetchCountryCode(
        index: Int,
        regionCode: String? = null,
        areaCode: AreaCodeBean? = null,
        page: String,
        isoCode: String? = null,
    ) {
        launchRequest({
            eventLiveData.setValue(Event.ShowLoading)
            val result = withContext(Dispatchers.IO) {
                commonUserRepository.fetchAreaCodes(page)
            }
            // HideLoading is set before the success check, so the loading state is cleared on both
            // branches when the request returns.
            eventLiveData.setValue(Event.HideLoading)
            if (ApiResponse.isSuccess(result)) {
                // 查找当前区号在列表中的位置
                var currentIndex = if (areaCode != null) {
                    // indexOf depends on AreaCodeBean equality; if the bean is not in the list
                    // this gives -1, and the region search below runs.
                    result.data!!.indexOf(areaCode)
                } else index
                if (currentIndex < 0) {
                    // Entries are skipped when "+regionCode" differs from regionCode, or when an
                    // isoCode is given and differs. For each remaining entry, indexOfFirst takes
                    // the first entry with the same regionCode and isoCode. The loop does not
                    // stop, so the last match wins. Example: regionCode "+1", no isoCode, entries
                    // US(1) then CA(1) gives the index of CA.
                    result.data?.forEachIndexed lastLogin@{ _, code ->
                        if ((isoCode != null && code.isoCode != isoCode) || "+${code.regionCode}" != regionCode) {
                            // This label return acts as a continue and moves on to the next entry.
                            return@lastLogin
                        }
                        currentIndex = result.data?.indexOfFirst { compare ->
                            code.regionCode == compare.regionCode && code.isoCode == compare.isoCode
                        } ?: -1
                    }
                }
                // currentIndex stays below zero when nothing matches, and that value goes to the
                // UI as it is.
                eventLiveData.setValue(Event.ShowCountryCodeList(currentIndex, result.data!!))
            } else {
                eventLiveData.setValue(Event.ShowToast(true, result.errorMsg))
            }
        })
    }

    /**
     * 登录初始化数据（最后一次登录用户名 + 登录方式）
     */
    fun fetchLoginInitData() {
        launchRequest({
            val lastLoginUserName = withContext(Dispatchers.IO) {
                // All four last-login values are read on IO and sent together in one event, before
                // the login method is read.
                Event.LastLoginUserName(
                    AccountManager.getLastEmail(),
                    AccountManager.getLastPhone(),
                    AccountManager.getLastRegionCode(),
                    AccountManager.getLastAreaCode()
                )
            }
            eventLiveData.setValue(lastLoginUserName)
            val lastLoginMethod = withContext(Dispatchers.IO) {
                AccountManager.getLastLoginMethod()
            }
            Logger.debug(" last login: $lastLoginMethod")
            // A stored method below zero means none is recorded and is sent as null; 0 and above
            // are passed through.
            eventLiveData.setValue(Event.LastLoginMethod(if (lastLoginMethod >= 0) lastLoginMethod else null))
        })
    }

    /**
     * 订单统计，成功后检查是否需要绑定邮箱
     */
    fun fetchOrderStats() {
        launchRequest({
            val result = withContext(Dispatchers.IO) {
                orderService.fetchOrderPreview()
            }
            if (ApiResponse.isSuccess(result)) {
                val orderStatsBean = result.data!!
                eventLiveData.setValue(Event.FetchOrderStatsSuccessEvent(orderStatsBean))
                // The email check runs only after a successful preview and uses its orderPreview
                // list.
                handleBindEmail(orderStatsBean.orderPreview)
            }
        })
    }

    /**
     * 检查是否需要绑定邮箱
     */
    private fun handleBindEmail(list: List<OrderStatsItemBean>) {
        launchRequest({
            val needBindEmail = withContext(Dispatchers.IO) {
                // Binding is needed only when the preview list has items and the cached user info
                // has no email. A missing user info also counts as no email, because the safe call
                // yields null.
                list.isNotEmpty() && UserInfoManager.getUserInfoLiveData().value?.email.isNullOrEmpty()
            }
            if (needBindEmail) {
                eventLiveData.postValue(Event.ShowBindEmail)
            } else {
                eventLiveData.postValue(Event.HideBindEmail)
            }
        })
    }

    /**
     * Google 账号登录
     */
    fun loginWithGoogle(account: GoogleSignInAccount?) {
        // A null account does nothing. The Google id becomes loginName and idToken the code, each
        // falling back to an empty string, so a later phone-binding prompt gets the Google id as
        // its email argument.
        account?.let {
            loginWithCode(
                it.id ?: "", AuthWay.GOOGLE_OAUTH.code,
                it.idToken ?: "", it.displayName, null
            )
        }
    }

    /**
     * 跳转绑定手机号
     */
    private fun showBindPhoneDialog(email: String) {
        val request =
            CloudAppConfigManager.getConfigLiveData().value?.getMsg(CloudAppConfig.SceneType.BindPhone)
        // The BindPhone scene title, or an empty string when the config or message is missing, is
        // sent in RoutBind's icon field.
        eventLiveData.setValue(Event.RoutBind(request?.title ?: "", email))
    }

    /**
     * 账号登录
     */
    fun loginWithAuthWay(loginName: String, authWay: AuthWay, subscribeState: Int? = null) {
        // postValue is used here, so this method can be called from any thread.
        eventLiveData.postValue(Event.ShowLoading)
        requestApi(
            onServerError = {
                eventLiveData.postValue(Event.ShowToast(true, it))
            },
            onException = {
                eventLiveData.postValue(Event.ShowToast(false, it))
            },
            request = {
                userRepository.sendLoginCode(loginName, authWay)
            },
            onSuccess = { verifyAuthWay ->
                eventLiveData.postValue(Event.OPTVerify(verifyAuthWay.authWay!!, loginName, subscribeState))
            }
        )
    }

    /**
     * 验证码登录
     */
    fun loginWithCode(
        loginName: String,
        authWay: String,
        code: String,
        googleUserName: String? = null,
        subscribeState: Int? = null,
    ) {
        requestApi(
            onServerError = {
                eventLiveData.postValue(Event.ShowToast(true, it))
            },
            onException = {
                eventLiveData.postValue(Event.ShowToast(false, it))
            },
            request = {
                userRepository.login(loginName, authWay, code, googleUserName, subscribeState = subscribeState)
            },
            onSuccess = { accountInfo ->
                updateAccountInfo(accountInfo)
                if (accountInfo.phoneNumber.isNullOrEmpty()) {
                    // The phone-binding prompt appears only when the account has no phone number.
                    // It runs after updateAccountInfo has already posted LoginSuccess.
                    showBindPhoneDialog(loginName)
                }
            }
        )
    }

    /**
     * 更新并保存账户信息
     */
    private suspend fun updateAccountInfo(accountInfo: AccountInfo) {
        // The account is saved before fetchUserInfo is awaited. LoginSuccess is posted only after
        // user info has been rebuilt, and sendAccountInfo then starts as a separate launchRequest.
        AccountManager.saveAccountInfo(accountInfo)
        fetchUserInfo(accountInfo)
        eventLiveData.postValue(Event.LoginSuccess(accountInfo))
        sendAccountInfo(accountInfo)
    }

    /**
     * 退出登录
     */
    fun logout() {
        launchRequest({
            // Unlike the Logout action, this path does not call userRepository.logout() and sets
            // no uiState.
            AccountManager.logout()
            // The user info is cleared after the local sign-out, so the account tab redraws as a guest.
            UserInfoManager.setUserInfo(null)
        })
    }

    /**
     * 刷新登录状态
     */
    private suspend fun refreshLoginState() {
        // Called only from verifyBind after a successful bind.
        AccountManager.refreshLoginState()
    }

    /**
     * 显示注销确认弹窗
     */
    fun showUnregisterDialog() {
        // setValue delivers right away and, as LiveData requires, must be called on the main
        // thread.
        eventLiveData.setValue(Event.ShowUnregisterDialog("1000"))
    }

    /**
     * 注销账户
     */
    fun unregisterAccount(code: String) {
        launchRequest({
            eventLiveData.postValue(Event.ShowLoading)
            val resp = withContext(Dispatchers.IO) {
                userRepository.unregisterAccount(code)
            }
            withContext(Dispatchers.Main) {
                eventLiveData.setValue(Event.HideLoading)
                if (ApiResponse.isSuccess(resp)) {
                    // Success sends no account data, only the UnregisterSuccess marker.
                    eventLiveData.setValue(Event.UnregisterSuccess)
                } else {
                    eventLiveData.setValue(Event.ShowToast(true, resp.errorMsg))
                }
            }
        })
    }

    /**
     * 发送账户信息
     */
    private fun sendAccountInfo(accountInfo: AccountInfo) {
        launchRequest({
            AccountManager.sendAccountInfo(accountInfo)
        })
    }

    /**
     * 绑定
     */
    fun verifyBind(loginName: String, authWay: String, code: String, source: String = "0") {
        launchRequest({
            eventLiveData.postValue(Event.ShowLoading)
            val resp = withContext(Dispatchers.IO) {
                userRepository.verifyBind(loginName, authWay, code, source)
            }
            withContext(Dispatchers.Main) {
                eventLiveData.setValue(Event.HideLoading)
                if (ApiResponse.isSuccess(resp)) {
                    // refreshLoginState is awaited before VerifyBindSuccess is set. resp.data may
                    // be null, which the event allows.
                    refreshLoginState()
                    eventLiveData.setValue(Event.VerifyBindSuccess(resp.data))
                } else {
                    eventLiveData.setValue(Event.ShowToast(true, resp.errorMsg))
                }
            }
        })
    }

    /**
     * 登录绑定
     */
    fun verifyLoginBind(loginName: String, authWay: String, code: String, source: String = "0", page: String, email: String) {
        launchRequest({
            eventLiveData.postValue(Event.ShowLoading)
            val resp = withContext(Dispatchers.IO) {
                userRepository.verifyLoginBind(loginName, authWay, code, source, page, email)
            }
            withContext(Dispatchers.Main) {
                eventLiveData.setValue(Event.HideLoading)
                if (ApiResponse.isSuccess(resp)) {
                    // The returned account takes the full login path in updateAccountInfo; unlike
                    // loginWithCode, no phone-binding check follows.
                    updateAccountInfo(resp.data!!)
                } else {
                    eventLiveData.setValue(Event.ShowToast(true, resp.errorMsg))
                }
            }
        })
    }

    /**
     * 拉取用户信息（后端优先，失败走本地缓存）
     * 流程：加载站点与用户信息 → 失败回退本地 → 拼站点 → 存库 → 更新管理器
     * @param accountInfo 当前账户信息
     */
    private suspend fun fetchUserInfo(accountInfo: AccountInfo) {
        var mallSite: MallSiteBean? = null
        // The selected portal is captured in the same IO block as the request. The block also
        // carries the handler from KotlinExtendUtils, and its result is checked for null below.
        val response = withContext(Dispatchers.IO + KotlinExtendUtils.createExceptionHandler("AccountViewModel")) {
            mallSite = UserInfoManager.getSelectedPortal()
            commonUserRepository.fetchUserInfo()
        }
        // On a null or failed response, the cached user info is copied with identity fields from
        // accountInfo, and accountInfo.userId must be non-null there. If no user info is cached,
        // userInfo is null and nothing is saved or set.
        val userInfo = if (response != null && ApiResponse.isSuccess(response)) {
            response.data!!
        } else {
            UserInfoManager.getUserInfoLiveData().value?.copy(
                userId = accountInfo.userId!!,
                nickname = accountInfo.nickname,
                phoneNumber = accountInfo.phoneNumber,
                email = accountInfo.email,
                signUpType = accountInfo.signUpType
            )
        }
        if (userInfo != null) {
            // The portal read above replaces any portal in the server or cached user info.
            val finalUserInfo = userInfo.copy(portal = mallSite)
            // The user info is saved to storage on IO first, then published through
            // UserInfoManager.setUserInfo.
            withContext(Dispatchers.IO) {
                UserInfoManager.saveUserInfo(finalUserInfo)
            }
            UserInfoManager.setUserInfo(finalUserInfo)
        }
    }

    /**
     * 请求接口：成功交给 onSuccess，服务端失败交给 onServerError，异常交给 onException（均在主线程）
     */
    private fun <T> requestApi(
        onServerError: (String) -> Unit,
        onException: (String) -> Unit,
        request: suspend () -> ApiResponse<T>,
        onSuccess: suspend (T) -> Unit,
    ) = launchRequest({
        // Only request runs on IO; onSuccess and onServerError run in the context that
        // launchRequest provides. onException goes to launchRequest as its second argument, and
        // success requires non-null data.
        val response = withContext(Dispatchers.IO) { request() }
        if (ApiResponse.isSuccess(response)) {
            onSuccess(response.data!!)
        } else {
            onServerError(response.errorMsg)
        }
    }, onException)

    /**
     * UI 状态定义
     */
    sealed class UiState {
        data object LogoutSuccess : UiState() {
            override fun toString(): String {
                return "LogoutSuccess"
            }
        }

        data class ShowMallSite(val mallSite: MallSiteBean) : UiState()
        data class DisplayLanguage(val languageOption: LanguageOptionBean) : UiState()
    }

    /**
     * 动作定义
     */
    sealed class Action {

        data object NavBack : Action() {
            override fun toString(): String {
                return "NavBack"
            }
        }

        data object Logout : Action() {
            override fun toString(): String {
                return "Logout"
            }
        }

        data class UpdateLoginInfo(
            val loginKey: Storage.Property<String>,
            val userName: String,
            val areaCode: AreaCodeBean? = null
        ) :
            Action()

        data class UpdateLastLoginMethod(val loginMethod: Int) : Action()

        /**
         * dispatch does not read sendMsgChecked; it always starts from the last saved codes.
         */
        data class SelectCountryCode(val sendMsgChecked: Boolean) : Action()
    }

    /**
     * 事件定义
     */
    sealed class Event {

        data object NavBackEvent : Event() {
            override fun toString(): String {
                return "NavBack"
            }
        }

        data class FetchOrderStatsSuccessEvent(val bean: OrderStatsBean) : Event()
        data object ShowBindEmail : Event()

        data object HideBindEmail : Event()

        data object ShowLoading : Event()

        data object HideLoading : Event()

        data class LastLoginUserName(
            val lastEmail: String?,
            val lastPhone: String?,
            val lastRegionCode: String? = null,
            val lastAreaCode: AreaCodeBean? = null
        ) :
            Event()

        data class LoginSuccess(val userInfo: AccountInfo) : Event()
        data class DeleteAccountSuccess(val authWay: String) : Event()
        data class UpdateBindEmailPhone(val authWay: String, val bindEmailPhone: String) : Event()
        /**
         * method is null when no login method at zero or above is stored.
         */
        data class LastLoginMethod(val method: Int?) : Event()
        /**
         * isServerError is true for server errorMsg values and false for messages from onException
         * in the requestApi paths.
         */
        data class ShowToast(val isServerError: Boolean, val msg: String?) : Event()

        /**
         * icon holds the BindPhone scene title from showBindPhoneDialog.
         */
        data class RoutBind(val icon: String, val email: String) : Event()

        data class OPTVerify(val authWay: String, val userName: String, val subscribeState: Int?) :
            Event()

        /**
         * index may be below zero when no entry matched the starting code.
         */
        data class ShowCountryCodeList(val index: Int, val list: List<AreaCodeBean>) : Event()

        data object UnregisterSuccess : Event()

        data class VerifyBindSuccess(val accountInfo: AccountInfo?) : Event()

        data class ShowUnregisterDialog(val value: String) : Event()

        data class ShowLoginBanner(val loginBanner: LoginBanner) : Event()
    }

    companion object {
        const val LOGIN_STATE_NONE = 0
        const val LOGIN_STATE_PENDING = 1
        const val LOGIN_STATE_DONE = 2
    }
}
