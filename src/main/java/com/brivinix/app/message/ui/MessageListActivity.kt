/*
 * Shows a paged list of messages for the page type passed as "extra_id". MessageListViewModel
 * drives it: the list is fetched when the view is ready and again on pull-to-refresh or load-more,
 * and the observers of wrapperList and errorEvents update the list, the refresh footer and the
 * status layout. Each list emission may also raise the notification permission dialog, and each
 * onStart decides whether to show a "turn on notifications" banner that is inflated lazily from a
 * stub. The dialog check, the banner check and the banner clicks all read and write the same
 * MessageTimeHelper flags and counter, so a write in one path changes what the others decide.
 */
package com.brivinix.app.message.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache2.DeepLinkRouter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import app.injection.PermissionManager
import app.message.binding.MessageListBinding
import app.message.binding.MsgListEmptyBinding
import app.message.binding.MsgTurnOnBinding
import app.message.binding.SafeTipMessageLayoutBinding
import app.message.list.MessageListAdapter
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.getColorRes
import com.brivinix.app.framework.utils.AppUtils
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.message.MessageTimeHelper
import com.brivinix.app.message.R
import com.brivinix.app.message.bean.MESSAGE_TYPE_MARKETING
import com.brivinix.app.message.bean.MESSAGE_TYPE_ORDER
import com.brivinix.app.message.bean.MessageItemWrapper
import com.brivinix.app.message.vm.MessageListViewModel
import com.didi.drouter.annotation.Router
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 消息列表页.
 *
 * 当前负责初始化列表、空态、顶部提醒引导和消息点击路由.
 */
@Router(path = "message/message_list")
@AndroidEntryPoint
class MessageListActivity : Hilt_MessageListActivity<MessageListBinding>() {

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Read lazily because the intent is only usable once the activity exists; it falls back to 1
     * when the extra is absent. It picks the title, the tip text, the empty-view branch and what
     * is fetched.
     */
    private val msgType: Int by lazy {
        intent.getIntExtra("extra_id", 1)
    }

    private val viewModel: MessageListViewModel by viewModels()

    /**
     * The empty-state view is attached but disabled, so the adapter never shows it; empty handling
     * is done in refreshEmptyView instead.
     */
    private val adapter: MessageListAdapter by lazy {
        MessageListAdapter().apply {
            stateView = MsgListEmptyBinding.inflate(layoutInflater).root
            isStateViewEnable = false
            setOnDebouncedItemClick { quickAdapter, _, position ->
                (quickAdapter.getItem(position) as MessageItemWrapper?)?.msgItemBean?.let {
                    DeepLinkRouter.openUri(this@MessageListActivity, it.action)
                }
            }
        }
    }

    /**
     * The Lazy object is kept as well as the delegate so that isInitialized() can be asked without
     * inflating the stub. A stub can be inflated only once, and the lazy guarantees that.
     */
    private val emptyBindingLazy = lazy {
        SafeTipMessageLayoutBinding.bind(binding.layoutTip.inflate())
    }

    private val emptyBinding by emptyBindingLazy

    /**
     * Inflating the banner also sets the resume flag. In a later instance of this activity, where
     * this lazy is still fresh, isNeedShowMsgTip then returns false for as long as the flag stays
     * set.
     */
    private val tipBindingLazy = lazy {
        binding.stubMsgTurnOn.inflate().let { stub ->
            MsgTurnOnBinding.bind(stub).apply {
                tvMsgTip.text = getTipText(msgType)
                setupTipClicks(this)
                MessageTimeHelper.writeResumeFlag(true)
            }
        }
    }

    private val tipBinding by tipBindingLazy

    override fun inflateBinding(): MessageListBinding {
        return MessageListBinding.inflate(layoutInflater)
    }

