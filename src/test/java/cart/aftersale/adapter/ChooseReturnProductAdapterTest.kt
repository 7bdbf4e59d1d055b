/*
 * Runs ChooseReturnProductAdapter in a real RecyclerView and checks the bound rows. line builds an
 * order line with a return flag, a reason and some photos. rows lays out a list of those lines and
 * returns one binding per line, and photoTiles reads the tiles of a row's nested photo list. The
 * last test scrolls twelve lines one position at a time. It checks that a typed description stays
 * on the bean it was typed for, not on the reused row.
 */
package cart.aftersale.adapter

import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.binding.CartItemChooseReturnProduceBinding
import app.cart.model.ReturnReason
import com.brivinix.app.cart.R
import com.brivinix.app.cart.business.aftersale.bean.ChooseReturnProductBean
import com.brivinix.app.cart.business.aftersale.bean.ImageUploadBen
import com.brivinix.app.common.business.order.bean.OrderSkuBean
import com.brivinix.app.framework.app.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The lines of the choose-return screen (G7): which can be returned, and the photos a reason asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ChooseReturnProductAdapterTest {

    /**
     * supported of 1 marks a returnable line; any other value also sets the refusal text the row
     * shows. reason contributes only its type, or null. photos fills that many uploaded images
     * with numbered local and remote Uris.
     */
    private fun line(supported: Int, reason: ReturnReason? = null, photos: Int = 0) = ChooseReturnProductBean(
        OrderSkuBean("P1", "Mug", "S1", weight = null, weightUnit = null, quantity = 2, afterSalesAvailableQuantity = 2),
        false, 1, reason?.type, false, null,
        MutableList(photos) { ImageUploadBen(Uri.parse("file:///p$it.png"), "http://x/p$it.png") }, false,
        supported, if (supported == 1) null else "Not returnable after 30 days"
    )

    private fun rows(vararg lines: ChooseReturnProductBean): List<CartItemChooseReturnProduceBinding> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = ChooseReturnProductAdapter(4)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        adapter.submitList(lines.toList())
        // Idling the main looper lets a list update posted by submitList land before the layout
        // pass.
        ShadowLooper.idleMainLooper()
        // A 20000 px tall measure leaves room for every row, so each position has a bound holder
        // and the cast below never meets null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return lines.indices.map { (list.findViewHolderForAdapterPosition(it) as ChooseReturnProductAdapter.ViewHolder).binding }
    }

    private fun photoTiles(row: CartItemChooseReturnProduceBinding): List<String> {
        val photos = row.rvImg
        // The nested photo list is only bound after its own measure and layout pass.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        photos.layout(0, 0, 1080, 200)
        return (0 until photos.adapter!!.itemCount).map { i ->
            val tile = photos.findViewHolderForAdapterPosition(i)!!.itemView
            // Tiles without a tv_title read as "photo"; the add tile reads its title, such as "Add
            // photos" or the count still allowed.
            tile.findViewById<android.widget.TextView?>(R.id.tv_title)?.text?.toString() ?: "photo"
        }
    }

    @Test
    fun aLineTheShopWontTakeBackIsDisabledWithItsReason() {
        // Destructuring returns the bindings in the order the lines were given.
        val (open, closed) = rows(line(1), line(0))
        assertTrue(open.tvReturnReason.isEnabled)
        assertFalse(closed.tvReturnReason.isEnabled)
        assertEquals("Not returnable after 30 days", closed.tvReturnReason.text.toString())
    }

    @Test
    fun aFaultAsksForPhotosAndTheTileCountsTheOnesLeft() {
        val (noNeed, none, some) = rows(line(1, ReturnReason.A_NO_LONGER_NEEDED), line(1, ReturnReason.B_PRODUCT_PROBLEM), line(1, ReturnReason.C_NOT_THE_SAME, photos = 1))
        // A no-longer-needed reason hides the photo section entirely.
        assertEquals(View.GONE, noNeed.lyVoucher.visibility)
        assertEquals(listOf("Add photos"), photoTiles(none))
        assertEquals(listOf("photo", "3 more"), photoTiles(some))
    }

    @Test
    fun aDescriptionTypedOnOneLineStaysWithItWhileTheListScrolls() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val lines = List(12) { line(1, ReturnReason.B_PRODUCT_PROBLEM) }
        val adapter = ChooseReturnProductAdapter(4)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        adapter.submitList(lines)
        ShadowLooper.idleMainLooper()
        // A phone's screen, which shows a line or two at a time.
        fun showing(position: Int) {
            // scrollToPosition only takes effect on the next layout. So each step measures and
            // lays out again at 1200 px, which binds the target line and recycles rows that leave
            // the screen.
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1200)
        }
        showing(0)
        val first = (list.findViewHolderForAdapterPosition(0) as ChooseReturnProductAdapter.ViewHolder).binding
        first.etDesc.setText("The handle came off")

        // Down to the last line and back: the rows are reused for other lines on the way.
        (1..11).forEach(::showing)
        (10 downTo 0).forEach(::showing)
        // The text must be saved into the first line's bean, and no other bean may pick it up from
        // a recycled row.
        assertEquals("The handle came off", lines[0].desc)
        assertTrue(lines.drop(1).all { it.desc.isNullOrEmpty() })
        val row = (list.findViewHolderForAdapterPosition(0) as ChooseReturnProductAdapter.ViewHolder).binding
        assertEquals("The handle came off", row.etDesc.text.toString())
    }
}
