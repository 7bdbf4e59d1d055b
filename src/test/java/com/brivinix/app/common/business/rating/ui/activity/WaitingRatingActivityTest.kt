package com.brivinix.app.common.business.rating.ui.activity

import android.content.Intent
import android.view.View
import com.brivinix.app.AppApplication
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import ui.rating.WaitingRatingAdapter

/** G6: the rating screen lists a delivered order's items, and sends their stars and review once each has stars. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class WaitingRatingActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.shared()
        }
    }

    private fun open(orderId: String): WaitingRatingActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WaitingRatingActivity::class.java).putExtra("extra_id", orderId)
        val activity = Robolectric.buildActivity(WaitingRatingActivity::class.java, intent).setup().get()
        await("the items to rate") { activity.adapter().itemCount.takeIf { it > 0 } }
        activity.layOut()
        return activity
    }

    private fun WaitingRatingActivity.layOut() = binding.recyclerView.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    private fun WaitingRatingActivity.adapter() = binding.recyclerView.adapter as WaitingRatingAdapter

    private fun WaitingRatingActivity.row(position: Int) =
        (binding.recyclerView.findViewHolderForAdapterPosition(position) as WaitingRatingAdapter.RatingViewHolder).binding

    @Test
    fun aDeliveredOrdersItemIsRatedAndSent() {
        val user = StandInUser("screen-rater@example.com")
        val orderId = user.placeOrder()
        user.server.markPaid(orderId)
        user.server.advance(orderId)
        user.server.advance(orderId)

        val screen = open(orderId)
        assertEquals(listOf("S1001-RM"), screen.adapter().items.map { it.skuCode })
        assertFalse(screen.binding.commitText.isEnabled)
        screen.row(0).star4.performClick()
        screen.row(0).comment.setText("Soft and warm")
        assertTrue(await("the send button") { screen.layOut(); screen.binding.commitText.isEnabled.takeIf { it } })
        screen.binding.commitText.performClick()
        await("the screen closed") { screen.isFinishing.takeIf { it } }

        val again = open(orderId)
        assertEquals(View.GONE, again.binding.footer.visibility)
        val rated = again.adapter().items.single()
        assertEquals(4, rated.rate)
        assertEquals("Soft and warm", rated.review)
    }
}
