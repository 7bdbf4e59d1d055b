package com.brivinix.app.common.business.search.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

class RemoveFloatKeyAction(private val key: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Same removal as RemoveIntKeyAction, but the key comes from floatPreferencesKey.
        preferences.remove(floatPreferencesKey(key))
    }
}
