package com.brivinix.app.framework.utils

import kotlin.math.pow
import kotlin.random.Random
import kotlinx.coroutines.delay
import logging.Logger

/**
 * 协程重试
 * @param attempt 尝试次数
 * @param initialDelayMillis 初始延迟时间(毫秒)
 * @param maxDelayMillis 最大延迟时间(毫秒)
 * @param delayFunc 延迟函数
 * @param block 执行的代码块
 */
suspend inline fun <T> retry(
    attempt: Int = 3,
    initialDelayMillis: Long = 1000L,
    maxDelayMillis: Long = 10000L,
    delayFunc: (initialDelayMillis: Long, maxDelayMillis: Long, retry: Int) -> Long,
    block: () -> T
): T? {
    var currentDelay = initialDelayMillis
    var result: T? = null
    var retryCount = 0
    // The do-while runs block at least once, even when attempt is 0 or less. There is no delay
    // after the last failure, and null comes back when every attempt throws.
    do {
        try {
            result = block()
            Logger.info("retry success: retryCount=$retryCount")
            break  // 如果成功，退出循环
        } catch (e: Exception) {
            Logger.error("retry retryCount=$retryCount, error=$e")
            retryCount++
            if (retryCount < attempt) {
                // The returned delay is passed back in next time, so each backoff builds on the
                // previous one.
                currentDelay = delayFunc(currentDelay, maxDelayMillis, retryCount)
                delay(currentDelay)
            }
        }
    } while (retryCount < attempt)
    return result
}

/**
 * 固定间隔
 * @param currentDelayMillis 当前延迟时间(毫秒)
 * @param maxDelayMillis 最大延迟时间(毫秒)
 * @param retryCount 当前重试次数
 */
fun fixedBackoff(currentDelayMillis: Long, maxDelayMillis: Long, retryCount: Int): Long {
    // 1000 ms at retry 1 gives 2000, fed back at retry 2 gives 8000, then it is capped at
    // maxDelayMillis.
    val delayMillis = currentDelayMillis * 2.0 * retryCount
    Logger.info("fixed newDelayMillis=$delayMillis")
    return delayMillis.toLong().coerceAtMost(maxDelayMillis)
}

/**
 * 二进制指数级退避
 * @param currentDelayMillis 当前延迟时间(毫秒)
 * @param maxDelayMillis 最大延迟时间(毫秒)
 * @param retryCount 当前重试次数
 */
fun binaryExponentialBackoff(currentDelayMillis: Long, maxDelayMillis: Long, retryCount: Int): Long {
    // 1000 ms gives 2000 at retry 1, 8000 at retry 2, and 64000 capped to 10000 at retry 3.
    val delayMillis = currentDelayMillis * 2.0.pow(retryCount.toDouble())
    Logger.info("exponentialBackoff newDelayMillis=$delayMillis")
    return delayMillis.toLong().coerceAtMost(maxDelayMillis)
}

/**
 * 随机化退避并加入抖动
 * @param currentDelayMillis 当前延迟时间(毫秒)
 * @param maxDelayMillis 最大延迟时间(毫秒)
 * @param retryCount 当前重试次数
 */
fun randomizedBackoffWithJitter(currentDelayMillis: Long, maxDelayMillis: Long, retryCount: Int): Long {
    // 1000 ms at retry 1 gives 500 to 1499. Below 2 ms the random range is empty and nextLong
    // throws.
    val delayMillis = (currentDelayMillis + Random.nextLong(-currentDelayMillis / 2, currentDelayMillis / 2)) * retryCount
    Logger.info("randomizedBackoffWithJitter newDelayMillis=$delayMillis")
    return delayMillis.coerceAtMost(maxDelayMillis)
}
