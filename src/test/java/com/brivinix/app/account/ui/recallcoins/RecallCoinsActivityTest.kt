/*
 * Three tests of RecallCoinsActivity opened from the Me tab. The first compares the screen with
 * the shop's own answers, read through a private get helper: the balance in the default
 * NumberFormat, and the first product code of the recommendation's first page. The second is for a
 * user signed in with a phone number; it taps the search link, the balance line and the bind-email
 * row in turn, and checks each started screen. The third opens a product card's SKU sheet, picks
 * the second pack size, adds it, and polls the cart until that SKU appears.
 */
package com.brivinix.app.account.ui.recallcoins

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ListItemProductBinding
import app.common.sku.SkuAdapter
import com.brivinix.app.common.business.product.view.ListItemProductView
import com.brivinix.app.common.sku.SKUDialogFragment
import com.brivinix.app.account.MeTab
import com.brivinix.app.account.R
import com.brivinix.app.account.started
import com.brivinix.app.account.ui.lanlelia.LanleLiaActivity
import com.brivinix.app.account.ui.setting.activity.BindUpdateNotifyMethodActivity
import com.brivinix.app.common.bean.BindType
import com.brivinix.app.common.business.search.ui.activity.SearchActivity
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import com.brivinix.app.ui.AppStartTest
import java.math.BigDecimal
import java.text.NumberFormat
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import productlist.ProductListFragment

/** Recall coins (J3), opened from the Me tab's Coins row: the screen shows the user's coin balance and the products that earn coins (B13), both from the shop, each card's cart button opening its SKU sheet; its links, tapped by a finger, open their screens. */
class RecallCoinsActivityTest : AppStartTest() {

    /**
     * Sends a GET to the StandInUser's server with its token, and returns the response's data
     * object; token!! throws if the user has no token.
     */
    private fun StandInUser.get(path: String): JSONObject {
        // trimEnd('/') drops a trailing slash from the base, so joining it to a path that starts
        // with one leaves a single slash.
        val request = Request.Builder().url(server.baseUrl().trimEnd('/') + path).header("token", token!!).build()
        // use closes the response after its body is read once as a string and parsed.
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
    }

    @Test
    fun showsTheBalanceAndTheEarnProducts() {
        val user = StandInUser("recall-coins-screen@example.com")
        val activity = MeTab().open(R.id.custom_recall_coins, RecallCoinsActivity::class.java)

        val balance = user.get("/third-pay-service/echoooCoin/info").getString("balance")
        val shown = StandInUser.await("the balance") {
            activity.binding.layoutBalance.balanceView.text?.toString()?.takeIf { it.isNotEmpty() }
        }
        // NumberFormat.getInstance() follows the default locale; for example, "1234.5" formats as
        // "1,234.5" in an English locale.
        assertEquals(NumberFormat.getInstance().format(BigDecimal(balance)), shown)

        // The earn list is the shop's recommendation, first page first.
        val first = user.get("/search-service/recommend/echooo?current=1&pageSize=20").getJSONArray("records").getJSONObject(0)
        // single() fails unless there is exactly one ProductListFragment.
        val list = activity.supportFragmentManager.fragments.filterIsInstance<ProductListFragment>().single()
        val products = StandInUser.await("the earn products") { list.productsLiveData.value?.takeIf { it.isNotEmpty() } }
        // Only the first product's code is compared.
        assertEquals(first.getString("code"), products.first().code)
    }

    /** A user without an e-mail is asked on the card to bind one. */
    @Test
    fun itsLinksOpenTheSearchTheCoinRecordsAndTheEmailBinding() {
        // Signing in with a phone number leaves the user with no e-mail, which is the case the
        // bind-email row is for.
        StandInUser("4165550188")
        val activity = MeTab().open(R.id.custom_recall_coins, RecallCoinsActivity::class.java)
        val binding = activity.binding
        StandInUser.await("the balance") { binding.layoutBalance.balanceView.text?.takeIf { it.isNotEmpty() } }
        // Taps the view, then waits until started(activity) yields an intent for the next screen.
        fun opened(view: android.view.View) = tap(view).let { StandInUser.await("the next screen") { started(activity) } }
        assertEquals(SearchActivity::class.java.name, opened(binding.tvSearch).component?.className)
        assertEquals(LanleLiaActivity::class.java.name, opened(binding.layoutBalance.balanceLine).component?.className)
        // The bind row is tapped only once it is shown.
        val bind = opened(StandInUser.await("the bind-email row") { binding.layoutBalance.bindMailLayout.takeIf { it.isShown } })
        assertEquals(BindUpdateNotifyMethodActivity::class.java.name, bind.component?.className)
        // The default of -1 makes a missing extra fail the comparison.
        assertEquals(BindType.EMAIL.type, bind.getIntExtra("extra_type", -1))
        // The rules' action: its link (/user/coins_rule) names no screen in the tree yet.
        tap(binding.titleView.bind.tvAction)
    }

    @Test
    fun anEarnProductsCartButtonOpensItsSkuSheetWhoseAddFillsTheCart() {
        val user = StandInUser("recall-coins-cart@example.com")
        val activity = MeTab().open(R.id.custom_recall_coins, RecallCoinsActivity::class.java)
        val list = activity.supportFragmentManager.fragments.filterIsInstance<ProductListFragment>().single()
        // The first card, the best seller: Green Tea, in packs of 20 and 50 bags.
        val card = StandInUser.await("the first card") { list.mBinding.rvList.children.filterIsInstance<ListItemProductView>().firstOrNull() }
        // ListItemProductBinding.bind on the card's first child reaches the cart button inside the
        // ListItemProductView.
        tap(ListItemProductBinding.bind(card.getChildAt(0)).shoppingCartLayout)
        // The sheet is taken only once its view exists, since its bindings are used right after.
        val sheet = StandInUser.await("the sheet") { list.childFragmentManager.fragments.filterIsInstance<SKUDialogFragment>().firstOrNull()?.takeIf { it.view != null } }
        // Position 0 of the spec list is the first spec group, and position 1 of its values list
        // is the second value.
        val packs = StandInUser.await("the pack sizes") {
            (sheet.mBinding.skuContentList.findViewHolderForAdapterPosition(0) as? SkuAdapter.SpecHolder)?.binding?.skuContent
                ?.let { values: RecyclerView -> values.findViewHolderForAdapterPosition(1)?.itemView }
        }
        tap(packs) // 50 bags
        tap(sheet.mBinding.btnAddCart)
        // The cart from listV2 is polled until its JSON text contains S3001-50, a plain substring
        // check over the whole response.
        StandInUser.await("50 bags in the cart") {
            user.post("/order-service/cart/listV2", JSONObject()).toString().takeIf { "S3001-50" in it }
        }
    }
}
