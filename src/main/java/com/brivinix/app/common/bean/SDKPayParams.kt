/*
 * Holds a single optional sdkRequestParam string, which is null when not given.
 */
package com.brivinix.app.common.bean

data class SDKPayParams(
    val sdkRequestParam: String? = null
)
