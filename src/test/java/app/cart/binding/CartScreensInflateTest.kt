package app.cart.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.brivinix.app.framework.R
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The cart, checkout, order and after-sale screens (E1..G9) are built from the cart bindings:
 * every built binding inflates its layout and finds each view it looks up, with the type it
 * casts to.
 */
@RunWith(RobolectricTestRunner::class)
class CartScreensInflateTest {

    @Test
    fun everyCartBindingFindsItsViews() {
        val dir = File(javaClass.classLoader!!.getResource("app/cart/binding/ActivityCartSinglePageBinding.class")!!.toURI()).parentFile
        val bindings = dir.listFiles().orEmpty().map { it.name }
            .filter { it.endsWith("Binding.class") || it.endsWith("Binding2.class") }
            .map { Class.forName("app.cart.binding." + it.removeSuffix(".class")) }
        assertTrue("no cart bindings found in $dir", bindings.size > 10)

        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Base))
        val failures = bindings.mapNotNull { type ->
            runCatching { type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) }
                .exceptionOrNull()?.let { "${type.simpleName}: ${(it.cause ?: it)}" }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
