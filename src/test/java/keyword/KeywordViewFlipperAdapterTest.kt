package keyword

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.brivinix.app.framework.app.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rolling search words of the home bar (B1 → C1): a tap hands on the word the row shows now, also after the row was reused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class KeywordViewFlipperAdapterTest {

    @Test
    fun aReusedRowHandsOnTheWordItShowsNow() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val tapped = mutableListOf<String>()
        val adapter = KeywordViewFlipperAdapter().apply { keywords = listOf("shoes", "lamp"); onKeywordClick = { tapped += it } }

        val row = adapter.getView(0, null, parent)
        row.performClick()
        assertEquals(row, adapter.getView(1, row, parent))
        row.performClick()

        assertEquals(listOf("shoes", "lamp"), tapped)
    }
}
