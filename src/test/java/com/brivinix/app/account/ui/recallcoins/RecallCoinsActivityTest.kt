package com.brivinix.app.account.ui.recallcoins

import android.content.Intent
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.api.CartApi
import app.binding2.ListItemProductBinding
import app.common.sku.SkuAdapter
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.product.view.ListItemProductView
import com.brivinix.app.common.sku.SKUDialogFragment
import com.brivinix.app.tap
import network.ApiFactory
import com.brivinix.app.account.ui.lanlelia.LanleLiaActivity
import com.brivinix.app.account.ui.setting.activity.BindUpdateNotifyMethodActivity
import com.brivinix.app.common.bean.BindType
import com.brivinix.app.common.business.search.ui.activity.SearchActivity
import com.brivinix.app.message.StandInUser
import java.math.BigDecimal
import java.text.NumberFormat
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import productlist.ProductListFragment
import router.Router2
import stubs.server.StandInServer

/** Recall coins (J3): the screen shows the user's coin balance and the products that earn coins (B13), both from the shop, each card's cart button opening its SKU sheet; its links open their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class RecallCoinsActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.shared()
        }
    }

    private fun StandInUser.get(path: String): JSONObject {
        val request = Request.Builder().url(server.baseUrl().trimEnd('/') + path).header("token", token!!).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
    }

    @Test
    fun showsTheBalanceAndTheEarnProducts() {
        val user = StandInUser("recall-coins-screen@example.com")
        val controller = Robolectric.buildActivity(RecallCoinsActivity::class.java).setup()
        val activity = controller.get()

        val balance = user.get("/third-pay-service/echoooCoin/info").getString("balance")
        val shown = StandInUser.await("the balance") {
            activity.binding.layoutBalance.balanceView.text?.toString()?.takeIf { it.isNotEmpty() }
        }
        assertEquals(NumberFormat.getInstance().format(BigDecimal(balance)), shown)

        // The earn list is the shop's recommendation, first page first.
        val first = user.get("/search-service/recommend/echooo?current=1&pageSize=20").getJSONArray("records").getJSONObject(0)
        val list = activity.supportFragmentManager.fragments.filterIsInstance<ProductListFragment>().single()
        val products = StandInUser.await("the earn products") { list.productsLiveData.value?.takeIf { it.isNotEmpty() } }
        assertEquals(first.getString("code"), products.first().code)
        controller.pause().stop().destroy()
    }

    @Test
    fun itsLinksOpenTheSearchTheCoinRecordsAndTheEmailBinding() {
        val app = RuntimeEnvironment.getApplication()
        Router2.init(app)
        val controller = Robolectric.buildActivity(RecallCoinsActivity::class.java).setup()
        val binding = controller.get().binding
        fun opened(click: () -> Unit): Intent {
            click()
            return StandInUser.await("the next screen") { shadowOf(app).nextStartedActivity }
        }
        assertEquals(SearchActivity::class.java.name, opened { binding.tvSearch.performClick() }.component?.className)
        assertEquals(LanleLiaActivity::class.java.name, opened { binding.layoutBalance.balanceLine.performClick() }.component?.className)
        val bind = opened { binding.layoutBalance.bindMailLayout.performClick() }
        assertEquals(BindUpdateNotifyMethodActivity::class.java.name, bind.component?.className)
        assertEquals(BindType.EMAIL.type, bind.getIntExtra("extra_type", -1))
        controller.pause().stop().destroy()
    }

    @Test
    fun anEarnProductsCartButtonOpensItsSkuSheetWhoseAddFillsTheCart() {
        val user = StandInUser("recall-coins-cart@example.com")
        CartManager.instance.init(ApiFactory.service(ApiFactory.client(), CartApi::class.java))
        val controller = Robolectric.buildActivity(RecallCoinsActivity::class.java).setup()
        val list = controller.get().supportFragmentManager.fragments.filterIsInstance<ProductListFragment>().single()
        // The first card, the best seller: Green Tea, in packs of 20 and 50 bags.
        val card = StandInUser.await("the first card") { list.mBinding.rvList.children.filterIsInstance<ListItemProductView>().firstOrNull() }
        tap(ListItemProductBinding.bind(card.getChildAt(0)).shoppingCartLayout)
        val sheet = StandInUser.await("the sheet") { list.childFragmentManager.fragments.filterIsInstance<SKUDialogFragment>().firstOrNull()?.takeIf { it.view != null } }
        val packs = StandInUser.await("the pack sizes") {
            (sheet.mBinding.skuContentList.findViewHolderForAdapterPosition(0) as? SkuAdapter.SpecHolder)?.binding?.skuContent
                ?.let { values: RecyclerView -> values.findViewHolderForAdapterPosition(1)?.itemView }
        }
        tap(packs) // 50 bags
        tap(sheet.mBinding.btnAddCart)
        StandInUser.await("50 bags in the cart") {
            user.post("/order-service/cart/listV2", JSONObject()).toString().takeIf { "S3001-50" in it }
        }
        controller.pause().stop().destroy()
    }
}
