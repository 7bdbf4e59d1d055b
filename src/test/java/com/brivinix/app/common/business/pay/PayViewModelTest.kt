/*
 * Exercises PayViewModel through its uiState LiveData with a PayApiClient, each test on its own
 * StandInUser account and, for payments, an order that user places. A test calls a view-model
 * method, then awaits the state it should reach. Where several states arrive in sequence, states
 * records every emission so their order and the last ones can be checked. PayManager gets a new
 * ComponentActivity for each use, and the status test also seeds and reads CacheManager entries
 * keyed by order id.
 */
package com.brivinix.app.common.business.pay

import com.brivinix.app.framework.utils.deviceOnline
import androidx.activity.ComponentActivity
import app.api.PayApi
import app.cache.CacheManager
import app.pay.PayManager
import com.brivinix.app.common.R
import com.brivinix.app.common.business.pay.PayViewModel.PayViewState
import com.brivinix.app.common.business.pay.bean.PayMethod
import com.brivinix.app.common.business.pay.bean.PayResult
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import kotlinx.coroutines.runBlocking
import network.ApiFactory
import network.api.AfterSaleDetailUseCase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import remote.PayApiClient

/** The checkout counter's pay view model (F2) on the stand-in, whose payment services answer unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class PayViewModelTest {

    /**
     * deviceOnline runs before each test, ahead of any view-model call.
     */
    @Before
    fun online() = deviceOnline()

    private fun payViewModel() = PayViewModel(PayApiClient(ApiFactory.service(ApiFactory.client(), PayApi::class.java)))

    /** Every state the view model shows, in order. */
    private fun states(vm: PayViewModel) = mutableListOf<PayViewState>().also { list -> vm.getUiState().observeForever { list += it } }

    /**
     * Each call builds and sets up a new activity for the PayManager.
     */
    private fun payManager() = PayManager(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())

    private val card = PayMethod.PayTypeEnum.BANK_CARD_PAY.type

    @Test
    fun theCounterListsThePayMethodsAndAnUnpaidCardAttemptLeavesTheOrderWaiting() {
        val user = StandInUser("pay-counter@example.com")
        val orderId = user.placeOrder()
        val vm = payViewModel()

        vm.fetchCheckoutCounter(orderId)
        val counter = await("the counter") { (vm.getUiState().value as? PayViewState.ShowCheckoutCounter)?.counter }
        // The counter must list exactly these four types, in this order.
        assertEquals(listOf(card, PayMethod.PayTypeEnum.GOOGLE_PAY.type, PayMethod.PayTypeEnum.ALIPAY.type, PayMethod.PayTypeEnum.WECHAT_PAY.type),
            counter.list.map { it.payType })

        // The card sheet takes no card, so the shop still reports the order waiting for payment.
        vm.requestPay(orderId, counter.list.first { it.payType == card }, payManager())
        // requestPay reaches ShowPayResult later, so the test waits. The result must carry the
        // same orderId.
        val result = await("the pay result") { vm.getUiState().value as? PayViewState.ShowPayResult }
        assertEquals(orderId, result.orderId)
        assertEquals(PayResult.PayStatus.WAITING_FOR_PAYMENT.status, result.payResult.payStatus)
    }

    @Test
    fun aRefusedAttemptShowsTheShopsReasonAndExpiredOrPaidOrdersTheirOwn() {
        val user = StandInUser("pay-refused@example.com")
        val orderId = user.placeOrder()
        // Cancelling the order first makes the pay attempt below refused, with the server's
        // message.
        runBlocking { ApiFactory.service(ApiFactory.client(), AfterSaleDetailUseCase::class.java).cancelOrder(orderId) }
        val vm = payViewModel()
        val shown = states(vm)

        vm.requestPay(orderId, PayMethod(card, "Credit card"), payManager())
        assertEquals("This order can't be paid", await("the refusal") { vm.getUiState().value as? PayViewState.ShowPayFailed }.message)

        // Code 90001 must yield the app's common_order_timeout text instead of the response's own
        // message "expired". The view model is passed both as receiver and as the second argument.
        vm.thirdPayResult(ApiResponse(90001, null, "expired"), vm)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.common_order_timeout), (shown.last() as PayViewState.ShowPayFailed).message)
        // Code 90002 likewise must yield common_order_payed.
        vm.thirdPayResult(ApiResponse(90002, null, "paid"), vm)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.common_order_payed), (shown.last() as PayViewState.ShowPayFailed).message)
        // Any other refusal is a toast, and the paying dialog closes after it.
        vm.thirdPayResult(ApiResponse(70101, null, "Try again later"), vm)
        // The toast carries the response's own message, and HidePaying follows it as the last
        // state.
        assertEquals(listOf(PayViewState.ShowToast("Try again later"), PayViewState.HidePaying), shown.takeLast(2))
    }

    /** F3: the shop keeps a valid card and refuses a number that is not one, with its reason. */
    @Test
    fun aCardIsAddedAndAnInvalidNumberRefused() {
        StandInUser("pay-card@example.com")
        val vm = payViewModel()
        vm.addBankCard("4242 4242 4242 4242", "12/30", "123", "1 Main St")
        assertEquals(true, await("the card") { vm.getUiState().value as? PayViewState.AddBankResult }.success)
        vm.addBankCard("4242", "12/30", "123", "1 Main St")
        // The first AddBankResult still sits in the LiveData, so the wait filters for a failed
        // one.
        val refused = await("the refusal") { (vm.getUiState().value as? PayViewState.AddBankResult)?.takeIf { !it.success } }
        // msg is the server's reason for refusing the four-digit number.
        assertEquals("Card number is not valid", refused.msg)
    }

    @Test
    fun thePayStatusFetchShowsTheCachedResultThenTheShopsAndReportsAFailure() {
        val user = StandInUser("pay-status@example.com")
        val orderId = user.placeOrder()
        // The server holds the order as paid while the cache is seeded with waiting under
        // "pay_status_<orderId>", so the two ShowPayResult states can be told apart.
        user.server.markPaid(orderId)
        val cacheKey = "pay_status_$orderId"
        runBlocking { CacheManager.instance.updateCache(cacheKey, PayResult(PayResult.PayStatus.WAITING_FOR_PAYMENT.status)) }
        val vm = payViewModel()
        val shown = states(vm)

        // FetchPayStatus runs inside vm.launch with the same cache key, so it can show the cached
        // entry before the server's answer.
        vm.launch { PayViewModel.FetchPayStatus(vm, PayViewModel.FetchRequest(cacheKey), false, null, true, cacheKey, vm, orderId, orderId).invoke(this) }
        // Waits for exactly two ShowPayResult states, the cached one and then the server's.
        await("the shop's status") { shown.filterIsInstance<PayViewState.ShowPayResult>().takeIf { it.size == 2 } }
        assertEquals(listOf(PayResult.PayStatus.WAITING_FOR_PAYMENT.status, PayResult.PayStatus.PAYMENT_SUCCESSFUL.status),
            shown.filterIsInstance<PayViewState.ShowPayResult>().map { it.payResult.payStatus })
        // The shop's answer replaces the cached one.
        await("the cached status") { runBlocking { CacheManager.instance.getCache<PayResult>(cacheKey) }?.takeIf { it.payStatus == PayResult.PayStatus.PAYMENT_SUCCESSFUL.status } }

        var failure: Any? = null
        // Uses an unknown id "none", no cache key and a failure callback as the fourth argument.
        // The test ends once that callback has received something.
        vm.launch { PayViewModel.FetchPayStatus(vm, PayViewModel.FetchRequest("none"), false, { failure = it }, false, null, vm, "none", "none").invoke(this) }
        await("the failure") { failure }
    }
}
