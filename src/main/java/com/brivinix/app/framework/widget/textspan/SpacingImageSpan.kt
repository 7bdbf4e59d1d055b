/*
 * Draws a drawable in place of the spanned text at the size of its own bounds, and reserves extra
 * horizontal space after it.
 */
package com.brivinix.app.framework.widget.textspan

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

class SpacingImageSpan(val drawable: Drawable, val spacing: Int) : ReplacementSpan() {


    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Drawing a recycled bitmap throws, so the span draws nothing in that case.
        if (drawable is BitmapDrawable && drawable.bitmap.isRecycled) {
            return
        }
        canvas.save()

        val size = drawable.bounds.height()

        // Centers the drawable between the font's ascent line and the line bottom: bottom 50, y
        // 40, ascent -30 and size 20 give 20.
        val transY = (bottom + y + paint.ascent() - size) / 2
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)

        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fn: Paint.FontMetricsInt?
    ): Int {
        return drawable.bounds.width() + spacing
    }

}
