/*
 * Base fragment that inflates a view binding in onCreateView, then runs initView on it followed by
 * initData in onViewCreated, so subclasses touch views only from that point on. When needEvent
 * allows, it stays registered on the event bus from onCreate to onDestroy. It shows a lazily
 * created loading dialog after an optional short delay and routes error and info messages to
 * toasts. It also pauses this fragment's image loading while the fragment is paused.
 */
package app.framework.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.brivinix.app.framework.utils.Errors
import com.brivinix.app.framework.widget.dialog.CommonDialog
import com.brivinix.app.framework.widget.toast.ToastUtils
import com.bumptech.glide.Glide
import bus.BusEvent
import bus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * binding holds whatever onCreateView last created; mBinding throws if read before that.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    /**
     * Stays null until onCreateView runs; read it through mBinding.
     */
    private var binding: VB? = null
    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    abstract fun VB.initView()
    open fun initData() {
        // 预留默认实现
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here and unregistration in onDestroy both consult needEvent, so an override
        // should return a stable value to keep the two calls paired.
        if (needEvent()) {
            EventBus.register(this)
        }
    }

    open fun needEvent(): Boolean = true

    /**
     * Empty hooks for subclasses; the annotations ask for main-thread delivery, and the second one
     * also covers sticky events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun <K> onReceiveEvent(event: BusEvent<K>) {}

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun <K> onReceiveStickyEvent(event: BusEvent<K>) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View? {
        // Must be set before mBinding is read on the next line, which would otherwise throw.
        binding = getBinding(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initData, so data loading can rely on views that are already set
        // up.
        mBinding.initView()
        initData()
    }

    /**
     * 加载框
     */
    private var loadingDialog: CommonDialog? = null

    /**
     * Holds the pending show, so that a later showLoading or dismissLoading can cancel it before
     * the dialog appears.
     */
    private var loadingJob: Job? = null

    fun showLoading(delay: Boolean = true, cancelable: Boolean = true) {
        // Cancelling first means only the most recent call can show the dialog.
        loadingJob?.cancel()
        this.loadingJob = CoroutineScope(Dispatchers.Main).launch() {
            // With delay on, a dismissLoading within 100 ms cancels the job, and no dialog flashes
            // on screen.
            if (delay) delay(100L)
            getLoadingView().apply {
                show()
                setCanceledOnTouchOutside(cancelable)
            }
        }
    }

    fun dismissLoading() {
        loadingJob?.cancel()
        loadingDialog?.dismiss()
    }

    fun getLoadingView(): CommonDialog {
        // Created once and then reused; requireContext throws if the fragment is not attached.
        if (null == loadingDialog) {
            loadingDialog = CommonDialog.showLoading(
                requireContext(),
                layoutInflater
            )
        }
        return loadingDialog!!
    }

    /**
     * 显示客户端错误信息的Toast
     *
     * @param resId 字符串资源ID
     */
    fun displayClientToast(@StringRes resId: Int) {
        ToastUtils.showToast(Errors.ClientErrors.getErrorMessageByResId(resId))
    }


    /**
     * 显示客户端错误信息的Toast
     * @param message 错误信息
     */
    fun displayClientToast(message: String) {
        val msg = Errors.ClientErrors.getErrorMessage(message)
        // A message that maps to an empty string is not shown.
        if (msg.isNotEmpty()) {
            ToastUtils.showToast(msg)
        }
    }

    /**
     * 显示服务端错误信息的Toast
     *
     * @param message 错误信息
     */
    fun displayServerToast(message: String) {
        val msg = Errors.ServerErrors.getErrorMessage(message)
        if (msg.isNotEmpty()) {
            ToastUtils.showToast(msg)
        }
    }

    /**
     * 显示信息的Toast
     *
     * @param msg 信息
     */
    fun displayToast(msg: String?) {
        // Null or empty text is dropped rather than shown as a blank toast.
        if (!msg.isNullOrEmpty()) {
            ToastUtils.showToast(msg)
        }
    }

    fun displayToast(@StringRes msgId: Int) {
        ToastUtils.showToast(msgId)
    }

    /**
     * Throws NullPointerException if read before onCreateView has set binding.
     */
    val mBinding: VB get() = binding!!

    override fun onPause() {
        // Stops this fragment's image requests while it is not in the foreground.
        Glide.with(this).pauseRequests()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes requests only when they were paused, matching onPause.
        if (Glide.with(this).isPaused) {
            Glide.with(this).resumeRequests()
        }
    }

    override fun onDestroy() {
        // dismissLoading also cancels a still-pending show, so the dialog cannot appear after the
        // fragment is destroyed.
        if (needEvent()) EventBus.unregister(this)
        dismissLoading()
        super.onDestroy()
    }
}
