package com.brivinix.app.common.business.search.utils

import u7.c_2
import u7.h_2

class RemoveIntKeyAction(private val key: String) : suspend (c_2) -> Unit {
    override suspend fun invoke(preferences: c_2) {
        // The key is built from the name with h_2.e before removal.
        preferences.n(h_2.e(key))
    }
}
