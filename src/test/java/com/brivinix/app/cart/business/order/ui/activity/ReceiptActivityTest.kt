package com.brivinix.app.cart.business.order.ui.activity

import android.content.Intent
import app.receipt.ReceiptDownloadViewModel
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.cart.R
import com.brivinix.app.cart.business.order.vm.OrderDetailViewModel
import com.brivinix.app.cart.business.order.vm.OrderDetailViewModel.OrderDetailEvent.FetchOrderDetailEvent
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.tap
import dialog.ReceiptPdfDialog
import java.io.File
import network.ApiFactory
import com.brivinix.app.framework.utils.deviceOnline
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import service.OrderService

/** G5: the receipt of a paid order, as its detail hands it on, and the receipt's PDF, downloaded into the cache for the preview, which the download button opens and its close closes. */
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

        // The download offers the order's PDF receipt, which the stand-in makes; the download dialog keeps it in the cache.
        assertTrue(activity.binding.ivDownload.isVisible)
        val download = ReceiptDownloadViewModel()
        var answered = false
        download.loadUri.observeForever { answered = true }
        download.fetchLoad(RuntimeEnvironment.getApplication(), orderId, detail.baseInfo.receiptPdfLink!!)
        await("the cached receipt") { answered.takeIf { it } }
        val pdf = File(download.loadUri.value!!.path!!).readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Order $orderId"))

        // The download button, tapped as a finger does, opens the PDF's preview under its title, which its close closes.
        tap(activity.binding.ivDownload)
        val preview = await("the preview") { activity.supportFragmentManager.fragments.filterIsInstance<ReceiptPdfDialog>().firstOrNull()?.takeIf { it.mBinding.tvConfirm.isEnabled } }
        tap(preview.mBinding.lyTitle.closeIcon)
        await("the preview to close") { preview.takeIf { !it.isAdded } }
    }
}
