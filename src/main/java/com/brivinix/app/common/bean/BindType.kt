/*
 * Pairs email and phone binding with the integer codes 0 and 1.
 */
package com.brivinix.app.common.bean

enum class BindType (val type:Int) {
    EMAIL(0),
    PHONE(1)
}
