/*
 * Drives WaitingRatingActivity against the StandInServer, from opening it by route through to
 * sending a rating. deliveredOrder takes a fresh order through the server's markPaid and two
 * advance calls, the order in which a rating is accepted. open starts the screen through Router2
 * and reads the started intent from the shadow application. It then builds the activity itself,
 * waits until the adapter has items and lays out the RecyclerView so that row can find view
 * holders. The second test puts an empty-nickname user into the global UserInfoManager, so the
 * send has to pass through NicknameDialog first. It restores the manager in a finally block.
 */
package com.brivinix.app.common.business.rating.ui.activity

import android.content.Intent
import android.view.View
import com.brivinix.app.AppApplication
import com.brivinix.app.common.bean.UserInfoBean
import dialog.NicknameDialog
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import router.Router2
import stubs.server.StandInServer
import ui.rating.WaitingRatingAdapter
import userinfo.UserInfoManager

/** G6: the rating screen lists a delivered order's items, and sends their stars and review once each has stars. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class WaitingRatingActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // This is called once before any test in the class, so the server is up before the
            // first request.
            StandInServer.shared()
        }
    }

    /** Opens the screen through [route], as the order list (user/waiting_rating) and the order detail (/cart/order_rating) do. */
    private fun open(orderId: String, route: String = "user/waiting_rating"): WaitingRatingActivity {
        // Router2 only records the start under Robolectric. The intent is then taken from
        // nextStartedActivity, and the activity is built from a copy of it.
        Router2.build(route).putExtra("extra_id", orderId).start()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WaitingRatingActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(WaitingRatingActivity::class.java, Intent(intent)).setup().get()
        // await polls until the block returns a non-null value, so this blocks until the adapter
        // holds at least one item.
        await("the items to rate") { activity.adapter().itemCount.takeIf { it > 0 } }
        // A RecyclerView that has not been laid out has no view holders, and row would fail its
        // cast without this step.
        activity.layOut()
        return activity
    }

    /**
     * The exact 1080 by 4000 size is tall enough for every row of these small orders to be bound
     * at once.
     */
    private fun WaitingRatingActivity.layOut() = binding.recyclerView.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    private fun WaitingRatingActivity.adapter() = binding.recyclerView.adapter as WaitingRatingAdapter

    /**
     * The cast throws if the position has no bound holder, so layOut must have run first.
     */
    private fun WaitingRatingActivity.row(position: Int) =
        (binding.recyclerView.findViewHolderForAdapterPosition(position) as WaitingRatingAdapter.RatingViewHolder).binding

    /**
     * The view model test shows that an order that has only been placed is refused. The payment
     * and the two advances are what make this order ratable.
     */
    private fun StandInUser.deliveredOrder(): String {
        val orderId = placeOrder()
        server.markPaid(orderId)
        server.advance(orderId)
        server.advance(orderId)
        return orderId
    }

    @Test
    fun aDeliveredOrdersItemIsRatedAndSent() {
        val orderId = StandInUser("screen-rater@example.com").deliveredOrder()

        val screen = open(orderId)
        // The order holds a single line, SKU S1001-RM.
        assertEquals(listOf("S1001-RM"), screen.adapter().items.map { it.skuCode })
        // Sending is disabled until each item has stars.
        assertFalse(screen.binding.commitText.isEnabled)
        screen.row(0).star4.performClick()
        screen.row(0).comment.setText("Soft and warm")
        // The layout is redone on each poll so that the button's enabled state is checked after
        // the star click has been applied.
        assertTrue(await("the send button") { screen.layOut(); screen.binding.commitText.isEnabled.takeIf { it } })
        screen.binding.commitText.performClick()
        await("the screen closed") { screen.isFinishing.takeIf { it } }

        // Opening the screen again shows what the server stored: the footer is gone and the item
        // carries the sent stars and review.
        val again = open(orderId)
        assertEquals(View.GONE, again.binding.footer.visibility)
        val rated = again.adapter().items.single()
        assertEquals(4, rated.rate)
        assertEquals("Soft and warm", rated.review)
    }

    @Test
    fun aUserWithoutANicknameGivesOneBeforeTheRatingIsSent() {
        val user = StandInUser("nameless-rater@example.com")
        val orderId = user.deliveredOrder()
        // An empty nickname is what makes the send ask for one. The finally block puts the global
        // user info back to null so that later tests don't see this user.
        UserInfoManager.setUserInfo(UserInfoBean(userId = "nameless", nickname = ""))
        try {
            // The same screen opened through the order-detail route.
            val screen = open(orderId, "/cart/order_rating")
            screen.row(0).star5.performClick()
            await("the send button") { screen.layOut(); screen.binding.commitText.isEnabled.takeIf { it } }
            screen.binding.commitText.performClick()
            // The dialog fragment is committed through posted work, so the looper is idled before
            // it is looked up by tag.
            ShadowLooper.idleMainLooper()
            val dialog = screen.supportFragmentManager.findFragmentByTag("NicknameDialog") as NicknameDialog
            dialog.mBinding.etNickname.setText("Rae")
            dialog.mBinding.tvSave.performClick()
            await("the screen closed") { screen.isFinishing.takeIf { it } }

            // The nickname is checked on the server itself, calling user-service/user/get with
            // this user's token header.
            val request = Request.Builder().url(user.server.baseUrl().trimEnd('/') + "/user-service/user/get").header("token", user.token!!).build()
            val info = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
            assertEquals("Rae", info.getJSONObject("data").getString("nickname"))
            // The rating sent after the nickname was saved is stored with 5 stars.
            assertEquals(5, open(orderId).adapter().items.single().rate)
        } finally {
            UserInfoManager.setUserInfo(null)
        }
    }
}
