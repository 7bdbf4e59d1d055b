package com.brivinix.app.account.utils

import android.util.Patterns

/**
 * 账号输入校验
 */
object AccountUtils {

    /** 邮箱格式是否正确（空串为否） */
    fun isValidEmail(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
