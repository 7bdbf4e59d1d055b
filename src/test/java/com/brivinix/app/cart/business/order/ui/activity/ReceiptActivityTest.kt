package com.brivinix.app.cart.business.order.ui.activity

import android.content.Intent
import app.receipt.ReceiptDownloadViewModel
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.cart.R
import com.brivinix.app.cart.business.order.vm.OrderDetailViewModel
import com.brivinix.app.cart.business.order.vm.OrderDetailViewModel.OrderDetailEvent.FetchOrderDetailEvent
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import java.io.File
import network.ApiFactory
import com.brivinix.app.framework.utils.deviceOnline
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import service.OrderService

/** G5: the receipt of a paid order, as its detail hands it on, and the receipt's PDF kept in the cache for the preview. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class ReceiptActivityTest {

    @Test
    fun theReceiptShowsThePaidOrder() {
        deviceOnline()
        val user = StandInUser("receipt@example.com")
        val orderId = user.placeOrder()
        user.server.markPaid(orderId)
        val vm = OrderDetailViewModel(ApiFactory.service(ApiFactory.client(), OrderService::class.java))
        vm.fetchOrderDetail(orderId)
        val event = await("the detail") { vm.getEventLiveData().value as? FetchOrderDetailEvent }
        val detail = event.bean ?: throw AssertionError(event.msg)

        val intent = Intent(RuntimeEnvironment.getApplication(), ReceiptActivity::class.java).putExtra("extra_data", detail)
        val activity = Robolectric.buildActivity(ReceiptActivity::class.java, intent).setup().get()
        assertEquals(orderId, activity.binding.tvOrderId.text.toString())
        assertEquals(activity.getString(R.string.cart_order_product_details, 1), activity.binding.tvProductDetailsLabel.text.toString())
        assertEquals("Ann Lee", activity.binding.tvUsername.text.toString())
    }

    @Test
    fun theReceiptPdfIsKeptInTheCache() {
        val pdf = File.createTempFile("receipt", ".pdf").apply { writeText("%PDF-1.4 receipt") }
        val vm = ReceiptDownloadViewModel()
        var answered = false
        vm.loadUri.observeForever { answered = true }

        vm.fetchLoad(RuntimeEnvironment.getApplication(), "O42", pdf.toURI().toString())
        await("the cached receipt") { answered.takeIf { it } }
        assertEquals("%PDF-1.4 receipt", File(vm.loadUri.value!!.path!!).readText())
    }
}
