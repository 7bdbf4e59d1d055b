/*
 * Writes one value under a key into a preferences DataStore, picking the typed preferences key
 * from the value's runtime type and falling back to a JSON string for anything else. Each branch
 * runs its own atomic edit, and the updated Preferences snapshot from that edit is returned.
 */
package com.brivinix.app.common.business.search.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType

//添加一条搜索历史
suspend fun DataStore<Preferences>.addSearchHistoryPut(key: String, value: Any?): Preferences {
    // The type checks are disjoint, so a value matches at most one typed branch, and null matches
    // none and goes to the else branch.
    return when (value) {
        is Int -> {
            edit { prefs ->
                prefs[intPreferencesKey(key)] = value
            }
        }

        is Long -> {
            edit { prefs ->
                prefs[longPreferencesKey(key)] = value
            }
        }

        is String -> {
            edit { prefs ->
                prefs[stringPreferencesKey(key)] = value
            }
        }

        is Boolean -> {
            edit { prefs ->
                prefs[booleanPreferencesKey(key)] = value
            }
        }

        is Float -> {
            edit { prefs ->
                prefs[floatPreferencesKey(key)] = value
            }
        }

        is Double -> {
            edit { prefs ->
                prefs[doublePreferencesKey(key)] = value
            }
        }

        else -> {
            // Any other value is stored as its JSON string; an empty string if serialization fails
            edit { prefs ->
                val stringKey = stringPreferencesKey(key)
                val dataJson = try {
                    // The anonymous subclass's generic superclass yields the type argument Any, so
                    // the adapter is looked up for Object.
                    val type = (object : MoshiUtils.MoshiTypeReference<Any>() {}.javaClass
                        .genericSuperclass as ParameterizedType).actualTypeArguments.first()!!
                    // An empty indent keeps the JSON on a single line.
                    MoshiUtils.moshi.adapter<Any>(type).indent("").toJson(value)
                } catch (e: Exception) {
                    // On failure, any earlier value under this key is still overwritten, with an
                    // empty string.
                    e.printStackTrace()
                    ""
                }
                prefs[stringKey] = dataJson
            }
        }
    }
}
