package com.brivinix.app.framework.utils

import storage.Storage
import storage.StorageProperties

/**
 * The app's key-value stores: [deviceCache] for the device, [userCache] for the signed-in user
 * (one store per user id), read and written with typed keys.
 */
object CacheUtils {

    private val userIdKey = StorageProperties.stringProperty("key_user_id")
    private val siteKey = StorageProperties.stringProperty("key_site")

    private val device = Storage("app_device_cache")
    private var user: Storage? = null

    val deviceCache: Storage
        @JvmName("deviceCacheValue") get() = device

    val userCache: Storage
        @JvmName("userCacheValue") get() = getUserCache()

    @JvmStatic
    fun getDeviceCache(): Storage = device

    /** The store of the current user (the user id kept in the device store; "" before login). */
    @JvmStatic
    @Synchronized
    fun getUserCache(): Storage {
        val name = "app_user_cache_" + getUserId()
        return user?.takeIf { it.name == name } ?: Storage(name).also { user = it }
    }

    @JvmStatic
    fun getUserId(): String = device.get(userIdKey) ?: ""

    @JvmStatic
    fun getSite(): String = device.get(siteKey) ?: ""

    @JvmStatic
    fun <T> get(cache: Storage, key: Storage.Property<T>): T? = cache.get(key)

    @JvmStatic
    fun <T> get(cache: Storage, key: Storage.Property<T>, defaultValue: T): T = cache.get(key) ?: defaultValue

    @JvmStatic
    fun <T> put(cache: Storage, key: Storage.Property<T>, value: T?) = cache.put(key, value)
}
