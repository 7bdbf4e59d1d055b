/*
 * Builds a rounded-rectangle GradientDrawable that blends the given colors along an orientation
 * and draws a border of the given width and color.
 */
package app.framework.extension;

import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GradientUtilsKt {
    @NotNull
    public static final GradientDrawable createGradientDrawable(@NotNull GradientDrawable.Orientation orientation, @NotNull int[] colors, float cornerRadius, int strokeWidth, int strokeColor) {
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        Intrinsics.checkNotNullParameter(colors, "colors");
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        // RECTANGLE is the only shape that the corner radius applies to.
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(cornerRadius);
        // Pixel values go straight through: cornerRadius and strokeWidth are not converted from
        // dp, so callers pass values already in pixels, for example from dpToPx.
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        return gradientDrawable;
    }
}
