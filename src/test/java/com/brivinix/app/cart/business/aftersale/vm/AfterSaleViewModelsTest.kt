package com.brivinix.app.cart.business.aftersale.vm

import com.brivinix.app.framework.utils.deviceOnline
import org.junit.Before
import app.api.PayApi
import com.brivinix.app.common.business.aftersale.bean.AfterSaleConfirmRequest
import com.brivinix.app.common.business.aftersale.bean.AfterSaleSkuItem
import com.brivinix.app.common.business.aftersale.bean.AfterSaleSubmitRequest
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import network.ApiFactory
import network.api.AfterSaleDetailUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.brivinix.app.framework.app.BaseApp
import remote.PayApiClient
import usecase.AfterSaleSelectAccountUseCase

/** After-sales on the stand-in: refund account and submit (G8), the request's detail and cancel (G9), its refund receipt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class AfterSaleViewModelsTest {

    @Before
    fun online() = deviceOnline()

    /**
     * Used as the type of every confirm and submit request in this class.
     */
    private val refundOnly = 1

    /** A paid order of one item, and the after-sale line asking to refund it. */
    private fun paidOrder(user: StandInUser): Pair<String, List<AfterSaleSkuItem>> {
        val orderId = user.placeOrder()
        user.server.markPaid(orderId)
        // The single line for S1001-RM; the refusal check in the first test relies on the order
        // holding only this item.
        return orderId to listOf(AfterSaleSkuItem("S1001-RM", 1, "1", "", emptyList(), null))
    }

    /**
     * Typed API from ApiFactory for the given interface, handed straight to each view model's
     * constructor.
     */
    private fun <T> service(type: Class<T>) = ApiFactory.service(ApiFactory.client(), type)

    private fun submitted(user: StandInUser): String {
        val (orderId, lines) = paidOrder(user)
        val vm = AfterSaleSelectAccountViewModel(service(AfterSaleSelectAccountUseCase::class.java))
        vm.submitAfterSale(AfterSaleSubmitRequest(refundOnly, orderId, lines, 1))
        // The afterSalesId of the filed request is all that the callers need.
        return await("the submitted after-sale") { vm.submitResult.value }.afterSalesId
    }

    @Test
    fun refundAccountIsOfferedThenTheRequestIsFiled() {
        val user = StandInUser("aftersale-submit@example.com")
        val (orderId, lines) = paidOrder(user)
        val vm = AfterSaleSelectAccountViewModel(service(AfterSaleSelectAccountUseCase::class.java))

        vm.fetchAfterSaleConfirm(AfterSaleConfirmRequest(refundOnly, orderId, lines))
        // If the view model posts a message instead of a confirm result, the block throws it as an
        // AssertionError, so the test fails with the reason rather than waiting on.
        val confirm = await("the refund paths") { vm.confirmResult.value ?: vm.messages.value?.let { throw AssertionError(it.toString()) } }
        val path = confirm.refund.refundPath.single()
        assertEquals("Original payment method", path.title)

        // The path type offered by the confirm step is sent back when the request is filed.
        vm.submitAfterSale(AfterSaleSubmitRequest(refundOnly, orderId, lines, path.type))
        assertTrue(await("the after-sale id") { vm.submitResult.value }.afterSalesId.startsWith("AS"))

        // The one item is taken now: a second request for it is refused with the shop's reason.
        vm.submitAfterSale(AfterSaleSubmitRequest(refundOnly, orderId, lines, path.type))
        val error = await("the refusal") { vm.messages.value }
        // The cast throws for any other UiState; error.toString() is the assertion message, so a
        // failure shows which state came instead.
        assertTrue(error.toString(), (error as AfterSaleSelectAccountViewModel.UiState.SystemError).errorMessage.startsWith("At most 0"))
    }

    @Test
    fun detailShowsTheRequestAndItCanBeCancelledOnce() {
        val user = StandInUser("aftersale-detail@example.com")
        val id = submitted(user)
        val vm = AfterSaleDetailViewModel(service(AfterSaleDetailUseCase::class.java))

        vm.fetchDetail(id)
        val detail = await("the detail") { vm.events.value as? AfterSaleDetailViewModel.AfterSaleEvent.FetchDetailEvent }
        assertEquals(id, detail.bean!!.baseInfo.afterSalesId)
        // The view model keeps the same bean in vm.detail that it posted in the event.
        assertEquals(detail.bean, vm.detail)

        vm.cancelAfterSale(id)
        val cancelled = await("the cancel") { vm.events.value as? AfterSaleDetailViewModel.AfterSaleEvent.FetchCancelAfterSaleEvent }
        assertTrue(cancelled.isSuccess)

        vm.cancelAfterSale(id)
        val again = await("the second cancel") {
            (vm.events.value as? AfterSaleDetailViewModel.AfterSaleEvent.FetchCancelAfterSaleEvent)?.takeIf { it !== cancelled }
        }
        assertFalse(again.isSuccess)
        // A second cancel of the same request is refused with this message.
        assertEquals("This after-sale can't be cancelled", again.msg)
    }

    @Test
    fun refundReceiptOnlyOnceRefunded() {
        val user = StandInUser("aftersale-receipt@example.com")
        val id = submitted(user)
        val vm = RefundReceiptViewModel(PayApiClient(service(PayApi::class.java)))

        vm.fetchData(id)
        val early = await("the refusal") { vm.getEventsLiveData().value as? RefundReceiptViewModel.UiEvent.ErrorEvent }
        // Before the request is advanced, fetching the receipt yields an ErrorEvent, not data.
        assertEquals("Not refunded yet", early.msg)

        user.server.advance(id)
        // After user.server.advance(id), the same fetch yields a DataEvent.
        vm.fetchData(id)
        val receipt = await("the receipt") { vm.getEventsLiveData().value as? RefundReceiptViewModel.UiEvent.DataEvent }
        assertNotNull(receipt.data)
    }
}
