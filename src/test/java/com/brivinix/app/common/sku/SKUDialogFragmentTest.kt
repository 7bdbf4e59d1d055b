package com.brivinix.app.common.sku

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import com.brivinix.app.AppApplication
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.framework.ui.web.WebActivity
import com.brivinix.app.framework.widget.webview.AppWebView
import com.brivinix.app.framework.R as FrameworkR
import com.brivinix.app.framework.widget.component.AddCartButton
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import app.common.sku.SkuAdapter
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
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
import stubs.server.StandInServer
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/** B6 the SKU sheet (choose a spec, add to cart) and L7 the web page's showSkuDialog call, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class SKUDialogFragmentTest {

    companion object {
        /** Before the Application is made, so its services point at the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.shared()
        }
    }

    /** Lets the main looper run, its clock moving on so that the sheet lays out, until [get] gives a value. */
    private fun <T> await(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            get()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun host(): HiltHostActivity =
        Robolectric.buildActivity(HiltHostActivity::class.java).setup().get().also { AppContextHolder.setTopActivity(it) }

    /** Opens the sheet of [productCode] and waits for its spec rows from the stand-in. */
    private fun open(productCode: String): SKUDialogFragment {
        val sheet = SKUDialogFragment.newInstanceForProduct(productCode)
        sheet.show(host().supportFragmentManager, "sku")
        await("the spec rows of $productCode") { valueViews(sheet, 0)?.takeIf { it.isNotEmpty() } }
        return sheet
    }

    /** The value chips of spec row [row], once laid out. */
    private fun valueViews(sheet: SKUDialogFragment, row: Int): List<View>? {
        val holder = sheet.mBinding.skuContentList.findViewHolderForAdapterPosition(row) as? SkuAdapter.SpecHolder ?: return null
        val values: RecyclerView = holder.binding.skuContent
        return (0 until (values.adapter?.itemCount ?: 0)).mapNotNull { values.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun increaseButton(sheet: SKUDialogFragment): View =
        sheet.mBinding.increaseDecrease.findViewById(com.brivinix.app.framework.R.id.increase_btn)

    private fun cartSkus(user: StandInUser): String =
        user.post("/order-service/cart/listV2", JSONObject().put("skuList", JSONArray())).toString()

    @Test
    fun choosingASpecAndAddingPutsThatSkuInTheCart() {
        val user = StandInUser("sku-sheet@example.com")
        val sheet = open("P1001") // Cotton T-shirt: Color (pictures) Red or Blue, Size M or L
        // The Color row's switch shows its pictures large.
        val title = (sheet.mBinding.skuContentList.findViewHolderForAdapterPosition(0) as SkuAdapter.SpecHolder).binding.skuAttrTitle
        tap(title.switchLayout)
        assertEquals("List", title.skuSwitchTip.text.toString())
        await("the large pictures") { valueViews(sheet, 0)?.takeIf { it.size == 2 } }
        tap(valueViews(sheet, 0)!![1]) // Color: Blue
        tap(valueViews(sheet, 1)!![1]) // Size: L
        assertEquals(AddCartButton.ProductStockStatus.ABLE, sheet.mBinding.btnAddCart.status)
        tap(sheet.mBinding.btnAddCart)
        await("S1001-BL in the cart") { cartSkus(user).takeIf { "S1001-BL" in it } }
        await("the sheet to close") { sheet.takeIf { !it.isAdded } }
    }

    @Test
    fun buyNowGoesOnThroughSignInAndANewAddressToOrderConfirm() {
        val controller = Robolectric.buildActivity(HiltHostActivity::class.java).setup()
        val host = controller.get().also { AppContextHolder.setTopActivity(it) }
        val sheet = SKUDialogFragment.newInstanceForProduct("P2001")
        sheet.show(host.supportFragmentManager, "sku")
        await("the spec rows") { valueViews(sheet, 0)?.takeIf { it.isNotEmpty() } }
        tap(valueViews(sheet, 0)!![1]) // Color: Black
        tap(sheet.mBinding.tvBuy)
        assertEquals("com.brivinix.app.account.ui.user.activity.LoginActivity", shadowOf(host).nextStartedActivity.component?.className)

        // Signed in, back on the page: the user has no address yet, so the new-address screen opens, then order confirm.
        StandInUser("sku-buy@example.com")
        controller.pause().resume()
        val newAddress = await("the new-address screen") { shadowOf(host).nextStartedActivityForResult }
        shadowOf(host).receiveResult(newAddress.intent, Activity.RESULT_OK, null)
        assertEquals("com.brivinix.app.cart.business.order.ui.activity.OrderConfirmActivity", shadowOf(host).nextStartedActivity.component?.className)
        await("the sheet to close") { sheet.takeIf { !it.isAdded } }
    }

    @Test
    fun thePagesShowSkuDialogOpensTheSheetAndAnswersWithTheChosenSpecs() {
        // The in-app web page (L1) as a link opens it; the page calls showSkuDialog through the bridge.
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("extra_url", "http://127.0.0.1/sale")
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<ViewGroup>(FrameworkR.id.fl_web_container).getChildAt(0) as AppWebView
        webView.onMessage("""{"handlerName":"showSkuDialog","data":{"productCode":"P2001"},"callbackId":"cb_1"}""")
        val sheet = await("the sheet") { activity.supportFragmentManager.fragments.filterIsInstance<SKUDialogFragment>().firstOrNull() }
        await("the spec rows") { valueViews(sheet, 0)?.takeIf { it.isNotEmpty() } }
        tap(valueViews(sheet, 0)!![0]) // Color: White
        tap(sheet.mBinding.btnCloseDialog)
        val answer = await("the answer to the page") { shadowOf(webView).lastEvaluatedJavascript?.takeIf { "cb_1" in it } }
        val chosen = JSONObject(answer.substringAfter("_handleResponseFromJava(").substringBeforeLast(");")).getString("responseData").let(::JSONArray)
        assertEquals("Color", chosen.getJSONObject(0).getString("attrName"))
        assertEquals("White", chosen.getJSONObject(0).getString("attrValue"))
    }

    @Test
    fun untilEverySpecIsChosenNothingIsAddedAndTheCounterFollowsStockAndLimit() {
        val user = StandInUser("sku-rules@example.com")
        val sheet = open("P1002") // Fleece Hoodie: Size (pictures) M, L or XL, at most 5 a customer
        assertFalse(increaseButton(sheet).isEnabled)
        tap(sheet.mBinding.btnAddCart)
        assertFalse("S1002" in cartSkus(user))

        tap(valueViews(sheet, 0)!![2]) // XL: 4 left
        assertEquals(4, sheet.mBinding.increaseDecrease.maxSize)
        assertEquals(5, sheet.mBinding.increaseDecrease.limitMaxSize)
        assertTrue(increaseButton(sheet).isEnabled)
        // The counter's plus, tapped, shows 2, and 2 reach the cart.
        tap(increaseButton(sheet))
        assertEquals("2", sheet.mBinding.increaseDecrease.findViewById<TextView>(com.brivinix.app.framework.R.id.product_count).text.toString())
        Thread.sleep(900) // Add drops a second tap within 800 ms
        tap(sheet.mBinding.btnAddCart)
        await("two XL in the cart") { cartSkus(user).takeIf { Regex("\"skuCode\":\"S1002-XL\"[^}]*\"quantity\":2[,}]").containsMatchIn(it) } }
    }

    @Test
    fun anOutOfStockSpecWaitsForStockInsteadOfGoingToTheCart() {
        val user = StandInUser("sku-stock@example.com")
        val sheet = open("P2003") // Scented Candle: Pine is out of stock
        tap(valueViews(sheet, 0)!![1]) // Pine
        assertEquals(AddCartButton.ProductStockStatus.WAITING_STOCK, sheet.mBinding.btnAddCart.status)
        tap(sheet.mBinding.btnAddCart)
        await("the sheet to close after the stock notice") { sheet.takeIf { !it.isAdded } }
        assertFalse("S2003-P" in cartSkus(user))
        // The shop keeps the notice for that SKU: the user's wish list counts it.
        val wishes = Request.Builder().url(user.server.baseUrl().trimEnd('/') + "/search-service/search/userWishInfo").header("token", user.token!!).build()
        assertEquals(1, OkHttpClient().newCall(wishes).execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data").getInt("wishCount"))
    }

    @Test
    fun twoSpecsWithTheSameSizesGiveTheSkuOfBothChoices() {
        // A pyjama set as a product card hands it to the sheet: top and bottom each in S or M.
        val sizes = { listOf(ProductSKU.SpecAttr("S"), ProductSKU.SpecAttr("M")) }
        val skus = listOf("S" to "S", "S" to "M", "M" to "S", "M" to "M").mapIndexed { i, (top, bottom) ->
            ProductSKU.SKU(skuCode = "PJ-$top$bottom", sellPrice = "2$i.00", sellStock = BigDecimal(10),
                specAttrs = listOf(ProductSKU.OneSKUSpecAttr("Top", top), ProductSKU.OneSKUSpecAttr("Bottom", bottom)))
        }
        val pyjamas = ProductSKU(skuList = skus, specAttrs = listOf(ProductSKU.SKUSpecAttr("Top", "Top", sizes()), ProductSKU.SKUSpecAttr("Bottom", "Bottom", sizes())))
        val sheet = SKUDialogFragment.newInstance(pyjamas)
        sheet.show(host().supportFragmentManager, "sku")
        await("the spec rows") { valueViews(sheet, 1)?.takeIf { it.isNotEmpty() } }
        tap(valueViews(sheet, 0)!![1]) // Top: M
        tap(valueViews(sheet, 1)!![0]) // Bottom: S
        // PJ-MS's price, not that of the first SKU whose sizes are among the chosen ones.
        val price = sheet.mBinding.selectedSkuPrice.text.toString()
        assertTrue(price, price.endsWith("22.00"))
    }
}
