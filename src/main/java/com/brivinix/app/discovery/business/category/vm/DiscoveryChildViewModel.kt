/*
 * Loads and caches product lists for category tabs and adds single SKUs to the cart, reporting
 * results through one LiveData of UiEvent. fetchProductList posts a shimmer placeholder event, can
 * first post a cached first page from CacheManager, then fetches the page over the network and
 * posts a success or failure event. An unfiltered first page is written back to the cache. Filter
 * options are requested once per second-category id and kept in an in-memory map. Network and disk
 * work runs on Dispatchers.IO inside launchRequest blocks, while LiveData values are set on the
 * main thread.
 */
package com.brivinix.app.discovery.business.category.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.CacheManager
import app.framework.extension.getFormattedString
import app.framework.vm.BaseViewModel
import com.brivinix.app.common.R
import com.brivinix.app.common.bean.WarehouseBean
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.discovery.business.category.bean.CategorySortBean
import com.brivinix.app.discovery.business.category.bean.FilterOptionResponse
import com.brivinix.app.discovery.business.category.bean.RvProductData
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.framework.widget.toast.ToastUtils
import repository.DiscoveryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class DiscoveryChildViewModel @Inject internal constructor(
    private val discoveryRepository: DiscoveryRepository,
) : BaseViewModel() {

    /**
     * Only this class sets values here; observers see it read-only through uiEvent. Values are
     * assigned with setValue, so each write happens on the main thread, either from the caller or
     * inside withContext(Dispatchers.Main).
     */
    private val uiEvents = MutableLiveData<UiEvent>()

    /** 筛选选项的缓存数据 */
    private val filterOptionCache: MutableMap<Long, FilterOptionResponse> = mutableMapOf()

    /** 分页加载, 页大小  */
    private val pageSize = 30

    /** 骨架屏列表 */
    @get:JvmName("shimmerListValue")
    private val shimmerList: List<RvProductData.Shimmer> by lazy {
        // Eight references to the same Shimmer object, built once on first use and reused by every
        // ShowProductShimmerEvent. The JvmName on the getter keeps it from clashing with
        // getShimmerList() on the JVM.
        List(8) { RvProductData.Shimmer }
    }

    /**
     * ui事件
     * - [UiEvent.ShowProductShimmerEvent], 显示products骨架屏
     * - [UiEvent.FetchProductSuccessEvent], 加载products成功事件
     * - [UiEvent.FetchProductFailedEvent], 加载products失败事件
     */
    val uiEvent: LiveData<UiEvent>
        get() = uiEvents

    /**
     * Sends a one-entry cart update for skuCode through CartManager, passing trackingParams on as
     * traceParams. On success it shows the formatted success toast; otherwise it calls showError.
     */
    fun addCart(skuCode: String, spuCode: String, trackingParams: Pair<String, Map<String, Any>>) {
        launchRequest(block = {
            val result = CartManager.getInstance().updateCart(
                ArrayList<UpdateCartRequest.Cart>().apply {
                    add(UpdateCartRequest.Cart(skuCode, 1, "", 0))
                },
                true,
                traceParams = trackingParams
            )
            if (result.isSuccess) {
                ToastUtils.showToast(R.string.common_sku_add_cart_success.getFormattedString())
            } else {
                // A null error message is passed on as an empty string.
                showError(true, result.errorMsg ?: "")
            }
        })
    }

    /**
     * Builds the pair that addCart expects. For example, ("A1", "S9") gives "category" to
     * {sku_id=A1, spu_id=S9}.
     */
    fun buildTrackingParams(skuCode: String, spuCode: String): Pair<String, Map<String, Any>> {
        return "category" to mapOf("sku_id" to skuCode, "spu_id" to spuCode)
    }

    /**
     * 筛选条件, 无论选中与否, 无论tab中有没有数据, 都需请求
     */
    fun fetchFilterOption(secondCategoryId: Long) {
        // An id is cached only after a successful response, so later calls for it do nothing. A
        // failed request stores nothing, so the next call for that id requests again.
        if (filterOptionCache.containsKey(secondCategoryId)) {
            return
        }
        launchRequest(
            block = {
                val response = withContext(Dispatchers.IO) {
                    discoveryRepository.getFilterOption(secondCategoryId)
                }
                if (ApiResponse.run { response.isSuccess() }) {
                    filterOptionCache[secondCategoryId] = response.data!!
                }
            },
        )
    }

    /**
     * 根据tab各自的筛选条件, 请求二级Tab的数据
     *
     * @param refresh               刷新
     * @param showShimmer           显示骨架屏
     * @param secondCategoryId      二级tab的id
     * @param brandName             品牌名称
     * @param loadMore              加载更多
     * @param loadLast              加载上一页
     * @param warehouses            仓库列表
     * @param keyword               关键字
     * @param sourceTag             搜索来源
     * @param startPrice            价格左
     * @param endPrice              价格右
     * @param page                  页
     * @param sortData              排序
     */
    fun fetchProductList(
        refresh: Boolean,
        showShimmer: Boolean,
        secondCategoryId: Long,
        brandName: String?,
        loadMore: Boolean,
        loadLast: Boolean,
        warehouses: List<WarehouseBean>?,
        keyword: String?,
        sourceTag: String?,
        startPrice: String?,
        endPrice: String?,
        page: String?,
        sortData: CategorySortBean,
    ) {
        // 显示骨架屏
        if (showShimmer) {
            // Posted at once, before the request starts, so placeholders show while the list
            // loads.
            uiEvents.value = UiEvent.ShowProductShimmerEvent(shimmerList)
        }

        // The key holds only secondCategoryId, so only the tab's unfiltered list (no brand, the
        // default sort, no warehouse, keyword or price) is read from and written to the cache.
        val productListCacheKey =
            "discovery_category_product_list_${secondCategoryId}"
        // Example: brandName "", sort DEFAULT, no selected warehouse and all four strings null or
        // empty gives true. Selecting one warehouse or entering a keyword makes it false.
        val useCache = brandName.isNullOrEmpty() && sortData.value == CategorySortBean.DEFAULT.value &&
            warehouses.orEmpty().none { it.isSelected } &&
            listOf(keyword, sourceTag, startPrice, endPrice).all { it.isNullOrEmpty() }

        // 请求失败的函数复用
        val onFetchFailed: (String) -> Unit = {
            uiEvents.value = UiEvent.FetchProductFailedEvent(
                secondCategoryId,
                brandName,
                sortData,
                it,
            )
        }

        // On a cacheable refresh, the observer can get two FetchProductSuccessEvents for one call:
        // first the cached list, then the network list.
        launchRequest(
            block = {
                // 空列表也作为有效数据回调
                val allowEmptyList = true
                var hasCache = false
                if (refresh && useCache) {
                    // The cache is read only on a refresh with no filters applied. Load-more and
                    // load-last calls always go straight to the network.
                    val cacheProducts = withContext(Dispatchers.IO) {
                        readCachedProductList(productListCacheKey)
                    }
                    if (cacheProducts != null && (allowEmptyList || cacheProducts.isNotEmpty())) {
                        withContext(Dispatchers.Main) {
                            uiEvents.value = UiEvent.FetchProductSuccessEvent(
                                cacheProducts,
                                secondCategoryId,
                                brandName,
                                sortData,
                                loadMore = loadMore,
                                loadLast = loadLast
                            )
                        }
                        hasCache = true
                    } else {
                        // 无可用缓存
                        withContext(Dispatchers.Main) { }
                    }
                }

                val response = withContext(Dispatchers.IO) {
                    // 创建通用请求参数
                    val sort = sortData.value
                    // An empty brand name is sent as null rather than as an empty string.
                    val key = if (brandName.isNullOrEmpty()) {
                        null
                    } else {
                        brandName
                    }

                    // 选中的仓库
                    val warehouseParam =
                        warehouses?.filter { it.isSelected }?.joinToString(",") { it.code }

                    // Selected warehouse codes are joined with commas, for example "A,B". The
                    // value is null when warehouses is null and "" when none are selected. page
                    // fills the previous-page slot when loadLast is set and the next-page slot
                    // when loadMore is set. Both slots are null when neither flag is set, and both
                    // get page when both flags are set.
                    discoveryRepository.fetchProductPage(
                        pageSize,
                        secondCategoryId.toString(),
                        sort,
                        key,
                        warehouseParam,
                        keyword,
                        sourceTag,
                        startPrice,
                        endPrice,
                        // 上一页
                        if (loadLast) page else null,
                        // 下一页
                        if (loadMore) page else null,
                    )
                }
                if (!ApiResponse.run { response.isSuccess() } || response.data == null) {
                    // An unsuccessful response or null data posts a FetchProductFailedEvent
                    // through onFetchFailed. Returning here ends the block, so nothing is cached.
                    showError(true, response.errorMsg, false, onFetchFailed)
                    return@launchRequest
                }
                val data = response.data!!
                if (!allowEmptyList && data.records.isEmpty()) {
                    showError(hasCache, response.errorMsg, false, onFetchFailed)
                    return@launchRequest
                }
                withContext(Dispatchers.Main) {
                    // An empty records list still arrives here and is posted as a success.
                    uiEvents.value = UiEvent.FetchProductSuccessEvent(
                        data.records,
                        secondCategoryId,
                        brandName,
                        sortData,
                        loadMore = loadMore,
                        loadLast = loadLast
                    )
                }
                if (data.current == 1 && refresh && useCache) {
                    // The cache is overwritten only when the response reports page 1 for an
                    // unfiltered refresh, so it holds the tab's first page. For example, a
                    // load-more response with current 2 writes nothing.
                    withContext(Dispatchers.IO) {
                        CacheManager.instance.updateCache(productListCacheKey, data.records)
                    }
                }
            },
            onError = {
                showError(true, it, false, onFetchFailed)
            },
        )
    }

    /**
     * Subclassing fixes List<Product> as a type argument of the generic superclass.
     * readCachedProductList reads it back by reflection, since a plain generic type is erased at
     * runtime.
     */
    private class ProductListTypeReference : MoshiUtils.MoshiTypeReference<List<Product>>()

    private suspend fun readCachedProductList(cacheKey: String): List<Product>? {
        /**
         * If no string is stored under the key, null is returned and the cache is left unchanged.
         */
        val cache = CacheManager.instance.getCacheStr(cacheKey) ?: return null
        val products = try {
            val genericSuperclass =
                ProductListTypeReference().javaClass.genericSuperclass as ParameterizedType
            // The first type argument of the superclass is List<Product>, which Moshi uses to
            // build the list adapter.
            val type = genericSuperclass.actualTypeArguments.first()
            MoshiUtils.moshi.adapter<List<Product>>(type)
                .fromJson(cache)
        } catch (e: Exception) {
            e.printStackTrace()
            // A parse error is logged and treated the same as a missing cache.
            null
        }
        if (products == null) {
            // An entry that cannot be read is removed, so the next refresh does not try it again.
            CacheManager.instance.removeCache(cacheKey)
        }
        return products
    }

    /**
     * Both product events carry the request's secondCategoryId, brandName and sort with the
     * result, so an observer can compare them with its current tab state.
     */
    sealed class UiEvent {

        /**
         * 显示products骨架屏事件
         */
        data class ShowProductShimmerEvent(
            val list: List<RvProductData.Shimmer>
        ) : UiEvent()

        /**
         * 加载products成功事件
         */
        data class FetchProductSuccessEvent(
            val list: List<Product>,
            val secondCategoryId: Long,
            val brandName: String?,
            val sort: CategorySortBean,
            val loadMore: Boolean,
            val loadLast: Boolean,
        ) : UiEvent()

        /**
         * 加载products失败事件
         */
        data class FetchProductFailedEvent(
            val secondCategoryId: Long,
            val brandName: String?,
            val sort: CategorySortBean,
            val errorMessage: String,
        ) : UiEvent()
    }
    /**
     * Returns the live map, not a copy. Removing an id through it makes the next fetchFilterOption
     * for that id request again.
     */
    fun getFilterOptionCache(): MutableMap<Long, FilterOptionResponse> = filterOptionCache

    /**
     * Returns the same lazily built list that shimmer events carry.
     */
    fun getShimmerList(): List<RvProductData.Shimmer> = shimmerList
}
