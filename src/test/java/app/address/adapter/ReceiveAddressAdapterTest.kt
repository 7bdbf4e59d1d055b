/*
 * Lays out the address book adapter inside a resumed activity and checks what its two row kinds
 * show. The address helper fixes every field except the id and the two flags the rows react to.
 * shown attaches the list to the activity and forces a 1080 by 1920 layout so the rows are bound.
 * The first test then updates one row through a payload and lays out again, which rebinds only
 * that position. The second test builds the adapter in picking mode with a picked id.
 */
package app.address.adapter

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean
import com.brivinix.app.framework.app.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The address book rows (H1): the default marker and the can't-deliver warning, the check mark of the picked address, and a default flag sent as a payload. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ReceiveAddressAdapterTest {

    /**
     * isDefault and isDelivered are Ints, and isDelivered may be null. The tests pass 1 or 0 for
     * both. The phone field 1+5550100 is expected to read +1 5550100 on the row.
     */
    private fun address(id: String, isDefault: Int, isDelivered: Int?) = ReceiveAddressBean(
        id, "Ann", "Lee", "United States", "US", "US-CA", "US-CA", null, "Fresno", null,
        "1 Main St", null, "93650", "1+5550100", isDefault, isDelivered
    )

    private fun shown(adapter: ReceiveAddressAdapter): RecyclerView {
        // setup runs create, start and resume, so the list sits in a resumed activity's window
        // when it is measured.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun theBookMarksTheDefaultAndWarnsOfUndeliverableAddresses() {
        // The first argument false is expected to give DefaultAddressViewHolder rows. Address a is
        // the default but has isDelivered 0, and address b is delivered but not the default.
        val adapter = ReceiveAddressAdapter(false, null).apply { items = listOf(address("a", 1, 0), address("b", 0, 1)) }
        val list = shown(adapter)
        val first = (list.findViewHolderForAdapterPosition(0) as ReceiveAddressAdapter.DefaultAddressViewHolder).binding
        val second = (list.findViewHolderForAdapterPosition(1) as ReceiveAddressAdapter.DefaultAddressViewHolder).binding
        assertTrue(first.ivSelector.isSelected)
        // The warning follows isDelivered 0, not the default flag: row a shows it and row b hides
        // it.
        assertEquals(View.VISIBLE, first.lyWarn.visibility)
        assertFalse(second.ivSelector.isSelected)
        assertEquals(View.GONE, second.lyWarn.visibility)
        assertEquals("+1 5550100", second.tvPhoneNumber.text.toString())

        // The payload 1 is sent to position 1. The checks below expect the adapter to set b's
        // isDefault to 1 and to select its marker.
        adapter.notifyItemChanged(1, 1)
        // Measuring and laying out again binds the pending change before the holder is read back.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, adapter.items[1].isDefault)
        assertTrue((list.findViewHolderForAdapterPosition(1) as ReceiveAddressAdapter.DefaultAddressViewHolder).binding.ivSelector.isSelected)
    }

    @Test
    fun whenPickingOnlyThePickedAddressIsChecked() {
        // In picking mode (true) with picked id b, only the row whose id matches shows
        // selectorIcon, even though a is the default.
        val adapter = ReceiveAddressAdapter(true, "b").apply { items = listOf(address("a", 1, 1), address("b", 0, 1)) }
        val list = shown(adapter)
        val marks = (0..1).map { (list.findViewHolderForAdapterPosition(it) as ReceiveAddressAdapter.SelectableAddressViewHolder).binding.selectorIcon.visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE), marks)
    }
}
