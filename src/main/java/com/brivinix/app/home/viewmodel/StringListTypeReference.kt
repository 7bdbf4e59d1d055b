/*
 * Captures List<String> as a Moshi type through its superclass's type argument.
 */
package com.brivinix.app.home.viewmodel

import com.brivinix.app.framework.utils.MoshiUtils

class StringListTypeReference : MoshiUtils.MoshiTypeReference<List<String>>()
