package com.brivinix.app.common.utils

/**
 * Data class to represent rounding configuration
 */
data class RoundConfig(
    val topLeft: Float,
    val topRight: Float,
    val bottomRight: Float,
    val bottomLeft: Float
) {
    /**
     * One radius for all four corners, so RoundConfig(8f) equals RoundConfig(8f, 8f, 8f, 8f).
     */
    constructor(radius: Float) : this(
        radius, radius, radius, radius
    )
}
