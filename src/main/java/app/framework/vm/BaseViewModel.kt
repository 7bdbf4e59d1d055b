package app.framework.vm

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.CacheManager
import app.framework.extension.getStringRes
import com.brivinix.app.framework.R
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.bean.PageData
import com.brivinix.app.framework.utils.Errors
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.framework.utils.NetworkUtils
import com.brivinix.app.framework.widget.toast.ToastUtils
import crash.crashReporter
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import network.ApiErrors.ApiException
import reporting.Reporting
import retrofit2.HttpException

/**
 * ViewModel 基类，提供统一的数据获取和错误处理方法
 *
 * The one base of the app's view models: data / list / page fetching with the cache, coroutine
 * launchers that turn failures into error texts, and the error posting and toasts.
 */
open class BaseViewModel : ViewModel() {


    /**
     * 通用数据获取方法
     * @param cacheable 是否启用缓存
     * @param cacheKey 缓存键名
     * @param dataPost 数据回调函数
     * @param networkFetch 网络请求函数（必需）
     * @param noCacheData 无缓存时的回调
     * @param onServerError 服务器错误回调
     * @param onClientError 客户端错误回调
     * @param showError 是否显示错误信息
     */
    inline fun <reified T> fetchData(
        cacheable: Boolean? = false,
        cacheKey: String? = null,
        crossinline dataPost: suspend (T, Boolean) -> Unit,
        crossinline networkFetch: suspend () -> ApiResponse<T>,
        crossinline noCacheData: () -> Unit = {},
        noinline onServerError: (String) -> Unit,
        noinline onClientError: (String) -> Unit,
        showError: Boolean = true,
    ) {
        // This flag is local to each call. It is set only when a cached value was actually posted,
        // and it decides whether noCacheData runs.
        var hasCache = false

        launch(block = {
            if (cacheable == true && cacheKey != null) {
                // The reified T lets the cache lookup use the caller's element type.
                val result = CacheManager.getInstance().getCache<T>(cacheKey)
                if (result != null) {
                    hasCache = true
                    withContext(Dispatchers.Main) {
                        dataPost(result, true)
                    }
                }
            }
            if (!hasCache) {
                // This runs before the network call so callers can show an empty or loading state.
                // It is not wrapped in withContext, so it runs in the context of launch.
                noCacheData()
            }
            val response = networkFetch()
            if (response.data == null) {
                // A null body counts as failure. onServerError gets the generic network-error
                // text, not anything from the response. Any cached value already posted stays on
                // screen, and the cache is not overwritten.
                postServerError(showError, networkError(), onError = onServerError)
                return@launch
            }
            withContext(Dispatchers.Main) {
                // Fresh data is posted with false so the receiver can tell it from the cached
                // post. The cache is written after posting, so the UI does not wait on the write.
                dataPost(response.data, false)
            }
            withContext(Dispatchers.IO) {
                if (cacheable == true && cacheKey != null) {
                    CacheManager.getInstance().putCache(cacheKey, response.data)
                }
            }
        }, onError = { message ->
            postClientError(showError, message, onError = onClientError)
        })
    }

    /**
     * 通用列表数据获取方法
     * @param isCacheable 是否启用缓存
     * @param isCacheRead 是否读取缓存
     * @param showError 是否显示错误信息
     * @param cacheKey 缓存键名
     * @param dataListPost 列表数据回调函数
     * @param networkFetch 网络请求函数（必需）
     * @param onServerError 服务器错误回调
     * @param onClientError 客户端错误回调
     * @param noCacheData 无缓存时的回调
     */
    inline fun <reified T> fetchDataList(
        isCacheable: Boolean = false,
        isCacheRead: Boolean = true,
        showError: Boolean = true,
        cacheKey: String = "",
        crossinline dataListPost: (List<T>, Boolean) -> Unit,
        crossinline networkFetch: suspend () -> ApiResponse<List<T>>,
        noinline onServerError: (String) -> Unit,
        noinline onClientError: (String) -> Unit,
        crossinline noCacheData: () -> Unit = {},
    ) {
        var hasCache = false

        launch(block = {
            if (isCacheable && isCacheRead && cacheKey.isNotEmpty()) {
                val cacheList = CacheManager.getInstance().getCache<List<T>>(cacheKey)
                // An empty cached list counts as no cache, so noCacheData still fires.
                if (!cacheList.isNullOrEmpty()) {
                    hasCache = true
                    withContext(Dispatchers.Main) {
                        dataListPost(cacheList, true)
                    }
                }
            }
            if (!hasCache) {
                noCacheData()
            }
            val response = networkFetch()
            if (response.data == null) {
                postServerError(showError, networkError(), onError = onServerError)
                return@launch
            }
            withContext(Dispatchers.Main) {
                dataListPost(response.data, false)
            }
            withContext(Dispatchers.IO) {
                // isCacheRead only controls reading. Fresh data is still written whenever caching
                // is on and the key is non-empty.
                if (isCacheable && cacheKey.isNotEmpty()) {
                    CacheManager.getInstance().putCache(cacheKey, response.data)
                }
            }
        }, onError = { message ->
            postClientError(showError, message, onError = onClientError)
        })
    }

