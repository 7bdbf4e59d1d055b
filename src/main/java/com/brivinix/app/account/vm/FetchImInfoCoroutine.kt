/*
 * Suspending wrapper that returns the IM info response from the view model's user service,
 * unprocessed.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.common.bean.ImInfoBean

class FetchImInfoCoroutine(private val model: UserInfoViewModel) {
  suspend operator fun invoke() : ApiResponse<ImInfoBean> {
    return model.getUserServiceOf().fetchImInfo()
  }
}
