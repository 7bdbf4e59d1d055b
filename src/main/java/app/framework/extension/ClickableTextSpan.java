/*
 * Styles and handles a clickable stretch of text. Attached to a Spannable, the span colors its
 * characters when drawn, optionally underlines them, and passes the tapped View to a function
 * supplied by the caller. The color and underline choice are fixed at construction, and when no
 * color is given, drawing falls back to the paint's link color.
 */
package app.framework.extension;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClickableTextSpan extends ClickableSpan {

    @NotNull
    public final Function1<View, Unit> clickListener;

    @Nullable
    public final Integer textColor;
    public final boolean underlined;

    // Default-arguments constructor: bits of mask select the default values
    public ClickableTextSpan(Integer textColor, boolean underlined, Function1 onTextClick, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 gives a null color with underlining on, whatever textColor and
        // underlined were passed, while mask 0 keeps both arguments as given.
        this((mask & 1) != 0 ? null : textColor, (mask & 2) != 0 ? true : underlined, onTextClick);
    }

    @NotNull
    public final Function1<View, Unit> getClickListener() {
        return this.clickListener;
    }

    @Nullable
    public final Integer getTextColor() {
        return this.textColor;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(@NotNull View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.clickListener.invoke(widget);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(@NotNull TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        Integer textColor = this.textColor;
        // A null textColor makes the span use the paint's linkColor, so the text takes whatever
        // link color the paint carries instead of a fixed one.
        ds.setColor(textColor != null ? textColor.intValue() : ds.linkColor);
        ds.setUnderlineText(this.underlined);
    }

    public ClickableTextSpan(@Nullable @ColorInt Integer textColor, boolean underlined, @NotNull Function1<? super View, Unit> onTextClick) {
        Intrinsics.checkNotNullParameter(onTextClick, "onTextClick");
        this.textColor = textColor;
        this.underlined = underlined;
        this.clickListener = (Function1<View, Unit>) onTextClick;
    }
}
