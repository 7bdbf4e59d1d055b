/*
 * An ImageView that catches exceptions thrown while drawing or setting a drawable. It logs Glide's
 * view tag and reports the error instead of letting the exception crash the app.
 */
package com.brivinix.app.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.R
import crash.crashReporter
import logging.Logger
import reporting.Reporting

class CatchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    public override fun onDraw(canvas: Canvas) {
        // Only Exception is caught, so Errors such as OutOfMemoryError still propagate.
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            // The tag stored under Glide's custom-target id ties the failure to the load that
            // targeted this view.
            Logger.info("tag=${getTag(R.id.glide_custom_view_target_tag)}")
            Reporting.crashReporter.record(e)
            Logger.error(e)
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        try {
            super.setImageDrawable(drawable)
        } catch (e: Exception) {
            Logger.info("tag=${getTag(R.id.glide_custom_view_target_tag)}")
            Reporting.crashReporter.record(e)
            Logger.error(e)
        }
    }
}
