/*
 * Parses ProductDetails from JSON with the shared Moshi instance and checks the values the product
 * page derives from it. These are the SKU sheet built by newProductSKU, the joined sold text, and
 * the off-shelf and deleted flags. The second test covers zero codes and an almost empty product.
 */
package com.brivinix.app.home.bean

import com.brivinix.app.framework.utils.MoshiUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B4: the product details the page gets from the product service, and the rules it reads off them. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsRulesTest {
    /**
     * A null from fromJson would fail here at once, since every test JSON is an object.
     */
    private fun parse(json: String): ProductDetails =
        MoshiUtils.moshi.adapter(ProductDetails::class.java).fromJson(json)!!

    @Test
    fun detailsFromTheServiceBuildTheSkuSheetOfTheProduct() {
        // The JSON key activityForcastList is read into the property activityForecastList, as the
        // assertion below shows.
        val details = parse(
            """{"productCode":"P1","productName":"Mug","shelfState":1,"enableState":1,
               "imageCollection":[{"url":"https://img/1.png"},{"url":"https://img/2.png"}],
               "skuMarketing":{"activityMaxNum":5,"activityForcastList":[{"activityText":"Sale at 8","activityBeginTime":1700}]},
               "oldCustomText":"1.2k bought","addCartText":"300 in carts"}"""
        )
        val sheet = details.newProductSKU()
        assertEquals("https://img/1.png", sheet.mainImage?.url)
        // The number 5 comes out on the sheet as the string "5".
        assertEquals("5", sheet.activity?.activityMaxNum)
        assertEquals("Sale at 8", details.skuMarketing?.activityForecastList?.single()?.activityText)
        // With both texts present they are joined with " · "; with only one present, that one text
        // is used alone.
        assertEquals("1.2k bought · 300 in carts", details.soldText)
        assertFalse(details.isOffShelf)
        assertFalse(details.isDelete)
    }

    @Test
    fun shelfAndDeleteStatesFollowTheirOwnCodes() {
        // shelfState 0 means off shelf and enableState 0 means deleted, each flag read from its
        // own field.
        val off = parse("""{"productCode":"P2","shelfState":0,"enableState":0,"addCartText":"3 in carts"}""")
        assertTrue(off.isOffShelf)
        assertTrue(off.isDelete)
        assertEquals("3 in carts", off.soldText)
        // When both codes are missing, neither flag is set and the sheet has no activity limit.
        val unknown = parse("""{"productCode":"P3"}""")
        assertFalse(unknown.isOffShelf)
        assertFalse(unknown.isDelete)
        assertNull(unknown.newProductSKU().activity?.activityMaxNum)
    }
}