    override fun onViewReady() {
        super.onViewReady()
        // The first load is a non-refresh fetch.
        viewModel.fetchMessages(msgType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is made transparent here, which is why initViews pads the title bar by
        // the status bar height.
        StatusBarUtils.setTransparency(this)
    }

    override fun MessageListBinding.initViews(pageState: Bundle?) {
        window.setBackgroundDrawable(
            ColorDrawable(com.brivinix.app.framework.R.color.page_bg_color.getColorRes())
        )
        binding.tvTitle.text = getTitleText(msgType)
        // The page type is handed to the view model before any observer or refresh listener is
        // registered.
        viewModel.page = msgType

        binding.layoutTitle.apply {
            val topPadding = ImmersionBar.getStatusBarHeight(this@MessageListActivity)
            setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
        }

        binding.recyclerOrder.layoutManager =
            LinearLayoutManager(this@MessageListActivity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerOrder.adapter = adapter

        observeViewModel(binding)
        bindRefreshAndClicks(binding)
    }

    private fun bindRefreshAndClicks(binding: MessageListBinding) {
        binding.lyRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.fetchMessages(msgType, isRefresh = true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // When the view model reports no more pages, the footer is only closed and no
                // request is made.
                if (viewModel.hasMore) {
                    viewModel.fetchMessages(msgType)
                } else {
                    refreshState()
                }
            }
        })

        KotlinExtendUtils.throttledClickListener(binding.ivBack, DEFAULT_CLICK_INTERVAL) {
            finish()
        }
    }

    private fun observeViewModel(binding: MessageListBinding) {
        viewModel.wrapperList.observe(this) { event ->
            refreshState(true)
            adapter.submitList(event.data)
            binding.layoutStatus.isGone = true
            refreshEmptyView()
            lifecycleScope.launch { checkNeedShowNotifyDialog() }
        }
        // Errors are shown in two ways, depending on whether a list was already delivered.
        viewModel.errorEvents.observe(this) { event ->
            if (event.finishLoad) {
                refreshState()
            }

            // With a previous non-empty list the error is shown over it; with none, the whole
            // status layout shows a network error whose retry does a non-refresh fetch.
            val hasData = !viewModel.wrapperList.value?.data.isNullOrEmpty()

            if (hasData) {
                if (event.isServerError) {
                    this.showServerError(event.msg)
                } else {
                    this.showClientError(event.msg)
                }
            } else {
                binding.layoutStatus.showNetworkError {
                    viewModel.fetchMessages(msgType)
                }
            }
        }
    }

