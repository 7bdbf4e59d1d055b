package com.brivinix.app.common.business.search.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

class RemoveIntKeyAction(private val key: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The key is built from the name with intPreferencesKey before removal.
        preferences.remove(intPreferencesKey(key))
    }
}
