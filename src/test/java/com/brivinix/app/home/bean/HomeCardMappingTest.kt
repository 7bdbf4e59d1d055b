/*
 * Feeds map-shaped home cards to the mapping extensions toMarketingStyle2, toMarketing and
 * toGolden, then compares the beans they produce. Numbers are given as Double, as the maps arrive
 * from JSON. The tests cover nested overlay lists, values that have the wrong type, and a popup
 * target that is passed in from outside the map.
 */
package com.brivinix.app.home.bean

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B1: home cards arrive as JSON maps (numbers as Double) and are mapped to the beans the feed binds. */
@RunWith(RobolectricTestRunner::class)
class HomeCardMappingTest {

    @Test
    fun marketingStyle2CardReadsItsOverlayItems() {
        // Each overlay entry is itself a map and must become a MarketingStyle2.OverlayItem with
        // its Double sizes kept.
        val card = mapOf<String, Any?>(
            "title" to "Weekend deals", "url" to "https://img/a.png", "width" to 750.0, "height" to 300.0,
            "action" to "shopapp://shop/vsm/topic?topicId=7", "cardKey" to "k9",
            "overlayItems" to listOf(mapOf("img" to "https://img/o.png", "width" to 40.0, "height" to 20.0, "action" to "go")),
        )
        val m = card.toMarketingStyle2()
        assertEquals("Weekend deals", m.title)
        assertEquals(750.0, m.width)
        assertEquals("k9", m.cardKey)
        assertEquals(listOf(MarketingStyle2.OverlayItem("https://img/o.png", 40.0, 20.0, "go")), m.overlayItems)
    }

    @Test
    fun marketingCardSizesComeOnlyFromNumbersAndAreTruncated() {
        // Trace: width 120.7 is a number and truncates to 120; height "300" is a string and
        // becomes null; title 5 is not a string and becomes null.
        val m = mapOf<String, Any?>("width" to 120.7, "height" to "300", "title" to 5).toMarketing()
        assertEquals(120, m.width)
        assertNull(m.height)
        assertNull(m.title)
    }

    @Test
    fun goldenCardKeepsThePopupTargetOfItsCard() {
        val g = mapOf<String, Any?>("id" to "3", "title" to "Coupons", "action" to "a", "cardKey" to "ck").toGolden("popup-1")
        // Fields missing from the map stay null, and the argument of toGolden becomes the last
        // field.
        assertEquals(Golden("3", null, "Coupons", null, "a", "ck", "popup-1"), g)
    }
}
