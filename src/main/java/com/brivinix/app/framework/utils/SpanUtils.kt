/*
 * Wraps a string in a SpannableString with one strikethrough span covering the whole text, from
 * index 0 to its length.
 */
package com.brivinix.app.framework.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan

object SpanUtils {

    fun getStreakSpan(content: String): SpannableString {
        val spannableString = SpannableString(content)
        spannableString.setSpan(
            StrikethroughSpan(),
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
}
