/*
 * A subclass whose generic superclass lets reflection recover SloganResponse as a Moshi adapter
 * type.
 */
package com.brivinix.app.home.viewmodel

import com.brivinix.app.common.business.term.bean.SloganResponse
import com.brivinix.app.framework.utils.MoshiUtils

internal class SloganTypeReference : MoshiUtils.MoshiTypeReference<SloganResponse>()
