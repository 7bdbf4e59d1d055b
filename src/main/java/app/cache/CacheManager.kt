/*
 * Stores strings, usually JSON, under keys scoped to the current language, user id and site. There
 * are two layers: an in-memory LruCache and a database table reached through CacheDao. Reads check
 * memory first and fall back to the DAO. Typed reads decode the string with Moshi and delete the
 * entry when decoding fails. Writes serialize with Moshi and touch memory and database only when
 * the content's MD5 differs from the stored row; a null value deletes instead.
 */
package app.cache

import android.text.TextUtils
import android.util.LruCache
import com.brivinix.app.framework.db.AppDatabase
import com.brivinix.app.framework.db.entity.CacheEntity
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MD5Util
import com.brivinix.app.framework.utils.MoshiUtils
import um.CacheDao
import java.lang.reflect.ParameterizedType
import login.LoginManager
import timber.log.Timber

class CacheManager private constructor() {

    private val cacheDao: CacheDao = AppDatabase.getInstance().cacheDao()
    private val lruCache by lazy {
        val maxMemory = Runtime.getRuntime().maxMemory().toInt()
        // sizeOf is not overridden, so each entry counts as 1 and the limit is an entry count
        // equal to maxMemory/8; with a 256 MiB heap that allows 33554432 entries.
        LruCache<String, String>(maxMemory / 8)
    }

    companion object {
        /**
         * The single instance is created on first access, under a lock, so concurrent first
         * callers share one object.
         */
        val instance: CacheManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CacheManager()
        }

