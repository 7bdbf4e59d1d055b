/*
 * Extension functions that load remote images, GIFs and resources into image views and targets
 * through Glide, plus helpers that rewrite image URLs and round bitmaps. Each view loader first
 * checks isViewContextInvalid and returns early, since a load bound to a destroyed activity can't
 * be started. Most loaders pick a GIF request when isGifUrl matches, so animation survives, and
 * fall back to an error drawable. The shimmer loaders use custom ImageViewTarget subclasses that
 * start a shimmer when the load starts and remove it when a resource arrives or the load fails.
 */
@file:JvmName("ImageViewExtKt")

package app.framework.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.AnyRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.BitmapUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.brivinix.app.framework.extension.GlideLoadShimmerCallback
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import contextutils.unwrapContext
import timber.log.Timber

/**
 * Warms Glide's cache for url without a target. It returns first for a destroyed activity, because
 * Glide refuses to start loads there, and for a null or empty url, where nothing could be fetched.
 */
fun Context.preload(url: String?, priority: Priority = Priority.HIGH) {
    if (this is Activity && isDestroyed) {
        return
    }
    if (url.isNullOrEmpty()) {
        return
    }
    Glide.with(this)
        .load(url)
        .priority(priority)
        .preload()
}

fun String.withResizeParams(
    width: Int? = null,
    height: Int? = null,
    format: String? = null,
    quality: Int? = null,
): String {
    // Any earlier "?width=" query is dropped before the new one is added, and a null parameter is
    // left out. Example: "a.jpg?width=100&height=50" with 200, 200, "webp", 80 becomes
    // "a.jpg?width=200&height=200&format=webp&quality=80"; with 200 alone, "a.jpg?width=200".
    val url = this.indexOf("?width=").let { if (it > 0) this.substring(0, it) else this }
    // Parameters keep this fixed order, width, height, format, quality, whatever order the caller
    // thinks of them in.
    val params = listOfNotNull(
        width?.let { "width=$it" },
        height?.let { "height=$it" },
        format?.let { "format=$it" },
        quality?.let { "quality=$it" },
    ).joinToString("&")
    // With every parameter null the result is the URL with any old "?width=" query already cut
    // off, so "a.jpg?width=100" becomes "a.jpg".
    return if (params.isEmpty()) url else "${url}?${params}"
}

/**
 * Crops the bitmap to a circle and draws a border of [borderRadius] width in [borderColor] around it.
 */
private fun Bitmap.cropToCircle(
    borderRadius: Float,
    borderColor: Int
): Bitmap {
    // The output grows by the border width on each side. Example: a 100x80 bitmap with
    // borderRadius 4 gives borderOffset 8, an output of 108x88, a centre at (54, 44) and a circle
    // radius of 40, the smaller half side.
    val borderOffset = (borderRadius * 2).toInt()
    val halfWidth = this.width / 2
    val halfHeight = this.height / 2
    val circleRadius = halfWidth.coerceAtMost(halfHeight).toFloat()
    val output = Bitmap.createBitmap(
        this.width + borderOffset,
        this.height + borderOffset,
        Bitmap.Config.ARGB_8888
    )
    val centerX = halfWidth + borderRadius
    val centerY = halfHeight + borderRadius
    val paint = Paint()
    val canvas = Canvas(output)

    // Clears the new bitmap to fully transparent, so everything outside the circle stays
    // see-through.
    canvas.drawARGB(0, 0, 0, 0)
    paint.apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    // This filled circle is the mask: with SRC_IN, the bitmap drawn next keeps only the pixels
    // that land on it.
    canvas.drawCircle(
        centerX,
        centerY,
        circleRadius,
        paint
    )
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    // Drawn at (borderRadius, borderRadius) so the source sits centred in the enlarged output,
    // matching centerX and centerY.
    canvas.drawBitmap(this, borderRadius, borderRadius, paint)

    paint.apply {
        xfermode = null
        style = Paint.Style.STROKE
        color = borderColor
        strokeWidth = borderRadius
    }
    // Same circle, now stroked. The stroke is centred on circleRadius, so half of its width covers
    // the image edge and half lies outside it.
    canvas.drawCircle(
        centerX,
        centerY,
        circleRadius,
        paint
    )
    return output
}


fun String.cdnToImgUrl(): String =
    if (this.contains("://cdn.")) this.replace("://cdn.", "://img.", true) else this

/**
 * True when the view has no context or its activity is finishing or destroyed.
 */
private fun ImageView.isViewContextInvalid(): Boolean {
    // The first test looks at the activity that unwrapContext yields, which catches views whose
    // context wraps an activity. The later tests only apply when the context is itself an
    // Activity.
    return (context?.unwrapContext() as? Activity)?.isDestroyed == true
            || context == null
            || (context as? Activity)?.isFinishing == true
            || (context as? Activity)?.isDestroyed == true
}

