package com.brivinix.app.common.business.search.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class RemoveOtherKeyAction(private val key: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Uses stringPreferencesKey, so this removes exactly as RemoveStringKeyAction does.
        preferences.remove(stringPreferencesKey(key))
    }
}