    /**
     * 结束刷新/加载动画并同步加载尾部状态.
     *
     * @param isEmptyFinish 为 true 且没有更多数据时，直接显示无更多数据的尾部
     */
    private fun refreshState(isEmptyFinish: Boolean = false) {
        // Trace: loading with hasMore true ends in finishLoadMore(0); not loading, with
        // isEmptyFinish true and hasMore false, switches to the "no more data" footer.
        if (binding.lyRefresh.isRefreshing) {
            finishRefreshing()
        }

        if (binding.lyRefresh.isLoading) {
            refreshListState()
        } else if (isEmptyFinish && !viewModel.hasMore) {
            // 没有更多数据时，手动切换为无更多数据的尾部
            binding.lyRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    private fun refreshListState() {
        if (viewModel.hasMore) {
            // Zero delay closes the load-more footer at once.
            binding.lyRefresh.finishLoadMore(0)
        } else {
            binding.lyRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    private fun finishRefreshing() {
        binding.lyRefresh.finishRefresh()
    }

    private fun refreshEmptyView() {
        when {
            // On the marketing page the tip layout is made visible on every list emission, whether
            // or not the list is empty.
            msgType == MESSAGE_TYPE_MARKETING -> {
                emptyBinding.root.isVisible = true
            }

            // On pages other than marketing the stub is left uninflated when it was never shown, so
            // it isn't inflated just to be hidden.
            !emptyBindingLazy.isInitialized() -> Unit

            else -> {
                emptyBinding.root.isGone = true
            }
        }
    }

    /**
     * 顶部“开启通知”引导条的提示文案，按消息页类型区分.
     */
    private fun getTipText(type: Int) =
        if (type == MESSAGE_TYPE_ORDER) {
            getString(R.string.msg_order_tip)
        } else {
            getString(R.string.msg_marketing_tip)
        }

    /**
     * 顶部消息页标题，区分订单消息和其它消息列表.
     */
    private fun getTitleText(type: Int): String {
        return if (type == MESSAGE_TYPE_ORDER) {
            getString(R.string.message_page_title_order)
        } else {
            getString(R.string.message_type_title_marketing)
        }
    }

    private suspend fun checkMsgTurnOnTip() {
        if (isNeedShowMsgTip()) {
            tipBinding.root.isVisible = true
        } else if (tipBindingLazy.isInitialized()) {
            tipBinding.root.isGone = true
        }
    }

    /**
     * 需要时弹出通知授权弹窗，并记录已弹出.
     */
    private suspend fun checkNeedShowNotifyDialog() {
        if (isNeedShowNotifyDialog()) {
            // The permission callback is empty. The hidden flag written next makes both
            // isNeedShowNotifyDialog and isNeedShowMsgTip return false from then on.
            permissionManager.showPermissionDialog(getString(com.brivinix.app.common.R.string.message_notify_msg)) {}
            MessageTimeHelper.writeHiddenFlag(true)
            viewModel.fetchUpdateMsgDialogCache()
        }
    }

    /**
     * 判断是否应该展示消息页顶部的“开启通知”引导条.
     *
     * - 已标记过且引导条尚未创建、系统通知已开启、或已标记隐藏时，不展示
     * - 需要自动弹出授权弹窗，或展示次数已达 3 次时，不展示
     */
    private suspend fun isNeedShowMsgTip(): Boolean {
        // The tip count is read on the IO dispatcher; the other flags are read on the calling
        // thread.
        val msgNotifyTip = withContext(Dispatchers.IO) {
            MessageTimeHelper.notifyTipCount()
        }

        // && binds tighter than ||, so this reads (resume && !inflated) || enabled || hidden. With
        // the resume flag set, the banner already inflated, notifications off and no hidden flag,
        // it falls through, so the banner stays visible across onStart calls.
        if (MessageTimeHelper.readResumeFlag() && !tipBindingLazy.isInitialized() ||
            permissionManager.isNotificationEnabled() ||
            MessageTimeHelper.readHiddenFlag()
        ) {
            return false
        }
        // A pending dialog takes precedence over the banner. After three banner taps with
        // notifications still off, the count reaches 3 and the banner no longer shows.
        if (isNeedShowNotifyDialog() || msgNotifyTip >= 3) return false
        return true
    }

    /**
     * 判断是否需要自动触发一次通知权限弹窗.
     */
    private suspend fun isNeedShowNotifyDialog(): Boolean {
        val notify = withContext(Dispatchers.IO) {
            MessageTimeHelper.isNotifyDialogShown()
        }
        // Returns true only when the hidden flag is unset, notifications are off and no dialog has
        // been recorded.
        if (MessageTimeHelper.readHiddenFlag()) return false
        if (permissionManager.isNotificationEnabled()) return false
        if (notify) return false
        return true
    }

    /**
     * 绑定开启通知引导条的点击行为.
     */
    private fun setupTipClicks(bind: MsgTurnOnBinding) {
        KotlinExtendUtils.throttledClickListener(bind.root, DEFAULT_CLICK_INTERVAL) {
            // If notifications are already on, a tap does nothing. Otherwise it records the resume
            // flag, adds one to the tip count, then opens the app settings on the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                if (permissionManager.isNotificationEnabled()) return@launch
                MessageTimeHelper.writeResumeFlag(true)
                MessageTimeHelper.addNoTipCount()
                withContext(Dispatchers.Main) { AppUtils.forwardAppSettings(this@MessageListActivity) }
            }
        }
        KotlinExtendUtils.throttledClickListener(bind.imgClose, DEFAULT_CLICK_INTERVAL) {
            // Closing sets the persistent hidden flag, so neither the banner nor the dialog is
            // offered again.
            MessageTimeHelper.writeHiddenFlag(true)
            bind.root.isGone = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, for example back from the settings screen; if
        // notifications were enabled there, the banner is hidden.
        lifecycleScope.launch {
            checkMsgTurnOnTip()
        }
    }

}
