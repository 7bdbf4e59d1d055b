package com.brivinix.app.cart.business.aftersale.vm

import com.brivinix.app.framework.utils.deviceOnline
import android.net.Uri
import app.api.HomeApi
import app.cart.model.ReturnReason
import app.remote.MainApiClient
import com.brivinix.app.common.business.aftersale.bean.AfterSaleConfirmBean
import com.brivinix.app.common.business.aftersale.bean.AfterSaleSubmitRequest
import com.brivinix.app.common.business.order.bean.OrderSkuBean
import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import java.io.File
import network.ApiFactory
import network.api.AfterSaleDetailUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import usecase.AfterSaleSelectAccountUseCase

/** Choosing what goes back (G7) on the stand-in: a photo of the fault is uploaded, and the return is filed with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ChooseReturnProductViewModelTest {

    @Before
    fun online() = deviceOnline()

    private fun <T> service(type: Class<T>) = ApiFactory.service(ApiFactory.client(), type)

    @Test
    fun aPhotoIsUploadedAndTheReturnIsFiledWithIt() {
        val user = StandInUser("choose-return@example.com")
        val orderId = user.placeOrder()
        user.server.markPaid(orderId)
        val app = RuntimeEnvironment.getApplication()
        // The three bytes are whatever the upload reads; nothing below checks them.
        val photo = File(app.cacheDir, "fault.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        val vm = ChooseReturnProductViewModel(MainApiClient(service(HomeApi::class.java)))
        // Position 2 is not tied to any list here; the check below only requires the event to
        // carry the same value back.
        vm.fetchVoucherUpload(app.contentResolver, listOf(Uri.fromFile(photo)), 2)
        val uploaded = await("the upload") {
            vm.getEvents().value as? ChooseReturnProductViewModel.UiEvent.FetchVoucherUploadSuccessEvent
        }
        // The photos come back for the line they were picked for.
        assertEquals(2, uploaded.position)
        // One photo goes in, so exactly one image is expected back.
        val url = uploaded.images.single().url

        // The line as the next step hands it to the refund-account screen, which files it.
        val sku = OrderSkuBean("P1001", "Cotton T-shirt", "S1001-RM", weight = null, weightUnit = null, quantity = 1)
        // Carries the product-problem reason, the remark and the uploaded URL, which are the three
        // values the detail must report back.
        val line = AfterSaleConfirmBean.SkuItem(sku, 1, ReturnReason.B_PRODUCT_PROBLEM.type, null, "Torn seam", listOf(url))
        val filing = AfterSaleSelectAccountViewModel(service(AfterSaleSelectAccountUseCase::class.java))
        // The request is built from the confirm bean, the same path the next step takes, rather
        // than by hand.
        filing.submitAfterSale(AfterSaleSubmitRequest.fromAfterSaleConfirmBean(AfterSaleConfirmBean(2, orderId, listOf(line)), 1))
        val id = await("the filed return") { filing.submitResult.value }.afterSalesId

        val detail = AfterSaleDetailViewModel(service(AfterSaleDetailUseCase::class.java))
        detail.fetchDetail(id)
        val filed = await("the detail") {
            (detail.events.value as? AfterSaleDetailViewModel.AfterSaleEvent.FetchDetailEvent)?.bean
        }.skuList.single()
        assertEquals(ReturnReason.B_PRODUCT_PROBLEM.type, filed.reason)
        assertEquals(listOf(url), filed.reasonImages)
        assertEquals("Torn seam", filed.reasonRemark)
    }

    @Test
    fun aPhotoThatCantBeReadIsReportedAsFailed() {
        // The user is created but not kept; nothing below refers to it.
        StandInUser("choose-return-fail@example.com")
        val app = RuntimeEnvironment.getApplication()
        val vm = ChooseReturnProductViewModel(MainApiClient(service(HomeApi::class.java)))
        // No file is ever written at missing.png, so the content resolver has nothing to read.
        vm.fetchVoucherUpload(app.contentResolver, listOf(Uri.fromFile(File(app.cacheDir, "missing.png"))), 0)
        val failed = await("the failure") {
            vm.getEvents().value as? ChooseReturnProductViewModel.UiEvent.FetchVoucherUploadFailedEvent
        }
        // The message must be neither null nor empty; the event's toString() is shown if it is.
        assertTrue(failed.toString(), !failed.msg.isNullOrEmpty())
    }
}
