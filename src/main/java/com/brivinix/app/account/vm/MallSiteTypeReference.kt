package com.brivinix.app.account.vm

import com.brivinix.app.common.bean.MallSiteBean
import com.brivinix.app.framework.utils.MoshiUtils

/**
 * Captures the generic type of MallSiteBean for Moshi.
 */
class MallSiteTypeReference : MoshiUtils.MoshiTypeReference<MallSiteBean>()
