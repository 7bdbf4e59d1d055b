/*
 * Forces every line of text to a fixed pixel height by wrapping each text passed to setText in a
 * LineHeightSpan. The height comes from the lineHeight attribute or from customListHeight. A value
 * of zero or below leaves the text untouched.
 */
package com.brivinix.app.framework.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.brivinix.app.framework.R
import kotlin.math.roundToInt

open class CustomLineHeightTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Read on each setText call, so a new value applies only to text set afterwards.
     */
    var customListHeight = -1

    init {
        if (attrs != null) {
            val typedArray = context.resources.obtainAttributes(attrs, R.styleable.CustomLineHeightTextView)
            customListHeight = typedArray.getDimensionPixelSize(R.styleable.CustomLineHeightTextView_lineHeight, -1)
            typedArray.recycle()
        }
    }

    override fun setText(c: CharSequence?, type: TextView.BufferType?) {
        if (customListHeight <= 0 || c == null) {
            super.setText(c, type)
            return
        }

        val spannable = SpannableString(c)
        spannable.setSpan(
            LineHeightSpan { _, _, _, _, _, fm ->
                val originalHeight = fm.descent - fm.ascent
                // Guards the division below against a zero height.
                if (originalHeight <= 0) return@LineHeightSpan

                // The descent is scaled in proportion, then the ascent is fixed so the line is
                // exactly the target height: ascent -20 and descent 5 give a height of 25, and a
                // target of 50 gives ratio 2, descent 10 and ascent -40.
                val ratio = customListHeight * 1.0f / originalHeight
                val heightAdjustment = (fm.descent * ratio).roundToInt() - fm.descent
                fm.descent += heightAdjustment
                fm.ascent = fm.descent - customListHeight
            },
            0,
            c.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        super.setText(spannable, type)
    }
}
