/*
 * Its generic superclass carries MallSiteBean, which FetchUserInfoResult reads reflectively.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.common.bean.MallSiteBean
import com.brivinix.app.framework.utils.MoshiUtils

internal class UserInfoMallSiteTypeReference : MoshiUtils.MoshiTypeReference<MallSiteBean>()
