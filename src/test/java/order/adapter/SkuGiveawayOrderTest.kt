package order.adapter

import com.brivinix.app.common.business.order.bean.OrderSkuBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Order detail (G3): within a package the bought products come first and the free gifts after
 * them, whatever order the server sends.
 */
@RunWith(RobolectricTestRunner::class)
class SkuGiveawayOrderTest {

    private fun sku(code: String, giveaway: Int?) =
        OrderSkuBean("P-$code", code, code, weight = null, weightUnit = null, giveaway = giveaway)

    @Test
    fun giftsAreListedAfterTheBoughtProducts() {
        val fromServer = listOf(sku("gift", 1), sku("mug", null), sku("cup", 0), sku("gift2", 1))
        val shown = fromServer.sortedWith(SkuGiveawayComparator()).map { it.skuCode }
        assertEquals(listOf("mug", "cup", "gift", "gift2"), shown)
        assertEquals(listOf(false, false, true, true), fromServer.sortedWith(SkuGiveawayComparator()).map { it.havaGiveWay() })
    }
}
