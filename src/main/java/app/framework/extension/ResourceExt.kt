@file:JvmName("ResourceExt")

package app.framework.extension

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import appcontext.AppContextHolder
import com.brivinix.app.framework.utils.DensityUtils

// Kotlin forms of the helpers in ResourceUtilsKt (which Java code calls): as extensions on a
// resource id / dp value, and as plain functions taking it. Without a context they resolve through
// the application context.

fun Int.getStringRes(context: Context = AppContextHolder.getContext()): String = ResourceUtilsKt.getStringRes(this, context)

@JvmName("stringRes")
fun getStringRes(resId: Int, context: Context = AppContextHolder.getContext()): String = ResourceUtilsKt.getStringRes(resId, context)

fun Int.getFormattedString(vararg formatArgs: Any?): String =
    ResourceUtilsKt.getFormattedString(this, @Suppress("UNCHECKED_CAST") (formatArgs as Array<Any>), AppContextHolder.getContext())

@JvmName("formattedString")
fun getFormattedString(resId: Int, vararg formatArgs: Any?): String =
    ResourceUtilsKt.getFormattedString(resId, @Suppress("UNCHECKED_CAST") (formatArgs as Array<Any>), AppContextHolder.getContext())

fun Int.getColorRes(context: Context = AppContextHolder.getContext()): Int = ResourceUtilsKt.getColorRes(this, context)

@JvmName("colorRes")
fun getColorRes(resId: Int, context: Context = AppContextHolder.getContext()): Int = ResourceUtilsKt.getColorRes(resId, context)

fun getColor(resId: Int, context: Context = AppContextHolder.getContext()): Int = ResourceUtilsKt.getColorRes(resId, context)

fun Int.getDimenPixelSize(context: Context = AppContextHolder.getContext()): Int = ResourceUtilsKt.getDimenPixelSize(this, context)

@JvmName("dimenPixelSize")
fun getDimenPixelSize(resId: Int, context: Context = AppContextHolder.getContext()): Int = ResourceUtilsKt.getDimenPixelSize(resId, context)

fun Int.getDrawableRes(context: Context = AppContextHolder.getContext()): Drawable? = ResourceUtilsKt.getDrawableRes(this, context)

fun Int.getTypefaceRes(context: Context = AppContextHolder.getContext()): Typeface? = ResourceUtilsKt.getTypefaceRes(this, context)

fun Int.dpToPx(): Int = DensityUtils.dpToPx(this)
fun Float.dpToPx(): Int = DensityUtils.dpToPx(this)

@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = DensityUtils.dpToPx(dp)

@JvmName("dpToPxOf")
fun dpToPx(dp: Float): Int = DensityUtils.dpToPx(dp)

/** [dp] in pixels (as dpToPx), for sizes the product page sets in code. */
fun dpToPixel(dp: Int): Int = DensityUtils.dpToPx(dp)

fun Int.dpToFloatPx(): Float = DensityUtils.dpToFloatPx(this)
fun Float.dpToFloatPx(): Float = DensityUtils.dpToFloatPx(this)

/** [trueValue] when this is true, else [falseValue] (both are evaluated first). */
fun <T> Boolean.ifElse(trueValue: T, falseValue: T): T = if (this) trueValue else falseValue

@JvmName("ifElseOf")
fun <T> ifElse(condition: Boolean, trueValue: T, falseValue: T): T = if (condition) trueValue else falseValue
