/*
 * A chat screen that shows a message list, a text input and a plus menu, and hands every outgoing
 * message (text, order card, after-sale card, pictures, resends) to an activity-scoped
 * IMChatViewModel through sendMsg. The view model's uiState drives the list: new batches are
 * appended and scrolled to, older pages are prepended by pull-to-refresh, and status changes and
 * deletions are matched by message id. A global layout listener on the window's decor view keeps
 * keyboardVisible and adjustResize current, and setPlusMenuVisible and the back callback read them
 * to switch the window's soft input mode. An optional extra message, from the arguments or from
 * updateExtraMsg, is shown once as a pending card the user can send or dismiss.
 */
package app.message.chat

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import app.message.binding.ImMsgFragmentBinding
import base.BaseBindingFragment
import com.brivinix.app.common.business.gallery.bean.MediaFileBean
import com.brivinix.app.message.bean.MSG_CHAT_CUSTOMER_AFTER_SALE
import com.brivinix.app.message.bean.MSG_CHAT_CUSTOMER_ORDER
import com.brivinix.app.message.bean.im.uimodel.ImgMsgUiModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import com.brivinix.app.common.utils.SpanFormatter
import com.brivinix.app.framework.bean.im.IMChatExtraMsg
import com.brivinix.app.framework.widget.ComPriceTextView
import com.brivinix.app.message.R
import com.brivinix.app.message.bean.im.uimodel.AfterSaleCardMsgUiModel
import com.brivinix.app.message.bean.im.uimodel.CommonUiModel
import com.brivinix.app.message.bean.im.uimodel.OrderCardMsgUiModel
import com.brivinix.app.message.bean.im.uimodel.OrderChartCard
import com.brivinix.app.message.bean.im.uimodel.SkuModel
import com.brivinix.app.message.bean.im.uimodel.TextMsgUiModel
import com.brivinix.app.message.ui.view.ChatInputPlusMenuView
import com.brivinix.app.message.ui.view.ChatInputView
import com.brivinix.app.message.vm.IMChatViewModel
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.getFormattedString
import app.framework.extension.loadImage
import com.brivinix.app.common.bean.OrderListBean
import com.brivinix.app.common.utils.OrderListFragmentImpl
import com.brivinix.app.framework.bean.CurrencyBean
import gallery.GalleryPicker
import order.dialog.OrderListDialog

@AndroidEntryPoint
class IMChatFragment : BaseBindingFragment<ImMsgFragmentBinding>() {

