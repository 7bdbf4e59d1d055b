package com.brivinix.app.account.vm

import com.brivinix.app.common.business.address.bean.AreaCodeBean
import com.brivinix.app.framework.api.response.ApiResponse

/**
 * page goes to fetchAreaCodes as-is, with no checks here.
 */
suspend fun fetchCountryCodeLambda(model: AccountViewModel, page: String): ApiResponse<List<AreaCodeBean>> {
    return model.areaCodeRepository.fetchAreaCodes(page)
}