    /**
     * 通用分页数据获取方法
     * @param isCacheable 是否启用缓存
     * @param isCacheRead 是否读取缓存
     * @param showError 是否显示错误信息
     * @param cacheKey 缓存键名
     * @param dataPost 分页数据回调函数
     * @param cacheDataListPost 缓存列表数据回调函数
     * @param networkFetch 网络请求函数（必需）
     * @param onServerError 服务器错误回调
     * @param onClientError 客户端错误回调
     * @param noCacheData 无缓存时的回调
     */
    inline fun <reified T> fetchPageDataList(
        isCacheable: Boolean = false,
        isCacheRead: Boolean = true,
        showError: Boolean = true,
        cacheKey: String = "",
        crossinline dataPost: (PageData<T>) -> Unit,
        crossinline cacheDataListPost: (List<T>) -> Unit,
        crossinline networkFetch: suspend () -> ApiResponse<PageData<T>>,
        noinline onServerError: (String) -> Unit,
        noinline onClientError: (String) -> Unit,
        crossinline noCacheData: () -> Unit = {},
    ) {
        var hasCache = false

        launch(block = {
            if (isCacheable && isCacheRead && cacheKey.isNotEmpty()) {
                // Only the records are ever cached, so a cached page comes back as a plain list
                // through cacheDataListPost, without the paging fields of PageData.
                val cacheList = CacheManager.getInstance().getCache<List<T>>(cacheKey)
                if (!cacheList.isNullOrEmpty()) {
                    hasCache = true
                    withContext(Dispatchers.Main) {
                        cacheDataListPost(cacheList)
                    }
                }
            }
            if (!hasCache) {
                noCacheData()
            }
            val response = networkFetch()
            if (response.data == null) {
                postServerError(showError, networkError(), onError = onServerError)
                return@launch
            }
            withContext(Dispatchers.Main) {
                dataPost(response.data)
            }
            withContext(Dispatchers.IO) {
                if (isCacheable && cacheKey.isNotEmpty()) {
                    // The page's records replace the earlier cached list.
                    response.data.records.let {
                        CacheManager.getInstance().putCache(cacheKey, it)
                    }
                }
            }
        }, onError = { message ->
            postClientError(showError, message, onError = onClientError)
        })
    }

    /**
     * 发布错误信息到主线程
     * @param iShow 是否显示错误信息
     * @param info 错误信息
     * @param onError 错误回调
     */
    fun postError(
        iShow: Boolean,
        info: String,
        dismiss: Boolean = true,
        onError: (String) -> Unit,
    ) {
        // Errors are delivered in a new coroutine, so the callback and toast happen after the
        // caller returns.
        launch(block = {
            withContext(Dispatchers.Main) {
                // With dismiss false the callback is skipped, but the toast still shows when iShow
                // is true.
                if (dismiss){
                    onError(info)
                }
                if (iShow) {
                    showClientError(info)
                }
            }
        })
    }

    /**
     * 发布服务器错误信息
     * @param show 是否显示错误信息
     * @param errorMsg 错误信息
     * @param onError 错误回调
     */
    fun postServerError(
        show: Boolean,
        errorMsg: String,
        dismiss: Boolean = true,
        onError: (String) -> Unit,
    ) {
        postError(show, errorMsg, dismiss, onError)
    }

