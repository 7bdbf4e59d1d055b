package storage

import android.content.Context
import android.content.SharedPreferences
import appcontext.AppContextHolder

/**
 * A named key-value store of the app, kept in SharedPreferences: the device store, or one store
 * per user (CacheUtils). Values are read and written through typed [Property] keys.
 */
class Storage(val name: String) {

    /** A typed key of a [Storage]; made by [StorageProperties]. */
    class Property<T> internal constructor(val name: String, internal val type: Class<*>)

    private val prefs: SharedPreferences by lazy {
        AppContextHolder.getContext().getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun contains(property: Property<*>): Boolean = prefs.contains(property.name)

    @Suppress("UNCHECKED_CAST")
    fun <T> get(property: Property<T>): T? {
        if (!prefs.contains(property.name)) return null
        val key = property.name
        return when (property.type) {
            java.lang.Boolean::class.java -> prefs.getBoolean(key, false)
            java.lang.Integer::class.java -> prefs.getInt(key, 0)
            java.lang.Long::class.java -> prefs.getLong(key, 0L)
            java.lang.Float::class.java -> prefs.getFloat(key, 0f)
            else -> prefs.getString(key, null)
        } as T?
    }

    /** Stores [value] under the property; null removes it. */
    fun <T> put(property: Property<T>, value: T?) {
        val key = property.name
        prefs.edit().apply {
            when (value) {
                null -> remove(key)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    fun remove(property: Property<*>) = prefs.edit().remove(property.name).apply()

    fun clear() = prefs.edit().clear().apply()
}
