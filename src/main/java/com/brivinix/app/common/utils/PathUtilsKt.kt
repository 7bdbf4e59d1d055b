/*
 * Estimates a Path's bounding box by sampling points along its measured length. The file name pins
 * the JVM class to PathUtilsKt for Java callers.
 */
@file:JvmName("PathUtilsKt")

package com.brivinix.app.common.utils

import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import kotlin.math.max
import kotlin.math.min

/**
 * 根据 Path 的长度和 step 计算边界矩形框
 *
 * @receiver Path 对象
 * @param step 获取点坐标的频率
 * @return 边界矩形框
 */
fun Path.getPathRect(step: Float): RectF {
    val pathMeasure = PathMeasure(this, false)
    val length = pathMeasure.length
    var currentDistance = 0f
    val pos = FloatArray(2)
    pathMeasure.getPosTan(currentDistance, pos, null)
    var left = pos[0]
    var top = pos[1]
    var right = pos[0]
    var bottom = pos[1]
    // step must be positive or the loop never ends. Extremes that fall between samples are missed,
    // so smaller steps give a tighter fit.
    while (currentDistance < length) {
        pathMeasure.getPosTan(currentDistance, pos, null)
        left = min(left, pos[0])
        right = max(right, pos[0])
        top = min(top, pos[1])
        bottom = max(bottom, pos[1])
        currentDistance += step
    }
    // The end point is sampled separately because stepping can overshoot length.
    pathMeasure.getPosTan(length, pos, null)
    left = min(left, pos[0])
    right = max(right, pos[0])
    top = min(top, pos[1])
    bottom = max(bottom, pos[1])
    return RectF(left, top, right, bottom)
}
