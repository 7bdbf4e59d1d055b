/*
 * Drives the Message tab from MessageViewModel. initView wires the list, row clicks, the clear
 * button and pull-to-refresh. initData observes the type list and errors and forwards IM type
 * updates. onResume switches between the list and the login prompt, and refetches unread counts
 * when logged in. Both observers end the refresh indicator, so a failed fetch does not leave it
 * running.
 */
package message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.im.ImManager
import app.message.binding.FragmentMessageBinding
import app.message.binding.MessageLoginLayoutBinding
import app.message.list.HiltViewBindingFragment
import app.message.list.MessageTypeAdapter
import com.brivinix.app.common.bean.CloudAppConfig
import com.brivinix.app.common.utils.ImCommonUtils
import com.brivinix.app.message.R
import com.brivinix.app.message.bean.MESSAGE_TYPE_CUSTOMER_SERVICE
import com.brivinix.app.message.vm.MessageViewModel
import com.didi.drouter.api.DRouter
import dagger.hilt.android.AndroidEntryPoint
import login.LoginManager

/**
 * The Message tab: one row per message type (customer-service chat, orders, offers) with unread
 * count and latest text. A row opens the chat or that type's list; the clear button marks all read.
 */
@AndroidEntryPoint
class MessageFragment : HiltViewBindingFragment<FragmentMessageBinding>() {

    /** Shared with MainActivity, which refreshes the counts when a push arrives. */
    private val viewModel: MessageViewModel by activityViewModels()

    private val adapter by lazy { MessageTypeAdapter() }

    private var loginBinding: MessageLoginLayoutBinding? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMessageBinding =
        FragmentMessageBinding.inflate(inflater, container, false)

    override fun FragmentMessageBinding.initView() {
        tvTitle.setText(R.string.message_title)
        ivBack.isVisible = false
        bindMailTip.bindConfig(CloudAppConfig.SceneType.BindMail, CloudAppConfig.NoticeTopic.BindEmail)
        recyclerType.layoutManager = LinearLayoutManager(requireContext())
        recyclerType.adapter = adapter
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val item = quickAdapter.getItem(position) ?: return@setOnItemClickListener
            // Customer-service rows open the chat; any other type opens the message list with its
            // type passed as extra_id.
            if (item.type == MESSAGE_TYPE_CUSTOMER_SERVICE) {
                DRouter.build("message/im_chat").start(requireContext())
            } else {
                DRouter.build("message/message_list").putExtra("extra_id", item.type).start(requireContext())
            }
        }
        tvDelete.setOnClickListener { viewModel.setAllRead() }
        // Only pull-to-refresh is used here; load-more is turned off.
        lyRefresh.setEnableLoadMore(false)
        lyRefresh.setOnRefreshListener { viewModel.fetchUnread() }
    }

    override fun initData() {
        viewModel.typeList.observe(viewLifecycleOwner) {
            mBinding.lyRefresh.finishRefresh()
            adapter.submitList(it)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            mBinding.lyRefresh.finishRefresh()
            displayToast(it)
        }
        if (ImCommonUtils.isSupportIm()) {
            // Set only when IM is supported, and cleared in onDestroyView so the global listener
            // stops pointing at this fragment once its view is gone.
            ImManager.onMessageTypeListener = { viewModel.setImType(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from the login screen switches the view.
        showLoginState()
        if (LoginManager.instance.isLoggedIn()) {
            viewModel.fetchUnread()
        }
    }

    /** Logged out, the login prompt (from the view stub) covers the list. */
    private fun showLoginState() {
        val loggedIn = LoginManager.instance.isLoggedIn()
        // A ViewStub can be inflated only once, so the binding is kept and reused; it is inflated
        // only the first time the user is seen logged out.
        if (!loggedIn && loginBinding == null) {
            loginBinding = MessageLoginLayoutBinding.bind(mBinding.viewStub.inflate()).apply {
                tvLogin.setOnClickListener { LoginManager.instance.startLogin(activity) }
            }
        }
        // If the user was logged in before the stub was ever inflated, loginBinding is null and
        // there is nothing to hide.
        loginBinding?.root?.isVisible = !loggedIn
        mBinding.recyclerType.isVisible = loggedIn
    }

    override fun onDestroyView() {
        ImManager.onMessageTypeListener = null
        // Dropped with the view, because a new view brings a new stub to inflate.
        loginBinding = null
        super.onDestroyView()
    }
}
