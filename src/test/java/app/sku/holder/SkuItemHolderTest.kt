/*
 * Binds SkuTextViewHolder directly, without a RecyclerView, in three stock states. It then reads
 * the enabled, selected and stock-tip state straight from the holder's binding.
 */
package app.sku.holder

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import com.brivinix.app.common.bean.ProductSKU.StockStatus
import com.brivinix.app.framework.R
import com.brivinix.app.framework.app.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The spec items of the SKU sheet (B6): which item shows as chosen, which can't be chosen, and the stock tip. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class SkuItemHolderTest {

    /**
     * The theme wrapper lets the item layout's theme attributes resolve when the holder inflates
     * into this parent.
     */
    private val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Base))

    @Test
    fun aChosenSpecIsSelectedUnlessNoSkuHasItAndOutOfStockShowsItsTip() {
        // With true and NORMAL, the item stays enabled and both the root and its text show as
        // selected.
        val normal = SkuTextViewHolder(parent).apply { bind(true, StockStatus.NORMAL, "Red") {} }.binding
        assertTrue(normal.root.isEnabled && normal.root.isSelected && normal.skuInfo.isSelected)
        assertEquals(View.GONE, normal.tipOutOfStock.root.visibility)

        // NO_SKU wins over a true first argument: the item is disabled and not selected.
        val noSku = SkuTextViewHolder(parent).apply { bind(true, StockStatus.NO_SKU, "Blue") {} }.binding
        assertFalse(noSku.root.isEnabled)
        assertFalse(noSku.root.isSelected)

        // OUT_OF_STOCK stays tappable; given a price, it shows the price next to the out-of-stock
        // tip.
        val outOfStock = SkuTextViewHolder(parent).apply { bind(false, StockStatus.OUT_OF_STOCK, "Green", price = "9.90") {} }.binding
        assertTrue(outOfStock.root.isEnabled)
        assertEquals(View.VISIBLE, outOfStock.tipOutOfStock.root.visibility)
        assertEquals(View.VISIBLE, outOfStock.skuPrice.visibility)
    }
}
