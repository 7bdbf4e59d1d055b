/*
 * Vertical list that shows notes as rows inflated from a binding, each with an optional list
 * symbol and text styled by ranges set for each note. The two string overloads wrap each string in
 * a Note without formatting and pass it to the Note overload. That overload clears the existing
 * rows and rebuilds every one. Bold and color ranges become spans on the row text, and the last
 * color range also picks the tint of the default dot.
 */
package com.brivinix.app.framework.widget.textview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.ListNoteItemBinding
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.DensityUtils

class ListNoteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    private val mLayoutInflater = LayoutInflater.from(context)

    fun setNoteList(
        notes: kotlin.Array<String>,
        dotIconResId: Int? = null,
        showListSymbol: Boolean = true
    ) {
        val tempList = mutableListOf<Note>()
        notes.forEach {
            tempList.add(Note(it))
        }
        setNoteList(tempList, dotIconResId, showListSymbol)
    }

    fun setNoteStrList(
        notes: List<String>,
        dotIconResId: Int? = null,
        showListSymbol: Boolean = true
    ) {
        val tempList = mutableListOf<Note>()
        notes.forEach {
            tempList.add(Note(it))
        }
        setNoteList(tempList, dotIconResId, showListSymbol)
    }

    /**
     * @param dotIconResId 列表符号图标，不传则表示使用默认黑色小点
     */
    fun setNoteList(
        notes: List<Note>,
        dotIconResId: Int? = null,
        showListSymbol: Boolean = true
    ) {
        // Each call replaces the whole list, so repeated calls do not add up rows.
        removeAllViews()
        notes.forEachIndexed { index, note ->
            val output = SpannableString(note.noteStr)
            // Color resource id for the default dot, reset for each note.
            var tempDotColor = R.color.light_black
            note.formatArgs?.let {
                if (it.isNotEmpty()) {
                    it.forEach { arg ->
                        when (arg) {
                            is BoldArg -> {
                                // start and end index into noteStr and must lie within it, or
                                // setSpan throws; the inclusive flags let the span grow with text
                                // inserted at either edge.
                                output.setSpan(
                                    ForegroundColorSpan(resources.getColor(R.color.accent_black)),
                                    arg.start,
                                    arg.end,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                output.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    arg.start,
                                    arg.end,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                            }
                            is ColorArg -> {
                                output.setSpan(
                                    ForegroundColorSpan(arg.color),
                                    arg.start,
                                    arg.end,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                // With several color ranges, the last one sets the dot color; this
                                // value is a resource id, unlike color, which is a resolved color
                                // value.
                                tempDotColor = arg.dotColor
                            }
                        }
                    }
                }
            }

            // Attaching the row to this view gives it LinearLayout layout params, which the cast
            // below relies on.
            val itemBinding =
                ListNoteItemBinding.inflate(mLayoutInflater, this, true)

            // The first row keeps its inflated params; each later row gets a 6 dp gap above it.
            if (index != 0) {
                itemBinding.root.run {
                    layoutParams = (layoutParams as LayoutParams).apply {
                        gravity = Gravity.NO_GRAVITY
                        setMargins(0, DensityUtils.dpToPx(6), 0, 0)
                    }
                }
            }

            if (showListSymbol) {
                itemBinding.lyListSymbol.visibility = View.VISIBLE
                // A custom icon is shown 16 dp square and is not tinted; tempDotColor only affects
                // the 3 dp default dot.
                if (dotIconResId != null) {
                    itemBinding.ivDot.run {
                        layoutParams = layoutParams.apply {
                            width = DensityUtils.dpToPx(16)
                            height = width
                        }
                        setBackgroundResource(dotIconResId)
                    }
                } else {
                    itemBinding.ivDot.run {
                        layoutParams = layoutParams.apply {
                            width = DensityUtils.dpToPx(3)
                            height = width
                        }
                        backgroundTintList = ColorStateList.valueOf(context.getColor(tempDotColor))
                    }
                }
            } else {
                // GONE removes the symbol from the layout, so the text takes its space.
                itemBinding.lyListSymbol.visibility = GONE
            }

            itemBinding.tvNote.text = output
        }
    }

    data class Note(val noteStr: String, val formatArgs: kotlin.Array<Arg>? = null) {
        /**
         * Compares formatArgs by content, because arrays in a data class otherwise compare by
         * identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Note

            if (noteStr != other.noteStr) return false
            if (formatArgs != null) {
                if (other.formatArgs == null) return false
                if (!formatArgs.contentEquals(other.formatArgs)) return false
            } else if (other.formatArgs != null) return false

            return true
        }

        override fun hashCode(): Int {
            var result = noteStr.hashCode()
            // Matches equals: it uses the content hash of the args, or 0 when they are null.
            result = 31 * result + (formatArgs?.contentHashCode() ?: 0)
            return result
        }
    }

    /**
     * A character range in noteStr, passed to setSpan as start and end.
     */
    sealed class Arg(open val start: Int, open val end: Int)

    data class ColorArg(
        val color: Int,
        override val start: Int,
        override val end: Int,
        val dotColor: Int = R.color.light_black
    ) : Arg(start, end)

    /**
     * Bolds the range and recolors it with the accent black resource.
     */
    data class BoldArg(override val start: Int, override val end: Int) : Arg(start, end)
}
