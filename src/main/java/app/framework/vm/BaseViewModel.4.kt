package app.framework.vm

import app.framework.extension.getStringRes
import kotlinx.coroutines.CoroutineScope
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.NetworkUtils
import com.brivinix.app.framework.widget.toast.ToastUtils

@Suppress("UnnecessaryAbstractClass")
abstract class BaseViewModel {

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
    private fun networkErrorMessage(): String {
        return R.string.error_network_unhealthy.getStringRes()
    }
}
