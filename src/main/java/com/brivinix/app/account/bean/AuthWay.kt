/*
 * Authentication methods keyed by string codes, with a lookup from code to entry.
 */
package com.brivinix.app.account.bean

enum class AuthWay(val code: String) {
    /**
     * 登录密码
     */
    LOGIN_PASSWORD_AUTH("1"),

    /**
     * 谷歌验证
     */
    GOOGLE_OAUTH("4"),

    /**
     * 邮箱
     */
    EMAIL_AUTH("2"),
    /**
     * 号码
     */
    PHONE_NUMBER_AUTH("3")
}

/**
 * Returns null for an unknown code; the codes are distinct, so at most one entry matches.
 */
fun codeToAuthWayObject(
    code: String,
): AuthWay? {
    return AuthWay.entries.find { it.code == code }
}