    companion object {
        /**
         * Runs action only when more than interval ms have passed since the last accepted click
         * recorded for the constructor's view, not for the clicked v. Example with interval 500:
         * after a click accepted at 1000, one at 1300 is dropped (300 is not above 500) and one at
         * 1600 runs.
         */
        private class DebouncedClickListener(
            private val view: View,
            private val interval: Long,
            private val action: () -> Unit,
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                val lastClickTime = KotlinExtendUtils.getLastClickTime(view)
                if (now - lastClickTime > interval) {
                    // Only accepted clicks update the stored time, so dropped clicks do not extend
                    // the waiting window.
                    KotlinExtendUtils.setLastClickTime(view, now)
                    action()
                }
            }
        }
    }

    /**
     * The owner is the activity, so this fragment shares one view model instance with anything
     * else scoped to the same activity, and the instance outlives a recreated fragment.
     */
    private val viewModel: IMChatViewModel by viewModels(ownerProducer = {
        requireActivity()
    })
    /**
     * Back is handled in order: keyboard, then plus menu, then default. With the keyboard up it
     * hides the input, disables itself so the re-dispatched press reaches the next handler, then
     * re-enables. In the last branch it disables itself and stays disabled.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (keyboardVisible) {
                mBinding.chatInput.hideSoftInput()
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            } else if (mBinding.chatInput.isPlusMenuOpen()) {
                setPlusMenuVisible(false)
            } else {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
    /**
     * Written by the layout listener from registerKeyboardListener; true while the visible frame
     * is short by more than 15% of the root height.
     */
    private var keyboardVisible: Boolean = false
    /**
     * Set to true once a keyboard height has been measured and copied into the plus menu's height;
     * nothing here sets it back to false.
     */
    private var adjustResize: Boolean = false

    /**
     * Only ResendAction is acted on, by sending its message again; every other adapter event is
     * ignored.
     */
    inner class AdapterEventHandler : (ChatUiEvent) -> Unit {
        override fun invoke(event: ChatUiEvent) {
            if (event is ChatUiEvent.ResendAction) {
                viewModel.sendMsg(event.msg)
            }
        }
    }

    private val adapter by lazy {
        IMChatListAdapter(AdapterEventHandler())
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ImMsgFragmentBinding {
        return ImMsgFragmentBinding.inflate(layoutInflater)
    }

    /**
     * The soft input mode decides whether the window shrinks for the keyboard. Opening the menu
     * while the keyboard is up switches to ADJUST_NOTHING before hiding the keyboard, and the
     * menu, sized to the keyboard height, is shown in its place. Every close restores
     * ADJUST_RESIZE with STATE_VISIBLE.
     */
    private fun setPlusMenuVisible(visible: Boolean) {
        // Returns when the fragment has no activity, because the requireActivity calls below would
        // throw.
        if (activity == null) {
            return
        }
        if (keyboardVisible) {
            if (visible) {
                requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_NOTHING)
                mBinding.chatInput.hideSoftInput()
                mBinding.chatInputPlusMenu.isVisible = true
                mBinding.chatInput.onPlusMenuOpened()
            } else {
                requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE or SOFT_INPUT_STATE_VISIBLE)
                mBinding.chatInputPlusMenu.isVisible = false
                mBinding.chatInput.onPlusMenuClosed()
            }
            return
        }
        if (visible) {
            mBinding.chatInputPlusMenu.isVisible = true
            // With the keyboard hidden, opening uses ADJUST_NOTHING only after a keyboard height
            // has been measured; before that it uses ADJUST_RESIZE with STATE_VISIBLE.
            if (adjustResize) {
                requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_NOTHING)
            } else {
                requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE or SOFT_INPUT_STATE_VISIBLE)
            }
            mBinding.chatInput.onPlusMenuOpened()
        } else {
            mBinding.chatInputPlusMenu.isVisible = false
            requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE or SOFT_INPUT_STATE_VISIBLE)
            mBinding.chatInput.onPlusMenuClosed()
        }
    }

    private fun registerKeyboardListener() {
        val root = requireActivity().window.decorView.rootView
        val listener = ViewTreeObserver.OnGlobalLayoutListener addOnGlobalLayoutListener@{
            val rect = Rect()
            root.getWindowVisibleDisplayFrame(rect)
            val displayHeight = root.height
            // The keyboard height is the root height minus the visible frame's bottom. Example:
            // root 2400 and bottom 1500 give 900, above 2400 × 0.15 = 360, so the keyboard counts
            // as shown; a bottom of 2300 gives 100 and counts as hidden.
            val keyboardHeight = displayHeight - rect.bottom

            // the keyboard counts as shown once it covers more than 15% of the window
            if (keyboardHeight > displayHeight * 0.15) {
                // Because adjustResize stays true after the first keyboard, this later reduces to
                // the hidden-to-shown change; repeated layouts while the keyboard stays up do
                // nothing.
                if (!keyboardVisible || !adjustResize) {
                    keyboardVisible = true
                    // Giving the plus menu the keyboard's height lets it take exactly the
                    // keyboard's space when the two are swapped.
                    mBinding.chatInputPlusMenu.layoutParams =
                        mBinding.chatInputPlusMenu.layoutParams.apply {
                            height = keyboardHeight
                        }
                    adjustResize = true

                    // A keyboard appearing closes an open plus menu.
                    if (mBinding.chatInput.isPlusMenuOpen()) {
                        mBinding.chatInputPlusMenu.isVisible = false
                        mBinding.chatInput.onPlusMenuClosed()
                    }
                    scrollToBottom()
                } else {
                    return@addOnGlobalLayoutListener
                }
            } else {
                // Scrolls only on the change from shown to hidden, not on every layout with the
                // keyboard down.
                if (keyboardVisible) {
                    scrollToBottom()
                }
                keyboardVisible = false
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // The decor view outlives the fragment's view, so the listener is removed when the view
        // lifecycle ends; otherwise it would keep firing and touching a destroyed binding.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun ImMsgFragmentBinding.initView() {
        // Tied to the view lifecycle, so the callback is dropped with the view and added again
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        lyRefresh.setOnRefreshListener {
            viewModel.loadOldMsgList()
        }
        // Tapping the title bar acts as a back press, debounced.
        titleLayout.setOnClickListener(DebouncedClickListener(titleLayout, DEFAULT_CLICK_INTERVAL) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        })
        // recycler view
        msgList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false).apply {
                // Stacking from the end keeps a short conversation against the input at the
                // bottom.
                stackFromEnd = true
            }
        // No item animator, so in-place status updates and inserts redraw without animation.
        msgList.itemAnimator = null
        msgList.adapter = adapter
        // Touching the list closes both the plus menu and the keyboard; returning false leaves
        // scrolling to the list.
        msgList.setOnTouchListener { view, motionEvent ->
            setPlusMenuVisible(false)
            mBinding.chatInput.hideSoftInput()
            false
        }
        registerKeyboardListener()
        // An order sheet the system recreated (a rotation) sends the order it is tapped on to this chat.
        (parentFragmentManager.findFragmentByTag("OrderListBottomDialog") as? OrderListDialog)?.listener = OrderSelectListener(this@IMChatFragment)
        chatInput.setListener(object : ChatInputView.InputListener {
            override fun onSend(text: String) {
                viewModel.sendMsg(TextMsgUiModel(text))
            }

            // Input focus drives the menu: gaining focus opens it, losing focus closes it.
            override fun onFocusChange(hasFocus: Boolean) {
                setPlusMenuVisible(hasFocus)
            }
        })
        chatInputPlusMenu.onMenuClickListener = object :
            ChatInputPlusMenuView.OnMenuClickListener {
            override fun onMenuItemClick(type: ChatInputView.ImAction) {
                // ORDER opens the order sheet under the tag that initView looks up after
                // recreation. ALBUM picks several images, PHOTO one. Other actions do nothing.
                when (type) {
                    ChatInputView.ImAction.ORDER -> {
                        val orderListDialog = OrderListDialog().apply { listener = OrderSelectListener(this@IMChatFragment) }
                        orderListDialog.show(
                            this@IMChatFragment.parentFragmentManager,
                            "OrderListBottomDialog"
                        )
                    }

                    ChatInputView.ImAction.ALBUM -> {
                        GalleryPicker.getInstance().pickMultipleResult(
                            this@IMChatFragment.requireActivity(),
                            AlbumCallback(this@IMChatFragment)
                        )
                    }
                    ChatInputView.ImAction.PHOTO -> {
                        GalleryPicker.getInstance().pickSingle(
                            this@IMChatFragment.requireActivity(),
                            PhotoCallback(this@IMChatFragment)
                        )
                    }

                    else -> {}
                }
            }

        }
        // Stays visible until the first uiState emission hides it.
        loadingView.showLoading()
    }

    fun scrollToBottom() {
        val recyclerView = mBinding.msgList
        // The last index: with 5 items the list scrolls to position 4.
        val position = adapter.items.size - 1
        Timber.d(" current scroll position: $position")
        val layoutManager = recyclerView.layoutManager
        layoutManager?.scrollToPosition(position)
    }

    fun bindOrderCard() {
        // Consumes the pending extra message; without one nothing is shown.
        val msg = extraMsg ?: return
        // Bound once: a later batch that finds the list still empty does not show it again.
        extraMsg = null
        // Type 0 builds an order card and type 1 an after-sale card. Any other type shows no card.
        val model = when (msg.msgType) {
            0 -> {
                OrderChartCard.createCardFromOrder(MSG_CHAT_CUSTOMER_ORDER, msg.msgContent)
            }
            1 -> {
                OrderChartCard.createCardFromOrder(MSG_CHAT_CUSTOMER_AFTER_SALE, msg.msgContent)
            }
            else -> {
                null
            }
        }
        // When the card builder returns null, or the type is not 0 or 1, no card is shown.
        if (model == null) {
            return
        }
        // A model that is not an order card is cast as an after-sale card; the image comes from
        // the first SKU, and the count is the number of SKUs.
        val isOrder = model is OrderCardMsgUiModel
        val orderImg = if (isOrder) (model as OrderCardMsgUiModel).sku[0].img else (model as AfterSaleCardMsgUiModel).sku[0].img
        val total = if (isOrder) (model as OrderCardMsgUiModel).sku.size else (model as AfterSaleCardMsgUiModel).sku.size
        val orderInfoText = SpanFormatter.getText(
            R.string.msg_card_info,
            ComPriceTextView.getCurrencySymbol() +
                if (isOrder) (model as OrderCardMsgUiModel).totalPrice else (model as AfterSaleCardMsgUiModel).totalAmount
        )
        val cardBinding = mBinding.sendCard
        cardBinding.root.isVisible = true
        // A missing image URL is passed as an empty string.
        cardBinding.orderImg.loadImage(orderImg ?: "")
        cardBinding.orderTotalItems.text = getFormattedString(R.string.msg_card_info_total, total.toString())
        cardBinding.orderInfo.text = orderInfoText
        // Closing only hides the card; since extraMsg is already null, the card does not come back
        // on later batches.
        cardBinding.btnCloseCard.setOnClickListener(DebouncedClickListener(cardBinding.btnCloseCard, DEFAULT_CLICK_INTERVAL) {
            cardBinding.root.isVisible = false
        })
        // Sending passes the prepared model to the view model and then hides the card.
        cardBinding.btnSendMsg.setOnClickListener(DebouncedClickListener(cardBinding.btnSendMsg, DEFAULT_CLICK_INTERVAL) {
            viewModel.sendMsg(model)
            cardBinding.root.isVisible = false
        })
    }

    /**
     * Unlike the extra message read in onCreate, which waits for the first message batch, a new
     * extra message is bound at once and replaces any pending one.
     */
    fun updateExtraMsg(imChatExtraMsg: IMChatExtraMsg) {
        extraMsg = imChatExtraMsg
        bindOrderCard()
    }

    /**
     * Set by onCreate or updateExtraMsg and cleared by bindOrderCard.
     */
    private var extraMsg: IMChatExtraMsg? = null

    override fun initData() {
        viewModel.uiState
            .observe(this@IMChatFragment) {
                // Any emission, whatever its type, ends the initial loading state.
                mBinding.loadingView.hide()
                Timber.d(" current fetch end: ${System.currentTimeMillis()}")
                Timber.d(" current ui state: $it")
                when (it) {
                    is IMChatViewModel.UiState.UpdateMsgStatus -> {
                        // Replaces each item whose id matches with the updated message and redraws
                        // that row; if the items are not an ArrayList, nothing changes.
                        val list = adapter.items as? ArrayList<CommonUiModel>
                        list?.forEachIndexed { index, chatMessage ->
                            if (it.msg.id == chatMessage.id) {
                                list[index] = it.msg
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }

                    is IMChatViewModel.UiState.UpdateReceiveMsgList -> {
                        // Emptiness is checked before adding, so the pending card is bound only
                        // when the first batch arrives in an empty list.
                        if (adapter.items.isEmpty()) {
                            bindOrderCard()
                        }
                        adapter.addAll(it.msgList)
                        scrollToBottom()
                    }

                    is IMChatViewModel.UiState.UpdateOldMsgList -> {
                        // Older pages go to the top, and the pull indicator is stopped.
                        adapter.addAll(0, it.msgList)
                        mBinding.lyRefresh.finishRefresh()
                    }

                    is IMChatViewModel.UiState.DeleteMsg -> {
                        var deleteIndex = -1
                        // The labelled return only ends the current lambda call, so the scan goes
                        // on and deleteIndex ends as the last matching position; one item at most
                        // is removed.
                        adapter.items.forEachIndexed { index, chatMessage ->
                            if (it.msg.id == chatMessage.id) {
                                deleteIndex = index
                                return@forEachIndexed
                            }
                        }
                        if (deleteIndex >= 0) {
                            adapter.removeAt(deleteIndex)
                        }
                    }

                    is IMChatViewModel.UiState.NoNextMsg -> {
                        // With no older messages left, pull-to-refresh is turned off.
                        mBinding.lyRefresh.setEnableRefresh(false)
                    }

                    else -> {}
                }
            }
    }

    private inner class OrderSelectListener(private val fragment: IMChatFragment) : OrderListFragmentImpl.OnSelectOrderListener {
        /**
         * Builds an order card from the chosen order, with missing fields set to defaults: an
         * empty creation time and amount, no SKUs and a default CurrencyBean. It sends the card,
         * then closes the plus menu.
         */
        override fun onSelectOrder(order: OrderListBean) {
            fragment.viewModel.sendMsg(
                OrderCardMsgUiModel(
                    order.orderId,
                    (order.createTime ?: "").toString(),
                    order.totalAmount ?: "",
                    order.orderSkuList?.map {
                        SkuModel(
                            it.image ?: "",
                            it.skuCode ?: "",
                            it.productCode ?: "",
                        )
                    } ?: emptyList(),
                    order.currency ?: CurrencyBean()
                )
            )
            fragment.setPlusMenuVisible(false)
        }
    }

    /** Pictures picked from the album are sent one message each, as original files when asked. */
    private inner class AlbumCallback(private val fragment: IMChatFragment) : (List<MediaFileBean>, Boolean) -> Unit {
        /**
         * Files are sent in list order, one sendMsg each; an empty list sends nothing but still
         * closes the menu.
         */
        override fun invoke(files: List<MediaFileBean>, isOrigin: Boolean) {
            files.forEach { fragment.viewModel.sendMsg(ImgMsgUiModel(ImgMsgUiModel.MsgImg(local = it.path), isOrigin)) }
            fragment.setPlusMenuVisible(false)
        }
    }

    /** A photo just taken is sent as one picture message. */
    private inner class PhotoCallback(private val fragment: IMChatFragment) : (MediaFileBean) -> Unit {
        override fun invoke(file: MediaFileBean) {
            // The menu is closed after sending.
            fragment.viewModel.sendMsg(ImgMsgUiModel(ImgMsgUiModel.MsgImg(local = file.path)))
            fragment.setPlusMenuVisible(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the extra message from the "extra_data" argument: API 33 and above use the typed
        // getter, older ones the untyped getter with a safe cast, so a value of another type gives
        // null; no arguments also give null.
        extraMsg = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("extra_data", IMChatExtraMsg::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("extra_data") as? IMChatExtraMsg
            }
        }
    }
}
