/*
 * Checks which row layout PayMethodAdapter picks for each pay method and which row it marks. It
 * does this by laying out a real RecyclerView, so the adapter creates and binds every row itself.
 * With 2 passed to the constructor, only the row at position 2 is expected to be marked.
 */
package app.pay.adapter

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivinix.app.common.business.pay.bean.PayMethod
import com.brivinix.app.framework.app.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The pay method list of the checkout (F1): bank cards get their own row, the chosen row is marked, a card row without a card asks for one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class PayMethodAdapterTest {

    private fun shown(adapter: PayMethodAdapter): RecyclerView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // A fixed 1080x1920 measure and layout make the RecyclerView create and bind its rows.
        // Without this pass, findViewHolderForAdapterPosition returns null for every position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun bankCardsGetTheCardRowAndOnlyTheChosenRowIsMarked() {
        val adapter = PayMethodAdapter(2).apply {
            items = listOf(PayMethod("1", "Alipay"), PayMethod("3", ""), PayMethod("3", "Visa 4242"))
        }
        val list = shown(adapter)

        // Type 0 is the plain method row and type 1 the bank-card row. Both entries with id "3"
        // get type 1, even the one with an empty name.
        assertEquals(listOf(0, 1, 1), (0..2).map { adapter.getItemViewType(it) })
        val alipay = list.findViewHolderForAdapterPosition(0) as PayMethodAdapter.PayMethodViewHolder
        val noCard = list.findViewHolderForAdapterPosition(1) as PayMethodAdapter.BankCardViewHolder
        val card = list.findViewHolderForAdapterPosition(2) as PayMethodAdapter.BankCardViewHolder
        assertFalse(alipay.binding.btnItemSelected.isSelected)
        // The plain row above the card rows keeps its divider visible.
        assertEquals(View.VISIBLE, alipay.binding.dividerLine.visibility)
        assertFalse(noCard.binding.btnSelectedImg.isSelected)
        // A card row with an empty name shows the add-a-card prompt in place of a card number.
        assertEquals("Add a bank card", noCard.binding.payBankNumber.text.toString())
        assertTrue(card.binding.btnSelectedImg.isSelected)
        assertEquals("Visa 4242", card.binding.payBankNumber.text.toString())
    }
}
