/*
 * A base for bottom-sheet dialog fragments built on view binding. Subclasses supply the binding,
 * which onViewCreated passes to initView before calling initData. The class also shows a delayed,
 * reused loading dialog, turns error messages into toasts, and registers on the event bus between
 * onCreate and onDestroy when needEvent allows it. onStart sizes and expands the sheet, and uses
 * the visibility recorded in onStop to keep a hidden dialog hidden when the fragment comes back.
 */
package com.brivinix.app.framework.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.Errors
import com.brivinix.app.framework.widget.toast.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import bus.BusEvent
import bus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseBottomDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {
    private var binding: VB? = null
    private var mLoadingDialog: CommonDialog? = null
    private var loadingJob: Job? = null
    /**
     * Null until the first onStop; false means the dialog window was not visible when the fragment
     * stopped.
     */
    private var beforeStopIsVisible: Boolean? = null
    /**
     * Read in onStart, so disablePullDownDismiss must be called before the sheet starts for
     * dragging down to stop dismissing it.
     */
    private var disablePullDownDismiss = false
    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    abstract fun VB.initView()
    open fun initData() {}
    /**
     * The dialog is created once and reused, so only the loadingTip from the first call is shown.
     */
    private fun getLoadingView(loadingTip: String? = null): CommonDialog {
        if (null == mLoadingDialog) {
            mLoadingDialog = CommonDialog.showLoading(requireContext(), layoutInflater, loadingTip)
        }
        return mLoadingDialog!!
    }

    fun showLoading(delay: Boolean = true, cancelOutSide: Boolean = true, loadingTip: String? = null) {
        if (!isAdded) return
        // Cancelling the previous job keeps repeated calls from stacking delayed shows.
        loadingJob?.cancel()
        loadingJob = CoroutineScope(Dispatchers.Main).launch {
            // During the 100 ms wait, a dismissLoading call cancels the job before anything
            // appears, so short operations show no loading dialog.
            if (delay) delay(100)
            val loadingView: Dialog = getLoadingView(loadingTip)
            loadingView.show()
            loadingView.setCanceledOnTouchOutside(cancelOutSide)
        }
    }

    fun disablePullDownDismiss() {
        disablePullDownDismiss = true
    }

    override fun dismiss() {
        dismissLoading()
        super.dismiss()
    }

    fun dismissLoading() {
        // Cancels a show that is still waiting, then closes a dialog that is already shown.
        loadingJob?.let {
            it.cancel()
        }
        if (null != mLoadingDialog)
            mLoadingDialog?.dismiss()
    }

    /**
     * Throws while binding is null, so it may be read only from onCreateView onward.
     */
    val mBinding: VB
        get() = binding!!

    fun displayClientToast(resId: Int) {
        ToastUtils.showToast(Errors.ClientErrors.getErrorMessageByResId(resId))
    }

    fun displayClientToast(message: String) {
        // Only a non-empty message found through the client error lookup is shown.
        val errorMessage = Errors.ClientErrors.getErrorMessage(message)
        if (errorMessage.isNotEmpty()) {
            ToastUtils.showToast(errorMessage)
        }
    }

    fun displayServerToast(message: String) {
        val errorMessage = Errors.ServerErrors.getErrorMessage(message)
        if (errorMessage.isNotEmpty()) {
            ToastUtils.showToast(errorMessage)
        }
    }

    fun displayToast(text: String?) {
        if (text.isNullOrEmpty()) {
            return
        }
        ToastUtils.showToast(text)
    }

    fun displayToast(resId: Int) {
        ToastUtils.showToast(resId)
    }

    /**
     * Read in both onCreate and onDestroy, so an override must return the same value for the whole
     * lifetime to keep register and unregister paired.
     */
    open fun needEvent(): Boolean {
        return false
    }

    /**
     * An empty hook for subclasses, called on the main thread only while the fragment is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun <K> onReceiveEvent(event: BusEvent<K>) {
    }

    /**
     * As a sticky subscriber, it also receives a sticky event posted before registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun <K> onReceiveStickyEvent(event: BusEvent<K>) {
    }

    /**
     * A positive value sets the sheet height and peek height in pixels. WRAP_CONTENT is negative,
     * so it leaves the height alone and expands the sheet with the collapsed state skipped.
     */
    open fun getCustomHeight() : Int {
        return FrameLayout.LayoutParams.WRAP_CONTENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomDialogStyle);
        if (needEvent()) EventBus.register(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = getBinding(inflater, container)
        return this.mBinding.root
    }

    override fun onDestroy() {
        if (needEvent()) EventBus.unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        dismissLoading()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Only an explicit false recorded by onStop hides the dialog; null on the first start
        // shows it normally.
        if (beforeStopIsVisible == false) {
            dialog?.hide()
        }
        val height = getCustomHeight()
        val dialog = this.dialog
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            if (height > 0) {
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = height
                behavior.peekHeight = layoutParams.height
            } else {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // A sheet that cannot hide cannot be dragged down to dismiss.
            behavior.isHideable = !disablePullDownDismiss
        }

    }

    override fun onStop() {
        beforeStopIsVisible = dialog?.window?.decorView?.let {
            it.visibility == View.VISIBLE
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initData, so data loading can use the views it has set up.
        this.mBinding.initView()
        this.initData()
    }

    /**
     * Adds the fragment under its class's simple name. A call made while it is already added
     * returns early, and any exception is logged instead of thrown.
     */
    fun show(manager: FragmentManager) {
        try {
            // 先执行挂起的事务，确保 isAdded 状态准确
            manager.executePendingTransactions()
            if (isAdded) {
                return
            }
            show(manager, javaClass.simpleName)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

}
