/*
 * Adds the area list fragment to a resumed activity and feeds it three areas plus a current area.
 * It then reads back the adapter's mixed list of letter strings and AreaBean rows. After a forced
 * layout it clicks a header and then an area. Only the area may reach areaSelectListener and move
 * selectedPosition.
 */
package app.address.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.address.adapter.AreaAdapter
import com.brivinix.app.common.business.address.bean.AreaBean
import com.brivinix.app.framework.app.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The province and city list of the address form (H2): letter headers, the current area, and picking one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class AreaSelectFragmentTest {

    @Test
    fun areasAreGroupedUnderTheirFirstLetterAndATapPicksAnAreaButNotAHeader() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = mutableListOf<AreaBean>()
        val fragment = AreaSelectFragment().apply { areaSelectListener = { picked += it } }
        // commitNow runs the transaction synchronously, so the fragment has its view before
        // loadAreas is called.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val alberta = AreaBean("AB", "Alberta", null)
        val arizona = AreaBean("AZ", "Arizona", null)
        val bc = AreaBean("BC", "British Columbia", null)
        // The current area has a null first field and an upper-case name. The test expects ARIZONA
        // to select Arizona.
        fragment.loadAreas(listOf(alberta, arizona, bc), AreaBean(null, "ARIZONA", null))
        ShadowLooper.idleMainLooper()

        val list = fragment.mBinding.recyclerView
        val adapter = list.adapter as AreaAdapter
        // A letter string is inserted before the first area of each letter, which puts Arizona at
        // index 2.
        assertEquals(listOf("A", alberta, arizona, "B", bc), adapter.items)
        assertEquals(2, adapter.selectedPosition)

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Index 3 is the B header, and its click must add nothing to picked.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()

        assertEquals(listOf(bc), picked)
        // Clicking British Columbia at index 4 moves the selection from 2 to 4.
        assertEquals(4, adapter.selectedPosition)
    }
}
