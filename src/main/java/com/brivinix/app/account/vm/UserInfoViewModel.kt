/*
 * Drives the account and profile screen: it loads, edits and caches the user profile, lists and
 * switches the mall site (portal), reports IM support, uploads an avatar and unregisters the
 * account. Each operation runs through launchRequest, does its network or storage work on
 * Dispatchers.IO and publishes results on two LiveData streams: the current UserInfoBean and
 * UserInfoEvent values for the UI. Profile writes go to both AccountHelper and UserInfoManager,
 * and the portal selected in UserInfoManager takes precedence over the one the server returns.
 * Helper flows receive this ViewModel and reach its state through the internal accessors.
 */
package com.brivinix.app.account.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.fragment.app.FragmentManager
import account.ui.MallSiteDialog
import account.AccountManager
import app.account.api2.AccountApi
import com.brivinix.app.account.bean.AccountInfo
import com.brivinix.app.account.vm.UserInfoViewModel.UserInfoEvent.FetchUpdateUserInfoEvent
import com.brivinix.app.account.vm.UserInfoViewModel.UserInfoEvent.FetchUserInfoFailedEvent
import com.brivinix.app.account.vm.UserInfoViewModel.UserInfoEvent.ShowLoading
import com.brivinix.app.account.vm.UserInfoViewModel.UserInfoEvent.HideLoading
import com.brivinix.app.account.vm.UserInfoViewModel.UserInfoEvent.ShowMallSite
import com.brivinix.app.account.vm.UserInfoViewModel.UserInfoEvent.ShowToast
import com.brivinix.app.account.vm.UserInfoViewModel.UserInfoEvent.UnregisterSuccess
import com.brivinix.app.account.vm.UserInfoViewModel.UserInfoEvent.UpdateIm
import app.api.HomeApi
import app.api.UserApi
import com.brivinix.app.common.bean.MallSiteBean
import com.brivinix.app.common.bean.UserInfoBean
import com.brivinix.app.common.utils.ImCommonUtils
import userinfo.UserInfoManager
import com.brivinix.app.framework.api.response.ApiResponse
import kotlinx.coroutines.coroutineScope
import app.framework.vm.BaseViewModel
import network.api.MallApi
import app.cache2.DeepLinkRouter
import appcontext.AppContextHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Hilt supplies the four API services; userService and repository are internal so helper flows in
 * the same module can call them directly.
 */
