package com.brivinix.app.framework.widget.component

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brivinix.app.framework.utils.DensityUtils

class SpannableTextView constructor(
    context: Context,
    attributeSet: AttributeSet?
) : AppCompatTextView(context, attributeSet) {

    class SpannableBuilder {
       /**
        * LinkedHashMap keeps insertion order, so the joined text follows addSpanString call order.
        * Adding the same content again only replaces its size and keeps its first position.
        */
       internal val spannableMap: HashMap<String, Int> = LinkedHashMap<String, Int>()

        fun addSpanString(content: String, contentSize: Int): SpannableBuilder {
            spannableMap[content] = contentSize
            return this
        }

        fun build(): SpannableBuilder {
            return this
        }
    }

    fun setSpannableString(string: Int, vararg spStr: Any) {
       val value =  context.getString(string, spStr)
    }

    /**
     * The spans cover fixed ranges at fixed sizes: 0–2 at 12sp, 2–3 at 14sp and 3–6 at 20sp. For
     * example, keys "ab", "c" and "def" give "abcdef". Joined text shorter than 6 chars makes
     * setSpan throw.
     */
    fun setSpannableString(builder: SpannableBuilder) {
        var key = ""
        builder.spannableMap.keys.forEach { key += it }
        val spannableBuilder = SpannableString(key)
        spannableBuilder.setSpan(VerticalCenterSpan(DensityUtils.spToFloatPx(12)), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableBuilder.setSpan(VerticalCenterSpan(DensityUtils.spToFloatPx(14)), 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableBuilder.setSpan(VerticalCenterSpan(DensityUtils.spToFloatPx(20)), 3, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        text = spannableBuilder
    }
}
