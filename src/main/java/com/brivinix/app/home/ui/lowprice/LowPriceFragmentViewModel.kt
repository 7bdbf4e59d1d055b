/*
 * Loads a paged, sortable and filterable product list for a topic and category, shows cached or
 * preloaded results early, and adds products to the cart. fetchDataList builds a request from
 * saved-state ids plus the current sort and filters and hashes it into a cache key. On an uncached
 * first page it first emits any stored list, then calls the repository and emits the result
 * through uiState. The products field holds the list shown so far; paging, error handling and
 * onChanged all read it. sortBy restarts at page 1, loadNextPage appends, and onChanged receives
 * preloaded data once observeCache has subscribed.
 */
package com.brivinix.app.home.ui.lowprice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cache.CacheManager
import app.cache2.CacheKey
import app.framework.extension.KotlinExtendUtils
import app.framework.vm.BaseViewModel
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.common.business.search.bean.FilterModel
import com.brivinix.app.common.business.search.bean.FilterOptionModel
import com.brivinix.app.common.business.search.bean.FilterOptionRequest
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MD5Util
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.framework.widget.toast.ToastUtils
import com.brivinix.app.home.bean.TopicNewFilterRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import repository.SearchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.api.ProductObserverApi
import logging.Logger
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import sort.SortType

@HiltViewModel
class LowPriceFragmentViewModel @Inject constructor(val stateHandle: SavedStateHandle,private val repository: SearchRepository,private val topicPreload:ProductObserverApi) : BaseViewModel(),Observer<List<Product>> {

    /**
     * Written from the IO context in fetchDataList and fetchCache and read from LiveData
     * callbacks, so it is volatile; it is replaced as a whole list, never mutated in place.
     */
    @Volatile
    private var products: List<Product> = emptyList()
    private var filterModel: FilterModel? = null
    private var filterOption:FilterOptionModel? = null
    /**
     * Null when the saved state has no sku code; it is passed unchanged into every list request.
     */
    private val productSkuCode:String? by lazy {
        stateHandle["extra_product_sku_code"]
    }

    /**
     * Events for the screen; each is delivered through setUiState.
     */
    sealed class UiState {
        data class HideLoading(val hide: Boolean = true) : UiState()

        /**
         * isCache is true for stored or preloaded lists; finishLoad is true only for repository
         * results and errors.
         */
        data class DataEvent(val data: List<Product>, val isCache: Boolean, val finishLoad: Boolean = false, val isFirstPage: Boolean = false,val forceScrollTop : Boolean = false) : UiState()

        data class ErrorEvent(val isServerError: Boolean, val showSystemError: Boolean,
                              val msg: String,
                              val finishLoad: Boolean = false) : UiState()

        data class UpdateIemEvent(val date: Product):UiState()
    }

    /**
     * Falls back to an empty string when absent, so requests and cache keys still build.
     */
    private val categoryId : String by lazy {
        stateHandle["category_id"]?:""
    }

    private val extraId : String by lazy {
        stateHandle["extra_id"]?:""
    }

    private val uiState = MutableLiveData<UiState>()

    // 仅用于通过泛型父类获取 List<Product> 的类型
    private class CachedProductListType : MoshiUtils.MoshiTypeReference<List<Product>>()

    /**
     * Changed only after a successful response, so a failed loadNextPage asks for the same page
     * again next time.
     */
    @Volatile
    private var currentPageNum = 1

    /**
     * Set from the response, e.g. current 3 of totalPages 3 gives false; loadNextPage does not
     * check it.
     */
    @Volatile
    var hasMore = true
        private set

    private var sortType = DEFAULT_SORT_TYPE

    fun observeUiState(): LiveData<UiState> {
        return uiState
    }

