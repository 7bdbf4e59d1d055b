package com.brivinix.app.common.business.search.utils

import n7.l_2
import u7.f_2
import u7.i_2

/**
 * Each call builds a new remove action for key, passes it with thisRemove to i_2.a, and returns
 * that result.
 */
class ClearSearchHistoryRemove constructor(private val thisRemove: l_2, private val key: String) {
    // Picks the preference key kind from the stored value type, which is String here
    suspend operator fun invoke() : f_2 =
        when (String::class) {
            Int::class -> i_2.a(thisRemove, RemoveIntKeyAction(key))
            Long::class -> i_2.a(thisRemove, RemoveLongKeyAction(key))
            // The match subject is fixed, so this branch is the one that always runs.
            String::class -> i_2.a(thisRemove, RemoveStringKeyAction(key))
            Boolean::class -> i_2.a(thisRemove, RemoveBooleanKeyAction(key))
            Float::class -> i_2.a(thisRemove, RemoveFloatKeyAction(key))
            Double::class -> i_2.a(thisRemove, RemoveDoubleKeyAction(key))
            else -> i_2.a(thisRemove, RemoveOtherKeyAction(key))
        }
}
