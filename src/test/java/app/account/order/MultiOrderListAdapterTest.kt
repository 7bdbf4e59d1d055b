/*
 * Binds one inflated order row through MultiOrderListAdapter.bindActionButtons and reads back the
 * left and right button texts. The same row is rebound for different statuses and ratings, as a
 * recycled row would be.
 */
package app.account.order

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.account.binding.ParentOrderItemBinding
import appcontext.AppContextHolder
import com.brivinix.app.common.bean.OrderListBean
import constants.EvaluateStatus
import constants.OrderStatus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** My orders (G1): the row's action buttons follow the order's status and rating. */
@RunWith(RobolectricTestRunner::class)
class MultiOrderListAdapterTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.brivinix.app.framework.R.style.Theme_Base)
    private lateinit var row: ParentOrderItemBinding

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        // Inflated against a FrameLayout parent without being attached, so its layout params come
        // from that parent type while the row stays detached.
        row = ParentOrderItemBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
    }

    /**
     * Only the status and the rating value vary between orders; evaluate defaults to 1, and the
     * other fields are fixed.
     */
    private fun order(status: OrderStatus, evaluate: Int = 1) =
        OrderListBean("o1", 0, status.value, evaluate, null)

    /**
     * A left button that is not VISIBLE counts as null, so stale text on a hidden button never
     * shows up in the pair.
     */
    private fun actions() = Pair(
        if (row.tvActionLeft.visibility == View.VISIBLE) row.tvActionLeft.text.toString() else null,
        row.tvActionRight.text.toString())

    @Test
    fun actionsFollowTheStatus() {
        val adapter = MultiOrderListAdapter(false)
        adapter.bindActionButtons(row, order(OrderStatus.WaitingPay))
        assertEquals(Pair("Cancel order", "Pay now"), actions())
        // a row recycled for another status drops the cancel button
        adapter.bindActionButtons(row, order(OrderStatus.Received, EvaluateStatus.WaitRating.value))
        assertEquals(Pair(null, "Review"), actions())
        adapter.bindActionButtons(row, order(OrderStatus.Received))
        assertEquals(Pair(null, "Details"), actions())
    }
}
