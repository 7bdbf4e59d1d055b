/*
 * Pairs each BindSource value with its string code, "0" or "1".
 */
package com.brivinix.app.common.bean

enum class BindSource(val source:String) {
    Default("0"),
    INVITE("1")
}
