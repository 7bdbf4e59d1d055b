package com.brivinix.app.common.utils

import android.text.Spanned
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import appcontext.AppContextHolder

/**
 * Texts from the server and string resources that carry simple HTML marks (bold, colour, line
 * breaks), shown as styled text.
 */
object SpanFormatter {

    /** The string resource filled with [args], its marks applied. */
    @JvmStatic
    fun getText(@StringRes resId: Int, vararg args: Any?): CharSequence =
        format(AppContextHolder.getContext().getString(resId, *args))

    /** [text] with its marks applied; "" for null. */
    @JvmStatic
    fun format(text: String?): CharSequence {
        if (text.isNullOrEmpty()) return ""
        val spanned: Spanned = HtmlCompat.fromHtml(text.replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        return spanned
    }
}
