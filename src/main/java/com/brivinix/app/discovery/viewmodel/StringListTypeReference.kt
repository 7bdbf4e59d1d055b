package com.brivinix.app.discovery.viewmodel

import com.brivinix.app.framework.utils.MoshiUtils

/**
 * Helper for Type-safe Generic Cache Deserialization.
 */
class StringListTypeReference : MoshiUtils.MoshiTypeReference<List<String>>()
