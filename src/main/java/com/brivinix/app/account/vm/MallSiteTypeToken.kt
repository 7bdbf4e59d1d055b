/*
 * Type token supplying MallSiteBean's type for serializing a newly chosen mall site.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.common.bean.MallSiteBean
import com.brivinix.app.framework.utils.MoshiUtils

class MallSiteTypeToken : MoshiUtils.MoshiTypeReference<MallSiteBean>()
