package com.brivinix.app.common.business.search.utils

import u7.c_2
import u7.h_2

class RemoveOtherKeyAction(private val key: String) : suspend (c_2) -> Unit {
    override suspend fun invoke(preferences: c_2) {
        // Uses h_2.g, so this removes exactly as RemoveStringKeyAction does.
        preferences.n(h_2.g(key))
    }
}
