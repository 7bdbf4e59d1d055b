/*
 * Robolectric test that drives RefundPathAdapter inside a real RecyclerView. It fills the adapter
 * with the default paths, selects the second one, and forces a layout so the holders bind. It then
 * checks the selection, both check icons, and the tag and description visibility of the card row.
 */
package adapter

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivinix.app.cart.R
import com.brivinix.app.common.business.pay.bean.RefundTypeEnum
import com.brivinix.app.framework.app.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The refund ways of an after-sale request (G8): the default ways, nothing chosen at first, the chosen way is the one submitted and shows checked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class RefundPathAdapterTest {

    @Test
    fun theChosenRefundWayIsCheckedAndSubmitted() {
        // setup() takes the activity through create, start and resume, so the list is attached to
        // a live window.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = RefundPathAdapter().apply { submitList(RefundPathAdapter.defaultPaths()) }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // The defaults are two ways in this order: type 0 first, then the recharge card.
        assertEquals(listOf(0, RefundTypeEnum.RECHARGE_CARD.type), adapter.items.map { it.type })
        assertNull(adapter.selectedPath)

        adapter.setSelectedPosition(1)
        // Measuring and laying out by hand at a fixed 1080 by 1920 makes the RecyclerView create
        // and bind its rows now, so findViewHolderForAdapterPosition returns both.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        assertEquals(RefundTypeEnum.RECHARGE_CARD.type, adapter.selectedPath!!.type)
        // createdFromResId is Robolectric's record of which drawable resource was loaded, so the
        // icons are compared by resource id: unchecked for row 0, checked for row 1.
        val icons = (0..1).map { shadowOf((list.findViewHolderForAdapterPosition(it) as RefundPathAdapter.ViewHolder).binding.ivSelect.drawable).createdFromResId }
        assertEquals(listOf(R.drawable.icon_after_sale_select_account_unchecked, R.drawable.icon_after_sale_select_account_checked), icons)
        val card = list.findViewHolderForAdapterPosition(1) as RefundPathAdapter.ViewHolder
        assertEquals(View.VISIBLE, card.binding.rvTag.visibility)
        assertEquals(View.GONE, card.binding.tvDesc.visibility)
    }
}
