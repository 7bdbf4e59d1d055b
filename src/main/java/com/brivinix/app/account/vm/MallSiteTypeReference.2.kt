package com.brivinix.app.account.vm

import com.brivinix.app.common.bean.MallSiteBean
import com.brivinix.app.framework.utils.MoshiUtils

/**
 * Subclassing keeps MallSiteBean in the generic superclass, so reflection can recover it despite
 * erasure.
 */
internal class MallSiteTypeReference : MoshiUtils.MoshiTypeReference<MallSiteBean>()
