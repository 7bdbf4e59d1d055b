/*
 * Loads paged flash-sale products for a group and category from the repository and publishes each
 * outcome to observers as UiState events. fetchData chooses page 1 or the next page, runs the
 * request on the IO dispatcher and caches first-page records. If page 1 fails, it emits cached
 * records decoded with Moshi before the network result. pageNum is shared state taken from each
 * response, so every load-more call builds on the previous response.
 */
package com.brivinix.app.home.business.flash.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.framework.vm.BaseViewModel
import app.cache.CacheManager
import app.cache2.CacheKey
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.home.business.flash.bean.FlashSaleProductBean
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import service.FlashSaleRepository

@HiltViewModel
class FlashSaleFragmentViewModel @Inject constructor(private val marketingService: FlashSaleRepository) : BaseViewModel() {
    private val _stateLiveData = MutableLiveData<UiState>()
    val stateLiveData: LiveData<UiState>
        get() = _stateLiveData
    /**
     * The last page number the server reported. It starts at 1, so the first load-more asks for
     * page 2.
     */
    var pageNum = 1
    val pageSize = 10

    fun fetchData(groupId: String, categoryId: String?, subCategoryId: String?, reach: Boolean = false) {
        launch(block = {
            val requestPageNum = if (reach) {
                pageNum + 1
            } else {
                1
            }
            val rep = withContext(Dispatchers.IO) {
                val rep = marketingService.fetchFlashSaleList(groupId, categoryId, requestPageNum, pageSize)
                // Only page 1 is cached, and each successful page 1 overwrites the list stored
                // under groupId and categoryId.
                if (requestPageNum == 1) {
                    rep.data?.let {
                        it.records?.let {
                            CacheManager.getInstance().putCache(CacheKey.INSTANCE.flashSaleListKey(groupId, categoryId), it)
                        }
                    }
                }
                rep
            }
            // When the first page fails to load, show the cached list instead
            if (!ApiResponse.isSuccess(rep) && requestPageNum == 1) {
                val models = withContext(Dispatchers.IO) {
                    val key = CacheKey.INSTANCE.flashSaleListKey(groupId, categoryId)
                    val cacheString = CacheManager.getInstance().getCacheString(key)
                    if (cacheString != null) {
                        // The adapter's List<FlashSaleProductBean> type is read from the generic
                        // superclass of an anonymous subclass, because erasure leaves no element
                        // type on a plain List class.
                        val adapter = MoshiUtils.getMoshi().adapter<List<FlashSaleProductBean>>(
                            ((object : MoshiUtils.MoshiTypeReference<List<FlashSaleProductBean>>() {})::class.java.genericSuperclass as ParameterizedType).actualTypeArguments.firstOrNull()!!
                        )
                        try {
                            adapter.fromJson(cacheString)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // An unparsable entry is removed so that later failures do not decode
                            // it again.
                            CacheManager.getInstance().removeCache(key)
                            null
                        }
                    } else {
                        null
                    }

                }
                models?.let {
                    _stateLiveData.value = UiState.FetchCacheDataEvent(it)
                }
            }
            pageNum = rep.data?.current ?: pageNum
            _stateLiveData.value = UiState.FetchDataEvent(rep.data?.records, rep.errorMsg)
        }, onError = {
            _stateLiveData.value = UiState.FetchDataEvent(null, it)
        })
    }

    sealed class UiState {
        data class FetchCacheDataEvent constructor(val list: List<FlashSaleProductBean>) : UiState()
        /**
         * list is null whenever the response carried no data.
         */
        data class FetchDataEvent constructor(val list: List<FlashSaleProductBean>?, val msg: String) : UiState()
    }
}
