/*
 * Carries an update-check result; each flag may be null, and both default to false.
 */
package com.brivinix.app.common.bean

import androidx.annotation.Keep

@Keep
data class VersionCheckBean(
    val allowClose: Boolean? = false,       //是否允许直接关闭
    val storeUrl: String? = null,             //商店地址
    val haveUpdate: Boolean? = false        //是否有新版本升级
)
