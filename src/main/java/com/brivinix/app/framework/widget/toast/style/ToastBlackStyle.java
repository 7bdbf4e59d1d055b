/*
 * Gives fixed values for a toast style: centred with no offset, rounded corners, padding, colours,
 * text size and at most three lines.
 */
package com.brivinix.app.framework.widget.toast.style;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;

import com.brivinix.app.framework.widget.toast.IToastStyle;

/** The default toast look: white text on a translucent black rounded box, centred. Sizes in dp. */
public class ToastBlackStyle implements IToastStyle {

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public int getZ() {
        return 30;
    }

    @Override
    public int getCornerRadius() {
        return 8;
    }

    @Override
    public int getPaddingLeft() {
        return 24;
    }

    @Override
    public int getPaddingTop() {
        return 16;
    }

    @Override
    public int getPaddingRight() {
        // Mirrors the left padding, so changing that one keeps both sides equal.
        return getPaddingLeft();
    }

    @Override
    public int getPaddingBottom() {
        return getPaddingTop();
    }

    @Override
    public int getBackgroundColor() {
        // Alpha 0x88 is 136 of 255, about 53% opaque black.
        return 0x88000000;
    }

    @Override
    public int getTextColor() {
        // Alpha 0xEE is 238 of 255, so the white is nearly opaque.
        return 0xEEFFFFFF;
    }

    /** In pixels: 14 sp. */
    @Override
    public float getTextSize() {
        // Uses the system display metrics rather than an activity's; at a scale of 3 this gives 42
        // px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, Resources.getSystem().getDisplayMetrics());
    }

    @Override
    public int getMaxLines() {
        return 3;
    }
}
