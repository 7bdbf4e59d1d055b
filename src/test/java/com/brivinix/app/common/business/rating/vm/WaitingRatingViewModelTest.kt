/*
 * Tests WaitingRatingViewModel directly against the server, reading its results from the
 * ratingEvents LiveData. Each request is followed by next, which waits for a new event object and
 * casts it to the expected RatingEvent type. The delivered-order test fetches, commits and fetches
 * again, which shows the order's evaluateStatus going from 0 to 1 and the stored stars and review.
 * The refusal test commits on an order that has only been placed.
 */
package com.brivinix.app.common.business.rating.vm

import app.api.ProductReviewApi
import app.remote.ProductApiClient
import com.brivinix.app.common.business.rating.bean.RatingItemBean
import com.brivinix.app.common.business.rating.bean.RatingRequestBean
import com.brivinix.app.common.business.rating.vm.WaitingRatingViewModel.RatingEvent
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import network.ApiFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** G6: rating a delivered order's products on the stand-in, and the refusal for one not yet delivered. */
@RunWith(RobolectricTestRunner::class)
class WaitingRatingViewModelTest {

    /**
     * The view model gets a ProductApiClient over the ProductReviewApi that ApiFactory creates.
     */
    private fun viewModel() = WaitingRatingViewModel(ProductApiClient(ApiFactory.create(ProductReviewApi::class.java)))

    /**
     * The identity check means an old value is never read as the answer, even when a new event
     * would be equal to it.
     */
    private fun WaitingRatingViewModel.next(): RatingEvent {
        val before = ratingEvents.value
        return await("a rating event") { ratingEvents.value?.takeIf { it !== before } }
    }

    @Test
    fun deliveredOrderIsRatedOnce() {
        val user = StandInUser("rater@example.com")
        val orderId = user.placeOrder()
        user.server.markPaid(orderId)
        user.server.advance(orderId)
        user.server.advance(orderId)
        val vm = viewModel()

        // Before any rating the order reports evaluateStatus 0 and one review line.
        vm.fetchRatingData(orderId)
        val data = (vm.next() as RatingEvent.FetchRatingDataEvent).data!!
        assertEquals(0, data.evaluateStatus)
        val line = data.reviewList!!.single()

        // The line's own product and SKU codes are sent back, with 5 stars.
        vm.fetchCommitRating(RatingRequestBean(orderId, mutableListOf(RatingItemBean(line.productCode, line.skuCode, 5, "Lovely"))))
        assertTrue((vm.next() as RatingEvent.FetchCommitRatingEvent).isSuccess)

        vm.fetchRatingData(orderId)
        val rated = (vm.next() as RatingEvent.FetchRatingDataEvent).data!!
        assertEquals(1, rated.evaluateStatus)
        assertEquals(5, rated.reviewList!!.single().rate)
        assertEquals("Lovely", rated.reviewList!!.single().review)
    }

    @Test
    fun orderNotYetDeliveredIsRefused() {
        val user = StandInUser("early@example.com")
        val orderId = user.placeOrder()
        val vm = viewModel()

        // There was no payment or advance, so this order is still in the state that the server
        // refuses.
        vm.fetchCommitRating(RatingRequestBean(orderId, mutableListOf(RatingItemBean("P1", "S1001-RM", 4, "Too soon"))))
        val event = vm.next() as RatingEvent.FetchCommitRatingEvent
        assertFalse(event.isSuccess)
        // The shop answered (no network failure), with a message for the page.
        assertTrue(event.isServerError)
        assertTrue(event.msg.isNotBlank())
    }
}
