/*
 * Abstract bottom-sheet fragment that wraps a subclass's content binding inside a shared layout
 * with a title bar and a content container. onCreateView inflates the subclass binding but returns
 * the wrapper root. onViewCreated then inserts the content into the container at full size and
 * runs initView and initData. onStart sizes the sheet from getCustomHeight and opens it fully
 * expanded. The loading dialog, event-bus registration, toast helpers and tag-based show work as
 * in the plain dialog fragment base, with an added optional loading tip.
 */
package com.brivinix.app.framework.widget.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import databinding.BaseTitleBottomDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.Errors
import com.brivinix.app.framework.widget.toast.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import bus.BusEvent
import bus.EventBus

abstract class BaseTitleBottomDialog<VB : ViewBinding> : BottomSheetDialogFragment() {
    private var binding: VB? = null

    private var mLoadingDialog: CommonDialog? = null
    private var loadingJob: Job? = null
    /**
     * The tip only takes effect when the dialog is first created; later calls reuse the cached
     * dialog and ignore any new tip.
     */
    private fun getLoadingView(loadingTip: String? = null): CommonDialog {
        if (mLoadingDialog == null) {
            mLoadingDialog = CommonDialog.showLoading(requireContext(), layoutInflater, loadingTip)
        }
        return mLoadingDialog!!
    }

    fun showLoading(loadingTip: String? = null) {
        loadingJob?.cancel()
        loadingJob = CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            getLoadingView(loadingTip).show()
        }
    }

    fun dismissLoading() {
        loadingJob?.cancel()
        mLoadingDialog?.dismiss()
    }

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    val mBinding: VB get() = binding!!

    /**
     * Inflated lazily on first access, so initTitle and setTitleBg edit the same views that
     * onCreateView returns, whether they are called before or after view creation.
     */
    private val rootBinding: BaseTitleBottomDialogBinding by lazy {
        BaseTitleBottomDialogBinding.inflate(layoutInflater)
    }

    /**
     * When onClose is given, the close button runs it instead of dismissing, so the callback must
     * dismiss the dialog itself if that is wanted.
     */
    fun initTitle(title: String, onClose: (() -> Unit)? = null) {
        rootBinding.titleBar.titleView.text = title
        rootBinding.titleBar.closeView.setOnClickListener {
            if (onClose == null) {
                this.dismiss()
            } else onClose()
        }
    }

    open fun needEvent(): Boolean = false

    abstract fun VB.initView()

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog builds the dialog, or the custom style does not apply.
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomDialogStyle)
        if (needEvent()) EventBus.register(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).also {
        it.window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * 重写此方法，自定义高度
     */
    open fun getCustomHeight(): Int {
        // 默认使用 WRAP_CONTENT
        return -2
    }

    override fun onStart() {
        super.onStart()
        val height = getCustomHeight()

        // The sheet container is the material library's design_bottom_sheet view; if it is absent,
        // no sizing is done.
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            // A positive value such as 800 sets both the layout height and the peek height to 800
            // px; zero or the negative default falls through to measuring.
            if (height > 0) {
                // 设置固定高度
                it.layoutParams.height = height
                behavior.peekHeight = height
            } else {
                // 自动测算高度
                it.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                val layoutParams = it.layoutParams

                // Measured without constraints, the content's natural height becomes the peek
                // height, while the layout height is left unchanged.
                behavior.peekHeight = it.measuredHeight
            }
            // Both branches open the sheet fully expanded rather than at the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentContainer = rootBinding.contentContainer
        // The content binding was inflated in onCreateView but not attached; it is added here with
        // MATCH_PARENT width and height (-1) before initView runs.
        contentContainer.addView(binding?.root, FrameLayout.LayoutParams(-1, -1))
        mBinding.initView()
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = getBinding(inflater, container)
        // Returns the wrapper root rather than the subclass root, so the subclass view appears
        // only inside the content container.
        return rootBinding.root
    }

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
        show(manager, this.javaClass.simpleName)
    }

    override fun onDestroy() {
        if (needEvent()) EventBus.unregister(this)
        dismissLoading()
        super.onDestroy()
    }

    fun setTitleBg(bgRes: Int) {
        rootBinding.titleBar.setBackgroundResource(bgRes)
        // Changing the title background also sets the content area to the white color resource.
        rootBinding.contentContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    inline fun <reified B : Parcelable> getArgsList(key: String): ArrayList<B> {
        // API 33 and later use the class-typed overload, which needs B reified for B::class.java;
        // a missing bundle or key yields a new empty list.
        val list =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelableArrayList(key, B::class.java)
            } else {
                arguments?.getParcelableArrayList<B>(key)
            }
        return list ?: arrayListOf()
    }
}
