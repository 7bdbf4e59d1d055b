package host

import android.view.View

/**
 * A screen that hosts the tabs' top bar and the cart icon: the main activity gives its cart tab
 * icon (the target of the add-to-cart animation); a tab page hands on its host's top bar.
 */
interface ToolbarHost {
    fun getCartIcon(): View? = null

    fun getTopBarView(): View? = null

    fun cartAnimationTarget(): View? = getCartIcon()
}
