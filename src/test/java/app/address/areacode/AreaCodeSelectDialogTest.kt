/*
 * Shows the area code sheet from a resumed activity, lays out its list so the rows exist, clicks
 * the third row, and checks both the callback and the sheet's removal. idleMainLooper runs after
 * the show and again after the click, so the posted fragment transactions have run. Without it,
 * isAdded would not yet reflect the show or the dismiss.
 */
package app.address.areacode

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.brivinix.app.common.business.address.bean.AreaCodeBean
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

/** The phone area code sheet of the address form (H2): it lists the codes and hands back the tapped one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class AreaCodeSelectDialogTest {

    @Test
    fun tappingACodeReportsItsPositionAndClosesTheSheet() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val codes = arrayListOf(AreaCodeBean("United States", "US", "1"), AreaCodeBean("Canada", "CA", "1"), AreaCodeBean("Mexico", "MX", "52"))
        var picked = -1
        // The callback gets an Int, and the test expects it to be the tapped adapter position.
        val dialog = AreaCodeSelectDialog.newInstance(1, codes) { picked = it }
        dialog.show(activity.supportFragmentManager, "area_code")
        ShadowLooper.idleMainLooper()

        val list = dialog.mBinding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(3, list.adapter!!.itemCount)
        assertTrue(dialog.isAdded)

        // Row 2 is Mexico. The United States and Canada share code 1, so only a position, not the
        // code, can tell those rows apart.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(2, picked)
        assertFalse(dialog.isAdded)
    }
}
