/*
 * A text view whose text is joined from parts, each drawn at its own size and centered vertically
 * on the line. SpannableBuilder collects the parts with their sizes in insertion order.
 * setSpannableString joins them and covers each part's range with a VerticalCenterSpan, using the
 * size converted by DensityUtils.spToFloatPx.
 */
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
        * Keys are the text parts and values their sizes. The linked map keeps insertion order, and
        * adding the same part twice keeps its first position but takes the later size.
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
     * Each part gets a span over its own range at its stored size. For
     * example, keys "ab", "c" and "def" give "abcdef", with spans 0–2, 2–3 and 3–6.
     */
    fun setSpannableString(builder: SpannableBuilder) {
        var key = ""
        // Walks the same ordered keys as the span loop below, so each part's offsets match its
        // place in the joined string.
        builder.spannableMap.keys.forEach { key += it }
        val spannableBuilder = SpannableString(key)
        var start = 0
        builder.spannableMap.forEach { (content, size) ->
            val end = start + content.length
            spannableBuilder.setSpan(VerticalCenterSpan(DensityUtils.spToFloatPx(size)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            start = end
        }

        text = spannableBuilder
    }
}