/**
 * Only the ending of the whole string counts, so "a.gif" and "A.GIF" match, while
 * "a.gif?width=100" does not.
 */
fun String?.isGifUrl() = this?.endsWith(".gif", ignoreCase = true) ?: false

fun <T> ImageView.loadCircleWithBorder(
    model: T,
    borderRadius: Float = 0f,
    borderColor: Int = Color.WHITE,
    size: Int = 0,
) {
    if (isViewContextInvalid()) return
    // Glide's circle crop runs before setResource, so the bitmap that reaches cropToCircle is
    // already round. The border is then drawn around it, and the result is shown as a circular
    // RoundedBitmapDrawable.
    Glide.with(context)
        .asBitmap()
        .load(model)
        .apply(RequestOptions.circleCropTransform())
        .override(size)
        .error(R.drawable.ic_image_circle_placeholder)
        .into(object : BitmapImageViewTarget(this) {
            override fun setResource(resource: Bitmap?) {
                val roundedDrawable: RoundedBitmapDrawable? = if (resource != null) {
                    val bitmap = if (borderRadius > 0f) {
                        resource.cropToCircle(borderRadius, borderColor)
                    } else {
                        resource
                    }
                    RoundedBitmapDrawableFactory.create(this@loadCircleWithBorder.resources, bitmap).apply {
                        isCircular = true
                    }
                } else {
                    null
                }
                // A null resource clears the view's drawable rather than leaving the previous
                // image.
                this@loadCircleWithBorder.setImageDrawable(roundedDrawable)
            }
        })
}

fun ImageView.loadCircleCrop(url: String) {
    loadImageWithShimmer(
        url = url,
        requestOptions = RequestOptions().transform(CircleCrop())
    )
}

/** Shows [url] in this image view, with the placeholder while it loads and when it fails (as [loadImage]). */
fun ImageView.displayImage(url: String?) = loadImage(url)

/** Shows [url] in this image view (as [loadImage]). */
fun ImageView.loadUrl(url: String?) = loadImage(url)

/** Shows [url] in this image view, with [placeholder] while it loads and when it fails (as [loadImage]). */
fun ImageView.loadUrlWithPlaceholder(url: String?, @AnyRes @DrawableRes placeholder: Int) = loadImage(url, placeholder)

/** Shows a price or product tag image from [url] (as [loadImage]). */
fun ImageView.loadTagImage(url: String?) = loadImage(url)

/**
 * A null or empty url shows placeholder at once without starting Glide. Otherwise placeholder is
 * used only as Glide's error drawable. The if-expression yields either request builder, so the
 * error and into calls cover both branches.
 */
fun ImageView.loadImage(
    url: String?,
    @AnyRes @DrawableRes placeholder: Int =
        R.drawable.ic_image_placeholder
) {
    if (isViewContextInvalid()) return

    if (url.isNullOrEmpty()) {
        setImageResource(placeholder)
        return
    }
    if (url.isGifUrl()) {
        Glide.with(context)
            .asGif().load(url)
    } else {
        Glide.with(context)
            .load(url)
    }.error(placeholder)
        .into(this)
}

/**
 * The builders are configured in place inside also blocks, and their returned builders are not
 * reassigned, which is what the suppressed CheckResult warning refers to.
 */
@SuppressLint("CheckResult")
fun ImageView.loadImageWithThumbnail(
    url: String?,
    @AnyRes @DrawableRes placeholder: Int =
        R.drawable.ic_image_placeholder,
    thumbnailListener: RequestListener<Drawable>? = null,
    requestOptions: RequestOptions? = null,
    urlThumbnail: String? = null,
) {
    if (isViewContextInvalid()) return

    if (url.isNullOrEmpty()) {
        setImageResource(placeholder)
        return
    }
    // In the GIF branch, requestOptions are applied to the thumbnail as well as the main request,
    // but thumbnailListener is not attached.
    if (url.isGifUrl()) {
        Glide.with(context)
            .asGif().load(url)
            .also {
                if (requestOptions != null) {
                    it.apply(requestOptions)
                }
                if (!urlThumbnail.isNullOrEmpty()) {
                    Glide.with(context)
                        .asGif().load(urlThumbnail)
                        .also { gif ->
                            if (requestOptions != null) {
                                gif.apply(requestOptions)
                            }
                        }.also { t ->
                            it.thumbnail(t)
                            it.transition(DrawableTransitionOptions.withCrossFade())
                        }
                }
            }
    } else {
        Glide.with(context)
            .load(url)
            .also {
                if (requestOptions != null) {
                    it.apply(requestOptions)
                }
                // The thumbnail and the cross-fade are added only when urlThumbnail is non-empty.
                // The cross-fade blends from the thumbnail to the full image. requestOptions are
                // applied to the thumbnail too, so both frames share transforms.
                if (!urlThumbnail.isNullOrEmpty()) {
                    val request = Glide.with(context)
                        .load(urlThumbnail)
                        .listener(thumbnailListener)
                    if (requestOptions != null) {
                        request.apply(requestOptions)
                    }
                    it.thumbnail(request)
                    it.transition(DrawableTransitionOptions.withCrossFade())
                }
            }
    }.error(placeholder)
        .into(this)
}

