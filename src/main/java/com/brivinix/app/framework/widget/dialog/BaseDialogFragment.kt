/*
 * Abstract base for view-binding dialog fragments. A subclass supplies getBinding, and
 * onCreateView stores that binding and returns its root. onViewCreated then runs initView on the
 * binding, followed by initData. The window is anchored to the bottom of the screen. Subclasses
 * share a delayed, cached loading dialog, optional event-bus registration tied to onCreate and
 * onDestroy, and toast helpers that map error keys to messages.
 */
package com.brivinix.app.framework.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.brivinix.app.framework.utils.Errors
import com.brivinix.app.framework.widget.toast.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import bus.BusEvent
import bus.EventBus

abstract class BaseDialogFragment<VB : ViewBinding> : AppCompatDialogFragment() {

    private var binding: VB? = null

    /**
     * Created on first use by loadingView and reused afterwards, so repeated showLoading calls
     * show the same dialog instance.
     */
    private var mLoadingDialog: CommonDialog? = null
    private var loadingJob: Job? = null
    private val loadingView: CommonDialog
        get() {
            if (mLoadingDialog == null) {
                mLoadingDialog = CommonDialog.showLoading(requireContext(), layoutInflater)
            }
            return mLoadingDialog!!
        }

    fun showLoading() {
        loadingJob?.cancel()
        // Showing waits 100 ms, and any later showLoading or dismissLoading call cancels the
        // pending job, so work that finishes within that time never shows the dialog.
        loadingJob = CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            loadingView.show()
        }
    }

    fun dismissLoading() {
        loadingJob?.cancel()
        mLoadingDialog?.dismiss()
    }

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * Throws if read before onCreateView has assigned the binding.
     */
    val mBinding: VB get() = binding!!

    open fun needEvent(): Boolean = false

    abstract fun VB.initView()

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onDestroy unregisters under the same check, so needEvent must return the same value for
        // the fragment's whole lifetime.
        if (needEvent()) EventBus.register(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).also {
        it.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.initView()
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = getBinding(inflater, container)
        return mBinding.root
    }

    /**
     * Empty default handlers for subclasses to override; events arrive on the main thread, and
     * only when needEvent returned true at creation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun <K> onReceiveEvent(event: BusEvent<K>) {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun <K> onReceiveStickyEvent(event: BusEvent<K>) {

    }

    fun displayClientToast(msg: Int) {
        ToastUtils.showToast(Errors.ClientErrors.getErrorMessageByResId(msg))
    }

    fun displayClientToast(message: String) {
        // The message is looked up as a client error key, and nothing is shown when the lookup
        // yields an empty string.
        val tips = Errors.ClientErrors.getErrorMessage(message)
        if (tips.isNotEmpty()) ToastUtils.showToast(tips)
    }

    fun displayServerToast(message: String) {
        val tips = Errors.ServerErrors.getErrorMessage(message)
        if (tips.isNotEmpty()) ToastUtils.showToast(tips)
    }

    fun displayToast(msg: String?) {
        if (!msg.isNullOrEmpty()) ToastUtils.showToast(msg)
    }

    fun displayToast(msg: Int) {
        ToastUtils.showToast(msg)
    }

    fun show(manager: FragmentManager) {
        // Uses the concrete subclass's simple name as the fragment tag.
        show(manager, this.javaClass.simpleName)
    }

    override fun onDestroy() {
        if (needEvent()) EventBus.unregister(this)
        dismissLoading()
        super.onDestroy()
    }

}
