package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/** Loads font resources (res/font). */
object FontUtils {
    /** The font [resId], or null if it can't be loaded. */
    @JvmStatic
    fun getFont(context: Context, @FontRes resId: Int): Typeface? =
        runCatching { ResourcesCompat.getFont(context, resId) }.getOrNull()
}
