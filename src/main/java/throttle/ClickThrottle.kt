package throttle

import android.view.View
import app.framework.extension.KotlinExtendUtils

/** The last accepted click time of each view, for click debouncing (shared with KotlinExtendUtils). */
object ClickThrottle {
    @JvmStatic fun lastClickTime(view: View): Long = KotlinExtendUtils.getLastClickTime(view)
    @JvmStatic fun getLastClickTime(view: View): Long = KotlinExtendUtils.getLastClickTime(view)
    @JvmStatic fun recordClick(view: View, time: Long) = KotlinExtendUtils.setLastClickTime(view, time)
    @JvmStatic fun setLastClickTime(view: View, time: Long) = KotlinExtendUtils.setLastClickTime(view, time)
}
