package app.framework.extension

import android.view.View

/** Debounced click listeners for Java-style callers (same rule as KotlinExtendUtils.setOnSingleClickListener). */
object ClickUtils {
    @JvmStatic
    @JvmOverloads
    fun setOnThrottledClickListener(view: View, interval: Long = KotlinExtendUtils.DEFAULT_CLICK_INTERVAL, onClick: (View) -> Unit) =
        KotlinExtendUtils.throttledClickListener(view, interval, onClick)
}
