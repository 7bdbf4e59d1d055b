package com.brivinix.app.message.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.account.order.OrderListFragment
import app.account.order.OrderListViewHolder2
import app.im.ImManager
import app.message.chat.IMChatListAdapter
import com.brivinix.app.tap
import order.dialog.OrderListDialog
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.account.ui.order.MyOrderActivity
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.message.R
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.bean.im.uimodel.ImgMsgUiModel
import com.brivinix.app.message.bean.im.uimodel.OrderCardMsgUiModel
import com.brivinix.app.message.bean.im.uimodel.SkuModel
import com.brivinix.app.message.bean.im.uimodel.TextMsgUiModel
import com.brivinix.app.message.vm.IMChatViewModel
import com.brivinix.app.framework.bean.CurrencyBean
import com.brivinix.app.startup.SmartRefreshInitializer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import router.Router2

/** K3: opening the customer-service chat shows the service's welcome, which the stand-in sends when the screen asks for it; a picture and an order card sent from it show in its list, under the user's name, not the service's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class IMChatActivityTest {

    @Test
    fun openingTheChatShowsTheWelcome() {
        deviceOnline()
        StandInUser("chat-welcome-${System.nanoTime()}@example.com")
        ImManager.resetSession()
        StandInUser.await("the IM session") { ImManager.imUid.takeIf { ImManager.isReadyToChat } }
        val activity = Robolectric.buildActivity(IMChatActivity::class.java).setup().get()
        val messages = activity.findViewById<RecyclerView>(R.id.msg_list).adapter as IMChatListAdapter
        val welcome = StandInUser.await("the welcome on the screen") {
            messages.items.filterIsInstance<TextMsgUiModel>().firstOrNull { it.text.contains("welcome!") }
        }
        assertFalse(welcome.isFromUser)

        // What the plus menu's album and order list send (M1, the order list's pick).
        val chat = ViewModelProvider(activity)[IMChatViewModel::class.java]
        chat.sendMsg(ImgMsgUiModel(ImgMsgUiModel.MsgImg(local = kotlin.io.path.createTempFile(suffix = ".jpg").toString())))
        chat.sendMsg(OrderCardMsgUiModel("o-1", "1700000000", "12.50", listOf(SkuModel("", "S1001-RM", "P1001")), CurrencyBean()))
        StandInUser.await("the picture and the card in the list") { messages.items.takeIf { it.any { m -> m is ImgMsgUiModel } && it.any { m -> m is OrderCardMsgUiModel } } }
        val list = activity.findViewById<RecyclerView>(R.id.msg_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = { m: Class<*> -> list.findViewHolderForAdapterPosition(messages.items.indexOfFirst { m.isInstance(it) })!!.itemView }
        assertTrue(row(ImgMsgUiModel::class.java).findViewById<View>(R.id.im_msg_content).isVisible)
        assertEquals(activity.getString(R.string.msg_order_detail), row(OrderCardMsgUiModel::class.java).findViewById<TextView>(R.id.tv_order_title).text.toString())
        // The user's own rows are not signed as the shop's service.
        assertNotEquals(activity.getString(R.string.msg_official_im), row(ImgMsgUiModel::class.java).findViewById<TextView>(R.id.tv_name).text.toString())
    }

    /** K3: older messages loaded above the shown ones (the list pulled down) move the rows; a picture tapped then opens the gallery at that picture. */
    @Test
    fun aPictureTappedAfterOlderMessagesCameInOpensTheGalleryAtIt() {
        deviceOnline()
        Router2.init(RuntimeEnvironment.getApplication())
        // The start's pull-to-refresh header, which the chat's pull needs.
        SmartRefreshInitializer().create(RuntimeEnvironment.getApplication())
        StandInUser("chat-gallery-${System.nanoTime()}@example.com")
        ImManager.resetSession()
        StandInUser.await("the IM session") { ImManager.imUid.takeIf { ImManager.isReadyToChat } }
        val first = Robolectric.buildActivity(IMChatActivity::class.java).setup()
        val firstList = first.get().findViewById<RecyclerView>(R.id.msg_list).adapter as IMChatListAdapter
        StandInUser.await("the welcome") { firstList.items.takeIf { it.isNotEmpty() } }
        // A picture, a page of texts and a picture: the next visit shows the last page, the first picture above it.
        val chat = ViewModelProvider(first.get())[IMChatViewModel::class.java]
        val picture = { ImgMsgUiModel(ImgMsgUiModel.MsgImg(local = kotlin.io.path.createTempFile(suffix = ".jpg").toString()), isOrigin = true) }
        fun sent(count: Int) = StandInUser.await("$count messages sent") { firstList.items.takeIf { it.count { m -> m.isFromUser && m.wkMsg?.status == 1 } == count } }
        chat.sendMsg(picture())
        sent(1)
        repeat(IMChatViewModel.PAGE_SIZE) { chat.sendMsg(TextMsgUiModel("Message $it")) }
        sent(IMChatViewModel.PAGE_SIZE + 1)
        chat.sendMsg(picture())
        sent(IMChatViewModel.PAGE_SIZE + 2)
        first.pause().stop().destroy()

        val activity = Robolectric.buildActivity(IMChatActivity::class.java).setup().get()
        val messages = activity.findViewById<RecyclerView>(R.id.msg_list).adapter as IMChatListAdapter
        StandInUser.await("the last page") { messages.items.takeIf { it.size >= IMChatViewModel.PAGE_SIZE && it.last() is ImgMsgUiModel } }
        val list = activity.findViewById<RecyclerView>(R.id.msg_list)
        val last = StandInUser.await("the last picture's row") { list.findViewHolderForAdapterPosition(messages.items.lastIndex)?.itemView?.findViewById<View>(R.id.im_msg_content) }
        // The list pulled down: the header's pull and, once the older page is in, its return run on the clock.
        activity.findViewById<SmartRefreshLayout>(R.id.ly_refresh).autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        StandInUser.await("the older messages") { messages.items.takeIf { it.count { m -> m is ImgMsgUiModel } == 2 } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        tap(last)
        val gallery = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(2, gallery.getParcelableArrayListExtra<android.os.Parcelable>("extra_list")!!.size)
        assertEquals(1, gallery.getIntExtra("extra_position", -1))
    }

    /** K3: the plus menu's Orders opens the order sheet (Choose an order), whose order, tapped, goes to the chat as its card. */
    @Test
    fun anOrderChosenInTheSheetIsSentAsItsCard() {
        deviceOnline()
        val user = StandInUser("chat-order-${System.nanoTime()}@example.com")
        val orderId = user.placeOrder()
        ImManager.resetSession()
        StandInUser.await("the IM session") { ImManager.imUid.takeIf { ImManager.isReadyToChat } }
        val activity = Robolectric.buildActivity(IMChatActivity::class.java).setup().get()
        StandInUser.await("the welcome") { (activity.findViewById<RecyclerView>(R.id.msg_list).adapter as IMChatListAdapter).items.takeIf { it.isNotEmpty() } }
        val sheet = openTheOrderSheet(activity)
        assertEquals("Choose an order", sheet.findViewById<TextView>(R.id.tv_title).text.toString())
        tap(sheet.findViewById(R.id.iv_close))
        theOrderSheetClosed(activity)
        val again = openTheOrderSheet(activity)
        tap(StandInUser.await("the order's Send") { again.findViewById<View>(com.brivinix.app.account.R.id.tv_action_right)?.takeIf { it.isShown } })
        theOrderSheetClosed(activity)
        val messages = activity.findViewById<RecyclerView>(R.id.msg_list).adapter as IMChatListAdapter
        StandInUser.await("the order's card") { messages.items.filterIsInstance<OrderCardMsgUiModel>().firstOrNull { it.orderId == orderId } }
    }

    /** K3 after a rotation: the order sheet the system recreated still sends the order tapped in it as its card. */
    @Test
    fun anOrderSheetTheSystemRecreatedStillSendsTheOrderTapped() {
        deviceOnline()
        val user = StandInUser("chat-order-rotated-${System.nanoTime()}@example.com")
        val orderId = user.placeOrder()
        ImManager.resetSession()
        StandInUser.await("the IM session") { ImManager.imUid.takeIf { ImManager.isReadyToChat } }
        val controller = Robolectric.buildActivity(IMChatActivity::class.java).setup()
        val first = controller.get()
        StandInUser.await("the welcome") { (first.findViewById<RecyclerView>(R.id.msg_list).adapter as IMChatListAdapter).items.takeIf { it.isNotEmpty() } }
        openTheOrderSheet(first)
        val activity = controller.recreate().get()
        val sheet = StandInUser.await("the recreated sheet") { activity.supportFragmentManager.fragments.filterIsInstance<OrderListDialog>().firstOrNull()?.view }
        tap(StandInUser.await("the order's Send") { sheet.findViewById<View>(com.brivinix.app.account.R.id.tv_action_right)?.takeIf { it.isShown } })
        theOrderSheetClosed(activity)
        val messages = activity.findViewById<RecyclerView>(R.id.msg_list).adapter as IMChatListAdapter
        StandInUser.await("the order's card") { messages.items.filterIsInstance<OrderCardMsgUiModel>().firstOrNull { it.orderId == orderId } }
    }

    /** K3 from an order: My orders' Contact customer support (an order with a note) opens the chat with the order's card above the input; its Send order, tapped, sends the card. */
    @Test
    fun anOrdersContactOffersItsCardToSend() {
        deviceOnline()
        Router2.init(RuntimeEnvironment.getApplication())
        val orderId = StandInUser("chat-contact-${System.nanoTime()}@example.com").placeOrder(remark = "Please wrap it")
        ImManager.resetSession()
        StandInUser.await("the IM session") { ImManager.imUid.takeIf { ImManager.isReadyToChat } }
        val chat = chatFromMyOrders()
        val send = StandInUser.await("the order's card above the input") { chat.findViewById<View>(R.id.btn_send_msg)?.takeIf { it.isShown } }
        tap(send)
        val messages = chat.findViewById<RecyclerView>(R.id.msg_list).adapter as IMChatListAdapter
        StandInUser.await("the order's card in the chat") { messages.items.filterIsInstance<OrderCardMsgUiModel>().firstOrNull { it.orderId == orderId } }
        assertFalse(chat.findViewById<View>(R.id.send_card).isShown)
    }

    /** K3 from an order, for a user who has chatted before: the chat opens on its history with the order's card above the input. */
    @Test
    fun anOrdersContactOffersItsCardAfterAnEarlierChat() {
        deviceOnline()
        Router2.init(RuntimeEnvironment.getApplication())
        StandInUser("chat-again-${System.nanoTime()}@example.com").placeOrder(remark = "Please wrap it")
        ImManager.resetSession()
        StandInUser.await("the IM session") { ImManager.imUid.takeIf { ImManager.isReadyToChat } }
        val earlier = Robolectric.buildActivity(IMChatActivity::class.java).setup()
        StandInUser.await("the welcome") { (earlier.get().findViewById<RecyclerView>(R.id.msg_list).adapter as IMChatListAdapter).items.takeIf { it.isNotEmpty() } }
        earlier.pause().stop().destroy()
        val chat = chatFromMyOrders()
        StandInUser.await("the order's card above the input") { chat.findViewById<View>(R.id.btn_send_msg)?.takeIf { it.isShown } }
    }

    /** My orders' first row, its Contact customer support tapped by a finger, and the chat it opens. */
    private fun chatFromMyOrders(): IMChatActivity {
        val orders = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        val row = StandInUser.await("the order's row") {
            (orders.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(com.brivinix.app.account.R.id.recycler_view)?.findViewHolderForAdapterPosition(0) as? OrderListViewHolder2)
                ?.takeIf { it.binding.tvActionCustomerService.isShown }
        }
        tap(row.binding.tvActionCustomerService)
        return Robolectric.buildActivity(IMChatActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
    }

    /** The plus menu's Orders, tapped (the menu opened first when it is closed), and the order sheet it shows. */
    private fun openTheOrderSheet(activity: IMChatActivity): View {
        if (!activity.findViewById<View>(R.id.v_chat_input_plus_menu).isShown) tap(activity.findViewById(R.id.iv_plus))
        tap(activity.findViewById<RecyclerView>(R.id.rv_menu).findViewHolderForAdapterPosition(2)!!.itemView) // Orders
        return StandInUser.await("the order sheet") { activity.supportFragmentManager.fragments.filterIsInstance<OrderListDialog>().firstOrNull()?.view }
    }

    private fun theOrderSheetClosed(activity: IMChatActivity) =
        StandInUser.await("the sheet to close") { activity.supportFragmentManager.fragments.takeIf { it.none { f -> f is OrderListDialog } } }
}
