package cachekeys

import storage.Storage
import storage.StorageProperties

/** Keys of the discovery pages' caches. */
object CacheKeys {

    private val lastOpenTime = StorageProperties.longProperty("key_last_open_discovery_page_time")

    /** Cache key of the popular searches of the local-warehouse category page. */
    @JvmStatic
    fun popularSearchKey(): String = "local_warehouse_popular_search"

    /** Cache key of the category tree of one city (local warehouse). */
    @JvmStatic
    fun categoryKey(cityCode: String): String = "local_warehouse_category_$cityCode"

    /** When the discovery page was last opened (device store). */
    @JvmStatic
    fun lastOpenTimeKey(): Storage.Property<Long> = lastOpenTime
}
