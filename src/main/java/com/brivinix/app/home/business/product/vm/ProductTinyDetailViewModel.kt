/*
 * Pages product short-video detail records from the search repository and posts each page as a
 * FetchEvent, with a null list meaning failure. When records arrive, a separate coroutine preloads
 * one cover image per record, once per page number. A visit counter is read from and written to
 * the device cache. Loading state is set by hand or from the player setting. Once a running fetch
 * has set isFetching, later fetch calls return without requesting.
 */
package com.brivinix.app.home.business.product.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.framework.vm.BaseViewModel
import app.cache2.CacheKey
import com.brivinix.app.common.business.product.bean.ProductTinyDetailBean
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import app.framework.extension.cdnToImgUrl
import app.framework.extension.preload
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import repository.SearchRepository
import setting.PlayerSettingStore

@HiltViewModel
class ProductTinyDetailViewModel @Inject constructor(
    private val searchRepository: SearchRepository
) : BaseViewModel() {
    /**
     * Only fetchVisitTimes sets this. updateVisitTimes writes the cache without changing it.
     */
    private val visitTimes = MutableLiveData<Int>()
    private val loading = MutableLiveData<Boolean>()
    /**
     * Set at the start of the launched fetch and cleared on success and on error, so a failed
     * request does not block later fetches.
     */
    private var isFetching = false

    // 初始页为1
    var currentPage = 1
    /**
     * Also serves as the page-full test: a page of 10 records means more may follow, while 7 means
     * the last page.
     */
    val pageSize = 10
    private var hasMore = true

    // 已预处理过的页码
    private val preparedIds = arrayListOf<Int>()

    // 加载状态LiveData
    fun getLoadingState(): LiveData<Boolean> = loading

    // 数据获取事件
    private val fetchEvent = MutableLiveData<FetchEvent>()

    // 数据获取事件状态
    fun getFetchEventState(): LiveData<FetchEvent> = fetchEvent

    // 访问次数状态
    fun getVisitTimesState(): LiveData<Int> = visitTimes

    /**
     * A null list in FetchDataEvent means the request failed.
     */
    sealed class FetchEvent {
        data class FetchDataEvent(val list: List<ProductTinyDetailBean>?) : FetchEvent()
    }

    /**
     * 手动设置加载状态
     */
    fun showLoading() {
        loading.value = true
    }

    /**
     * 根据商品productCode分页获取小视频详情
     */
    fun fetchTinyDetail(
        context: Context,
        productCode: String,
        isLoadMore: Boolean = false
    ) {
        // 正在加载时不重复请求
        if (isFetching) return

        // Load-more asks for currentPage+1, so currentPage 3 requests page 4; a refresh asks for
        // page 1. Afterwards currentPage takes the server's current value, or keeps its old value
        // if the response has none.
        launch(block = {
            isFetching = true

            // 加载更多时递增页码，刷新重置为1
            val targetPage = if (isLoadMore) currentPage + 1 else 1

            // 调用搜索接口获取分页数据
            val response = withContext(Dispatchers.IO) {
                // commentId is always sent as 0 from here.
                searchRepository.searchProducts(
                    currentPage = targetPage,
                    pageSize = pageSize,
                    productCode = productCode,
                    commentId = 0
                )
            }

            // 更新当前页（取服务端返回值，保持同步）
            currentPage = response.data?.current ?: currentPage
            val records = response.data?.records

            if (records != null) {
                // 预加载封面图
                prepareLoad(context, records)
                // 是否还有更多数据
                hasMore = records.size == pageSize
            }

            // 发送数据事件
            fetchEvent.value = FetchEvent.FetchDataEvent(response.data?.records)
            isFetching = false

        }, onError = {
            // 加载失败处理
            isFetching = false
            fetchEvent.value = FetchEvent.FetchDataEvent(null)
        })
    }

    /**
     * 获取访问次数
     */
    fun fetchVisitTimes() {
        launch(block = {
            val times = withContext(Dispatchers.IO) {
                // Gives 0 when no count has been stored yet.
                CacheUtils.get(CacheUtils.deviceCache, CacheKey.INSTANCE.tinyDetailVisitTimes, 0)
            }
            visitTimes.value = times
        })
    }

    /**
     * 根据播放器设置更新加载状态
     */
    fun loadPlayerSetting() {
        // Overwrites any value set by showLoading.
        loading.value = PlayerSettingStore.isEnabled()
    }

    /**
     * 预处理数据（缓存封面图等）
     */
    private fun prepareLoad(
        context: Context,
        list: List<ProductTinyDetailBean>
    ) {
        // Runs as its own coroutine, so the fetch posts its event without waiting for images. The
        // page check reads currentPage when this block runs.
        launch(block = {
            // 相同页不重复更新
            if (preparedIds.contains(currentPage)) return@launch
            // 添加到已预处理列表
            preparedIds.add(currentPage)

            // 遍历列表预处理封面图缓存
            for (bean in list) {
                withContext(Dispatchers.IO) {
                    // 预加载第一张封面图
                    val imageCollection = bean.imageCollection
                    // Records without images are skipped but still wait the 200 ms below, so 10
                    // records take about 2 seconds.
                    if (!imageCollection.isNullOrEmpty()) {
                        val coverUrl = imageCollection.firstOrNull()?.url?.cdnToImgUrl()
                        // The first image's width is passed along with its converted URL to pick
                        // the preload size.
                        context.preload(ImageSizeHelper.getTinyDetailUrl(coverUrl, imageCollection.firstOrNull()?.width))
                    }
                }
                // 每张间隔200ms
                delay(200)
            }
        })
    }

    /**
     * 更新访问次数
     */
    fun updateVisitTimes(times: Int) {
        launch(block = {
            withContext(Dispatchers.IO) {
                // Writes only the cache. visitTimes is not updated until fetchVisitTimes runs
                // again.
                CacheUtils.put(CacheUtils.deviceCache, CacheKey.INSTANCE.tinyDetailVisitTimes, times)
            }
        })
    }
}
