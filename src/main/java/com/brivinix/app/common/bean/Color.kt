package com.brivinix.app.common.bean

/**
 * A colour as the server sends it: alpha, red, green and blue, each 0-255 (as Banner's bgColor maps).
 */
data class Color(
    val a: Int = 255,
    val r: Int = 0,
    val g: Int = 0,
    val b: Int = 0,
) {
    fun colorInt(): Int = android.graphics.Color.argb(a, r, g, b)
}
