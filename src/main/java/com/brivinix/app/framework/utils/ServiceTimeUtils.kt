package com.brivinix.app.framework.utils

/** The current time used for countdowns against server times (ms since the epoch). */
object ServiceTimeUtils {
    @JvmStatic
    fun getCurrentTime(): Long = System.currentTimeMillis()
}
