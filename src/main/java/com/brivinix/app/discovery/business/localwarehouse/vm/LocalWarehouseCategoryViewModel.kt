/*
 * Loads two lists for a local-warehouse screen, popular search terms and a category tree, and for
 * each one shows the cached copy first and then replaces it with the network result. Each fetch
 * runs its work in a single launchRequest block. The cache is read on the IO dispatcher, values
 * are published through LiveData, and the fresh result is written back to the cache only after it
 * has been published. Observers get read-only LiveData through the getObserve methods. Failures go
 * to showError, and category failures also post a NetworkError UI state.
 */
package com.brivinix.app.discovery.business.localwarehouse.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.CacheManager
import app.cache2.CacheKey
import com.brivinix.app.common.bean.CategoryData
import com.brivinix.app.common.bean.SearchType
import com.brivinix.app.discovery.business.category.bean.DiscoveryCategoryResponse
import com.brivinix.app.framework.R
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.framework.widget.toast.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.LocalCategoryRepository
import network.api.SearchApi
import app.framework.vm.BaseViewModel

@HiltViewModel
class LocalWarehouseCategoryViewModel @Inject constructor(
    localWarehouseCategoryRepository: LocalCategoryRepository,
    commonSearchRepository: SearchApi,
) : BaseViewModel() {
    private val repository = localWarehouseCategoryRepository
    private val searchRepository = commonSearchRepository

    var categoryId: Long = -1

    private val categoryNamesLiveData = MutableLiveData<List<String>>()
    /**
     * The Boolean is true when the categories come from the cache and false when they come from
     * the repository response.
     */
    private val categoryListLiveData =
        MutableLiveData<Pair<Boolean, List<CategoryData>>>()
    /**
     * The cast keeps the same object but hands observers a type they cannot set values on.
     */
    private val categoryListView = categoryListLiveData as LiveData<Pair<Boolean, List<CategoryData>>>
    private val uiStateLiveData = MutableLiveData<UiState>()
    private val uiStateView = uiStateLiveData as LiveData<UiState>

    fun getObserveCategoryList(): LiveData<Pair<Boolean, List<CategoryData>>> = categoryListView
    fun getObserveUiState(): LiveData<UiState> = uiStateView
    fun getObserveCategoryNames(): LiveData<List<String>> = categoryNamesLiveData

    /**
     * Fixed flags drive this method. The failure callbacks do nothing, the cache is always
     * consulted, and with keepOnEmpty set, an empty list counts as a valid result both from the
     * cache and from the network.
     */
    fun fetchPopularSearch() {
        val cacheKey = CacheKey.INSTANCE.homeHotSearchListKey()
        val onFailure: (String) -> Unit = {}
        val onError: (String) -> Unit = {}
        val useCache = true
        val keepOnEmpty = true
        // Records whether the cache produced a value, so the empty-result path can tell showError
        // whether something is already on screen.
        var emitted = false

        launchRequest(
            block = {
                // Show the cached list first, then refresh it from the network
                if (useCache) {
                    val cachedList = withContext(Dispatchers.IO) {
                        CacheManager.instance.getCacheStr(cacheKey)?.let { cacheJson ->
                            val parsed = try {
                                // The anonymous subclass keeps List<String> as its generic
                                // superclass argument, so Moshi gets the full parameterized type
                                // instead of an erased List.
                                val type = (object : MoshiUtils.MoshiTypeReference<List<String>>() {}
                                    .javaClass.genericSuperclass as ParameterizedType)
                                    .actualTypeArguments.firstOrNull()!!
                                MoshiUtils.moshi.adapter<List<String>>(type).fromJson(cacheJson)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                            // Unreadable cache entries are dropped
                            parsed ?: run {
                                CacheManager.instance.removeCache(cacheKey)
                                null
                            }
                        }
                    }

                    if (cachedList != null) {
                        if (keepOnEmpty || cachedList.isNotEmpty()) {
                            withContext(Dispatchers.Main) {
                                categoryNamesLiveData.value = cachedList
                            }
                            emitted = true
                        } else {
                            withContext(Dispatchers.Main) { }
                        }
                    } else {
                        withContext(Dispatchers.Main) { }
                    }
                }

                val response = withContext(Dispatchers.IO) {
                    // The non-null assertion throws if fetchSearchHot returns null.
                    searchRepository.fetchSearchHot(SearchType.LOCAL_CA_TORONTO.skuSourceCode)!!
                }
                val remoteList = response.data

                if (!ApiResponse.isSuccess(response) || remoteList == null) {
                    // Here showError gets true as its first argument whatever the cache step
                    // emitted.
                    showError(true, response.errorMsg, false, onFailure)
                    return@launchRequest
                }

                if (!keepOnEmpty && remoteList.isEmpty()) {
                    showError(emitted, response.errorMsg, false, onFailure)
                    return@launchRequest
                }

                withContext(Dispatchers.Main) {
                    categoryNamesLiveData.value = remoteList
                }
                withContext(Dispatchers.IO) {
                    // The cache is refreshed only after the list has been published, so a failed
                    // or rejected response leaves the old entry in place.
                    CacheManager.instance.updateCache(cacheKey, remoteList)
                }
            },
            onError = {
                showError(true, it, false, onError)
            },
        )
    }

    /**
     * Unlike the search fetch, the cache read and the repository call share one IO block, so the
     * network request starts only after any cached categories have been handled.
     */
    fun getDiscoveryCategoryData() {
        val cache = true
        val isSwipeRefresh = true
        val cacheKey = CacheKey.INSTANCE.localWarehouseCategoryKey("LOCAL_CA_TORONTO")
        var emitted = false

        launchRequest(
            block = {
                val response = withContext(Dispatchers.IO) {
                    // Show the cached categories first, then load them from the repository
                    if (cache && cacheKey != null) {
                        val cachedCollection =
                            CacheManager.instance.getCacheStr(cacheKey)?.let { cacheJson ->
                                val type = (object : MoshiUtils.MoshiTypeReference<DiscoveryCategoryResponse>() {}
                                    .javaClass.genericSuperclass as ParameterizedType)
                                    .actualTypeArguments.firstOrNull()!!
                                val adapter = MoshiUtils.moshi.adapter<DiscoveryCategoryResponse>(type)
                                try {
                                    adapter.fromJson(cacheJson)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    CacheManager.instance.removeCache(cacheKey)
                                    null
                                }
                            }

                        if (cachedCollection != null) {
                            // This is set as soon as the cache parses, even if filtering later
                            // leaves nothing to post.
                            emitted = true
                            withContext(Dispatchers.Main) {
                                // Categories whose child list is null or empty are dropped. For
                                // example, three categories where one has no children give two,
                                // and a null categoryList gives an empty list, so nothing is
                                // posted.
                                val categories =
                                    cachedCollection.categoryList
                                        ?.filter { it.childCategoryList?.isNotEmpty() == true }
                                        ?: emptyList()
                                if (categories.isNotEmpty()) {
                                    // postValue delivers on the main thread later. If the network
                                    // result is posted before this one is delivered, observers
                                    // receive only the last value.
                                    categoryListLiveData.postValue(true to categories)
                                }
                            }
                        } else {
                            withContext(Dispatchers.Main) { }
                        }
                    }

                    repository.getCategoryList("LOCAL_CA_TORONTO")
                }
                val remoteCollection = response.data

                if (!ApiResponse.isSuccess(response) || remoteCollection == null) {
                    // The callback turns the error text into a NetworkError state for observers of
                    // getObserveUiState.
                    showError(emitted, response.errorMsg, isSwipeRefresh, { uiStateLiveData.postValue(UiState.NetworkError(it)) })
                    return@launchRequest
                }

                withContext(Dispatchers.Main) {
                    val categories =
                        remoteCollection.categoryList
                            ?.filter { it.childCategoryList?.isNotEmpty() == true }
                            ?: emptyList()
                    if (categories.isNotEmpty()) {
                        // An empty filtered result posts nothing, so observers keep whatever the
                        // cache step showed and the user sees a toast. The response is still
                        // written to the cache below.
                        categoryListLiveData.postValue(false to categories)
                    } else {
                        ToastUtils.showToast(R.string.error_unknown)
                    }
                }

                withContext(Dispatchers.IO) {
                    if (cache && cacheKey != null) {
                        CacheManager.instance.updateCache(cacheKey, remoteCollection)
                    }
                }
            },
            onError = {
                showError(false, defaultErrorMessage(), true, { uiStateLiveData.postValue(UiState.NetworkError(it)) })
            },
        )
    }

    /**
     * The sealed hierarchy lets observers match exhaustively, and NetworkError is its single case.
     */
    sealed class UiState {
        data class NetworkError(val errorMessage: String) : UiState()
    }

    companion object {
        const val PAGE_SIZE: Int = 30
        const val CA_TORONTO_CODE: String = "LOCAL_CA_TORONTO"
    }
}