@SuppressLint("CheckResult")
fun ImageView.loadImageWithThumbnailUrl(
    url: String?,
    urlThumbnail: String?,
    @AnyRes @DrawableRes placeholder: Int =
        R.drawable.ic_image_placeholder,
) {
    if (isViewContextInvalid()) return
    if (url.isNullOrEmpty()) {
        setImageResource(placeholder)
        return
    }
    (if (url.isGifUrl()) {
        Glide.with(context)
            .asGif().load(url)
            .also {
                if (!urlThumbnail.isNullOrEmpty()) {
                    it.thumbnail(Glide.with(this)
                        .asGif()
                        .load(urlThumbnail))
                }
            }
    } else {
        Glide.with(context)
            .load(url)
            .thumbnail(Glide.with(this)
                .load(urlThumbnail))
    }).error(placeholder)
        .into(this)
}

/**
 * The caller owns target and gets the Drawable through it. A destroyed or finishing activity, or a
 * null or empty url, returns without starting a load, so the target is not notified.
 */
fun Context.loadIntoTarget(url: String?, requestOptions: RequestOptions, target: CustomTarget<Drawable>) {
    if ((this.unwrapContext() as? Activity)?.isDestroyed == true) return
    if (this is Activity && (isFinishing || isDestroyed)) return
    if (url.isNullOrEmpty()) return

    Glide.with(this)
        .load(url)
        .apply(requestOptions)
        .into(target)
}

/**
 * Sets no placeholder or error drawable. A null or empty url leaves whatever the view already
 * shows.
 */
fun ImageView.loadRawImage(
    url: String?
) {
    if (isViewContextInvalid()) return

    if (url.isNullOrEmpty()) {
        return
    }
    if (url.isGifUrl()) {
        Glide.with(context)
            .asGif().load(url)
    } else {
        Glide.with(context)
            .load(url)
    }.into(this)
}

fun ImageView.loadCircleImageWithSize(
    size: Int = 0,
    url: String
) {
    if (isViewContextInvalid()) return

    (if (url.isGifUrl()) {
        Glide.with(context).asGif().load(url)
    } else {
        Glide.with(context).load(url)
    })
        .transform(CircleCrop()).override(size)
        .error(R.drawable.ic_image_circle_placeholder)
        .into(this)
}

fun ImageView.loadRoundedImage(url: String, cornerRadius: Int) {
    if (isViewContextInvalid()) return

    (if (url.isGifUrl()) {
        Glide.with(context).asGif().load(url)
    } else {
        Glide.with(context).load(url)
    })
        .transform(CenterCrop(), RoundedCorners(cornerRadius))
        .error(R.drawable.ic_image_placeholder)
        .into(this)
}

fun ImageView.loadResourceImage(drawableRes: Int) {
    if (isViewContextInvalid()) return

    // Going through Glide rather than setImageResource lets the resource be decoded and cached
    // like a remote image.
    Glide.with(context)
        .load(drawableRes)
        .error(R.drawable.ic_image_placeholder)
        .into(this)
}

fun ImageView.loadScaledImage(url: String, targetWidth: Int, originWidth: Int, originHeight: Int) {
    // Keeps the source aspect ratio at the target width. Example: targetWidth 300 with a 600x400
    // source gives scale 0.5 and targetHeight 200.
    val scale = targetWidth / originWidth.toFloat()
    val targetHeight = (originHeight * scale).toInt()
    // Expects the view to already have layout params. Reassigning them makes the view request a
    // new layout at the new size.
    val params = layoutParams
    params.height = targetHeight
    params.width = targetWidth
    layoutParams = params
    // Dimensions capped to the maximum bitmap size; only used for logging.
    var (width, height) =
        if (targetWidth * targetHeight > BitmapUtils.MAX_BITMAP_IMAGE_SIZE) {
            // If the target exceeds the limit but the source does not, the source size is logged.
            // Only when both exceed it are the dimensions scaled down by BitmapUtils.
            if (originWidth * originHeight > BitmapUtils.MAX_BITMAP_IMAGE_SIZE) {
                BitmapUtils.calculateScaledDimensions(
                    originWidth,
                    originHeight,
                    BitmapUtils.MAX_BITMAP_IMAGE_SIZE
                )
            } else {
                originWidth to originHeight
            }
        } else {
            targetWidth to targetHeight
        }
    Timber.d("origin w=$originWidth, h=$originHeight, scale w=$width, h=$height")
    loadImageWithShimmer(
        url = url,
        requestOptions = RequestOptions().optionalCenterCrop()
    )
}

