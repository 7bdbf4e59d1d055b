/*
 * Fixes the type argument of MoshiUtils.MoshiTypeReference to ArrayList<String> through a
 * subclass.
 */
package com.brivinix.app.common.business.search.utils

import com.brivinix.app.framework.utils.MoshiUtils

class SearchHistoryTypeReference: MoshiUtils.MoshiTypeReference<ArrayList<String>>()
