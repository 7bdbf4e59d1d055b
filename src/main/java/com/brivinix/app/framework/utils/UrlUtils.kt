/*
 * Treats a string as URL-encoded when UTF-8 decoding changes it: "a%20b" gives true and "abc"
 * gives false, while an undecodable "%zz" throws and the catch turns that into false.
 */
package com.brivinix.app.framework.utils

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

object UrlUtils {
    fun String.isUrlEncoded(): Boolean {
        return try {
            val decodedString =
                URLDecoder.decode(this, StandardCharsets.UTF_8.name())
            decodedString != this
        } catch (e: Exception) {
            false
        }
    }
}
