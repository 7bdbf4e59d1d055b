/*
 * Text view that resizes its left compound drawable and shifts it vertically each time the view's
 * size changes. The two sizes come from styled attributes that are read once, at construction.
 */
package com.brivinix.app.framework.widget.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brivinix.app.framework.R
import logging.Logger

class DrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Zero, the default when the attribute is absent, means the drawable's intrinsic size is used.
     */
    private var mDrawableWidth = 0
    private var mDrawableHeight = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView)
        mDrawableWidth = array.getDimensionPixelSize(R.styleable.DrawableTextView_drawableWidth, 0)
        mDrawableHeight =
            array.getDimensionPixelSize(R.styleable.DrawableTextView_drawableHeight, 0)
        array.recycle()
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the left drawable is adjusted; without one, nothing changes.
        val drawable = compoundDrawables[0]
        if (drawable != null) {

            val drawableWidth = drawable.intrinsicWidth.takeIf { mDrawableWidth == 0 }
                ?: mDrawableWidth
            val drawableHeight = drawable.intrinsicHeight.takeIf { mDrawableHeight == 0 }
                ?: mDrawableHeight

            val yOffset =
                (paint.fontMetrics.descent - paint.fontMetrics.ascent) / 2

            // Integer math: two lines of height 40 with a yOffset of 15 give -40 + 15 = -25.
            val top = -lineCount * lineHeight / 2 + yOffset.toInt()
            Logger.log("yOffset: $yOffset, lineCount: $lineCount, lineHeight: $lineHeight, top: $top")
            drawable.setBounds(0, top, drawableWidth, top + drawableHeight)
            // The bounds must be set before this call, because it uses them as given.
            setCompoundDrawables(drawable, null, null, null)
        }
    }
}
