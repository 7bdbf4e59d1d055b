package com.brivinix.app.framework.utils

import java.security.MessageDigest

/** MD5 digests of strings, as 32 lower-case hex digits (used to shorten cache keys). */
object MD5Util {

    @JvmStatic
    fun getMD5String32(text: String?): String? {
        if (text == null) return null
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}
