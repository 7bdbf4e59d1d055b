/*
 * Checks the dialogs that BaseActivity shows when events arrive on EventBus, using a minimal
 * screen subclass driven by an ActivityController. Most tests post BusEvent(4, null) and read the
 * newest dialog through ShadowDialog. One test reaches the undeliverable-address dialog through
 * the real CartManager path instead, by giving a user a US address and adding an item. Each test
 * builds its own controller in setUp, and tearDown destroys it so the screen leaves the bus.
 */
package com.brivinix.app.framework.ui

import android.app.Dialog
import android.view.View
import android.widget.TextView
import app.api.CartApi
import app.binding.DialogLoadingBinding
import appcontext.AppContextHolder
import bus.BusEvent
import bus.EventBus
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest
import com.brivinix.app.framework.R
import com.brivinix.app.framework.widget.toast.ToastSub
import com.brivinix.app.message.StandInUser
import kotlinx.coroutines.runBlocking
import network.ApiFactory
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** A7: the cart-limit and undeliverable-address dialogs that any screen shows on the bus events. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityCartDialogsTest {

    /**
     * The only override is the binding, so every dialog seen here comes from BaseActivity itself.
     */
    class ScreenActivity : BaseActivity<DialogLoadingBinding>() {
        override fun inflateBinding() = DialogLoadingBinding.inflate(layoutInflater)
    }

    private lateinit var controller: ActivityController<ScreenActivity>

    @Before
    fun setUp() {
        // Only built here; each test chooses how far through the lifecycle to drive it.
        controller = Robolectric.buildActivity(ScreenActivity::class.java)
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        ToastSub.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // Screens still on the bus would answer the next test's events.
        controller.destroy()
    }

    private fun Dialog.text(id: Int): TextView = findViewById(id)

    /**
     * Follows the chain of ContextWrapper base contexts until it meets an Activity. It returns
     * that activity, or the innermost context if none is found, so a dialog can be matched to the
     * screen that opened it.
     */
    private fun Dialog.ownerOf(): Any? {
        var c: android.content.Context? = context
        while (c is android.content.ContextWrapper) {
            if (c is android.app.Activity) return c
            c = c.baseContext
        }
        return c
    }

    @Test
    fun cartLimitEventShowsOnlyAcknowledgeWhenTheLimitIsReached() {
        val activity = controller.setup().get()
        // The flag is set before the event is posted, because the dialog variant is chosen when
        // the event arrives.
        activity.limitReached = true

        EventBus.post(BusEvent(4, null))

        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        // With the limit reached, the right button reads the acknowledge text and the left button
        // is hidden.
        assertEquals(activity.getString(R.string.error_cart_max_limit_title), dialog.text(R.id.tv_title).text.toString())
        assertEquals(activity.getString(R.string.error_cart_max_limit_to_know), dialog.text(R.id.btn_right).text.toString())
        assertEquals(View.GONE, dialog.text(R.id.btn_left).visibility)
    }

    @Test
    fun cartLimitEventBelowTheLimitOffersTheCart() {
        val activity = controller.setup().get()

        EventBus.post(BusEvent(4, null))

        val dialog = ShadowDialog.getLatestDialog()
        // With limitReached left unset, a cancel button is shown and the right button offers the
        // cart.
        assertEquals(activity.getString(R.string.action_cancel), dialog.text(R.id.btn_left).text.toString())
        assertEquals(View.VISIBLE, dialog.text(R.id.btn_left).visibility)
        assertEquals(activity.getString(R.string.error_cart_max_limit_to_cart), dialog.text(R.id.btn_right).text.toString())
    }

    /** The stand-in refuses the knife (it ships within Canada only) for a user whose address is in the US. */
    @Test
    fun anAddRefusedForTheAddressShowsTheUndeliverableAddressDialog() {
        val activity = controller.setup().get()
        // Stores a US address for this user before the add, so the server side has an address to
        // refuse the item for.
        StandInUser("undeliverable@example.com").post("/user-service/address/add", JSONObject().put("firstName", "Ann").put("countryCode", "US"))
        // CartManager is a shared instance; it is given a CartApi built from ApiFactory before
        // addToCart is called.
        CartManager.instance.init(ApiFactory.service(ApiFactory.client(), CartApi::class.java))

        runBlocking { CartManager.instance.addToCart(listOf(UpdateCartRequest.Cart("S2002-20", 1, null))) }

        // The dialog appears after the add returns, so the test waits through StandInUser.await
        // instead of reading it at once.
        val dialog = StandInUser.await("the dialog") { ShadowDialog.getLatestDialog() }
        assertEquals(activity.getString(R.string.error_undeliverable_address_title), dialog.text(R.id.tv_title).text.toString())
        assertEquals(activity.getString(R.string.error_undeliverable_address_content), dialog.text(R.id.tv_content).text.toString())
    }

    @Test
    fun stoppedScreenShowsNoDialog() {
        // The screen is paused and stopped before the post, so a stopped screen must not put up a
        // dialog even though it is still created.
        val activity = controller.setup().pause().stop().get()

        EventBus.post(BusEvent(4, null))

        // Screens left on the bus by other test classes may answer; none of the dialogs is ours.
        assertNull(ShadowDialog.getShownDialogs().firstOrNull { it.ownerOf() === activity })
    }
}