    /**
     * Any argument left out reuses the stored value, and all of them are stored before the request
     * runs, even if it later fails.
     */
    fun fetchDataList(
        page: Int = 1,
        skipCache: Boolean = false,
        sortType: SortType = this.sortType,
        filterOption: FilterOptionModel? = this.filterOption,
        filterModel: FilterModel? = this.filterModel,
        forceScrollTop:Boolean = false
    ) {
        this.sortType = sortType
        this.filterOption = filterOption
        this.filterModel = filterModel
        launchTask(block = {
            withContext(Dispatchers.IO){
                val mergeFilterModel = mergeFilterModel(
                    filterModel, filterOption
                )

                val request = TopicNewFilterRequest(
                    current = page,
                    pageSize = PAGE_SIZE,
                    sort = sortType.type,
                    lowPrice = mergeFilterModel?.lowPrice,
                    highPrice = mergeFilterModel?.highPrice,
                    filterOptions = mergeFilterModel?.filterOptions?.map {
                        FilterOptionRequest(it.optionKey, it.optionCodes)
                    },
                    categoryId = categoryId,
                    skuCode = productSkuCode,
                    topicId = extraId
                )

                // The key covers every request field, including page and sort, so each filter or
                // sort combination has its own entry.
                val md5Key = MD5Util.getMD5String32(request.toString())
                // 计算请求参数的MD5作为缓存key
                val cacheKey = CacheKey.INSTANCE.topicV2ListKey(md5Key!!)
                // Snapshot of the list shown before this call; only later pages use it, and
                // fetchCache may still replace products afterwards.
                val cacheList = products.toList()

                // 如果需要使用缓存且是第一页，先处理缓存
                if (!skipCache && page == 1) {
                        // An empty prefix means only the stored products are emitted.
                        fetchCache(cacheKey,emptyList())
                }

                val response = repository.getTopicList(request)
                if (with(ApiResponse) { response.isSuccess() }) {
                    val data = response.data!!
                    val productList = data.records
                    // 如果不是第一页，则合并之前的商品列表
                    val combinedProducts = if (page != 1) {
                        ArrayList(cacheList).apply { addAll(productList) }
                    } else {
                        productList
                    }

                    // 更新当前页码
                    currentPageNum = page

                    // 判断是否还有更多数据
                    hasMore = data.current < data.totalPages

                    // 更新UI状态
                    setUiState(
                        UiState.DataEvent(combinedProducts, false, true, page == 1,forceScrollTop)
                    )
                    products = combinedProducts
                    Logger.info("fetchDataList success")

                    // 如果不是第一页或者跳过缓存，直接返回
                    if (skipCache||page != 1) {
                        return@withContext
                    }

                    // 如果是第一页，将数据缓存
                    CacheManager.instance.putCache(cacheKey, data.records)

                } else {
                    Logger.error("fetchDataList api error=${response.errorMsg}")
                    showError(response.errorMsg, true)
                }
            }

        }) {
            // Thrown failures are reported as non-server errors.
            Logger.error("fetchDataList error=$it")
            showError(it, false)

        }

    }

    /**
     * Returns null only when both inputs are null. Otherwise it builds a new model with the
     * original price range and appends filterOption after the existing options, e.g. 2 options
     * plus one extra gives 3; with only filterOption, both prices are null.
     */
    private fun mergeFilterModel(
        filterModel: FilterModel?,
        filterOption: FilterOptionModel?
    ): FilterModel? {
        if (filterModel == null && filterOption == null) {
            return null
        }

        val filterModelNew = FilterModel(
            filterModel?.lowPrice,
            filterModel?.highPrice,
            mutableListOf<FilterOptionModel>().apply {
                addAll(filterModel?.filterOptions ?: emptyList())
                if (filterOption != null) {
                    add(filterOption)
                }
            }
        )
        return filterModelNew
    }

    private suspend fun fetchCache(
        cacheKey: String,
        cacheList: List<Product>,
    ) {
        val cacheString = CacheManager.instance.getCacheString(cacheKey)
        var cacheProducts: List<Product>? = null
        if (cacheString != null) {
             // The generic superclass keeps List<Product> at runtime, giving Moshi the full
             // element type.
             val type = (CachedProductListType().javaClass.genericSuperclass as ParameterizedType)
                 .actualTypeArguments.first()
             val adapter =
                MoshiUtils.moshi.adapter<List<Product>>(type)
             try {
                 cacheProducts = adapter.fromJson(cacheString)
             } catch (e: Exception) {
                 e.printStackTrace()
                 // An unreadable entry is deleted so it is not parsed again.
                 CacheManager.instance.removeCache(cacheKey)
             }
        }

        if (!cacheProducts.isNullOrEmpty()) {
            // The emitted list is cacheList followed by the cached ones, marked as cache and first
            // page.
            val productCache = ArrayList(cacheList).apply { addAll(cacheProducts!!) }
            // Set only when nothing is shown yet, so a stored list never replaces loaded data.
            if(products.isNullOrEmpty()){
                products = cacheProducts
            }
            setUiState(UiState.DataEvent(productCache, true, false, true,false))
        }
    }

