package com.brivinix.app.common.business.search.utils

import u7.c_2
import u7.h_2

class RemoveStringKeyAction(private val key: String) : suspend (c_2) -> Unit {
    override suspend fun invoke(preferences: c_2) {
        // The key comes from h_2.g, the builder also used by RemoveOtherKeyAction.
        preferences.n(h_2.g(key))
    }
}
