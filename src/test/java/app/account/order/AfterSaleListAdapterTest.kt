package app.account.order

import android.content.Context
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.brivinix.app.common.bean.OrderListBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * My orders (G1), after-sale rows: a record lists at most five of its images and the last one
 * shown carries the number of images beyond the first four.
 */
@RunWith(RobolectricTestRunner::class)
class AfterSaleListAdapterTest {

    @Test
    fun aRecordShowsFiveImagesAndTheRestAsACount() {
        val context: Context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), com.brivinix.app.framework.R.style.Theme_Base)
        val parent = FrameLayout(context)
        val adapter = AfterSaleListAdapter()
        val row = adapter.onCreateViewHolder(context, parent, 0)
        val images = (1..7).map { "http://127.0.0.1/$it.png" }
        adapter.onBindViewHolder(row, 0, OrderListBean.AfterSaleBean("a1", statusTitle = "Refunded", imageList = images))

        val skus = row.binding.recyclerSku.adapter as OrderAfterSaleSkuAdapter
        assertEquals(5, skus.itemCount)
        assertEquals("Refunded", row.binding.tvStatus.text.toString())
        val last = skus.onCreateViewHolder(context, parent, 0)
        skus.onBindViewHolder(last, 4, skus.getItem(4))
        assertEquals("+3", last.binding.tvNumber.text.toString())
    }
}