    /**
     * Callers run on Dispatchers.IO, so the assignment is handed to a coroutine in viewModelScope
     * instead of being set directly.
     */
    private fun setUiState(uiState: UiState) {
        KotlinExtendUtils.launchWithLogTag(viewModelScope) {
            this@LowPriceFragmentViewModel.uiState.value = uiState
        }
    }

    /**
     * Builds on the last successful page, always with caching on; because the page is never 1, no
     * cache is read or written.
     */
    fun loadNextPage() {
        fetchDataList(currentPageNum + 1, false,sortType,filterOption,filterModel,false)
    }

    /**
     * showSystemError is true only when no products are shown; otherwise the current list is
     * re-emitted after the error so it stays visible.
     */
    private fun showError(msg: String, isServerError: Boolean) {
        setUiState(
            UiState.ErrorEvent(
                isServerError, products.isNullOrEmpty(), msg, finishLoad = true
            )
        )
        if (products.isNotEmpty()) {
            setUiState(UiState.DataEvent(products, true))
        }
    }


    /**
     * Always restarts at page 1 and skips the cache, so the list is replaced, not appended.
     */
    fun sortBy(sortType: SortType = this.sortType, forceScrollTop: Boolean = false) {
        fetchDataList(1, true,sortType,filterOption,filterModel,forceScrollTop)
    }

    companion object {
        val DEFAULT_SORT_TYPE = SortType.Composite

        /**
         * Shared by fetchDataList and observeCache, so both build matching requests.
         */
        const val PAGE_SIZE = 15
    }


    override fun onCleared() {
        topicPreload.getProductLiveData(extraId,categoryId,false)?.observeForever(this)
        topicPreload.cleanProductObserver(extraId,categoryId)
        super.onCleared()
    }

    /**
     * Preloaded data is shown only while nothing has been loaded; it is marked as cache and does
     * not update products.
     */
    override fun onChanged(value: List<Product>) {  // 回调， 收到数据
        if (products.isNotEmpty()) {
            return
        }

        setUiState(UiState.DataEvent(value, true, false, true,false))
    }

    /**
     * Mirrors a first-page request with default sort and no filters or sku code, so its hash can
     * be looked up in the preload registry.
     */
    fun observeCache() {
        //先检查有么有预加载数据， 有使用预加载数据
        val request = TopicNewFilterRequest(
                current = 1,
                pageSize = PAGE_SIZE,
                sort = DEFAULT_SORT_TYPE.type,
                categoryId = categoryId,
                topicId = extraId
        )

        val md5Key = MD5Util.getMD5String32(request.toString())
        val cacheKey = CacheKey.INSTANCE.topicV2ListKey(md5Key!!)
        // Subscribes only if a preload for this exact key is registered.
        if(topicPreload.hasProductObserver(cacheKey)){
            topicPreload.getProductLiveData(extraId, categoryId, true)?.observeForever(this)
        }
    }

    /**
     * The current cart quantity is read before the update and incremented by one on success, e.g.
     * 2 becomes 3.
     */
    fun addToCart(item: Product, traceParams: Pair<String, Map<String, Any?>>) {
        launchTask(block = {

            val quantityOfAddedShoppingCard = CartManager.instance.getQuantityInCart(listOf(item.skuCode?:""),item.groupType)
            val skuCode = item.skuCode
            val response = if(skuCode == null){
                // No cart request is sent and no event is emitted.
                return@launchTask
            }else{
                withContext(Dispatchers.IO){
                    val cartList = arrayListOf( UpdateCartRequest.Cart(
                        skuCode = skuCode,
                        quantity = 1,
                        token = "",
                        groupId = item.groupId,
                        groupType = item.groupType,
                    ))
                    CartManager.instance.updateCart(cartList, traceParams = traceParams)

                }

            }

            withContext(Dispatchers.Main){
                // Cleared on the main thread whatever the result.
                item.isAddingToCart = false
            }
            if (response.isSuccess) {
                item.quantityOfAddedShoppingCard = quantityOfAddedShoppingCard+1
                setUiState(UiState.UpdateIemEvent(item))
                ToastUtils.showToast(
                    com.brivinix.app.common.R.string.common_sku_add_cart_success
                )
            } else {
                ToastUtils.showToast(response.errorMsg.orEmpty())
                // A failed add only hides loading; the item's quantity is left unchanged.
                setUiState(UiState.HideLoading())
            }

        })
    }

}
