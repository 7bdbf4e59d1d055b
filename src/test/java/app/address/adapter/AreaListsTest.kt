/*
 * Builds each list adapter on a themed Robolectric context and lays it out in a fixed 1080 by 1920
 * RecyclerView so its rows get bound, then reads the bound row views. show is the step both tests
 * share: without the explicit measure and layout the RecyclerView creates no view holders, and
 * findViewHolderForAdapterPosition returns null. The area code test checks the plus-prefixed
 * codes, the names, the chosen row and the dividers. The search test checks where the keyword's
 * colour span lands.
 */
package app.address.adapter

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivinix.app.common.business.address.bean.AreaBean
import com.brivinix.app.common.business.address.bean.AreaCodeBean
import com.brivinix.app.framework.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The lists of the new-address screen (H2): the phone area codes and the area search results. */
@RunWith(RobolectricTestRunner::class)
class AreaListsTest {

    /**
     * Rows are inflated against this wrapper, so they take the attributes of the wrapped theme
     * rather than those of the bare application.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Base)

    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun areaCodeRowsShowPlusCodeMarkTheChosenRowAndAlignOnTheLongestCode() {
        // The test expects the argument 1 to choose the second row, Hong Kong, and no other row.
        val adapter = CountryCodeAdapter(1)
        adapter.submitList(listOf(AreaCodeBean("United States", "US", "1"), AreaCodeBean("Hong Kong", "HK", "852"), AreaCodeBean("China", "CN", "86")))
        val list = show(adapter)

        val rows = (0..2).map { (list.findViewHolderForAdapterPosition(it) as CountryCodeAdapter.ViewHolder).binding }
        assertEquals(listOf("+1", "+852", "+86"), rows.map { it.countryCodePlus.text.toString() })
        assertEquals(listOf("United States", "Hong Kong", "China"), rows.map { it.countryCode.text.toString() })
        // Every row's countryCodeTmp holds the same text, the longest code. +852 has four
        // characters, against two for +1 and three for +86.
        assertEquals(listOf("+852"), rows.map { it.countryCodeTmp.text.toString() }.distinct())
        assertEquals(listOf(false, true, false), rows.map { it.btnItemSelected.isSelected })
        // Only the last row hides its divider.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), rows.map { it.dividerLine.visibility })
    }

    @Test
    fun searchResultsColourTheKeywordWhateverItsCase() {
        val adapter = AreaSearchAdapter()
        // The keyword is upper-case HAI while the name holds lower-case hai, so the match is
        // expected to ignore case.
        adapter.keyword = "HAI"
        adapter.submitList(listOf(AreaBean("31", "Shanghai", null)))
        val list = show(adapter)

        val name = (list.findViewHolderForAdapterPosition(0) as AreaSearchAdapter.ViewHolder).binding.tvName.text as Spanned
        val span = name.getSpans(0, name.length, ForegroundColorSpan::class.java).single()
        assertEquals("Shanghai", name.toString())
        // The end is exclusive. S, h, a, n and g take indexes 0 to 4, so hai starts at 5 and its
        // three letters end before 8.
        assertEquals(5 to 8, name.getSpanStart(span) to name.getSpanEnd(span))
        // A colour int of 0 is fully transparent, so a non-zero value shows that a real colour was
        // applied.
        assertTrue(span.foregroundColor != 0)
    }
}
