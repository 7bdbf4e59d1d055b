package com.brivinix.app.message.vm

import android.os.Looper
import app.im.ImManager
import com.brivinix.app.common.utils.ImCommonUtils
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.message.bean.im.uimodel.CommonUiModel
import com.brivinix.app.message.bean.im.uimodel.TextMsgUiModel
import com.xinbida.wukongim.WKIM
import com.xinbida.wukongim.entity.WKMsgSetting
import com.xinbida.wukongim.msgmodel.WKTextContent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicBoolean

/** K3: the customer-service chat connects with the IM info of the signed-in user, sends and receives through the stand-in. */
@RunWith(RobolectricTestRunner::class)
class IMChatViewModelTest {

    @Test
    fun aSentMessageReachesTheServerAndTheReplyIsSyncedBack() {
        val user = signInWithTheImSession("chat@example.com")
        val vm = IMChatViewModel(RuntimeEnvironment.getApplication())

        vm.sendMsg(TextMsgUiModel("Where is my parcel?"))
        val sent = await("the sent message on the server") {
            val body = JSONObject().put("channel_id", "service").put("channel_type", 1).put("limit", 30)
            val msgs = user.post("/v1/message/channel/sync", body).getJSONArray("messages")
            (0 until msgs.length()).map { msgs.getJSONObject(it) }.firstOrNull {
                String(java.util.Base64.getDecoder().decode(it.getString("payload"))).contains("Where is my parcel?")
            }
        }
        assertEquals(ImManager.imUid, sent.getString("from_uid"))

        // The customer service answers in the user's channel; the poll brings it into the chat.
        replyFromTheService(user, "reply-1", "It ships today")
        val received = await("the reply in the chat") {
            vm.messages.filterIsInstance<TextMsgUiModel>().firstOrNull { it.text == "It ships today" }
        }
        assertFalse(received.isFromUser)
        assertTrue(vm.messages.filterIsInstance<TextMsgUiModel>().any { it.text == "Where is my parcel?" && it.isFromUser })
    }

    /** Once the chat is closed, a reply arriving in its channel stays unread and out of the closed chat. */
    @Test
    fun aReplyAfterTheChatClosedStaysUnread() {
        val user = signInWithTheImSession("chat-closed-${System.nanoTime()}@example.com")
        val vm = IMChatViewModel(RuntimeEnvironment.getApplication())
        // The chat's start-up calls end first; then the chat is closed, as its screen's onCleared does.
        runTheMainLooperFor(3000)
        vm.closeIm()
        val unreadBefore = WKIM.getInstance().conversationManager.getUIConversationMsg(ImManager.channelId, ImManager.channelType)?.unreadCount ?: 0

        replyFromTheService(user, "reply-closed", "It ships tomorrow")
        val conversation = await("the reply in the chat's conversation") {
            WKIM.getInstance().conversationManager.getUIConversationMsg(ImManager.channelId, ImManager.channelType)
                ?.takeIf { it.wkMsg?.clientMsgNO == "reply-closed" }
        }
        // A chat that still read its channel would clear the unread within these seconds.
        runTheMainLooperFor(3000)
        assertEquals(unreadBefore + 1, conversation.unreadCount)
        assertFalse(vm.messages.filterIsInstance<TextMsgUiModel>().any { it.text == "It ships tomorrow" })
    }

    /** A message sent in another channel of the chat's type stays out of the open chat. */
    @Test
    fun aMessageSentInAnotherChannelStaysOutOfTheChat() {
        signInWithTheImSession("chat-elsewhere-${System.nanoTime()}@example.com")
        val vm = IMChatViewModel(RuntimeEnvironment.getApplication())
        WKIM.getInstance().msgManager.sendMessage(WKTextContent("Elsewhere"), WKMsgSetting(), "another-channel", ImManager.channelType)
        vm.sendMsg(TextMsgUiModel("Here"))
        await("the chat's own message") { vm.messages.filterIsInstance<TextMsgUiModel>().firstOrNull { it.text == "Here" } }
        assertFalse(vm.messages.filterIsInstance<TextMsgUiModel>().any { it.text == "Elsewhere" })
    }

    /** With IM support off, the history answers once, empty, and loads nothing after. */
    @Test
    fun withImSupportOffTheHistoryAnswersOnce() {
        signInWithTheImSession("chat-off-${System.nanoTime()}@example.com")
        val supportIm = ImCommonUtils.isSupportIm()
        ImCommonUtils.setSupportIm(false)
        try {
            val answers = mutableListOf<Pair<Boolean, List<CommonUiModel>>>()
            ImManager.loadMessageList(false, IMChatViewModel.PAGE_SIZE, false, 0L) { answers.add(it) }
            // A history load, had it run, answers on the main thread within these seconds.
            runTheMainLooperFor(3000)
            assertEquals(listOf(false to emptyList<CommonUiModel>()), answers)
        } finally {
            ImCommonUtils.setSupportIm(supportIm)
        }
    }

    /** A chat opened while the IM connection is down (the SDK reports it dropped) opens once the session is back. */
    @Test
    fun aChatOpenedWhileTheConnectionIsDownOpens() {
        signInWithTheImSession("chat-dropped-${System.nanoTime()}@example.com")
        // The session's start-up calls end first; then the SDK reports the connection lost.
        runTheMainLooperFor(3000)
        ImManager.onConnectionStatusChanged(2, "connection lost")
        val opened = AtomicBoolean()
        ImManager.open { opened.set(true) }
        await("the chat open") { opened.get().takeIf { it } }
        ImManager.close()
    }

    /** Signs [email] in and waits for the IM session made with its IM info. */
    private fun signInWithTheImSession(email: String): StandInUser {
        val user = StandInUser(email)
        ImManager.resetSession()
        await("the IM session") { ImManager.imUid.takeIf { ImManager.isReadyToChat } }
        return user
    }

    /** The customer service answers [content] in the signed-in user's channel, through the stand-in's send. */
    private fun replyFromTheService(user: StandInUser, clientMsgNo: String, content: String) {
        val reply = JSONObject().put("from_uid", "service").put("channel_id", ImManager.imUid).put("channel_type", 1)
            .put("client_msg_no", clientMsgNo).put("payload", JSONObject().put("type", 1).put("content", content).toString())
        val request = Request.Builder().url(user.server.baseUrl().trimEnd('/') + "/v1/message/send")
            .post(reply.toString().toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
    }

    /** Runs the main looper for [millis] of wall-clock time, so that the IM session's background calls come back. */
    private fun runTheMainLooperFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
