/*
 * Applies a fixed typeface to spanned text, setting it on the paint both for measuring and for
 * drawing, so widths match what is rendered.
 */
package com.brivinix.app.framework.widget.textspan

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Description：自定义字体Span
 */
class CustomTypefaceSpan(private val typeface: Typeface?) : TypefaceSpan(""){
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeface(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeface(paint, typeface)
    }

    private fun applyCustomTypeface(paint: Paint, newType: Typeface?) {
        // A null typeface leaves the paint's current typeface in place.
        if (newType != null) {
            paint.typeface = newType
        }
    }
}
