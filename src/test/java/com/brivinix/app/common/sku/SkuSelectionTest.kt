package com.brivinix.app.common.sku

import app.common.sku.SkuUtils
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.bean.ProductSKU.OneSKUSpecAttr
import com.brivinix.app.common.bean.ProductSKU.StockStatus
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B6: choosing spec values in the SKU sheet resolves the SKU and marks the values that can't be had. */
@RunWith(RobolectricTestRunner::class)
class SkuSelectionTest {

    private fun sku(code: String, color: String, size: String, stock: StockStatus, price: String) = ProductSKU.SKU(
        skuCode = code, sellPrice = price, stockStatus = stock, sellStock = BigDecimal.ONE,
        specAttrs = listOf(OneSKUSpecAttr("Color", color), OneSKUSpecAttr("Size", size)),
    )

    private fun attr(name: String, vararg values: String) =
        ProductSKU.SKUSpecAttr(attrName = name, attrValues = values.map { ProductSKU.SpecAttr(value = it) })

    // Red comes in S and M (M sold out), Blue only in S.
    private val sheet = ProductSKU(
        skuList = listOf(
            sku("red-s", "Red", "S", StockStatus.NORMAL, "10.00"),
            sku("red-m", "Red", "M", StockStatus.OUT_OF_STOCK, "12.00"),
            sku("blue-s", "Blue", "S", StockStatus.NORMAL, "11.00"),
        ),
        specAttrs = listOf(attr("Color", "Red", "Blue"), attr("Size", "S", "M")),
    )

    private fun status(attr: Int, value: Int) = sheet.specAttrs!![attr].attrValues!![value].stockStatus

    @Test
    fun choosingAllValuesResolvesTheSkuAndPartialChoicesDoNot() {
        val all = sheet.skuList!!
        assertEquals("blue-s", SkuUtils.instance.findMatchingSku(all, mapOf("Color" to "Blue", "Size" to "S"), 2)?.skuCode)
        assertNull(SkuUtils.instance.findMatchingSku(all, mapOf("Color" to "Blue"), 2))
        assertNull(SkuUtils.instance.findMatchingSku(all, mapOf("Color" to "Blue", "Size" to "M"), 2))
    }

    @Test
    fun valuesAreMarkedByWhatTheOtherChoicesLeave() {
        sheet.updateStockStatus(mapOf("Color" to "Blue"))
        // Blue has no M at all; Red is still open because Size is not chosen.
        assertEquals(StockStatus.NO_SKU, status(1, 1))
        assertEquals(StockStatus.NORMAL, status(1, 0))
        assertEquals(StockStatus.NORMAL, status(0, 0))

        sheet.updateStockStatus(mapOf("Size" to "M"))
        // Only Red M exists in size M, and it is sold out; the Blue value is marked as changed.
        assertEquals(StockStatus.OUT_OF_STOCK, status(0, 0))
        assertEquals(StockStatus.NO_SKU, status(0, 1))
        assertTrue(sheet.specAttrs!![0].attrValues!![1].needUpdate)
    }

    @Test
    fun partialChoiceShowsThePriceRangeOfTheSkusLeft() {
        assertEquals("10.00-12.00", sheet.getSKULowHighPrice(mapOf("Color" to "Red")))
        assertEquals("11.00", sheet.getSKULowHighPrice(mapOf("Color" to "Blue")))
    }
}
