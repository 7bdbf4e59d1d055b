package click

import android.view.View
import app.framework.extension.KotlinExtendUtils

/** The last accepted click time of each view, for click debouncing (shared with KotlinExtendUtils). */
object ClickTimeHelper {
    @JvmStatic fun getLastClickTime(view: View): Long = KotlinExtendUtils.getLastClickTime(view)
    @JvmStatic fun setLastClickTime(view: View, time: Long) = KotlinExtendUtils.setLastClickTime(view, time)
}
