/*
 * Inflates one view binding against a themed application context and checks that its layout and id
 * resource names resolve. It also checks that its fields are the very views findViewById returns,
 * and that the root is a ConstraintLayout.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivinix.app.framework.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {
    @Test
    fun shippedBindingInflatesItsLayoutAndFindsViewsByShippedIds() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Base)
        val binding = BottomDialogTitleBinding.inflate(LayoutInflater.from(context))

        assertEquals("layout_bottom_dialog_title", context.resources.getResourceEntryName(R.layout.layout_bottom_dialog_title))
        assertEquals("close_btn", context.resources.getResourceEntryName(R.id.close_btn))
        // assertSame rather than assertEquals: the binding field must be the same object found in
        // the inflated tree.
        assertSame(binding.closeBtn, binding.root.findViewById(R.id.close_btn))
        assertSame(binding.title, binding.root.findViewById(R.id.title))
        assertEquals(ConstraintLayout::class.java, binding.root.javaClass)
    }
}
