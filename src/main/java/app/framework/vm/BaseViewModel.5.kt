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
import com.brivinix.app.framework.widget.toast.ToastUtils
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel 基类，提供统一的数据获取和错误处理方法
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
                // Only pageList is ever cached, so a cached page comes back as a plain list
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
                    // A null pageList leaves the earlier cached list in place.
                    response.data.pageList?.let {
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
}
