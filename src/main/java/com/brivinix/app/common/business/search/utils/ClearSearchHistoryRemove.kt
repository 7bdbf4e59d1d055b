package com.brivinix.app.common.business.search.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * Each call builds a new remove action for key, applies it to dataStore with edit, and returns
 * that result.
 */
class ClearSearchHistoryRemove constructor(private val dataStore: DataStore<Preferences>, private val key: String) {
    // Picks the preference key kind from the stored value type, which is String here
    suspend operator fun invoke() : Preferences =
        when (String::class) {
            Int::class -> dataStore.edit(RemoveIntKeyAction(key))
            Long::class -> dataStore.edit(RemoveLongKeyAction(key))
            // The match subject is fixed, so this branch is the one that always runs.
            String::class -> dataStore.edit(RemoveStringKeyAction(key))
            Boolean::class -> dataStore.edit(RemoveBooleanKeyAction(key))
            Float::class -> dataStore.edit(RemoveFloatKeyAction(key))
            Double::class -> dataStore.edit(RemoveDoubleKeyAction(key))
            else -> dataStore.edit(RemoveOtherKeyAction(key))
        }
}
