package com.brivinix.app.account.vm

import com.brivinix.app.common.bean.UserInfoBean
import com.brivinix.app.framework.api.response.ApiResponse
import okhttp3.RequestBody
import media.MediaType
import okhttp3.MultipartBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadImageFlow(
  private val fileName: String,
  private val fileBody: RequestBody,
  private val model: UserInfoViewModel,
) {
  suspend operator fun invoke() {
    val params = mapOf("biz" to RequestBody.create("icon", MediaType.d("multipart/form-data")))
    val image = MultipartBody.Part.createFormData("file", fileName, fileBody)
    val result = withContext(Dispatchers.IO) {
      model.getAppServiceOf().uploadLogo(params, image)
    }
    if (ApiResponse.isSuccess(result)){
      // Only the avatar changes; other fields come from the current user info, which must be
      // non-null.
      val userInfo = model.getUserInfo().value!!.copy(avatar = result.data!!.url)
      val resultUpdate = withContext(Dispatchers.IO) {
        model.getUserServiceOf().updateUserInfo(userInfo)
      }
      // Local user info is replaced only after the server accepts the update.
      if (ApiResponse.isSuccess(resultUpdate, true)){
        model.updateUserInfo(bean = userInfo)
      }
      // The event carries the upload's errorMsg, not the update's, even when the update failed.
      model.getUiStateOf().value =
        UserInfoViewModel.UserInfoEvent.FetchUpdateUserInfoEvent(
          ApiResponse.isSuccess(resultUpdate, true),
          true,
          result.errorMsg
        )
    }else{
      model.getUiStateOf().value =
        UserInfoViewModel.UserInfoEvent.FetchUpdateUserInfoEvent(
          false,
          true,
          result.errorMsg
        )
    }
  }
}