    /**
     * 发布客户端错误信息
     * @param show 是否显示错误信息
     * @param errorMsg 错误信息
     * @param onError 错误回调
     */
    fun postClientError(
        show: Boolean,
        errorMsg: String,
        dismiss: Boolean = true,
        onError: (String) -> Unit,
    ) {
        postError(show, errorMsg, dismiss, onError)
    }

    /**
     * 显示客户端错误信息
     * @param message 错误码
     */
    fun showClientError(message: String) {
        val error = Errors.ClientErrors.getErrorMessage(message)
        // A code with no mapped text gives an empty string and shows nothing.
        if (error.isNotEmpty()) {
            ToastUtils.showToast(error)
        }
    }

    /**
     * 显示服务器错误信息
     * @param message 错误码
     */
    fun showServerError(message: String) {
        val error = Errors.ServerErrors.getErrorMessage(message)
        if (error.isNotEmpty()) {
            ToastUtils.showToast(error)
        }
    }

    /**
     * 显示客户端错误信息
     * @param message 错误信息的字符串资源 id
     */
    fun showClientError(@StringRes message: Int) {
        val error = Errors.ClientErrors.getErrorMessageByResId(message)
        if (error.isNotEmpty()) {
            ToastUtils.showToast(error)
        }
    }

    /**
     * 获取网络错误信息
     */
    fun networkError() = R.string.error_network.getStringRes()

