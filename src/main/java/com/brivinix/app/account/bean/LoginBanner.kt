/*
 * Carries optional banner size, action, title, URL and description, all null by default, and is
 * Serializable.
 */
package com.brivinix.app.account.bean

import java.io.Serializable

data class LoginBanner(
    val width: Int?=null,
    val height: Int? =null,
    val action: String? = null,
    val title: String? =null,
    val url: String? = null,
    val desc: String? = null,
) : Serializable
