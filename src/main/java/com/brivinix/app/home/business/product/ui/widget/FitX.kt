/*
 * Scales a bitmap to the requested output size for Glide, cropping or fitting depending on which
 * is relatively taller. Glide calls transform, which hands everything to fitX. Because equals,
 * hashCode and updateDiskCacheKey give every instance the same identity, the memory and disk
 * caches treat all instances as one transformation.
 */
package com.brivinix.app.home.business.product.ui.widget

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import logging.Logger
import java.security.MessageDigest

class FitX : BitmapTransformation() {

    private fun fitX(pool: BitmapPool, inBitmap: Bitmap, width: Int, height: Int): Bitmap {
        Logger.log(
            "fitX, bitmap width: ${inBitmap.width}, bitmap height: ${inBitmap.height}, width: $width, height: $height"
        )
        // When the size already matches exactly, neither utility runs and the source bitmap itself
        // is returned.
        if(inBitmap.width == width && inBitmap.height == height) {
            return inBitmap
        }
        // Both ratios are height over width. For example, a 100x300 source gives 3.0 against 1.0
        // for a 200x200 target, so it is cropped. A 300x100 source gives about 0.33 and is fitted
        // instead.
        val rate = 1.0f * inBitmap.height / inBitmap.width
        val fitXRate = 1.0f * height / width
        // Source taller than the target: crop to fill; otherwise fit inside
        return if(rate > fitXRate) {
            Logger.log("fitX, centerCrop")
            TransformationUtils.centerCrop(pool, inBitmap, width, height)!!
        }else {
            Logger.log("fitX, fitCenter")
            TransformationUtils.fitCenter(pool, inBitmap, width, height)!!
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is FitX
    }

    public override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return fitX(pool, toTransform, outWidth, outHeight)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    override fun hashCode(): Int {
        return -120257862
    }

    companion object {
        private const val ID = "com.bumptech.glide.load.resource.bitmap.CenterX"

        private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }
}
