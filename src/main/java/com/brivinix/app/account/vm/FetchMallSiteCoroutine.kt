/*
 * Suspending wrapper that returns the mall-site info response from the view model's app
 * repository, unprocessed.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.common.bean.MallSiteInfo
import com.brivinix.app.framework.api.response.ApiResponse

class FetchMallSiteCoroutine(private val model: UserInfoViewModel) {
  suspend operator fun invoke(): ApiResponse<MallSiteInfo> {
    return model.getAppRepositoryOf().fetchMallSiteInfo()
  }
}
