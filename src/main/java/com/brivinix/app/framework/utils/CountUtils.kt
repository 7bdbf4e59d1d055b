/*
 * Logs elapsed wall-clock milliseconds under a key, either around a block with count or between
 * paired countStart and countEnd calls.
 */
package com.brivinix.app.framework.utils

import logging.Logger

/** 统计耗时工具 */
object CountUtils {
    private val timeMap = HashMap<String, Long>()

    fun <T> count(key: String, method: () -> T): T {
        val startTime = System.currentTimeMillis()
        val result = method.invoke()
        val endTime = System.currentTimeMillis()
        Logger.tag("CountUtils").debug("$key 花费:${endTime - startTime}")
        return result
    }

    fun countStart(key: String){
        timeMap[key] = System.currentTimeMillis()
    }

    fun countEnd(key: String){
        // The key is removed here, so a countEnd with no matching countStart logs nothing.
        val startTime = timeMap.remove(key) ?: return
        val endTime = System.currentTimeMillis()
        Logger.tag("CountUtils").debug("$key 花费:${endTime - startTime}")
    }
}
