/*
 * Convenience lookups for resources, plus small value helpers. The dp-to-pixel conversions
 * delegate to DensityUtils, and the color, dimension, drawable, string and font lookups read from
 * a Context. Each lookup has a $default companion that, when the mask bit for the context
 * parameter is set, substitutes the context held by AppContextHolder before calling the plain
 * method. String lookups first pass through ContextCompat.getContextForLanguage, so text is
 * resolved in the language that ContextCompat reports for that context.
 */
package app.framework.extension;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import appcontext.AppContextHolder;

import com.brivinix.app.framework.utils.DensityUtils;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResourceUtilsKt {
    public static final float dpToFloatPx(int dp) {
        return DensityUtils.INSTANCE.dpToFloatPx(dp);
    }

    public static final int dpFloatToPx(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static final int dpToPx(int dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static final int getColorRes(int resId, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Context.getColor resolves the color against that context's theme, so the same id can
        // give different values in different contexts.
        return context.getColor(resId);
    }

    // Bit 1 of mask: fall back to the application context
    public static int getColorRes$default(int resId, Context context, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            context = AppContextHolder.INSTANCE.getContext();
        }
        return getColorRes(resId, context);
    }

    public static final int getDimenPixelSize(int resId, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getDimensionPixelSize converts the dimension to whole pixels, rounding so that any
        // nonzero size gives at least one pixel.
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static int getDimenPixelSize$default(int resId, Context context, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            context = AppContextHolder.INSTANCE.getContext();
        }
        return getDimenPixelSize(resId, context);
    }

    @Nullable
    public static final Drawable getDrawableRes(int resId, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing a null theme loads the drawable without applying any theme to it.
        return ResourcesCompat.getDrawable(context.getResources(), resId, null);
    }

    public static Drawable getDrawableRes$default(int resId, Context context, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            context = AppContextHolder.INSTANCE.getContext();
        }
        return getDrawableRes(resId, context);
    }

    @NotNull
    public static final String getFormattedString(int resId, @NotNull Object[] formatArgs, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        Intrinsics.checkNotNullParameter(context, "context");
        // Arrays.copyOf passes a copy of the arguments as the varargs array. For example, a
        // resource "%1$s items" with args {3} yields "3 items".
        String string = ContextCompat.getContextForLanguage(context).getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public static String getFormattedString$default(int resId, Object[] formatArgs, Context context, int mask, Object ignored) {
        // Here context is the third parameter, so its default bit is 2 rather than 1. Mask 2
        // replaces the context, and mask 1 alone leaves both arguments as passed.
        if ((mask & 2) != 0) {
            context = AppContextHolder.INSTANCE.getContext();
        }
        return getFormattedString(resId, formatArgs, context);
    }

    @NotNull
    public static final String getStringRes(int resId, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = ContextCompat.getContextForLanguage(context).getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public static String getStringRes$default(int resId, Context context, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            context = AppContextHolder.INSTANCE.getContext();
        }
        return getStringRes(resId, context);
    }

    @Nullable
    public static final Typeface getTypefaceRes(int resId, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // ResourcesCompat.getFont may return null, hence the nullable result, and it loads the
        // font synchronously on the calling thread.
        return ResourcesCompat.getFont(context, resId);
    }

    public static Typeface getTypefaceRes$default(int resId, Context context, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            context = AppContextHolder.INSTANCE.getContext();
        }
        return getTypefaceRes(resId, context);
    }

    public static final <T> T ifElse(boolean condition, T trueValue, T falseValue) {
        // The caller computes both values before the call, unlike ifElseLazy.
        return condition ? trueValue : falseValue;
    }

    public static final <T> T ifElseLazy(boolean condition, @NotNull Function0<? extends T> trueCallable, @NotNull Function0<? extends T> otherCallable) {
        Intrinsics.checkNotNullParameter(trueCallable, "trueCallable");
        Intrinsics.checkNotNullParameter(otherCallable, "otherCallable");
        // Only the chosen function runs, so the other branch's work and side effects never happen.
        // For example, a false condition invokes otherCallable alone.
        return condition ? trueCallable.invoke() : otherCallable.invoke();
    }

    @NotNull
    public static final CharSequence strikethrough(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        SpannableString spannableString = new SpannableString(text);
        // SPAN_INCLUSIVE_EXCLUSIVE: text inserted at the start is struck through, but text
        // appended at the end is not. An empty string gets an empty span.
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
