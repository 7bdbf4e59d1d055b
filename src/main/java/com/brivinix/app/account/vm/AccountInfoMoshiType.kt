/*
 * Captures AccountInfo as a generic type argument for reflective Moshi adapters.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.account.bean.AccountInfo
import com.brivinix.app.framework.utils.MoshiUtils

class AccountInfoMoshiType : MoshiUtils.MoshiTypeReference<AccountInfo>()
