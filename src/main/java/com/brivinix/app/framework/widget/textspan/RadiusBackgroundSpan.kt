/*
 * Replaces the spanned text with a rounded box of fixed height drawn behind the text. The box is
 * either filled, with white text, or outlined, with text in the box color. getSize measures the
 * text and stores its width, and draw uses that width for the box, so measuring must happen before
 * drawing.
 */
package com.brivinix.app.framework.widget.textspan

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.brivinix.app.framework.utils.DensityUtils
import logging.Logger

/**
 * Description：自定义文字背景
 */
class RadiusBackgroundSpan(
    val height: Int,
    val horizontalPadding: Int,
    val color: Int,
    val textSize: Float,
    val radius: Float,
    val spacing: Int,
    val isSolid: Boolean
) : ReplacementSpan() {

    private var mSize = 0

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        canvas.save()

        paint.color = color
        paint.isAntiAlias = true

        val offset = ((bottom - top - height) / 2).toFloat()

        val yOffset = y + paint.ascent() - top
        // Adds half the gap between the line top and the font's ascent line: top 0, y 45 and
        // ascent -35 give 10, so 5 is added.
        val transY = offset + yOffset / 2
        Logger.log("transY: $transY, ascent: ${paint.ascent()}, descent: ${paint.descent()}, x: $x, y: $y, top: $top, bottom: $bottom, height: $height")
        val rectF =
            RectF(x, transY, mSize + x, transY + height)

        val textColor: Int
        if (isSolid) {
            paint.style = Paint.Style.FILL
            textColor = 0xFFFFFFFF.toInt()
        } else {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = DensityUtils.dpToFloatPx(0.5f).toFloat()
            textColor = color
        }
        canvas.drawRoundRect(rectF, radius, radius, paint)

        paint.color = textColor
        paint.textSize = textSize
        paint.style = Paint.Style.FILL
        // With rectF from 0 to 40 and textSize 30 the baseline is 35.
        canvas.drawText(
            text,
            start,
            end,
            x + horizontalPadding,
            rectF.bottom - (rectF.height() - textSize) / 2,
            paint
        )

        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val paintTemp = Paint()
        paintTemp.textSize = textSize
        // The width comes from a fresh Paint with only textSize set, plus 4 dp on each side;
        // horizontalPadding only moves where draw starts the text.
        mSize = (paintTemp.measureText(text, start, end) + DensityUtils.dpToFloatPx(4f) * 2).toInt()
        // The trailing spacing is left as empty room after the box.
        return mSize + spacing
    }
}
