/*
 * Subclassing keeps AuthInit as a runtime-readable type argument for Moshi.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.account.bean.AuthInit
import com.brivinix.app.framework.utils.MoshiUtils

class AuthInitTypeToken : MoshiUtils.MoshiTypeReference<AuthInit>()
