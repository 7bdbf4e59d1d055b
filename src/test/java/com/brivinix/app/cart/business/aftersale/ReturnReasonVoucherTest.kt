/*
 * Checks after-sale rows built from ChooseReturnProductBean: which ReturnReason values set
 * needVoucher, how a stored reason number maps back to a reason and its text, and how
 * supportAfterSales is read. The item helper builds a selected row returning one of two mugs, and
 * only the reason and the support flag vary between rows.
 */
package com.brivinix.app.cart.business.aftersale

import app.cart.model.ReturnReason
import com.brivinix.app.cart.business.aftersale.bean.ChooseReturnProductBean
import com.brivinix.app.common.business.order.bean.OrderSkuBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Applying for an after-sale (G7): the reason a buyer picks decides whether photos are required,
 * and the reason stored as a number is shown with its text.
 */
@RunWith(RobolectricTestRunner::class)
class ReturnReasonVoucherTest {

    private fun item(reasonType: Int?, supportAfterSales: Int? = 1) = ChooseReturnProductBean(
        OrderSkuBean("P1", "Mug", "S1", weight = null, weightUnit = null, quantity = 2),
        isSelected = true, returnQuantity = 1, returnReasonType = reasonType, showReturnReasonWarn = false,
        desc = null, voucherUrls = null, showVoucherWarn = false,
        supportAfterSales = supportAfterSales, supportAfterSalesDescription = null
    )

    @Test
    fun onlyDamagedOrNotAsDescribedReasonsAskForPhotos() {
        // Each reason from getAll gets its own row. filter keeps getAll's order, so the expected
        // list has B before C.
        val needPhotos = ReturnReason.getAll().filter { item(it.type).needVoucher }
        assertEquals(listOf(ReturnReason.B_PRODUCT_PROBLEM, ReturnReason.C_NOT_THE_SAME), needPhotos)
        assertFalse(item(null).needVoucher)

        // The rule follows a reason changed after the row was built.
        val row = item(ReturnReason.A_NO_LONGER_NEEDED.type)
        // needVoucher is read only after this change.
        row.returnReasonType = ReturnReason.C_NOT_THE_SAME.type
        assertTrue(row.needVoucher)
    }

    @Test
    fun storedReasonNumberShowsItsTextAndUnknownNumbersShowNone() {
        val context = RuntimeEnvironment.getApplication()
        // fromType returns a nullable reason, hence the !!. Type 2 must give the damaged or faulty
        // text.
        assertEquals("The item is damaged or faulty", context.getString(ReturnReason.fromType(2)!!.textRes))
        // A number with no reason gives null rather than a default reason.
        assertNull(ReturnReason.fromType(0))
        assertNull(ReturnReason.fromType(6))
    }

    @Test
    fun onlyRowsMarkedOneSupportAfterSales() {
        // Only the value 1 counts: 0 and a missing value both mean no after-sale.
        assertTrue(item(null, supportAfterSales = 1).isSupportAfterSales())
        assertFalse(item(null, supportAfterSales = 0).isSupportAfterSales())
        assertFalse(item(null, supportAfterSales = null).isSupportAfterSales())
    }
}
