package app.framework.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.framework.extension.getStringRes
import com.brivinix.app.framework.R
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.bean.PageData
import com.brivinix.app.framework.utils.Errors
import crash.crashReporter
import retrofit2.HttpException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import network.ApiErrors.ApiException
import reporting.Reporting

/**
 * ViewModel基类
 *
 * 提供统一的请求处理方法
 *
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * 启动协程, 出错时回调错误信息, 结束时回调onFinally
     */
    fun launch(
        onError: (String) -> Unit = {},
        onFinally: () -> Unit = {},
        block: suspend CoroutineScope.() -> Unit,
    ): Job {
        // onFinally runs in a finally block before the failure reaches the handler, so it is
        // called before onError, and also on cancellation. Cancellation never reaches the handler.
        return viewModelScope.launch(UnknownErrorHandler(onError)) {
            try {
                block()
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
        block: suspend CoroutineScope.() -> Unit,
    ): Job {
        return viewModelScope.launch(ErrorCodeHandler(onErrorCode)) {
            try {
                block()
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
                    FetchCachedRecords(cacheId)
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
                            SavePageRecords(cacheId, responseData)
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

    private class UnknownErrorHandler(private val onError: (error: String) -> Unit) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.e(exception)
            if (exception is HttpException) {
                val httpException = exception
                Reporting.crashReporter.record(httpException)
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
}
