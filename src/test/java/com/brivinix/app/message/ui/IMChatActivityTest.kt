package com.brivinix.app.message.ui

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.im.ImManager
import app.message.chat.IMChatListAdapter
import com.brivinix.app.tap
import order.dialog.OrderListDialog
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.message.R
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.bean.im.uimodel.ImgMsgUiModel
import com.brivinix.app.message.bean.im.uimodel.OrderCardMsgUiModel
import com.brivinix.app.message.bean.im.uimodel.SkuModel
import com.brivinix.app.message.bean.im.uimodel.TextMsgUiModel
import com.brivinix.app.message.vm.IMChatViewModel
import com.brivinix.app.framework.bean.CurrencyBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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
        fun openSheet(): View {
            if (!activity.findViewById<View>(R.id.v_chat_input_plus_menu).isShown) tap(activity.findViewById(R.id.iv_plus))
            tap(activity.findViewById<RecyclerView>(R.id.rv_menu).findViewHolderForAdapterPosition(2)!!.itemView) // Orders
            return StandInUser.await("the order sheet") { activity.supportFragmentManager.fragments.filterIsInstance<OrderListDialog>().firstOrNull()?.view }
        }
        fun sheetClosed() = StandInUser.await("the sheet to close") { activity.supportFragmentManager.fragments.takeIf { it.none { f -> f is OrderListDialog } } }
        val sheet = openSheet()
        assertEquals("Choose an order", sheet.findViewById<TextView>(R.id.tv_title).text.toString())
        tap(sheet.findViewById(R.id.iv_close))
        sheetClosed()
        val again = openSheet()
        tap(StandInUser.await("the order's Send") { again.findViewById<View>(com.brivinix.app.account.R.id.tv_action_right)?.takeIf { it.isShown } })
        sheetClosed()
        val messages = activity.findViewById<RecyclerView>(R.id.msg_list).adapter as IMChatListAdapter
        StandInUser.await("the order's card") { messages.items.filterIsInstance<OrderCardMsgUiModel>().firstOrNull { it.orderId == orderId } }
    }
}
