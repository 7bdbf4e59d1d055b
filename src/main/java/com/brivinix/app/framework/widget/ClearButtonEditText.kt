/*
 * Shows a clear icon at the end of the field while it has focus and text, and keeps the other
 * compound drawables as they are; a release on the icon's area empties the text, and the text
 * watcher then hides the icon again.
 */
package com.brivinix.app.framework.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.brivinix.app.framework.R

/**
 * An edit text with a clear button at its end: the button shows while the field has focus and
 * text, and a tap on it empties the field.
 */
class ClearButtonEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Bounds are set here because setCompoundDrawablesRelative draws with the drawable's own
     * bounds rather than its intrinsic size.
     */
    private val clearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_clear)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateClearButton()
        })
        // Covers text the superclass constructor set from attributes, which the watcher added just
        // above never saw.
        updateClearButton()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearButton()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val drawable = compoundDrawablesRelative[2]
        // The hit area is the end padding plus the icon width, measured from the end edge: for
        // width 300, paddingEnd 12 and a 24 px icon, LTR accepts x >= 264 and RTL x <= 36.
        if (drawable != null && event.action == MotionEvent.ACTION_UP &&
            (if (layoutDirection == View.LAYOUT_DIRECTION_RTL) event.x <= paddingEnd + drawable.bounds.width()
            else event.x >= width - paddingEnd - drawable.bounds.width())
        ) {
            // Returning true keeps this release from the normal edit text handling.
            text?.clear()
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun updateClearButton() {
        val drawables = compoundDrawablesRelative
        val show = hasFocus() && !text.isNullOrEmpty()
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearDrawable else null, drawables[3])
    }
}