fun ImageView.loadImageWithShimmer(
    url: String,
    requestOptions: RequestOptions? = null,
    thumbnailUrl: String? = null,
    onResourceReady: ((Drawable) -> Unit)? = null,
) {
    if (isViewContextInvalid()) return
    Timber.d("loadImageWithShimmerByRequestOptions url=$url")
    // Both branches build the same request, with a GIF-typed target in the first. requestOptions
    // and thumbnailUrl are optional and added only when non-null.
    if (url.isGifUrl()) {
        var request = Glide.with(this@loadImageWithShimmer)
            .asGif()
            .load(url)
            .error(R.drawable.ic_image_placeholder)
        if (requestOptions != null) {
            request = request.apply(requestOptions)
        }
        if (thumbnailUrl != null) {
            request = request.thumbnail(
                Glide.with(this@loadImageWithShimmer)
                    .asGif()
                    .load(thumbnailUrl)
            )
        }
        request.into(object : ImageViewTarget<GifDrawable>(this@loadImageWithShimmer) {
            // Glide's ImageViewTarget clears the resource before showing the error drawable. The
            // overridden setResource removes the shimmer then too, and this call ensures it.
            override fun onLoadFailed(drawable: Drawable?) {
                super.onLoadFailed(drawable)
                this@loadImageWithShimmer.removeShimmer()
            }

            override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                // Here the callback runs before super. In the non-GIF target below it runs after
                // super. Either way the drawable is then set directly, because the overridden
                // setResource never sets it.
                onResourceReady?.invoke(resource)
                super.onResourceReady(resource, transition)
                this@loadImageWithShimmer.setImageDrawable(resource)
            }

            override fun onLoadStarted(drawable: Drawable?) {
                // super.onLoadStarted clears the resource through setResource, which removes any
                // shimmer. The shimmer is therefore shown only after super returns. Reversing the
                // order would remove it at once.
                super.onLoadStarted(drawable)
                this@loadImageWithShimmer.showShimmer()
            }

            override fun setResource(resource: GifDrawable?) {
                // Called by Glide both with null when a load starts or fails and with the decoded
                // resource. It only removes the shimmer, and the image is set in onResourceReady.
                this@loadImageWithShimmer.removeShimmer()
            }
        })
    } else {
        var request = Glide.with(this@loadImageWithShimmer)
            .load(url)
            .error(R.drawable.ic_image_placeholder)
        if (requestOptions != null) {
            request = request.apply(requestOptions)
        }
        if (thumbnailUrl != null) {
            request = request.thumbnail(
                Glide.with(this@loadImageWithShimmer)
                    .load(thumbnailUrl)
            )
        }
        request.into(object : ImageViewTarget<Drawable>(this@loadImageWithShimmer) {
            override fun onLoadFailed(drawable: Drawable?) {
                super.onLoadFailed(drawable)
                this@loadImageWithShimmer.removeShimmer()
            }

            // The callback receives the drawable after Glide's own target logic has run and before
            // it is set on the view.
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                super.onResourceReady(resource, transition)
                onResourceReady?.invoke(resource)
                this@loadImageWithShimmer.setImageDrawable(resource)
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                this@loadImageWithShimmer.showShimmer()
            }

            override fun setResource(resource: Drawable?) {
                this@loadImageWithShimmer.removeShimmer()
            }
        })
    }
}

/** Loads [url] into [callback] (the view shimmers until it is ready), with [options] when given. */
fun ImageView.loadImageWithShimmer(url: String, options: RequestOptions? = null, callback: GlideLoadShimmerCallback) {
    // The callback target decides how the shimmer and the result are shown. This overload binds
    // Glide to the view and applies options only when they are non-null.
    if (isViewContextInvalid()) return
    var request = Glide.with(this).load(url).error(R.drawable.ic_image_placeholder)
    if (options != null) {
        request = request.apply(options)
    }
    request.into(callback)
}

/** Loads [imageUrl] with the shimmer while it loads (as [loadImageWithShimmer]), with [requestOptions] when given. */
fun ImageView.loadImageWithOptions(imageUrl: String?, requestOptions: RequestOptions? = null) =
    loadImageWithShimmer(imageUrl.orEmpty(), requestOptions)

fun ImageView.loadBitmap(
    url: String?,
    @AnyRes @DrawableRes placeholder: Int = R.drawable.ic_image_placeholder
) {
    if (isViewContextInvalid()) return
    if (url.isNullOrEmpty()) {
        setImageResource(placeholder)
        return
    }
    // asBitmap decodes a still bitmap, so a GIF URL shows only its first frame here.
    Glide.with(context)
        .asBitmap().load(url)
        .error(placeholder)
        .into(this)
}
