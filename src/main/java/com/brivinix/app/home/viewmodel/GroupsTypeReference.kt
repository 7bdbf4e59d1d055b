/*
 * Captures the Groups type for Moshi adapters through its superclass's type argument.
 */
package com.brivinix.app.home.viewmodel

import com.brivinix.app.common.bean.Groups
import com.brivinix.app.framework.utils.MoshiUtils

class GroupsTypeReference : MoshiUtils.MoshiTypeReference<Groups>()
