package com.brivinix.app.account.vm

import com.brivinix.app.common.business.address.bean.AreaCodeBean
import com.brivinix.app.framework.utils.MoshiUtils

/**
 * Carries [AreaCodeBean] as the generic type argument so Moshi can resolve its adapter.
 */
class AreaCodeTypeToken : MoshiUtils.MoshiTypeReference<AreaCodeBean>()
