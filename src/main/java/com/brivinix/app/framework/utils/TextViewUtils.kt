package com.brivinix.app.framework.utils

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/** Text measuring helpers. */
object TextViewUtils {

    /**
     * Whether [text], laid out in [width] px with [paint], takes more than [maxLines] lines (so a
     * TextView limited to maxLines would cut it off). [extraWidth] px are kept free on each line.
     */
    @JvmStatic
    fun isEllipsized(text: CharSequence?, paint: TextPaint, maxLines: Int, width: Int, extraWidth: Int): Boolean {
        if (text.isNullOrEmpty() || width - extraWidth <= 0) return false
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width - extraWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .build()
        return layout.lineCount > maxLines
    }
}
