package com.brivinix.app.message.vm

import adapter.MainServiceAdapter
import app.message.api.PushMessageApi
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.message.bean.MESSAGE_TYPE_ORDER
import network.ApiFactory
import com.brivinix.app.framework.app.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** K2: the messages of one type, newest first under their time header, a page at a time, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class MessageListViewModelTest {

    private fun viewModel(baseUrl: String = ApiFactory.defaultBaseUrl()) =
        MessageListViewModel(MainServiceAdapter(ApiFactory.create(PushMessageApi::class.java, baseUrl)))

    @Test
    fun orderMessagesComePageByPageNewestFirst() {
        val user = StandInUser("list@example.com")
        // The list pages by message time in whole seconds, so the two orders are a second apart.
        val older = user.placeOrder()
        Thread.sleep(1100)
        val newer = user.placeOrder()
        Thread.sleep(1100)
        val vm = viewModel()

        vm.fetchMessages(MESSAGE_TYPE_ORDER, pageSize = 1)
        val first = await("the first page") { vm.wrapperList.value?.takeIf { !it.isCache } }
        assertTrue(first.isFirstPage)
        // The first row has no msgItemBean, which this test takes as the time header. Each order
        // id is read from its item's action after orderId=.
        assertNull(first.data[0].msgItemBean)
        assertEquals(listOf(newer), first.data.mapNotNull { it.msgItemBean }.map { it.action.substringAfter("orderId=") })
        assertTrue(vm.hasMore)

        vm.fetchMessages(MESSAGE_TYPE_ORDER, pageSize = 1)
        // The second page's emission holds the rows of both pages, newer before older. After it,
        // hasMore is false.
        val both = await("the second page") { vm.wrapperList.value?.takeIf { !it.isFirstPage && !it.isCache } }
        assertEquals(listOf(newer, older), both.data.mapNotNull { it.msgItemBean }.map { it.action.substringAfter("orderId=") })
        assertFalse(vm.hasMore)
    }

    @Test
    fun aFailedLoadIsReportedAsNotFromTheServer() {
        StandInUser("list-offline@example.com")
        val vm = viewModel(baseUrl = "http://127.0.0.1:9/")

        vm.fetchMessages(MESSAGE_TYPE_ORDER)

        val error = await("the error") { vm.errorEvents.value }
        // A failed connection is reported with isServerError false and finishLoad true.
        assertFalse(error.isServerError)
        assertTrue(error.finishLoad)
    }
}
