/*
 * Preloads topic product lists and topic header data in background coroutines, stores the results
 * in the persistent cache and pushes them into LiveData objects that screens get from
 * getProductLiveData and getTopicNewTopLiveData. Each fetch first reads the persistent cache and
 * skips the network when it finds usable data. loadingKeys holds the cache keys of requests in
 * flight, so a repeated call for the same key returns early. LiveData keys are
 * "topicId_categoryId" for lists and "topicId_top" for headers, and cleanProductObserver drops
 * entries that have no observers.
 */
package preload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import network.api.ProductObserverApi
import app.cache.CacheManager
import app.cache2.CacheKey
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MD5Util
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.home.bean.TopicFilterRequest
import com.brivinix.app.home.bean.TopicNewFilterRequest
import com.brivinix.app.home.bean.TopicNewTop
import com.brivinix.app.home.ui.topic.TopicsViewModel
import com.brivinix.app.home.ui.topicnew.TopicFragmentViewModel
import app.framework.extension.KotlinExtendUtils.safeLaunch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import repository.SearchRepository
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.ConcurrentSkipListSet

/**
* @Description 预先加载专题数据
*/
class TopicPreloadImpl(
    private val repository: SearchRepository
) : ProductObserverApi {

    /**
     * Keyed by "topicId_categoryId"; a null category is rendered as the text "null", which is how
     * preloadTopic results reach getProductLiveData(topicId, null, ...).
     */
    private val productListCache = ConcurrentSkipListMap<String, MutableLiveData<List<Product>>>()
    private val topicTopCache = ConcurrentSkipListMap<String, MutableLiveData<TopicNewTop>>()
    // Scope in which all preload jobs are launched
    private val scope = GlobalScope
    /**
     * Cache keys of network requests now running; a key is added just before its fetch and removed
     * right after the response returns.
     */
    private val loadingKeys = ConcurrentSkipListSet<String>()

    /**
     * Returns at once while the header key is loading, so a repeat call during a header fetch
     * starts neither the header fetch nor the category fetch.
     */
    override fun preloadTopicNew(topicId: String, categoryId: String?) {
        val topKey = CacheKey.INSTANCE.topicV2Key(topicId)
        if (loadingKeys.contains(topKey)) {
            return
        }
        preloadTopicNewTop(topKey, topicId, categoryId)
        if (categoryId.isNullOrBlank()) return
        scope.safeLaunch("TopicPreloadImpl") {
            // 预加载二级分类商品列表数据
            preloadTopicNewProductList(categoryId, topicId)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getTopicNewTopLiveData(
        topicId: String,
        makeNotExist: Boolean
    ): LiveData<T>? {
        // Must match topKey2 in preloadTopicNewTop, which posts header data to this entry; it
        // differs from the CacheKey key used for the persistent cache.
        val topKey = "${topicId}_top"
        val liveData = topicTopCache[topKey]
        // With makeNotExist an empty LiveData is registered, so a header load that finishes later
        // can post into it; otherwise null is returned when nothing is registered.
        if (liveData == null && makeNotExist) {
            val newLiveData = MutableLiveData<TopicNewTop>()
            topicTopCache[topKey] = newLiveData
            return newLiveData as LiveData<T>
        }
        return liveData as? LiveData<T>
    }

    override fun cleanProductObserver(
        topicId: String,
        categoryId: String?
    ) {
        val productKey = "${topicId}_${categoryId}"
        val liveData = productListCache[productKey]
        if (liveData == null) {
            return
        }
        // The list entry is removed only when nothing observes it; the header entry is checked
        // only for a null categoryId, and only if a list entry existed, because the method returns
        // earlier otherwise.
        if (!liveData.hasObservers()) {
            productListCache.remove(productKey)
        }
        if (categoryId == null) {
            val topKey = "${topicId}_top"
            val topLiveData = topicTopCache[topKey]
            if (topLiveData == null) {
                return
            }
            if (!topLiveData.hasObservers()) {
                topicTopCache.remove(topKey)
            }
        }
    }

    override fun preloadTopic(
        topicId: String
    ) {
        // The cache key is the MD5 of this request's JSON, so changing any field here yields a
        // different cache key.
        val request = TopicFilterRequest(
            current = 1,
            pageSize = 15,
            sort = TopicsViewModel.getDefaultSortValue().type,
            topicId = topicId
        )
        var requestString = ""
        try {
            requestString = MoshiUtils.toJson(request)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        val requestHash = MD5Util.getMD5String32(requestString)!!
        val productKey = CacheKey.INSTANCE.topicListKey(requestHash)
        // Catches only fetches in flight; an already cached result is detected inside the
        // coroutine.
        if (loadingKeys.contains(productKey)) {
            return
        }
        scope.safeLaunch("TopicPreloadImpl") {
            // 预加载一级分类商品列表数据
            var cached: List<Product>? = null
            // Unparsable cached JSON is deleted so a later call refetches, and an empty cached
            // list counts as a miss.
            val json  = CacheManager.instance.getCacheString(productKey)
            if (json != null) {
                try {
                    cached = MoshiUtils.fromJson<List<Product>>(json)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    CacheManager.instance.removeCache(productKey)
                }
            }
            if (!cached.isNullOrEmpty()) {
                return@safeLaunch
            }
            // 没有缓存数据时，请求网络数据
            loadingKeys.add(productKey)
            val response = repository.fetchTopicProductList(request)
            loadingKeys.remove(productKey)
            if (!ApiResponse.isSuccess(response)) {
                return@safeLaunch
            }
            val products = response.data!!
            // 缓存数据
            CacheManager.instance.putCache(productKey, products.records)
            // 通知列表数据
            val productKey2 = "${topicId}_${null}"
            productListCache[productKey2]?.postValue(products.records)
        }
    }

    /**
     * Reports whether a request with this cache key is in flight, judged only by loadingKeys.
     */
    override fun hasProductObserver(
        cacheKey: String
    ): Boolean {
        return loadingKeys.contains(cacheKey)
    }

    override fun getProductLiveData(
        topicId: String,
        categoryId: String?,
        makeNotExist: Boolean
    ): LiveData<List<Product>>? {
        // For example, topicId "12" with categoryId "5" gives "12_5".
        val productKey = "${topicId}_${categoryId}"
        var liveData = productListCache[productKey]
        if (liveData == null && makeNotExist) {
            liveData = MutableLiveData()
            productListCache[productKey] = liveData
        }
        return liveData
    }

    private fun preloadTopicNewTop(
        topKey: String,
        topicId: String,
        categoryId: String?
    ) {
        scope.safeLaunch("TopicPreloadImpl") {
            // On a cache hit nothing is posted, so an existing header LiveData gets no value from
            // this call.
            val cached = CacheManager.instance.getCacheObject<TopicNewTop>(topKey)
            if (cached != null) {
                return@safeLaunch
            }
            loadingKeys.add(topKey)
            val response = repository.fetchTopicNewTop(topicId)
            loadingKeys.remove(topKey)
            if (ApiResponse.isSuccess(response)) {
                // Runs in parallel with caching: the first category's list is preloaded unless it
                // equals the category the caller already requested, which avoids fetching that
                // list twice.
                launch {
                    response.data?.categoryList?.getOrNull(0)?.categoryId?.let { categoryId2 ->
                        if (categoryId2 != categoryId) {
                            preloadTopicNewProductList(categoryId2, topicId)
                        }
                    }
                }
                launch {
                    CacheManager.instance.putCache(topKey, response.data)
                }
                // Same key format as getTopicNewTopLiveData, so only a LiveData registered there
                // receives this value.
                val topKey2 = "${topicId}_top"
                response.data?.let { data2 ->
                    topicTopCache[topKey2]?.postValue(data2)
                }
            }
        }
    }

    private suspend fun preloadTopicNewProductList(
        categoryId: String,
        topicId: String
    ) {
        val request = TopicNewFilterRequest(
            current = 1,
            pageSize = 15,
            sort = TopicFragmentViewModel.DEFAULT_SORT_TYPE.type,
            categoryId = categoryId,
            topicId = topicId
        )
        // Hashes request.toString() rather than JSON, so the key depends on the request class's
        // string form.
        val requestHash = MD5Util.getMD5String32(request.toString())!!
        val productKey = CacheKey.INSTANCE.topicV2ListKey(requestHash)
        // The in-flight check comes before the cache read, so a parallel duplicate does no cache
        // work.
        if (loadingKeys.contains(productKey)) {
            return
        }
        var cached: List<Product>? = null
        val json = CacheManager.instance.getCacheString(productKey)
        if (json != null) {
            try {
                cached = MoshiUtils.fromJson<List<Product>>(json)
            } catch (exception: Exception) {
                exception.printStackTrace()
                CacheManager.instance.removeCache(productKey)
            }
        }
        if (!cached.isNullOrEmpty()) {
            return
        }
        // 没有缓存数据时，请求网络数据
        loadingKeys.add(productKey)
        val response = repository.fetchTopicNewProductList(request)
        loadingKeys.remove(productKey)
        if (!ApiResponse.isSuccess(response)) {
            return
        }
        val products = response.data!!
        // Matches the key getProductLiveData builds for this topic and category pair.
        val productKey2 = "${topicId}_${categoryId}"
        // 缓存数据
        CacheManager.instance.putCache(productKey, products.records)
        // 通知列表数据
        productListCache[productKey2]?.postValue(products.records)
    }
}
