/*
 * Uploads an avatar, then makes it the user's photo. The image goes to the app service as
 * multipart part "file" beside a "biz" part, both calls running on the IO dispatcher; on success
 * the loaded user info is copied with the returned URL and sent as an update, applied locally only
 * if that succeeds. Both paths post a FetchUpdateUserInfoEvent.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.common.bean.UserInfoBean
import com.brivinix.app.framework.api.response.ApiResponse
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MultipartBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadImageFlow(
  private val fileName: String,
  private val fileBody: RequestBody,
  private val model: UserInfoViewModel,
) {
  suspend operator fun invoke() {
    val params = mutableMapOf("biz" to "icon".toRequestBody("multipart/form-data".toMediaType()))
    val image = MultipartBody.Part.createFormData("file", fileName, fileBody)
    val result = withContext(Dispatchers.IO) {
      model.getAppServiceOf().uploadLogo(params, image)
    }
    if (ApiResponse.isSuccess(result)){
      val userInfo = model.getUserInfoOf().value!!.copy(photo = result.data!!.url)
      val resultUpdate = withContext(Dispatchers.IO) {
        model.userService.updateUserInfo(userInfo)
      }
      if (ApiResponse.isSuccess(resultUpdate, true)){
        model.updateUserInfo(bean = userInfo)
      }
      // The event carries the update's errorMsg.
      model.getUiStateOf().value =
        UserInfoViewModel.UserInfoEvent.FetchUpdateUserInfoEvent(
          ApiResponse.isSuccess(resultUpdate, true),
          true,
          resultUpdate.errorMsg
        )
    }else{
      // Upload failure: the event reports false with the upload's error message, and no update is
      // tried.
      model.getUiStateOf().value =
        UserInfoViewModel.UserInfoEvent.FetchUpdateUserInfoEvent(
          false,
          true,
          result.errorMsg
        )
    }
  }
}
