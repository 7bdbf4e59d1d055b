package com.brivinix.app.home.business.product.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.tinydetail.ProductTinyDetailAdapter
import appcontext.AppContextHolder
import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.framework.ui.deeplink.DeepLinkActivity
import com.brivinix.app.framework.utils.ActivityManager
import com.brivinix.app.home.business.product.vm.ProductTinyDetailViewModel
import com.brivinix.app.message.StandInUser.Companion.await
import network.ApiFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.SearchRepository
import router.Router2
import stubs.server.StandInServer

/** B5: the quick view's link opens the quick view, whose pages show the product asked for first, from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ProductTinyDetailTest {

    @Before
    fun setUp() {
        StandInServer.shared()
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        Router2.init(app)
        ActivityManager.mainActivityCreated = true
    }

    @After
    fun tearDown() {
        ActivityManager.mainActivityCreated = false
    }

    @Test
    fun theLinkOpensTheQuickViewOfTheProduct() {
        val link = Uri.parse("shopapp://shop.example/vsm/tiny/detail?productCode=P1001")
        val controller = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProductTinyDetailActivity::class.java.name, next.component?.className)
        assertEquals("P1001", next.getStringExtra("extra_product_code"))
        controller.destroy()
    }

    @Test
    fun thePagesShowTheProductAskedForFirst() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val vm = ProductTinyDetailViewModel(ApiFactory.create(SearchRepository::class.java))
        vm.fetchTinyDetail(host, "P1001")
        val page = await("the quick view's page") {
            (vm.getFetchEventState().value as? ProductTinyDetailViewModel.FetchEvent.FetchDataEvent)?.list
        }
        assertEquals("P1001", page.first().productCode)
        assertTrue(page.size > 1)

        val adapter = ProductTinyDetailAdapter({ _, _ -> }, { })
        val list = RecyclerView(host).apply {
            layoutManager = LinearLayoutManager(host)
            this.adapter = adapter
        }
        host.setContentView(FrameLayout(host).apply { addView(list, 1080, 2000) })
        adapter.submitList(page)
        list.measure(1080, 2000)
        list.layout(0, 0, 1080, 2000)
        shadowOf(Looper.getMainLooper()).idle() // the title is set on the view's next frame
        val first = list.findViewHolderForAdapterPosition(0) as ProductTinyDetailAdapter.ImageViewHolder
        assertEquals(page.first().productName, first.binding.productInfo.titleText.text.toString())
        assertTrue(first.binding.productInfo.priceText.text.toString().contains(page.first().priceMarketing!!.sellPrice!!))
    }
}
