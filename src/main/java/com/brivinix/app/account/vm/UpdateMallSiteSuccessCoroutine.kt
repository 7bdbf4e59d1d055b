/*
 * Completes a successful mall-site change. It saves the new user info through UserInfoManager,
 * publishes a true result and the bean to the view model, and shows a toast naming the site. It
 * then resets the UI state to idle and, when shouldNavigate is set, routes to the main screen on
 * the home tab with a site-changed flag.
 */
package com.brivinix.app.account.vm

import app.framework.extension.getFormattedString
import com.brivinix.app.account.R
import com.brivinix.app.common.bean.MallSiteBean
import com.brivinix.app.common.bean.UserInfoBean
import com.brivinix.app.framework.bean.MainBottomNavigationType
import kotlinx.coroutines.CoroutineScope
import router.Router2
import userinfo.UserInfoManager

/**
 * 作用：更新站点成功处理流程
 */
class UpdateMallSiteSuccessCoroutine(
        private val bean: UserInfoBean,
        private val model: UserInfoViewModel,
        private val mallSite: MallSiteBean,
        private val shouldNavigate: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        UserInfoManager.saveUserInfo(bean)
        model.getUiStateOf().value = UserInfoViewModel.UserInfoEvent.ChangeMallSiteResult(true)
        model.getUserInfoOf().value = bean
        // A site with no nameCn is formatted with an empty string instead.
        val successMsg = getFormattedString(R.string.account_change_mall_site_success, mallSite.nameCn ?: "")
        model.getUiStateOf().value = UserInfoViewModel.UserInfoEvent.ShowToast(successMsg)

        model.getUiStateOf().value = UserInfoViewModel.UserInfoEvent.IdleStatus

        if (shouldNavigate){
            Router2.build("/app/main")
                    .withSerializable("extra_main_tab_index", MainBottomNavigationType.HOME)
                    .withBoolean("extra_main_mall_site_changed", true)
                    .navigation()
        }
    }
}
