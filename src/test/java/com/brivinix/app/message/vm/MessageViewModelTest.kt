package com.brivinix.app.message.vm

import adapter.MainServiceAdapter
import app.message.api.PushMessageApi
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.message.bean.MESSAGE_TYPE_CUSTOMER_SERVICE
import com.brivinix.app.message.bean.MESSAGE_TYPE_MARKETING
import com.brivinix.app.message.bean.MESSAGE_TYPE_ORDER
import com.brivinix.app.message.bean.MessageTypeBean
import network.ApiFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** K1: the message center's rows and unread counts, and marking messages read, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessageViewModelTest {

    private fun viewModel(baseUrl: String = ApiFactory.defaultBaseUrl()) =
        MessageViewModel(MainServiceAdapter(ApiFactory.create(PushMessageApi::class.java, baseUrl)))

    /** Loads the rows and waits for the reload to show [count] unread. */
    private fun MessageViewModel.rowsWith(count: Int): List<MessageTypeBean> {
        fetchUnread()
        return await("$count unread") { typeList.value?.takeIf { unreadCount.value == count } }
    }

    @Test
    fun newOrdersShowOnTheOrderRowUntilRead() {
        val user = StandInUser("center@example.com")
        user.placeOrder()
        user.placeOrder()
        val vm = viewModel()

        val rows = vm.rowsWith(2)
        assertEquals(listOf(MESSAGE_TYPE_ORDER, MESSAGE_TYPE_MARKETING), rows.map { it.type })
        assertEquals(2, rows[0].cnt)
        assertEquals("Order placed", rows[0].content)
        assertEquals(0, rows[1].cnt)

        val first = MainServiceAdapter(ApiFactory.create(PushMessageApi::class.java))
        // A separate adapter fetches page 0, up to 10 order messages, to learn the real ids. The
        // data!! assumes this call succeeds.
        val ids = kotlinx.coroutines.runBlocking { first.fetchMessageList(MESSAGE_TYPE_ORDER, 0, 10) }.data!!.msgs.map { it.id }
        vm.setMessageRead(ids.first().toLong())
        assertEquals(1, vm.rowsWith(1)[0].cnt)

        vm.setAllRead()
        assertEquals(0, vm.rowsWith(0)[0].cnt)
    }

    @Test
    fun chatRowComesFirstAndAFailedLoadIsReported() {
        StandInUser("offline@example.com")
        val vm = viewModel(baseUrl = "http://127.0.0.1:9/")

        vm.fetchUnread()
        val error = await("the error") { vm.error.value }
        assertTrue(error.isNotEmpty())
        // After the failed load, typeList is still null.
        assertTrue(vm.typeList.value == null)

        vm.setImType(MessageTypeBean(MESSAGE_TYPE_CUSTOMER_SERVICE, cnt = 3, content = "Hi"))
        // setImType on that empty state leaves a list whose only row is the customer-service one.
        assertEquals(listOf(MESSAGE_TYPE_CUSTOMER_SERVICE), vm.typeList.value!!.map { it.type })
    }
}
