/*
 * Wraps a content view in a focusable PopupWindow sized to its content, which can be built only
 * through Builder.
 */
package com.brivinix.app.framework.widget.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A tip bubble around a content view; a tap outside closes it.
 */
class CommonPopup private constructor(contentView: View) :
    PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    init {
        isOutsideTouchable = true
        // A transparent background keeps the content's own look and lets a tap outside dismiss the
        // popup.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    class Builder(private val contentView: View) {
        fun build(): CommonPopup = CommonPopup(contentView)
    }
}
