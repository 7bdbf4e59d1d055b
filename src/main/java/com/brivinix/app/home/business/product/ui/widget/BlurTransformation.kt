/*
 * A Glide transformation that draws the source into a bitmap shrunk by the sampling factor and
 * then blurs it with RSBlur. Equality, hash and disk cache key all depend on radius and sampling,
 * so results for different settings are cached apart.
 */
package com.brivinix.app.home.business.product.ui.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.RSRuntimeException
import appcontext.AppContextHolder
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs an image for the quick view's video background: scaled down by [sampling], then blurred
 * with [radius] by RSBlur.
 */
class BlurTransformation(private val radius: Int, private val sampling: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // For example, 1080×1920 with sampling 4 gives 270×480; each side is kept at 1 px or more.
        val width = (toTransform.width / sampling).coerceAtLeast(1)
        val height = (toTransform.height / sampling).coerceAtLeast(1)
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            // Scaling the canvas draws the whole source into the smaller bitmap, and bitmap
            // filtering smooths the reduction.
            scale(1f / sampling, 1f / sampling)
            drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        return try {
            // If RenderScript fails, the shrunk but unblurred bitmap is returned.
            RSBlur.blur(AppContextHolder.getContext(), bitmap, radius)
        } catch (e: RSRuntimeException) {
            bitmap
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$sampling".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is BlurTransformation && other.radius == radius && other.sampling == sampling

    /**
     * Radius 25 with sampling 4 adds 25040 to the id's hash.
     */
    override fun hashCode(): Int = ID.hashCode() + radius * 1000 + sampling * 10

    private companion object {
        const val ID = "com.brivinix.app.home.business.product.ui.widget.BlurTransformation"
    }
}
