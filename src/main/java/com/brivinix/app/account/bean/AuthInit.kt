/*
 * Serializable pair of the verification way and whether the user is new.
 */
package com.brivinix.app.account.bean

import java.io.Serializable

data class AuthInit(
    val authWay: String ?= null,    // 验证方式
    val newUser: Boolean ?= null    // 是否是新用户。true表示新用户，false表示老用户
) : Serializable
