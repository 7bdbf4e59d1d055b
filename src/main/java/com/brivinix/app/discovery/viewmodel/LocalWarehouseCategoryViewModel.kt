/*
 * Loads two lists for a local-warehouse discovery screen: popular search terms and a category
 * tree. Each loader reads a Moshi-decoded entry from CacheManager and publishes it first. It then
 * calls its repository and publishes and re-caches a successful result. Failures go to
 * BaseViewModel's handleResponseError or handleRequestError along with an error callback. Results
 * reach the UI through read-only LiveData that wraps private mutable holders.
 */
package com.brivinix.app.discovery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import appholder.ApplicationHolder
import app.cache.CacheManager
import cachekeys.CacheKeys
import com.brivinix.app.common.bean.CategoryData
import com.brivinix.app.common.bean.SearchType
import com.brivinix.app.discovery.bean.DiscoveryCategoryResponse
import com.brivinix.app.framework.R
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.framework.widget.toast.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import search.CommonSearchRepository
import app.framework.vm.BaseViewModel
import warehouse.LocalWarehouseCategoryRepository

/**
 * 本地仓分类
 */
@HiltViewModel
class LocalWarehouseCategoryViewModel @Inject constructor(
    private val localWarehouseCategoryRepository: LocalWarehouseCategoryRepository,
    private val commonSearchRepository: CommonSearchRepository,
) : BaseViewModel() {
    /**
     * Only CITY_CODE is read here; it is both the request argument and the cache-key input for
     * categories.
     */
    companion object {
        const val PAGE_SIZE = 30
        const val CITY_CODE = "LOCAL_CA_TORONTO"
    }

    /**
     * Written on the main thread with setValue, both from the cache read and from the network
     * result.
     */
    private val popularSearchesData = MutableLiveData<List<String>>()

    //region 对外暴露的LiveData
    val popularSearches: LiveData<List<String>> get() = popularSearchesData

    /**
     * The Boolean is true when the list came from the cache and false when it came from the
     * network, so observers can tell a provisional list from a fresh one.
     */
    private val categoriesData =
        MutableLiveData<Pair<Boolean, List<CategoryData>>>()
    val categories: LiveData<Pair<Boolean, List<CategoryData>>> = categoriesData

    /**
     * 网络错误：
     * 请求失败时将 [ErrorState.NetworkError] 发送给 errorState，UI 通过观察 errorState 得知错误。
     */
    private val errorStateData =
        MutableLiveData<ErrorState>()
    /**
     * Only getDiscoveryCategoryData's error callback posts here; fetchPopularSearch passes a
     * callback that does nothing.
     */
    val errorState: LiveData<ErrorState> = errorStateData

    //endregion

    var categoryId: Long = -1

    /*
     * 加载热门搜索
     */
    fun fetchPopularSearch() {
        //参数准备区
        val providerCode = SearchType.LOCAL_CA_TORONTO.skuSourceCode // 渠道
        // With this set to true, the empty-list checks on both the cached and the network data
        // never take their rejecting branch.
        val allowEmpty = true

        // 缓存 Key
        val cacheKey = CacheKeys.popularSearchKey()

        // 数据赋值区
        val errorCallback: (String) -> Unit = {}
        // Set once a cached list has been published, and handed to handleResponseError when
        // network data is rejected as empty.
        var hasCache = false

        // The cache is read and published before the network call, so a stored list can show at
        // once and then be replaced by fresh data.
        launchRequest(
            sendRequest = {
                // 1. 尝试读取缓存
                val networkData = withContext(Dispatchers.IO) {
                    val cache = CacheManager.getInstance()
                    cache.getCache(cacheKey)?.let { json ->
                        val data = try {
                            // An anonymous subclass keeps List<String> in its generic superclass,
                            // which survives erasure and gives Moshi the full parameterized Type
                            // it needs for the adapter.
                            val type = (object :
                                MoshiUtils.MoshiTypeReference<List<String>>() {}::class.java
                                .genericSuperclass as ParameterizedType).actualTypeArguments.firstOrNull()!!
                            MoshiUtils.moshi.adapter<List<String>>(type).fromJson(json)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A parse exception becomes null, so the next line deletes the entry
                            // and the screen falls through to the network.
                            null
                        }
                        // 缓存无效时删除
                        data ?: run { cache.removeCache(cacheKey); null }
                    }
                }

                // 2. 处理缓存数据（UI 切到主线程）
                if (networkData != null) {
                    if (!allowEmpty && networkData.isEmpty()) {
                        withContext(Dispatchers.Main) {}
                    } else {
                        withContext(Dispatchers.Main) {
                            // The main context allows setValue, which updates observers at once
                            // instead of posting later.
                            popularSearchesData.value = networkData
                        }
                        hasCache = true
                    }
                } else {
                    withContext(Dispatchers.Main) {}
                }

                // 3. 执行网络请求
                val response = withContext(Dispatchers.IO) {
                    // The request always runs, whether or not a cached list was shown.
                    commonSearchRepository.getPopularSearch(providerCode)
                }

                // 4. 处理网络结果
                when {
                    // A success code alone is not enough; null data takes the else branch, which
                    // reports the error with true as its first argument, whatever hasCache holds.
                    ApiResponse.isSuccess(response) && response.data != null -> {
                        val data = response.data!!
                        // 不允许空数据时按失败处理
                        if (!allowEmpty && data.isEmpty()) {
                            handleResponseError(hasCache, response.errorMsg, false, errorCallback)
                            return@launchRequest
                        }
                        // 网络数据处理
                        withContext(Dispatchers.Main) {
                            popularSearchesData.value = data
                        }
                        // 5. 写入缓存
                        withContext(Dispatchers.IO) {
                            // The cache is written only after a successful response has been
                            // published, so a failed request leaves the earlier entry untouched.
                            CacheManager.getInstance().putCache(cacheKey, data)
                        }
                    }
                    else -> {
                        // 接口报错或无权限 或 服务端异常 等
                        handleResponseError(true, response.errorMsg, false, errorCallback)
                    }
                }
            }, errorMessageHandler = {
                handleRequestError(true, it, false, errorCallback)
            })
    }

    /* 获取接口数据 */
    fun getDiscoveryCategoryData() {
        // 参数准备区
        val countryCode = CITY_CODE

        // 缓存 Key
        val cacheKey = CacheKeys.categoryKey(CITY_CODE)


        // 数据赋值区
        val errorCallback: (String) -> Unit = { errorMessage ->
            errorStateData.postValue(
                ErrorState.NetworkError(errorMessage)
            )
        }
        // Becomes true as soon as a cached response decodes, even if every category is later
        // filtered out and nothing is posted.
        var isDataReady = false
        // Unlike fetchPopularSearch, the transport-failure handler ignores the incoming message
        // and passes the localized network-error string with false as its first argument.
        launchRequest(
            sendRequest = {
                // 此处为数据处理
                val apiResponse = withContext(Dispatchers.IO) {
                    if (true && cacheKey != null) {
                        val cache = CacheManager.getInstance()
                        // 1. 尝试读取缓存
                        val networkData = cache.getCache(cacheKey)?.let { json ->
                            val type =
                                (object :
                                    MoshiUtils.MoshiTypeReference<DiscoveryCategoryResponse>() {}::class.java
                                    .genericSuperclass as ParameterizedType).actualTypeArguments.firstOrNull()!!
                            // The type is resolved by the same anonymous-subclass trick used for
                            // popular searches.
                            val adapter = MoshiUtils.moshi.adapter<DiscoveryCategoryResponse>(type)
                            try {
                                adapter.fromJson(json)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // Only an exception removes the entry here; a null result from
                                // fromJson leaves the cached value in place.
                                cache.removeCache(cacheKey)
                                null // 返回 null 表示缓存无效
                            }
                        }
                        // 2. 处理缓存数据
                        if (networkData != null) {
                            isDataReady = true
                            withContext(Dispatchers.Main) {
                                // Keeps only categories that have children. For example, with
                                // three categories whose child lists are null, empty and two items
                                // long, only the third is posted.
                                val processedData = (networkData.categoryList
                                    ?: emptyList())//安全处理
                                    .filter {
                                        !it.childCategoryList.isNullOrEmpty()
                                    }
                                // If filtering leaves nothing, the cached result posts nothing,
                                // and any earlier value stays.
                                if (processedData.isNotEmpty()) {
                                    // postValue delivers later on the main thread, so a network
                                    // post that comes soon after can overwrite this cached value
                                    // before observers see it.
                                    categoriesData.postValue(
                                        Pair(
                                            true,
                                            processedData
                                        )
                                    )
                                }
                                // 如果过滤后为空，直接不显示任何东西
                            }
                        } else {
                            withContext(Dispatchers.Main) {}
                        }
                    }
                    // 3. 执行网络请求
                    localWarehouseCategoryRepository.getCategoryData(
                        countryCode
                    )
                }
                // 4. 处理网络结果
                if (ApiResponse.isSuccess(apiResponse) && apiResponse.data != null) {
                    // 主线程处理 UI
                    withContext(Dispatchers.Main) {
                        // The network data goes through the same child filter as the cached data.
                        val processedData =
                            (apiResponse.data!!.categoryList
                                ?: emptyList())//安全处理
                                .filter {

                                    !it.childCategoryList.isNullOrEmpty()
                                }
                        // 判断过滤后的数据是否依然为空
                        if (processedData.isNotEmpty()) {
                            // The false flag marks this list as network data. An unsuccessful
                            // response goes to handleResponseError with isDataReady, so the
                            // handler knows whether cached categories were already decoded.
                            categoriesData.postValue(
                                Pair(
                                    false,
                                    processedData
                                )
                            )
                        } else {
                            // 情况：接口请求成功，但过滤后列表为空。
                            // 策略：接口成功 != 错误，所以不调用 errorCallback。
                            // 只提示未知错误。
                            ToastUtils.showToast(ApplicationHolder.get().getString(R.string.error_unknown))
                        }
                    }
                    // 写入缓存
                    withContext(Dispatchers.IO) {
                        if (true && cacheKey != null) {
                            // The unfiltered response is stored, so the child filter runs again
                            // every time this entry is read.
                            CacheManager.getInstance().putCache(cacheKey, apiResponse.data!!)
                        }
                    }
                } else {
                    // 接口报错或无权限 或 服务端异常 等 调用 UI 层错误回调
                    handleResponseError(
                        isDataReady,
                        apiResponse.errorMsg, true, errorCallback
                    )
                }
            },
            errorMessageHandler = {
                handleRequestError(
                    false,
                    ApplicationHolder.get()
                        .getString(R.string.error_network), true, errorCallback
                )
            }
        )
    }

    // --- 内部密封类，用于表示错误状态 ---
    sealed class ErrorState {
        /**
         * Carries the message given to errorCallback, either the response's errorMsg or the
         * network-error string.
         */
        data class NetworkError(val errorMessage: String) : ErrorState()
    }
}
