package com.brivinix.app.common.business.search.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * Each call builds a new remove action for key, applies it to thisRemove with edit, and returns
 * that result.
 */
class ClearSearchHistoryRemove constructor(private val thisRemove: DataStore<Preferences>, private val key: String) {
    // Picks the preference key kind from the stored value type, which is String here
    suspend operator fun invoke() : Preferences =
        when (String::class) {
            Int::class -> thisRemove.edit(RemoveIntKeyAction(key))
            Long::class -> thisRemove.edit(RemoveLongKeyAction(key))
            // The match subject is fixed, so this branch is the one that always runs.
            String::class -> thisRemove.edit(RemoveStringKeyAction(key))
            Boolean::class -> thisRemove.edit(RemoveBooleanKeyAction(key))
            Float::class -> thisRemove.edit(RemoveFloatKeyAction(key))
            Double::class -> thisRemove.edit(RemoveDoubleKeyAction(key))
            else -> thisRemove.edit(RemoveOtherKeyAction(key))
        }
}