    /**
     * 统一的协程启动方法
     * @param block 协程代码块
     * @param onError 错误处理回调
     * @param onComplete 完成回调（可选）
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: (String) -> Unit = {},
        onComplete: () -> Unit = {},
    ) {
        // The handler only sees exceptions that escape block. Cancellation does not reach it, so
        // onError is not called when the scope is cleared.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            val errorMessage = exception.message ?: "未知错误"
            onError(errorMessage)
        }) {
            // onComplete runs on success, on failure and on cancellation. On failure it runs
            // before the handler calls onError.
            try {
                block()
            } finally {
                onComplete()
            }
        }
    }

    /**
     * 带错误码的协程启动方法
     * @param block 协程代码块
     * @param onError 错误处理回调，包含错误码和错误消息
     * @param onComplete 完成回调（可选）
     */
    fun launchWithCode(
        block: suspend CoroutineScope.() -> Unit,
        onError: (Int, String) -> Unit = { _, _ -> },
        onComplete: () -> Unit = {},
    ) {
        // IOException maps to -1 and TimeoutCancellationException to -2, each with a fixed
        // message. Anything else maps to -3 with its own message.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            val errorCode = when (exception) {
                is IOException -> -1
                is TimeoutCancellationException -> -2
                else -> -3
            }
            val errorMessage = when (exception) {
                is IOException -> "网络连接失败"
                is TimeoutCancellationException -> "请求超时"
                else -> exception.message ?: "未知错误"
            }
            onError(errorCode, errorMessage)
        }) {
            try {
                block()
            } catch (e: TimeoutCancellationException) {
                onError(-2, "请求超时")
            } finally {
                onComplete()
            }
        }
    }

    /**
     * Same as launch, but it returns the Job so the caller can cancel it. Cancelling runs
     * onComplete without onError.
     */
    fun launchWithJob(
        block: suspend CoroutineScope.() -> Unit,
        onError: (String) -> Unit = {},
        onComplete: () -> Unit = {},
    ): Job {
        return viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onError(exception.message ?: "未知错误")
        }) {
            try {
                block()
            } finally {
                onComplete()
            }
        }
    }

    // ---- launch variants returning the Job, and page fetching by cache id ----


    /**
     * 启动协程, 出错时回调错误信息, 结束时回调onFinally
     */
    // The last parameter is named task, not block: launch(block = .., onError = ..) then means
    // the launch above, while launch(onError = ..) { .. } takes its trailing block here.
    fun launch(
        onError: (String) -> Unit = {},
        onFinally: () -> Unit = {},
        task: suspend CoroutineScope.() -> Unit,
    ): Job {
        // onFinally runs in a finally block before the failure reaches the handler, so it is
        // called before onError, and also on cancellation. Cancellation never reaches the handler.
        return viewModelScope.launch(UnknownErrorHandler(onError)) {
            try {
                task()
            } finally {
                onFinally()
            }
        }
    }

    /**
     * 启动协程, 出错时回调错误信息
     */
    fun launchCatching(
        onError: (String) -> Unit = {},
        block: suspend CoroutineScope.() -> Unit,
    ): Job {
        return viewModelScope.launch(UnknownErrorHandler(onError), block = block)
    }

    /**
     * 启动协程, 出错时回调错误码和错误信息, 结束时回调onFinally
     */
    fun launchWithCode(
        onErrorCode: (code: Int, message: String) -> Unit = { _, _ -> },
        onFinally: () -> Unit = {},
        task: suspend CoroutineScope.() -> Unit,
    ): Job {
        return viewModelScope.launch(ErrorCodeHandler(onErrorCode)) {
            try {
                task()
            } finally {
                onFinally()
            }
        }
    }

    /**
     * 分页数据获取： 先读取缓存, 再从网络请求
     *
     * @param cacheId 缓存的key
     * @param refresh 是否是刷新状态
     * @param cacheEnabled 是否按照缓存的key保存到缓存中
     * @param onList 获取列表数据回调
     * @param onLoading 初始化加载回调
     * @param fetchPage 获取分页数据
     * @param clearOnError 是否在加载失败的时候清除数据
     * @param onError 加载错误回调
     * @param onSuccess 加载成功回调
     */
    inline fun <reified T> fetchPageDataList(
        cacheId: String,
        refresh: Boolean,
        cacheEnabled: Boolean,
        noinline onList: (List<T>) -> Unit,
        noinline onLoading: () -> Unit,
        noinline fetchPage: suspend () -> ApiResponse<PageData<T>>,
        clearOnError: Boolean = true,
        noinline onError: (String) -> Unit,
        noinline onSuccess: (ApiResponse<PageData<T>>) -> Unit,
    ) {
        // Set only when cached records were shown. An empty non-refresh page then passes it to
        // showPageError, where every other failure path passes true.
        var cacheSuccess = false
        launch(onError = { showError(true, it, clearOnError, onError) }) {
            if (cacheEnabled) {
                // 尝试读取本地缓存
                val cache: List<T>? = withContext(Dispatchers.IO) {
                    @Suppress("UNCHECKED_CAST") (fetchCachedRecords(cacheId, MoshiUtils.getGenericType<List<T>>()) as List<T>?)
                }
                // A missing cache, or an empty cache outside a refresh, calls onLoading instead of
                // onList. A refresh shows even an empty cache.
                if (cache != null) {
                    // 成功读取到本地缓存
                    if (refresh || cache.isNotEmpty()) {
                        // 刷新状态或缓存不为空时显示缓存
                        withContext(Dispatchers.Main) {
                            onList(cache)
                        }
                        cacheSuccess = true
                    } else {
                        withContext(Dispatchers.Main) {
                            onLoading()
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        onLoading()
                    }
                }
            }
            val responseData: ApiResponse<PageData<T>> =
                withContext(Dispatchers.IO) {
                    fetchPage()
                }
            // isSuccess is resolved with the ApiResponse companion as receiver. Failure or null
            // data goes to showPageError without calling onSuccess.
            if (!with(ApiResponse) { responseData.isSuccess() } || responseData.data == null) {
                showPageError(true, responseData.errorMsg, clearOnError, onError)
            } else {
                val data: PageData<T> = responseData.data!!
                // Outside a refresh, a page with no records takes the error path. A refresh
                // delivers even an empty page.
                if (refresh || data.records.isNotEmpty()) {
                    withContext(Dispatchers.Main) {
                        onSuccess(responseData)
                    }
                    // 刷新才保存本地缓存数据
                    if (data.current == 1 && cacheEnabled) {
                        // 保存缓存
                        withContext(Dispatchers.IO) {
                            savePageRecords(cacheId, responseData)
                        }
                    }
                } else {
                    showPageError(
                        cacheSuccess,
                        responseData.errorMsg,
                        clearOnError,
                        onError
                    )
                }
            }
        }
    }

    class UnknownErrorHandler(private val onError: (error: String) -> Unit) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.e(exception)
            if (exception is HttpException) {
                Reporting.crashReporter.record(exception)
            }
            // onError always gets the generic unknown-error text, never the exception's own
            // message. Only HttpException is also sent to the crash reporter.
            onError(Errors.ClientErrors.getErrorMessageByResId(R.string.error_unknown))
        }
    }

    private class ErrorCodeHandler(private val onError: (code: Int, message: String) -> Unit) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            val error =
                Errors.ClientErrors.getErrorMessage(getStringRes(R.string.error_unknown))
            // The code comes from ApiException only; any other failure reports 0, and the message
            // is always the generic one.
            if (exception is ApiException) {
                onError(exception.code, error)
            } else {
                onError(0, error)
            }
        }
    }

    // ---- error posting from suspend code ----


    object EmptyViewModelAction : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * 异步任务错误回调
     * @param error 接口错误信息
     * @param showToast 是否需要弹窗
     */
    internal suspend fun postError(
        error: String,
        showToast: Boolean = true,
        isToastEnable :Boolean = true,
        callback: (String) -> Unit
    ) {
        // Without a connection the caller's error is replaced by the network message, so the
        // callback never sees the original text offline.
        val dispatchError = if (NetworkUtils.hasNetworkConnect()) {
            error
        } else {
            networkErrorMessage()
        }
        // A blank message falls back to the generic unknown-error string.
        val errorMessage = dispatchError.ifBlank { R.string.error_unknown.getStringRes() }
        // The toast appears only when both flags are true; the callback receives the message in
        // every branch.
        if (showToast) {
            if (isToastEnable){
                ToastUtils.showToast(errorMessage)
            }
            callback(errorMessage)
        } else {
            callback(errorMessage)
        }

    }


    private class LaunchWithJobCoroutine(
        private val block: suspend CoroutineScope.() -> Unit,
        private val onFinally: () -> Unit,
    ) {

        suspend operator fun CoroutineScope.invoke() {
            // onFinally runs even when block throws or is cancelled.
            try {
                block()
            } finally {
                onFinally()
            }
        }
    }

    /**
     * 网络错误信息
     */
    fun networkErrorMessage(): String {
        return R.string.error_network_unhealthy.getStringRes()
    }

    // ---- cached records ----

    // Reads a cached list of [listType]; a cache entry that cannot be parsed is removed.
    suspend fun fetchCachedRecords(cacheId:String, listType: Type? = null):List<*>? {
        val cacheManager = CacheManager.getInstance()
        // A missing entry returns null and leaves the cache untouched.
        val responseStr = cacheManager.getCacheString(cacheId)?:return null
        val resultData = try{
            // Without a listType, the list type is taken from the type reference's generic
            // superclass and the elements are read as plain maps
            val genericSuperclass = ListTypeReference().javaClass.genericSuperclass as ParameterizedType
            val type: Type = listType ?: genericSuperclass.actualTypeArguments.first()
            MoshiUtils.getMoshi().adapter<List<*>>(type).fromJson(responseStr)
        }catch (e:Exception){
            e.printStackTrace()
            null
        }
        // Both a parse exception and JSON that parses to null reach here, so either clears the
        // entry.
        if (resultData == null){
            cacheManager.removeCache(cacheId)
        }
        return resultData
    }

    suspend fun savePageRecords(cacheId:String, response: ApiResponse<*>) =
        CacheManager.getInstance().putCache(cacheId,(response.data as PageData<*>).records)

    private suspend inline fun invokeFunctionSuspend(crossinline function: suspend () -> Any?): Any? {
        return function()
    }

    private inline fun runUnitBlock(block: () -> Unit){
        block()
    }

    private inline fun runUnitBlockInline(block: () -> Unit){
        block()
    }

    private inline fun callbackWithData(crossinline function: (Any?)->Unit, response: ApiResponse<*>){
        runUnitBlockInline { function(response.data) }
    }

    private inline fun invokeCallbackWithList(crossinline function: (List<*>)->Unit, list: List<*>){
        runUnitBlockInline { function(list) }
    }

    /**
     * The subclass keeps List<*> in its generic superclass signature, which erasure would
     * otherwise drop; fetchCachedRecords reads the type from there when it is given no list type.
     */
    private class ListTypeReference : MoshiUtils.MoshiTypeReference<List<*>>()

    // No-op default action
    object EmptyAction : () -> Unit{
        override fun invoke() {
        }
    }

    /**
     * 启动请求协程: runs [block] in the view model's scope; a failure is logged and [onError] gets
     * the generic error text (as launch(onError) { }).
     */
    fun launchRequest(
        block: suspend CoroutineScope.() -> Unit,
        onError: (String) -> Unit = {},
    ): Job = launch(onError = onError, task = block)

    /** Same as [launchRequest]. */
    fun request(block: suspend CoroutineScope.() -> Unit, onError: (String) -> Unit = {}): Job =
        launchRequest(block, onError)

    /** Same as [launchRequest]. */
    fun safeLaunch(block: suspend CoroutineScope.() -> Unit, onError: (String) -> Unit = {}): Job =
        launchRequest(block, onError)

    /** Same as [launchRequest]. */
    fun launchSafely(block: suspend CoroutineScope.() -> Unit, onError: (String) -> Unit = {}): Job =
        launchRequest(block, onError)

    /** Same as [launchRequest]. */
    fun launchTask(block: suspend CoroutineScope.() -> Unit, onError: (String) -> Unit = {}): Job =
        launchRequest(block, onError)

    /** Same as [launchRequest]. */
    fun launchWithErrorCallback(block: suspend CoroutineScope.() -> Unit, onError: (String) -> Unit = {}): Job =
        launchRequest(block, onError)

    /** Same as [launchRequest]. */
    fun fetchData(block: suspend CoroutineScope.() -> Unit, onError: (String) -> Unit = {}): Job =
        launchRequest(block, onError)

    /**
     * Fetches one value: with [useCache] the cached copy under [cacheId] is shown first, then
     * [request] runs; its data goes to [onSuccess] (and into the cache), a failed response's text
     * to [onFailure], and an exception's text to [onError].
     */
    inline fun <reified T> fetchData(
        useCache: Boolean = false,
        cacheId: String? = null,
        noinline request: suspend () -> ApiResponse<T>,
        noinline onSuccess: (T) -> Unit,
        noinline onFailure: (String) -> Unit = {},
        noinline onError: (String) -> Unit = onFailure,
    ) {
        launch(onError = onError) {
            if (useCache && cacheId != null) {
                val cached = withContext(Dispatchers.IO) { CacheManager.getInstance().getCache<T>(cacheId) }
                if (cached != null) onSuccess(cached)
            }
            val response = withContext(Dispatchers.IO) { request() }
            val data = response.data
            if (with(ApiResponse) { response.isSuccess() } && data != null) {
                onSuccess(data)
                if (useCache && cacheId != null) {
                    withContext(Dispatchers.IO) { CacheManager.getInstance().putCache(cacheId, data) }
                }
            } else {
                onFailure(response.errorMsg)
            }
        }
    }

    /**
     * Fetches a list: the cached list under [cacheKey] (if any) goes to [onSuccess] first, then
     * [request] runs; a successful list goes to [onSuccess] and into the cache, a failed
     * response's text to [checkSuccessCallback], and an exception's text to [onError], with a
     * toast when [handleError].
     */
    inline fun <reified T> fetchDataList(
        cacheKey: String,
        handleError: Boolean = true,
        noinline checkSuccessCallback: (String) -> Unit = {},
        noinline request: suspend () -> ApiResponse<List<T>>,
        noinline onSuccess: (List<T>) -> Unit,
        noinline onError: (String) -> Unit = {},
    ) {
        launch(onError = { postClientError(handleError, it, onError = onError) }) {
            if (cacheKey.isNotEmpty()) {
                val cached = withContext(Dispatchers.IO) { CacheManager.getInstance().getCache<List<T>>(cacheKey) }
                if (cached != null) onSuccess(cached)
            }
            val response = withContext(Dispatchers.IO) { request() }
            val data = response.data
            if (with(ApiResponse) { response.isSuccess() } && data != null) {
                onSuccess(data)
                if (cacheKey.isNotEmpty()) {
                    withContext(Dispatchers.IO) { CacheManager.getInstance().putCache(cacheKey, data) }
                }
            } else {
                checkSuccessCallback(response.errorMsg)
            }
        }
    }

    /** Posts a failure (as [postError]): a toast when [show], and [onError] unless [dismiss] is false. */
    fun showError(show: Boolean, message: String, dismiss: Boolean = true, onError: (String) -> Unit = {}) =
        postError(show, message, dismiss, onError)

    /** Same as [showError], for a page that failed to load. */
    fun showPageError(show: Boolean, message: String, dismiss: Boolean = true, onError: (String) -> Unit = {}) =
        postError(show, message, dismiss, onError)

    /** The generic error text, for failures without a message of their own. */
    fun defaultErrorMessage(): String = Errors.ClientErrors.getErrorMessageByResId(R.string.error_unknown)

    // ---- list loading with a cached copy first ----

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T:Any> FetchListCoroutine(cacheId:String, listType: Type):List<T>?{
       return fetchCachedRecords(cacheId, listType) as List<T>?
    }

    /**
     * Reports a failed list load: a toast when [show], as [showPageError]; with [retryable] the
     * load's [retryAction] runs again.
     */
    suspend fun notifyFailure(show: Boolean, message: String, retryable: Boolean, retryAction: suspend () -> Unit) {
        showPageError(show, message)
        if (retryable) {
            retryAction()
        }
    }

    /**
     * Shows the list cached under [cacheId] again (with [useCache]); an empty cache outside a
     * [refresh], or none, goes to [onError] with the generic error text.
     */
    fun requestDataList(useCache: Boolean, cacheId: String, refresh: Boolean, onError: (String) -> Unit) =
        launch(onError = onError) {
            val cached = if (useCache) withContext(Dispatchers.IO) { fetchCachedRecords(cacheId) } else null
            if (cached == null || (!refresh && cached.isEmpty())) {
                showPageError(false, defaultErrorMessage(), onError = onError)
            }
        }

    inner class FetchDataListCoroutine<T:Any>(
        private val useCache: Boolean,
        private val cacheId: String,
        private val allowEmptyList: Boolean,
        private val hasLoaded: Ref.BooleanRef,
        private val onList: (List<T>, Boolean) -> Unit,
        private val onEmpty: () -> Unit,
        private val loadList: suspend () -> ApiResponse<List<T>?>,
        private val retryable: Boolean,
        private val retryAction: suspend () -> Unit,
        private val listType: Type,
    ) {
        suspend operator fun invoke() {
            // Show cached data first, then always refresh from the loader
            if(useCache) {
                val listT = withContext(Dispatchers.IO){
                    FetchListCoroutine<T>(cacheId, listType)
                }
                if (listT!=null) {
                    if(allowEmptyList || listT.isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            onList(listT, true)
                        }
                        // Only set after a cached list is shown; onEmpty leaves it unchanged.
                        hasLoaded.element = true
                    } else {
                        withContext(Dispatchers.Main) {
                            onEmpty()
                        }
                    }
                } else {
                    // A cache miss is handled like an empty cached list.
                    withContext(Dispatchers.Main) {
                        onEmpty()
                    }
                }
            }

            val resData = withContext(Dispatchers.IO) { loadList() }
            if (ApiResponse.isSuccess(resData) && resData.data!=null) {
                if (!allowEmptyList && resData.data!!.isEmpty()) {
                    // An empty result counts as a failure unless allowEmptyList is set; the first
                    // argument tells notifyFailure whether cached data was already shown.
                    notifyFailure(hasLoaded.element, resData.errorMsg ,retryable ,retryAction)
                } else {
                    withContext(Dispatchers.Main){
                        onList(resData.data!!, false)
                    }
                    withContext(Dispatchers.IO) {
                        // Written only after onList, so an empty list is cached only when
                        // allowEmptyList is set.
                        CacheManager.getInstance().putCache(cacheId, resData.data!!)
                    }
                }
            } else {
                // An unsuccessful response or null data lands here and always passes true,
                // whatever the cache step did.
                notifyFailure(true,resData.errorMsg ,retryable ,retryAction)
            }
        }
    }

    /**
     * Inner so it can call the enclosing view model with the stored refresh flag and callback.
     */
    inner class FetchDataListCallback(private val refresh: Boolean, private val callback: (String)->Unit) : (String)->Unit{
        override fun invoke(cacheId: String) {
            loadWithKey(cacheId)
        }

        fun loadWithKey(cacheId: String){
            this@BaseViewModel.requestDataList(true,cacheId, refresh, callback)
        }
    }
}
