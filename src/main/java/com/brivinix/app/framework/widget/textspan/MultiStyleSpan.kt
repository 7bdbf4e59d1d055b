/*
 * Bundles several character styles into one span. Drawing passes the paint through every style in
 * order, while measuring passes it only through those that change text metrics.
 */
package com.brivinix.app.framework.widget.textspan

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.MetricAffectingSpan

class MultiStyleSpan(vararg spans: CharacterStyle) : MetricAffectingSpan() {

    private val mSpans: kotlin.Array<out CharacterStyle> = spans

    override fun updateDrawState(textPaint: TextPaint) {
        for (mSpan in mSpans) {
            mSpan.updateDrawState(textPaint)
        }
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        for (mSpan in mSpans) {
            // Plain character styles have no measure step, so only metric-affecting ones are
            // called here.
            if (mSpan is MetricAffectingSpan) {
                mSpan.updateMeasureState(textPaint)
            }
        }
    }
}
