package com.brivinix.app.common.business.search.utils

import u7.c_2
import u7.h_2

class RemoveDoubleKeyAction(private val key: String) : suspend (c_2) -> Unit {
    override suspend fun invoke(preferences: c_2) {
        // Same removal as RemoveIntKeyAction, but the key comes from h_2.c.
        preferences.n(h_2.c(key))
    }
}
