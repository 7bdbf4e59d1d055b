/*
 * Converts dp and sp values to pixels and measures text width and screen size. The conversions use
 * the system display metrics, while the screen getters read the application's resources.
 */
package com.brivinix.app.framework.utils

import android.content.res.Resources
import android.graphics.Paint
import android.util.TypedValue
import com.brivinix.app.framework.app.BaseApp

object DensityUtils{
    /*
    dp转px
    */
    @JvmStatic fun dpToPx(dp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()


    @JvmStatic fun dpToPx(dp: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Resources.getSystem().displayMetrics
    ).toInt()


    fun dpToFloatPx(dp: Float): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Resources.getSystem().displayMetrics
    )


    fun dpToFloatPx(dp: Int): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        Resources.getSystem().displayMetrics
    )


    /**
     * The argument is treated as sp, so it is scaled by the user's font setting.
     */
    fun spToFloatPx(sp: Int): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp.toFloat(),
        Resources.getSystem().displayMetrics
    )


    fun calcTextWidth(paint: Paint, demoText: String?): Int {
        // Width in the paint's current text size and typeface, truncated to whole pixels.
        return paint.measureText(demoText).toInt()
    }

    /**
     * 根据手机的分辨率 sp 的单位 转成为 px(像素)
     */
    fun spToPx(sp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()


    @JvmStatic fun getScreenWidth(): Int = BaseApp.instance.resources.displayMetrics.widthPixels
    @JvmStatic fun getScreenHeight(): Int = BaseApp.instance.resources.displayMetrics.heightPixels
    /**
     * Truncates the scaled height: 2400 × 0.3 gives 720.
     */
    @JvmStatic fun getRatioScreenHeight(ratio: Float): Int = (BaseApp.instance.resources.displayMetrics.heightPixels * ratio).toInt()
}
