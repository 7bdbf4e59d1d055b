/*
 * Draws a vertical strip of index letters, one per square cell as tall as the view is wide, and
 * reports the letter under the finger during down and move touches. onMeasure sets the height to
 * width times the letter count, and both the touch mapping and onDraw depend on that layout. The
 * selected index is drawn as a filled circle with white text. setLetters replaces the list and
 * remeasures, while setSelect moves the highlight without calling the listener.
 */
package com.brivinix.app.common.business.address.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.DensityUtils
import logging.Logger

class IndexSideBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attributeSet, defStyle) {

    private val allLetters = listOf(
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
        "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    )
    private val letters = arrayListOf<String>()
    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }

    /**
     * Index of the highlighted letter. It starts at 0, so the first letter is highlighted and
     * touching it first fires no callback. setSelect with a letter not in the list stores -1, so
     * nothing is highlighted.
     */
    private var position = 0
    private var listener: OnTouchLetterChangeListener? = null

    init {
        letters.addAll(allLetters)
    }

    interface OnTouchLetterChangeListener {
        fun onTouchLetterChange(letter: String)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> {
                // Maps touch y to a cell index, e.g. height 1040, 26 letters, y 130 gives 130 * 26
                // / 1040 = 3.25, truncated to 3.
                val touchPosition = (event.y * letters.size / height).toInt()
                Logger.e("touchPosition: $touchPosition")
                if (touchPosition != position) {
                    // Touches above or below the view give out-of-range indices and are ignored.
                    // The listener fires only when the index changes, so holding on one letter
                    // does not repeat the callback.
                    if (touchPosition in letters.indices) {
                        listener?.onTouchLetterChange(letters[touchPosition])
                        position = touchPosition
                        invalidate()
                    }
                }
            }
        }
        // Consuming every event keeps the rest of the gesture, including later MOVE events, coming
        // to this view.
        return true
    }



    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = measuredWidth
        // Each letter occupies a square cell whose side is the view width
        letters.forEachIndexed { index, letter ->
            val circleBgColor = ContextCompat.getColor(context, R.color.black)
            paint.apply {
                typeface = ResourcesCompat.getFont(this@IndexSideBar.context, R.font.font_medium)
                isAntiAlias = true
                textSize = DensityUtils.dpToFloatPx(13)
            }
            val letterWidth = paint.measureText(letter)
            val letterX = width / 2 - letterWidth / 2

            // Baseline that centres the text in its cell: cell centre is width * (index + 1) -
            // width / 2, e.g. width 40 and index 2 gives 100, then shifted by half the text height
            // minus the descent.
            val y = width * (index + 1) - width / 2 + (paint.fontMetrics.descent - paint.fontMetrics.ascent) / 2 - paint.fontMetrics.descent
            if (index == position) {
                paint.color = circleBgColor
                canvas.drawArc(
                    0f,
                    index * width.toFloat(),
                    width.toFloat(),
                    (index + 1) * width.toFloat(),
                    0f,
                    360f,
                    true,
                    paint
                )
                paint.color = ContextCompat.getColor(context, R.color.white)
            } else {
                paint.color = circleBgColor
            }
            canvas.drawText(letter, letterX, y, paint)
            // Reset clears typeface, size and colour, which is why they are set again at the top
            // of each pass.
            paint.reset()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height becomes width times letter count, e.g. 40 px wide with 26 letters gives 1040 px.
        setMeasuredDimension(measuredWidth, measuredWidth * letters.size)
    }


    fun setLetters(letters: List<String>) {
        this.letters.clear()
        this.letters.addAll(letters)
        invalidate()
        // A new letter count changes the measured height, so a layout pass is needed as well as a
        // redraw.
        requestLayout()
    }

    fun setOnTouchLetterChangeListener(listener: OnTouchLetterChangeListener) {
        this.listener = listener
    }

    fun setSelect(letter: String) {
        this.position = this.letters.indexOf(letter)
        this.invalidate()
    }
}
