/*
 * Sends the given user info bean to the view model's user service as an update and returns the raw
 * response.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.common.bean.UserInfoBean
import com.brivinix.app.framework.api.response.ApiResponse

class FetchUpdateUserInfoCoroutine(
  private val model: UserInfoViewModel,
  private val bean: UserInfoBean
) {
  suspend operator fun invoke(): ApiResponse<Any> {
    return model.getUserServiceOf().updateUserInfo(bean)
  }
}
