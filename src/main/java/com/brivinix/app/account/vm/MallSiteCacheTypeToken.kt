/*
 * Type token supplying MallSiteBean's type for parsing the cached mall site.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.common.bean.MallSiteBean
import com.brivinix.app.framework.utils.MoshiUtils

class MallSiteCacheTypeToken : MoshiUtils.MoshiTypeReference<MallSiteBean>()
