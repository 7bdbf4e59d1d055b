/*
 * Checks the two category adapters by creating and binding single holders by hand rather than
 * laying out a list. bind gives each adapter a throwaway RecyclerView as the parent to inflate
 * into. It then returns the bound item view, so selection marks can be read right after any
 * change.
 */
package category

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivinix.app.common.bean.CategoryData
import com.brivinix.app.discovery.business.category.bean.RvCategoryData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * D1 category selection: the side list of second-level categories marks only the selected row
 * (and ends with its bottom-margin row), tells its listener only of real changes, and the
 * third-level chips mark the selected one.
 */
@RunWith(RobolectricTestRunner::class)
class CategorySelectionAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun <VH : RecyclerView.ViewHolder> bind(adapter: RecyclerView.Adapter<VH>, position: Int): View {
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        parent.adapter = adapter
        // createViewHolder and bindViewHolder run the adapter's own onCreateViewHolder and
        // onBindViewHolder, just as a list would call them.
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    @Test
    fun sideListMarksTheSelectedCategoryAndReportsOnlyChanges() {
        val adapter = CategoryMultiTypeAdapter()
        val categories = listOf(CategoryData(21, "Kitchen"), CategoryData(22, "Decor"))
        adapter.submitList(categories.map { RvCategoryData.Data(it) } + RvCategoryData.MarginBottom)
        val changes = mutableListOf<Int>()
        adapter.setListener { changes.add(it) }
        // Selecting position 1 twice reports once; the switch to 0 reports again, which gives [1,
        // 0].
        adapter.setSelectedPosition(1)
        adapter.setSelectedPosition(1)
        adapter.setSelectedPosition(0)
        assertEquals(listOf(1, 0), changes)

        assertEquals(CategoryMultiTypeAdapter.TYPE_DATA, adapter.getItemViewType(1))
        assertEquals(CategoryMultiTypeAdapter.TYPE_MARGIN_BOTTOM, adapter.getItemViewType(2))
        // Binding happens after the selection ended at 0, so row 0 shows the indicator and row 1
        // does not.
        val selected = bind(adapter, 0)
        val other = bind(adapter, 1)
        assertEquals(View.VISIBLE, selected.findViewById<View>(com.brivinix.app.discovery.R.id.v_indicator).visibility)
        assertEquals(View.GONE, other.findViewById<View>(com.brivinix.app.discovery.R.id.v_indicator).visibility)
    }

    @Test
    fun thirdLevelChipOfTheSelectedPositionIsSelected() {
        val adapter = CategoryTextAdapter()
        adapter.submitList(listOf(CategoryData(-1, "All"), CategoryData(211, "Mugs")))
        // The selection is set after submitList and read at bind time; each bind call builds a
        // fresh holder.
        adapter.selectedPosition = 1
        assertFalse(bind(adapter, 0).isSelected)
        assertTrue(bind(adapter, 1).isSelected)
        // The chip's item view is itself a TextView, so its text is read without a lookup.
        assertEquals("Mugs", (bind(adapter, 1) as android.widget.TextView).text.toString())
    }
}
