/*
 * Publishes account info to the view model's user-info state, swapping in the mall site from the
 * shared reference when one is set.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.common.bean.MallSiteBean
import com.brivinix.app.common.bean.UserInfoBean
import kotlin.jvm.internal.Ref

fun UserInfoViewModel.applyUserInfoUpdateCoroutine(siteBean: Ref.ObjectRef<MallSiteBean?>, accountInfo: UserInfoBean) {
    this._userInfo.value = if (siteBean.element != null) accountInfo.copy(
        mallSite = siteBean.element
    ) else accountInfo
}
