package com.brivinix.app.message.ui

import androidx.recyclerview.widget.RecyclerView
import app.im.ImManager
import app.message.chat.IMChatListAdapter
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.message.R
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.bean.im.uimodel.TextMsgUiModel
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** K3: opening the customer-service chat shows the service's welcome, which the stand-in sends when the screen asks for it. */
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
    }
}
