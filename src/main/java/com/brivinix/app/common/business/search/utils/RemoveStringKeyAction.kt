package com.brivinix.app.common.business.search.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class RemoveStringKeyAction(private val key: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The key comes from stringPreferencesKey, the builder also used by RemoveOtherKeyAction.
        preferences.remove(stringPreferencesKey(key))
    }
}
