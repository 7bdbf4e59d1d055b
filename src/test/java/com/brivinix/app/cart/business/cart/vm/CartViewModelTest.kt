package com.brivinix.app.cart.business.cart.vm

import android.os.Looper
import com.brivinix.app.framework.utils.deviceOnline
import app.api.CartApi
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.CartManager.CartItemKey
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.common.business.cart.bean.CartProductListLiveData
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest
import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.framework.bean.CurrencyBean
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import network.ApiFactory
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The cart tab's view model on the stand-in (E1): it lists the cart, changes a count, ticks lines and deletes them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class CartViewModelTest {

    /**
     * The one instance is shared by every test here and by the view models, so state carries from
     * test to test unless it is reset.
     */
    private val cart = CartManager.instance

    @Before
    fun online() = deviceOnline()

    /**
     * A new signed-in user whose cart holds [lines] (sku to quantity), and the view model on the stand-in's cart API.
     * The one CartManager outlives each test, so the lines that earlier tests ticked are unticked here.
     */
    private fun cartOf(name: String, vararg lines: Pair<String, Int>): Pair<StandInUser, CartViewModel> {
        // The nanoTime suffix gives each run a new account, so no cart lines from an earlier run
        // on the same server appear.
        val user = StandInUser("$name-${System.nanoTime()}@example.com")
        val body = JSONArray()
        lines.forEach { (sku, qty) -> body.put(JSONObject().put("skuCode", sku).put("quantity", qty)) }
        // Seeds the cart straight on the server, without going through the view model.
        user.post("/order-service/cart/update", JSONObject().put("type", "add").put("cart", body))
        val api = ApiFactory.service(ApiFactory.client(), CartApi::class.java)
        cart.init(api)
        // Cleared so that keys left by an earlier test are not carried into this one.
        cart.pendingCartKeys.clear()
        return user to CartViewModel(api)
    }

    /**
     * Passes an empty first set and, as the second set, every current line's key (skuCode plus
     * groupType); fetched() uses this to untick all lines.
     */
    private fun CartManager.clearSelection() = changeSelection(emptySet(), cartProductList.value.map { CartItemKey(it.skuCode, it.groupType) }.toSet())

    /** Fetches the cart until it holds the user's lines, then unticks them all. */
    private fun fetched(vm: CartViewModel, test: (Map<String, Int>) -> Boolean) {
        vm.fetchCart()
        awaitLines("the cart", test)
        // Unticking only after the list matches means lines ticked by earlier tests do not leak
        // into selectedProducts() checks.
        cart.clearSelection()
    }

    private fun serverCart(user: StandInUser): Map<String, Int> {
        val lines = user.post("/order-service/cart/listV2", JSONObject()).getJSONObject("data").getJSONArray("list")
        val out = mutableMapOf<String, Int>()
        for (i in 0 until lines.length()) {
            // Groups without a records array are skipped.
            val records = lines.getJSONObject(i).optJSONArray("records") ?: continue
            // A skuCode that appears in two groups keeps the quantity of the last one read.
            for (j in 0 until records.length()) records.getJSONObject(j).let { out[it.getString("skuCode")] = it.getInt("quantity") }
        }
        return out
    }

    private fun awaitLines(what: String, test: (Map<String, Int>) -> Boolean) = await(what) {
        // takeIf yields null until the predicate holds, so await keeps waiting; associate also
        // keeps the last quantity for a repeated skuCode.
        cart.cartProductList.value.associate { it.skuCode to it.quantity }.takeIf(test)
    }

    @Test
    fun listsTheCartChangesACountTicksAndDeletes() {
        val (user, vm) = cartOf("cart-e1", "S1001-RM" to 1, "S3001-20" to 2)
        fetched(vm) { it == mapOf("S1001-RM" to 1, "S3001-20" to 2) }

        vm.updateCart(listOf(UpdateCartRequest.Cart("S1001-RM", 3, null)))
        val changed = await("the count change") { vm.event.value as? CartViewModel.CartEvent.FetchModifyProductQuantityEvent }
        assertTrue(changed.success)
        // The server holds 3 once the event reports success.
        assertEquals(3, serverCart(user)["S1001-RM"])
        // CartManager's list is awaited separately, because its update is not the same step as the
        // view model's event.
        awaitLines("the cart screen's lines to follow") { it["S1001-RM"] == 3 }

        // Ticking a line prices it; unticking it leaves nothing ticked.
        val tea = cart.cartProductList.value.first { it.skuCode == "S3001-20" }.let { CartItemKey(it.skuCode, it.groupType) }
        runBlocking { cart.updateSelectStatus(setOf(tea), emptySet()) }
        // Waits until the tea is the only selected product.
        await("the ticked tea") { cart.selectedProducts().singleOrNull()?.takeIf { it.skuCode == "S3001-20" } }
        runBlocking { cart.updateSelectStatus(emptySet(), setOf(tea)) }
        // Checked right after the untick call returns, with no wait.
        assertTrue(cart.selectedProducts().isEmpty())

        // deleteCart is a suspend call whose result is returned directly rather than posted as an
        // event.
        val deleted = runBlocking { vm.deleteCart(listOf(UpdateCartRequest.Cart("S3001-20", 2, null))) }
        assertTrue(deleted.success)
        // Only the T-shirt line, at its new count of 3, is left on the server.
        assertEquals(mapOf("S1001-RM" to 3), serverCart(user))
    }

    /** The lines that the cart screen lists as unavailable: a product taken off the shelf, one not shipped to the chosen address. */
    @Test
    fun linesOffTheShelfOrNotShippedToTheAddressAreInactive() {
        val (user, vm) = cartOf("cart-e1-inactive", "S2002-20" to 1, "S2003-V" to 1, "S3001-20" to 1)
        user.post("/user-service/address/add", JSONObject().put("firstName", "Bo").put("lastName", "Li").put("phoneNumber", "2125550100")
            .put("country", "United States").put("countryCode", "US").put("city", "New York").put("street", "5 Main St").put("zipCode", "10001"))
        // The finally block puts P2003 back on the shelf even if an assertion fails, so later
        // tests on the shared server see it available.
        user.server.setOnShelf("P2003", false)
        try {
            // Only the count of lines is awaited here; which lines are inactive is asserted next.
            fetched(vm) { it.size == 3 }
            // Of the three lines, only S3001-20 stays active.
            assertEquals(setOf("S2002-20", "S2003-V"), cart.cartProductList.value.filter { !it.isActive }.map { it.skuCode }.toSet())
            // Nor is the candle offered in the add-on strip.
            vm.fetchExchangeBuyList()
            // Waits for a non-empty offer list, then expects P2001 to be the only product code in
            // it.
            assertEquals(listOf("P2001"), await("the add-on offers") { vm.cartList.value?.takeIf { it.isNotEmpty() } }.map { it.code })
        } finally {
            user.server.setOnShelf("P2003", true)
        }
    }

    /** The lines that the cart screen was handed stay as they were while the cart is listed again. */
    @Test
    fun theLinesHandedToTheCartScreenStayWhenTheCartIsListedAgain() {
        val lines = CartProductListLiveData()
        val handed = mutableListOf<List<CartProductEntity>>()
        lines.observeForever { handed += it }
        fun line(sku: String) = CartProductEntity(skuCode = sku, sellPrice = BigDecimal.ONE, quantity = 1, stock = 9, currency = CurrencyBean(), status = "1")
        runBlocking { lines.replaceAllCartProducts(listOf(line("S1001-RM")), cache = false) }
        // Idling delivers the first list to the observer.
        shadowOf(Looper.getMainLooper()).idle()
        // No idle follows this second replace.
        runBlocking { lines.replaceAllCartProducts(listOf(line("S3001-20")), cache = false) }
        // The observer holds one delivery, and that list still names S1001-RM after the second
        // replace.
        assertEquals(listOf("S1001-RM"), handed.single().map { it.skuCode })
    }

    @Test
    fun aCountPastTheStockIsRefusedWithTheShopsReason() {
        val (user, vm) = cartOf("cart-e1-stock", "S1002-XL" to 1)
        fetched(vm) { it["S1002-XL"] == 1 }

        vm.updateCart(listOf(UpdateCartRequest.Cart("S1002-XL", 5, null)))
        val refused = await("the refusal") { vm.event.value as? CartViewModel.CartEvent.FetchModifyProductQuantityEvent }
        assertFalse(refused.success)
        // The refusal carries the shop's message, which starts with "Only 4 left"; errorMsg is
        // also the assertion text.
        assertTrue(refused.errorMsg, refused.errorMsg!!.startsWith("Only 4 left"))
        // The server keeps the count of 1 that it had before the refused change.
        assertEquals(1, serverCart(user)["S1002-XL"])
    }
}
