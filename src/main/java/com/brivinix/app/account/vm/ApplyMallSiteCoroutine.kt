/*
 * Turns a mall-site response into a UI event: a non-empty portal list is shown with the current
 * user's portal position, otherwise the error message is toasted.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.common.bean.MallSiteInfo
import com.brivinix.app.framework.api.response.ApiResponse
import userinfo.UserInfoManager

class ApplyMallSiteCoroutine(
  private val response: ApiResponse<MallSiteInfo>,
  private val model: UserInfoViewModel
) {
  operator fun invoke() {
    if (!response.data?.portals.isNullOrEmpty()) {
      // indexOfFirst gives -1 when no portal's code equals the user's portal code.
      val index = response.data!!.portals!!.indexOfFirst { portal ->
        portal.portalCode == UserInfoManager.getUserInfoLiveData().value?.portal?.portalCode
      }
      model.getUiStateOf().value = UserInfoViewModel.UserInfoEvent.ShowMallSite(
        response.data!!.portals!!,
        index
      )
    } else {
      model.getUiStateOf().value =
        UserInfoViewModel.UserInfoEvent.ShowToast(response.errorMsg)
    }
  }
}
