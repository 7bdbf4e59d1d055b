package com.brivinix.app.framework.extension

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.framework.extension.removeShimmer
import app.framework.extension.showShimmer
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The Glide target of loadImageWithShimmer that screens extend to see the result: the view shimmers
 * while the image loads, shows it when ready, and stops shimmering when the load fails.
 */
open class GlideLoadShimmerCallback(private val imageView: ImageView) : ImageViewTarget<Drawable>(imageView) {

    // The shimmer follows super, whose setResource(null) would otherwise remove it at once.
    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        imageView.showShimmer()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        imageView.removeShimmer()
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        super.onResourceReady(resource, transition)
        imageView.setImageDrawable(resource)
    }

    override fun setResource(resource: Drawable?) {
        imageView.removeShimmer()
    }
}
