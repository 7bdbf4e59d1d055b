/*
 * Static helpers for colors, drawables, permission checks and the main executor. The color,
 * drawable, permission and executor helpers pass their context and id on to ContextCompat, and
 * @JvmStatic lets Java call them as static methods on ResourceUtils.
 */
package com.brivinix.app.common.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

/**
 * Resources and context services read the same way on every API level (through ContextCompat).
 */
object ResourceUtils {
    fun getFlagDrawableRes(areaCode: String) {
    }

    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getColorStateList(context: Context, @ColorRes id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)

    @JvmStatic
    fun getColorDrawable(context: Context, @ColorRes id: Int): Drawable = ColorDrawable(getColor(context, id))

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
     */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    @JvmStatic
    fun getMainExecutor(context: Context): Executor = ContextCompat.getMainExecutor(context)
}
