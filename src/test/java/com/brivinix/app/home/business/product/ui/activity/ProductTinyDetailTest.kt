package com.brivinix.app.home.business.product.ui.activity

import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import app.home.binding.HomeProductTinyInfoBinding
import app.home.tinydetail.ProductTinyDetailAdapter
import com.brivinix.app.common.business.product.bean.ProductTinyDetailBean
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.home.ui.ProductDetailsActivity
import com.brivinix.app.tap
import com.brivinix.app.home.R
import com.brivinix.app.home.business.product.vm.ProductTinyDetailViewModel
import com.brivinix.app.message.StandInUser.Companion.await
import network.ApiFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import com.brivinix.app.framework.ui.deeplink.DeepLinks
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.SearchRepository
import stubs.server.StandInServer

/**
 * B5: the quick view's link opens the quick view, whose pages show the product asked for first, from the
 * stand-in; a row offers Buy now only for an in-stock matched SKU, and says "up" where the SKUs' prices differ.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class ProductTinyDetailTest {

    @get:Rule
    val links = DeepLinks()

    @Before
    fun setUp() {
        StandInServer.shared()
    }

    @Test
    fun theLinkOpensTheQuickViewOfTheProduct() {
        links.open("shopapp://shop.example/vsm/tiny/detail?productCode=P1001")

        val next = links.next()!!
        assertEquals(ProductTinyDetailActivity::class.java.name, next.component?.className)
        assertEquals("P1001", next.getStringExtra("extra_product_code"))
    }

    private fun page(host: AppCompatActivity): List<ProductTinyDetailBean> {
        val vm = ProductTinyDetailViewModel(ApiFactory.create(SearchRepository::class.java))
        vm.fetchTinyDetail(host, "P1001")
        return await("the quick view's page") {
            (vm.getFetchEventState().value as? ProductTinyDetailViewModel.FetchEvent.FetchDataEvent)?.list
        }
    }

    /** The product rows of [items] as the quick view's adapter binds them. */
    private fun bind(host: AppCompatActivity, items: List<ProductTinyDetailBean>): List<HomeProductTinyInfoBinding> {
        val adapter = ProductTinyDetailAdapter({ _, _ -> }, { })
        val list = RecyclerView(host).apply {
            layoutManager = LinearLayoutManager(host)
            this.adapter = adapter
        }
        host.setContentView(FrameLayout(host).apply { addView(list, 1080, 2000) })
        adapter.submitList(items)
        list.measure(1080, 2000)
        list.layout(0, 0, 1080, 2000)
        shadowOf(Looper.getMainLooper()).idle() // the title is set on the view's next frame
        return items.indices.mapNotNull { (list.findViewHolderForAdapterPosition(it) as? ProductTinyDetailAdapter.ImageViewHolder)?.binding?.productInfo }
    }

    @Test
    fun theQuickViewShowsTheProductAskedForFirst() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductTinyDetailActivity::class.java)
            .putExtra("extra_product_code", "P1001")
        val controller = Robolectric.buildActivity(ProductTinyDetailActivity::class.java, intent).setup()
        val list = controller.get().binding.recyclerView
        val adapter = list.adapter as ProductTinyDetailAdapter
        val page = await("the quick view's pages") { adapter.items.takeIf { it.size > 1 } }
        assertEquals("P1001", page.first().productCode)
        assertEquals(1, adapter.getItemViewType(page.indexOfFirst { it.productCode == "P2002" })) // the knife's page is its video item

        shadowOf(Looper.getMainLooper()).idle() // the window lays the pages out; the title is set on the view's next frame
        val first = (list.findViewHolderForAdapterPosition(0) as ProductTinyDetailAdapter.ImageViewHolder).binding.productInfo
        assertEquals("Cotton T-shirt", first.titleText.text.toString())
        assertTrue(first.priceText.text.toString().contains(page.first().priceMarketing!!.sellPrice!!))
        // The first visit's swipe guide lies over the page until a tap; then the product's card, tapped, opens its page.
        controller.get().binding.guideLayout.takeIf { it.isShown }?.let(::tap)
        tap(first.root)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, next.component?.className)
        assertEquals("P1001", next.getStringExtra("extra_product_code"))
        controller.pause().stop().destroy()
    }

    /** A video page's volume, tapped, mutes the sound (it lay under the top bar's cart, which opened instead). */
    @Test
    fun aVideoPagesVolumeMutesItsSound() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductTinyDetailActivity::class.java)
            .putExtra("extra_product_code", "P2002") // the knife's page, first, is its video item
        val controller = Robolectric.buildActivity(ProductTinyDetailActivity::class.java, intent).setup()
        val list = controller.get().binding.recyclerView
        val adapter = list.adapter as ProductTinyDetailAdapter
        await("the quick view's pages") { adapter.items.takeIf { it.isNotEmpty() } }
        val video = await("the video page") { list.findViewHolderForAdapterPosition(0) as? ProductTinyDetailAdapter.VideoViewHolder }
        controller.get().binding.guideLayout.takeIf { it.isShown }?.let(::tap)
        tap(video.binding.volume)
        assertTrue(adapter.soundMuted)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        controller.pause().stop().destroy()
    }

    @Test
    fun buyNowAndThePriceSuffixFollowTheSkus() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val product = page(host).first() // SKUs at 12.00 and 13.00, shown from 12.00; the matched one in stock
        val rows = bind(host, listOf(
            product,
            product.copy(productCode = "A", matchSkuCode = "S1001-BM"), // the matched SKU is sold out
            product.copy(productCode = "B", skuList = product.skuList!!.take(1).toMutableList()),
        ))
        val suffix = host.getString(R.string.home_sell_price_suffix)
        assertTrue(rows[0].buyNowText.isVisible)
        assertTrue(rows[0].priceText.text.toString().endsWith(suffix))
        assertFalse(rows[1].buyNowText.isVisible)
        assertFalse(rows[2].priceText.text.toString().endsWith(suffix))
    }

    /**
     * A page's row, reused for the next product as the quick view pages on: a flash sale's discount and
     * its deal's link don't stay, so the next product, at its daily price with a deal of no link of its
     * own, shows no discount, and a tap on its deal opens its page.
     */
    @Test
    fun aReusedRowShowsNoDiscountOrDealLinkOfTheProductBefore() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val product = page(host).first()
        val flash = product.copy(
            priceMarketing = product.priceMarketing!!.copy(sellPriceType = 3, discountTitle = "Flash", discountValue = "-30%"),
            quantityDiscount = ProductTinyDetailBean.QuantityDiscountBean("Buy 2, save 10%", "Go", "shopapp://shop.example/vsm/flashSale"),
        )
        val daily = product.copy(
            productCode = "P1001-daily",
            priceMarketing = product.priceMarketing!!.copy(sellPriceType = 7),
            quantityDiscount = ProductTinyDetailBean.QuantityDiscountBean("Buy 2, save 5%", "Go", null),
        )
        val adapter = ProductTinyDetailAdapter({ _, _ -> }, { })
        val list = RecyclerView(host).apply {
            layoutManager = LinearLayoutManager(host)
            itemAnimator = null
            this.adapter = adapter
        }
        host.setContentView(FrameLayout(host).apply { addView(list) })
        fun show(item: ProductTinyDetailBean): ProductTinyDetailAdapter.ImageViewHolder {
            adapter.submitList(listOf(item))
            shadowOf(Looper.getMainLooper()).idle()
            return list.findViewHolderForAdapterPosition(0) as ProductTinyDetailAdapter.ImageViewHolder
        }
        val row = show(flash)
        assertTrue(row.binding.productInfo.discountLayout.isVisible)
        assertSame(row, show(daily))
        val info = row.binding.productInfo
        assertFalse(info.discountLayout.isVisible)
        tap(info.actionText)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, next?.component?.className)
        assertEquals("P1001-daily", next.getStringExtra("extra_product_code"))
    }
}
