/*
 * Pairs each BindFrom value with its integer code: 0, 1 or 2.
 */
package com.brivinix.app.common.bean

enum class BindFrom(val from:Int) {
    Default(0),
    FeedCoin(1),
    Register(2)
}
