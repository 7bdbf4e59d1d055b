package productlist

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.api.CartApi
import appcontext.AppContextHolder
import com.brivinix.app.common.R
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.common.sku.ProductViewModel
import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.tap
import network.ApiFactory
import network.api.ProductApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.json.JSONArray
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/** B13 (the list inside the topic and coins screens): the products it is given show as cards, and a next page is added at the end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ProductListFragmentTest {

    /** A host screen that makes view models as the app's Hilt factory does, on the stand-in. */
    class Host : AppCompatActivity() {
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory = viewModelFactory {
            initializer { ProductViewModel(ApiFactory.create(ProductApi::class.java)) }
        }
    }

    @Test
    fun theGivenProductsShowAsCardsAndTheNextPageIsAddedAtTheEnd() {
        StandInServer.shared()
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = ProductListFragment.create(listOf(Product(code = "P1", name = "Green tea"), Product(code = "P2", name = "Tea mug")))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.mBinding.rvList
        fun shown(): Int {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            shadowOf(Looper.getMainLooper()).idle()
            return list.adapter!!.itemCount
        }

        assertEquals(2, shown())
        fragment.submitProducts(listOf(Product(code = "P3", name = "Candle")))
        assertEquals(3, shown())
    }

    /** Leaving for the back stack takes the list's view away: its add-to-cart answers are no longer heard, or each return would add a listener and a toast. */
    @Test
    fun theListsViewGoneLeavesNoAddToCartListener() {
        StandInServer.shared()
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = ProductListFragment.create(listOf(Product(code = "P1", name = "Green tea")))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()

        val viewModel = ViewModelProvider(fragment, activity.defaultViewModelProviderFactory)[ProductViewModel::class.java]
        assertFalse(viewModel.uiState.hasObservers())
    }

    /** Back from the back stack, the list made anew is the one the fragment scrolls, reads and lets go (its recyclerView). */
    @Test
    fun theListMadeAnewIsTheOneTheFragmentWorksOn() {
        StandInServer.shared()
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = ProductListFragment.create(listOf(Product(code = "P1", name = "Green tea")))
        val fragments = activity.supportFragmentManager
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragments.beginTransaction().detach(fragment).commitNow()
        fragments.beginTransaction().attach(fragment).commitNow()

        assertSame(fragment.mBinding.rvList, fragment.recyclerView)
    }

    /** Back from the back stack, a card's add-to-cart button still adds its SKU to the cart. */
    @Test
    fun backFromTheBackStackACardsCartButtonStillAddsToTheCart() {
        val user = StandInUser("product-list-back@example.com")
        CartManager.instance.init(ApiFactory.service(ApiFactory.client(), CartApi::class.java))
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = ProductListFragment.create(listOf(Product(code = "P1001", name = "Cotton T-shirt", skuList = listOf(ProductSKU.SKU(skuCode = "S1001-RM")))))
        val fragments = activity.supportFragmentManager
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragments.beginTransaction().detach(fragment).commitNow()
        fragments.beginTransaction().attach(fragment).commitNow()

        tap(await("the card's cart button") { fragment.mBinding.rvList.findViewById<View>(R.id.shopping_cart_layout) })
        await("S1001-RM in the cart") { user.post("/order-service/cart/listV2", JSONObject().put("skuList", JSONArray())).toString().takeIf { "S1001-RM" in it } }
    }
}