        // The view models call the manager under these names too.
        @JvmName("instanceOf")
        fun getInstance(): CacheManager = instance
    }

    suspend inline fun <reified T> getCache(cacheId: String): T? = getCacheObject<T>(cacheId)

    suspend fun getCacheString(cacheId: String): String? = getCacheStr(cacheId)

    suspend fun putCache(cacheId: String, value: Any?): Boolean = updateCache(cacheId, value)

    /**
     * Builds the stored key from the cache id, the current language, the user id and the site.
     */
    private suspend fun generateCacheId(originCacheId: String): String {
        val loginManager = LoginManager.getInstance()
        val language = loginManager.getLanguage()
        val userId = CacheUtils.getUserId()
        val site = CacheUtils.getSite()
        // Example: id "home", language "en", user "42" and site "us" give "home_en_42_us"; with an
        // empty site the key is "home_en+42".
        return if (site.isNotEmpty()) {
            "${originCacheId}_${language}_${userId}_$site"
        } else {
            "${originCacheId}_${language}+$userId"
        }
    }

    /**
     * 获取缓存到本地的json对象
     */
    suspend inline fun <reified T> getCacheObject(cacheId: String): T? {
        val cacheStr = getCacheStr(cacheId)
        return if (cacheStr != null) {
            val moshi = MoshiUtils.getMoshi()
            // Because the function is inline with reified T, the anonymous subclass records the
            // real T in its generic superclass, and the first type argument becomes the Moshi
            // type; the !! sits outside the try, so a missing argument throws to the caller.
            val type = (object :
                MoshiUtils.MoshiTypeReference<T>() {}::class.java.genericSuperclass as ParameterizedType)
                .actualTypeArguments.firstOrNull()!!
            val adapter = moshi.adapter<T>(type)
            try {
                adapter.fromJson(cacheStr)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Removing undecodable content from both layers makes later reads return null
                // instead of failing again; JSON that decodes to null returns null without
                // removal.
                removeCache(cacheId)
                null
            }
        } else {
            null
        }
    }

    /**
     * 获取缓存到本地的json数组
     */
    suspend inline fun <reified T> getCacheList(cacheId: String): List<T>? {
        val cacheStr = getCacheStr(cacheId)
        return if (cacheStr != null) {
            val list: List<T>? = try {
                val moshi = MoshiUtils.getMoshi()
                val type = (object :
                    MoshiUtils.MoshiTypeReference<List<T?>>() {}::class.java.genericSuperclass as ParameterizedType)
                    .actualTypeArguments.firstOrNull()!!
                moshi.adapter<List<T>>(type).fromJson(cacheStr)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }
            // Unlike getCacheObject, any null result, including a parse failure or the literal
            // JSON null, deletes the entry.
            if (list != null) {
                list
            } else {
                removeCache(cacheId)
                null
            }
        } else {
            null
        }
    }

    /**
     * 获取缓存到本地的string
     */
    suspend fun getCacheStr(cacheId: String): String? {
        val newCacheId = generateCacheId(cacheId)
        // A database hit is not copied into lruCache, so later reads of that key keep going to the
        // DAO until updateCache stores it in memory.
        var cache = lruCache.get(newCacheId)
        if (cache == null) {
            try {
                val userId = CacheUtils.getUserId()
                cache = cacheDao.findByCacheIdAndUserName(newCacheId, userId)?.content
            } catch (ex: Exception) {
                // A DAO failure is logged and treated as a miss, so callers just see null.
                Timber.e(ex, "getCacheStr")
            }
        }
        if (cache == null) {
            Timber.d("cache for $newCacheId not found!")
        } else {
            Timber.d("cache for $newCacheId founded")
        }
        return cache
    }

    suspend fun removeCache(cacheId: String) {
        // An empty id returns at once and removes nothing.
        if (TextUtils.isEmpty(cacheId)) {
            return
        }
        val newCacheId = generateCacheId(cacheId)
        Timber.d("remove cache for %s", newCacheId)

        try {
            lruCache.remove(newCacheId)
            val userId = CacheUtils.getUserId()
            // The memory entry is dropped before the database row; a DAO failure is printed and
            // swallowed, so the row may remain.
            cacheDao.deleteByCacheIdAndUserName(newCacheId, userId)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    suspend fun updateCache(cacheId: String, value: Any?): Boolean {
        return if (value != null) {
            var serializeString = ""
            try {
                val moshi = MoshiUtils.getMoshi()
                val type = (object :
                    MoshiUtils.MoshiTypeReference<Any?>() {}::class.java.genericSuperclass as ParameterizedType)
                    .actualTypeArguments.firstOrNull()!!
                // The declared type resolves to Any, and indent("") gives compact JSON. If this
                // throws, nothing is stored and false is returned.
                serializeString = moshi.adapter<Any>(type).indent("").toJson(value)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            // The String argument selects the private String overload, so this is not recursion.
            updateCache(cacheId, serializeString)
        } else {
            // A null value means deletion, which always reports true.
            removeCache(cacheId)
            true
        }
    }

    /**
     * 更新缓存str
     */
    private suspend fun updateCache(cacheId: String, content: String): Boolean {
        var needUpdate = false
        if (TextUtils.isEmpty(cacheId)) {
            return false
        }
        val newCacheId = generateCacheId(cacheId)
        Timber.d("update cache for %s", newCacheId)

        val userName = CacheUtils.getUserId()
        var cacheEntity: CacheEntity? = null
        try {
            // A failed lookup is logged and treated as no row, which leads to an insert.
            cacheEntity = cacheDao.findByCacheIdAndUserName(newCacheId, userName)
        } catch (ex: Exception) {
            Timber.e(ex, "updateCache")
        }
        if (cacheEntity == null) {
            cacheEntity =
                CacheEntity(newCacheId, content, userName, System.currentTimeMillis(), System.currentTimeMillis())
            lruCache.put(newCacheId, content)
            // Memory is filled before the insert, and the insert is not wrapped in a try, so its
            // exceptions reach the caller.
            cacheDao.insertAndGetId(cacheEntity)
            needUpdate = true
        } else {
            val contentMd5 = MD5Util.getMD5String32(cacheEntity.content)
            val newContentMd5 = MD5Util.getMD5String32(content)
            // Matching hashes mean identical content, so nothing is written, updateTime is kept
            // and the method returns false.
            if (!contentMd5.equals(newContentMd5, ignoreCase = true)) {
                cacheEntity.content = content
                cacheEntity.updateTime = System.currentTimeMillis()
                lruCache.put(newCacheId, content)
                cacheDao.update(cacheEntity)
                needUpdate = true
            }
        }
        return needUpdate
    }
}
