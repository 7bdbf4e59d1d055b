package config

import android.text.TextUtils
import android.view.View
import java.util.Locale

/**
 * Script category of the current locale: right-to-left languages (Arabic, Hebrew, ...) lay text out
 * from the right.
 */
object Category {
    fun isRtl(): Boolean =
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
}
