/*
 * A replacement span that draws its text at a fixed size, shifted so the glyphs sit centered
 * between the line's top and bottom. getSize reports the width measured at that size, and draw
 * paints the range with a copy of the line's paint set to the new size.
 */
package com.brivinix.app.framework.widget.component

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan
import logging.Logger

class VerticalCenterSpan constructor(val textSize: Float) : ReplacementSpan() {

    private fun getCustomTextPaint(srcPaint: Paint): TextPaint {
        // Works on a copy, so the paint passed in for the rest of the line keeps its own size.
        val textPaint = TextPaint(srcPaint)
        textPaint.textSize = textSize
        return textPaint
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val newText = text?.subSequence(start, end)
        Logger.debug(" current new text: $newText")
        val textPaint = getCustomTextPaint(paint)
        val fm = textPaint.fontMetricsInt
        // Offset from the text's center, (y+ascent + y+descent)/2, to the line's center,
        // (top+bottom)/2. With y=40, ascent=-20, descent=6, top=0 and bottom=50 this is 33-25=8,
        // so the baseline moves to 32.
        val transY = (fm.descent + y + y + fm.ascent) / 2 - (bottom + top) / 2
        canvas.drawText(newText.toString(), x, (y - transY).toFloat(), textPaint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        val textPaint = getCustomTextPaint(paint)
        // Return the text width
        return textPaint.measureText(text, start, end).toInt()
    }

}
