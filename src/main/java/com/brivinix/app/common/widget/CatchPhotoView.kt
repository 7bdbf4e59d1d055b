/*
 * A zoomable PhotoView with the same catch-log-report guard around drawing and setting a drawable.
 * It also notifies onLoadError after each caught failure.
 */
package com.brivinix.app.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.bumptech.glide.R
import com.github.chrisbanes.photoview.PhotoView
import crash.crashReporter
import logging.Logger
import reporting.Reporting

class CatchPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PhotoView(context, attrs) {
    /**
     * Invoked after every caught exception in either method, so it can fire on repeated redraws.
     */
    var onLoadError: (() -> Unit)? = null

    public override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            Logger.info("tag=${getTag(R.id.glide_custom_view_target_tag)}")
            Reporting.crashReporter.record(e)
            Logger.error(e)
            // The callback runs after logging and reporting, and an exception it throws is not
            // caught here.
            onLoadError?.invoke()
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        try {
            super.setImageDrawable(drawable)
        } catch (e: Exception) {
            Logger.info("tag=${getTag(R.id.glide_custom_view_target_tag)}")
            Reporting.crashReporter.record(e)
            Logger.error(e)
            onLoadError?.invoke()
        }
    }
}
