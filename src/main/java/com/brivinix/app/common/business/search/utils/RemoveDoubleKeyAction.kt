package com.brivinix.app.common.business.search.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

class RemoveDoubleKeyAction(private val key: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Same removal as RemoveIntKeyAction, but the key comes from doublePreferencesKey.
        preferences.remove(doublePreferencesKey(key))
    }
}
