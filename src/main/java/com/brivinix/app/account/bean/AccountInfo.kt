/*
 * Holds a parcelable account or login result: identity, tokens, site and status fields. Every
 * field is nullable and defaults to null, so a partial response can still be built.
 */
package com.brivinix.app.account.bean

import android.os.Parcelable
import com.brivinix.app.common.bean.MallSiteBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountInfo(
    val userId: String ?= null,
    val nickname: String ?= null,
    val email: String ?= null,
    val phoneNumber: String ?= null,
    val signUpType: String ?= null, //SignUpType 注册方式：目前支持3种，1：email的方式  2：phone的方式  3：Google的方式
    val accessToken: String ?= null,
    val refreshToken: String ?= null,
    val portal : MallSiteBean ?= null,
    val finalSuccess: String ?= null,  //登录是否成功，借用该参数判断是否需要做另外的处理
    val message : String ?= null,
) : Parcelable {
    /**
     * True only when finalSuccess is exactly "0"; a null or any other value gives false.
     */
    fun needBind(): Boolean {
        return finalSuccess == "0"
    }

    enum class SignUpType(val type: String) {
        EMAIL("1"),
        PHONE("2"),
        GOOGLE("3")
    }
}