@HiltViewModel
class UserInfoViewModel @Inject internal constructor(
    internal val userService: UserApi,
    private val appService: HomeApi,
    private val appRepository: MallApi,
    internal val repository: AccountApi,
) :
    BaseViewModel() {

    /**
     * Holds both UI events and status changes, so a later value replaces an earlier one that no
     * observer has seen yet.
     */
    private val uiState = MutableLiveData<UserInfoEvent>()
    private val userInfo = MutableLiveData<UserInfoBean>()

    val uiStateData: LiveData<UserInfoEvent> get() = uiState
    val userInfoData: LiveData<UserInfoBean> get() = userInfo

    /**
     * These accessors hand the mutable LiveData and the service to same-module helpers, which post
     * results as though they were this class.
     */
    internal fun getUiStateOf() = uiState
    internal fun getAppServiceOf() = appService
    internal fun getUserInfoOf() = userInfo

    fun fetchUserInfo() {
        launchRequest({
            // The locally stored profile is cached in UserInfoManager before the server call, so
            // it stays available even if the request fails.
            val accountApiResponse: UserInfoBean? = withContext(Dispatchers.IO) {
                AccountHelper.getUserInfo()
            }
            if (accountApiResponse != null) {
                UserInfoManager.saveUserInfo(accountApiResponse)
            }

            var mallSite: MallSiteBean? = null
            val userInfoApiResponse = withContext(Dispatchers.IO) {
                val userInfoApiResponse = userService.fetchUserInfo()
                // The selected portal is read inside the IO block and captured in a var, because
                // the lambda cannot assign a val declared outside it.
                mallSite = UserInfoManager.getSelectedPortal()
                userInfoApiResponse
            }
            if (ApiResponse.isSuccess(userInfoApiResponse)) {
                // The local portal wins when the codes differ: a selected portal "A" with a server
                // portal "B" gives the server bean copied with portal "A". When nothing is
                // selected, or the codes match, the server bean is used as is.
                val newBean = if (mallSite == null ||
                    mallSite!!.portalCode == userInfoApiResponse.data?.portal?.portalCode
                ) {
                    userInfoApiResponse.data
                } else {
                    userInfoApiResponse.data!!.copy(portal = mallSite)
                }
                val result = newBean!!
                withContext(Dispatchers.IO) {
                    AccountHelper.saveUserInfo(result)
                }
                UserInfoManager.saveUserInfo(result)
                userInfo.value = result
            } else {
                uiState.value = FetchUserInfoFailedEvent(userInfoApiResponse.errorMsg)
            }
        }, {
            uiState.value = FetchUserInfoFailedEvent(it)
        })
    }

    fun submitUserInfo(bean: UserInfoBean) {
        launchRequest({
            val response = withContext(Dispatchers.IO) {
                userService.updateUserInfo(bean)
            }

            if (ApiResponse.isSuccess(response, true)) {
                // On success the submitted bean is merged and saved through updateUserInfo, which
                // starts its own request through launchRequest.
                updateUserInfo(bean)
            }

            // isServerError is true whenever a response arrived, including a failed one, and false
            // only from the error lambda.
            uiState.value = FetchUpdateUserInfoEvent(
                isSuccess = ApiResponse.isSuccess(response, true),
                isServerError = true,
                msg = response.errorMsg,
            )
        }, {
            uiState.value = FetchUpdateUserInfoEvent(false, false, it)
        })
    }

    fun updateUserInfo(bean: UserInfoBean) {
        launchRequest({
            val mallSite = withContext(Dispatchers.IO) {
                UserInfoManager.getSelectedPortal()
            }
            withContext(Dispatchers.Main) {
                // A selected portal replaces the bean's portal; with none selected, the bean keeps
                // its own.
                val userInfoBean = bean.copy(portal = mallSite ?: bean.portal)
                AccountHelper.saveUserInfo(userInfoBean)
                UserInfoManager.saveUserInfo(userInfoBean)
                userInfo.value = userInfoBean
            }
        })
    }

    fun fetchMallSite() {
        launchRequest({
            val response = withContext(Dispatchers.IO) {
                appRepository.fetchMallSiteInfo()
            }
            withContext(Dispatchers.Main) {
                uiState.value =
                    ShowMallSite(
                        response.data?.portals ?: arrayListOf(),
                        response.data?.portals?.indexOfFirst { it.portalCode == UserInfoManager.getSelectedPortal()?.portalCode } ?: -1
                    )
            }
        }, {
            uiState.value = ShowToast(networkErrorMessage())
        })
    }

    fun fetchImInfo() {
        launchRequest({
            val result = withContext(Dispatchers.IO) {
                userService.fetchImInfo()
            }
            // On a failed response the UI falls back to the IM support flag saved earlier; on
            // success with null data, no event is sent.
            if (!ApiResponse.isSuccess(result)) {
                uiState.value = UpdateIm(ImCommonUtils.isSupportIm())
                return@launchRequest
            }
            result.data?.let {
                uiState.value = UpdateIm(it.getSupportIm())
                withContext(Dispatchers.IO) {
                    SaveImInfoCoroutine(it)()
                }
            }
        })
    }

    fun uploadAvatar(requestBody: RequestBody, fileName: String) {
        launchRequest({
            UploadImageFlow(fileName, requestBody, this@UserInfoViewModel).invoke()
        }, {
            // A failed upload is reported as a failed profile update, with isServerError false.
            uiState.value = FetchUpdateUserInfoEvent(false, false, it)
        })
    }

    fun unregisterAccount() {
        launchRequest({
            uiState.postValue(ShowLoading)
            val resp = withContext(Dispatchers.IO) { UnregisterAccountSuccessCoroutine(this@UserInfoViewModel).invoke(this) }
            withContext(Dispatchers.Main) {
                if (ApiResponse.isSuccess(resp)) {
                    uiState.value = UnregisterSuccess
                } else {
                    uiState.value = ShowToast(resp.errorMsg)
                }
            }
        })
    }

    /**
     * 切换站点：拉取站点列表，弹出选择框，选中后调用接口切换
     */
    fun toggleMallSiteDialog(showFragmentManager: FragmentManager) {
        launchRequest({
            val response = withContext(Dispatchers.IO) {
                appRepository.fetchMallSiteInfo()
            }
            // The dialog only opens if the latest uiState value is ShowMallSite after this call;
            // any other value, such as a toast, shows nothing.
            ApplyMallSiteCoroutine(response, this@UserInfoViewModel).invoke()
            val event = uiState.value
            if (event is ShowMallSite) {
                // The list is copied into an ArrayList for the dialog, and picking a site runs
                // changeMallSite.
                MallSiteDialog.newInstance(ArrayList(event.mallSiteList), event.defaultIndex) { site ->
                    changeMallSite(site)
                }.show(showFragmentManager, "MallSiteDialog")
            }
        }, {
            uiState.value = ShowToast(it)
        })
    }

    /**
     * 调用接口切换站点，成功后刷新用户信息并回到首页
     */
    fun changeMallSite(mallSite: MallSiteBean, updateCache: Boolean = true) {
        launchRequest({
            uiState.value = ShowLoading
            withContext(Dispatchers.IO) {
                updateMallSiteCoroutine(mallSite, updateCache)
            }
            uiState.value = HideLoading
        }, {
            // Loading is hidden before the toast, so the failure path also closes the indicator
            // that was opened at the start.
            uiState.value = HideLoading
            uiState.value = ShowToast(it)
        })
    }

    /**
     * 打开功能入口（如会员专区）的深链，feature 作为来源
     */
    fun handleFeaturePage(deepLink: String?, feature: String) {
        // A null or empty link is ignored, so nothing is opened.
        if (!deepLink.isNullOrEmpty()) {
            DeepLinkRouter.openUri(AppContextHolder.getContext(), deepLink, feature)
        }
    }

    /**
     * 客服：IM 信息拿不到时按上次保存的是否支持 IM 展示
     */
    fun nativeImMeetingViewPageConfig() {
        uiState.value = UpdateIm(ImCommonUtils.isSupportIm())
    }

    fun updateMallSite(mallSite: MallSiteBean, isCached: Boolean = true) {
        launchRequest({
            withContext(Dispatchers.IO) {
                // isCached only controls whether the site itself is stored; the profile copies
                // below are updated either way.
                if (isCached) {
                    AccountHelper.saveMallSite(mallSite)
                }
                AccountHelper.getUserInfo()?.let {
                    AccountHelper.saveUserInfo(
                        it.copy(portal = mallSite)
                    )
                    // The UserInfoManager copy is nested inside the AccountHelper branch, so it is
                    // skipped when AccountHelper holds no profile.
                    UserInfoManager.getUserInfo()?.let { bean ->
                        UserInfoManager.saveUserInfo(
                            bean.copy(portal = mallSite)
                        )
                    }
                }
            }
        })
    }

    /**
     * Events that uiState carries to the screen; ShowLoading and HideLoading bracket long
     * operations.
     */
    sealed class UserInfoEvent {
        data object IdleStatus : UserInfoEvent()
        data object ShowLoading : UserInfoEvent()
        data object HideLoading : UserInfoEvent()
        data object UnregisterSuccess : UserInfoEvent()
        data class ShowToast(val msg: String) : UserInfoEvent()
        data class UpdateIm(val support: Boolean) : UserInfoEvent()
        data class ChangeMallSiteResult(val success: Boolean) : UserInfoEvent()
        data class FetchUpdateUserInfoEvent(
            val isSuccess: Boolean,
            val isServerError: Boolean,
            val msg: String,
        ) : UserInfoEvent()

        data class FetchUserInfoFailedEvent(val errorMsg: String) : UserInfoEvent()
        /**
         * defaultIndex is -1 when no portal in mallSiteList matches the selected one.
         */
        data class ShowMallSite(
            val mallSiteList: List<MallSiteBean>,
            val defaultIndex: Int
        ) : UserInfoEvent()
    }

    /**
     * A suspend entry point that lets helper flows push account data to AccountManager.
     */
    internal suspend fun syncAccountInfo(accountInfo: AccountInfo) {
        AccountManager.updateLastAccountInfo(accountInfo)
    }
}
