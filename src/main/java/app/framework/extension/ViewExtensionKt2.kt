/*
 * Extension helpers for Android views that add margins or padding (including the status bar
 * height), size a view from an aspect ratio, load a remote image into its background, show or
 * remove a shimmer loading placeholder, and defer work until layout or a later frame. The skeleton
 * helpers delegate to showShimmer and removeShimmer. Their only shared state is the view's
 * foreground slot: showShimmer reuses a ShimmerDrawable already there, and removeShimmer clears
 * the foreground only when it holds one. safePost checks window attachment and the host activity
 * when the posted runnable actually runs, not when it is posted.
 */
@file:JvmName("ViewExtensionKt2")

package app.framework.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.core.view.doOnLayout
import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import androidx.core.content.ContextCompat
import com.brivinix.app.framework.R
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.engine.DiskCacheStrategy
import logging.Logger
import com.brivinix.app.framework.utils.StatusBarUtils
import unnamed.StyledText
import contextutils.unwrapContext

/**
 * 获取View在水平方向上的margin值
 */
fun View.getHorizontalMargin(): Int {
    // A view whose layout params are not MarginLayoutParams counts as having zero margin, so the
    // sum is 0 instead of a crash.
    val startMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
    val endMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
    return startMargin + endMargin
}

/**
 * 获取View在竖直方向上的margin值
 */
fun View.getVerticalMargin(): Int {
    val topMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    val bottomMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    return topMargin + bottomMargin
}

fun View.removeShimmer() {
    (this.foreground as? ShimmerDrawable)?.let {
        it.stopShimmer()
        foreground = null
    }
}

fun View.addStatusBarTopMargin() {
    // The unchecked cast requires MarginLayoutParams and throws ClassCastException for any other
    // params type.
    val baseMarginLP: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    // The status bar height is added on top of the existing top margin, so each call shifts the
    // view down once more.
    baseMarginLP.topMargin = ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + StatusBarUtils.getStatusBarHeight(context)
    layoutParams = baseMarginLP
}

fun View.addStatusBarTopPadding() {
    // Like the margin variant, this adds to the current top padding, so repeated calls accumulate.
    this.setPadding(
            paddingLeft,
            paddingTop + StatusBarUtils.getStatusBarHeight(this.context),
            paddingRight,
            paddingBottom
    )
}

fun View.loadImage(url: String? = null) {
    // A null or empty URL returns early and leaves the current background untouched.
    if (url.isNullOrEmpty()) return
    val realUrl = url.cdnToImgUrl()
    this.context.loadIntoTarget(realUrl, RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL), object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
            // The loaded drawable becomes the background, which is why this works on any View and
            // not only on image views.
            background = resource
        }

        // Left empty, so a background set in onResourceReady stays in place when the request is
        // cleared.
        override fun onLoadCleared(placeholder: Drawable?) {

        }
    })
}

/** Loads [url] as this view's background (as [loadImage]); home cards show their group's art so. */
fun View.loadBackground(url: String?) = loadImage(url)

/** Shows this view as a placeholder that is still loading (the shimmer of [showShimmer]). */
fun View.showSkeleton() = showShimmer()

/** Ends the loading placeholder of [showSkeleton]. */
fun View.hideSkeleton() = removeShimmer()

/** Runs [action] once this view has been laid out (at once when it already is), when its size is known. */
fun <T : View> T.afterLayout(action: (T) -> Unit) = doOnLayout { action(this) }

/** Sets [text] on this text view. */
fun TextView.applyText(text: CharSequence?) {
    this.text = text
}

/** Observes this live data for [owner]'s lifetime, handing [onChanged] only the values that are not null. */
fun <T> LiveData<T>.observeNotNull(owner: LifecycleOwner, onChanged: (T & Any) -> Unit) =
    observe(owner) { value -> value?.let(onChanged) }

/**
 * 获取RecyclerView滚动偏移量是否为0
 */
fun RecyclerView?.isScrollOffsetZero(): Boolean {
    // Vertical scrolling is checked first, so a layout manager that scrolls both ways is judged
    // only by its vertical offset. A null view or a missing layout manager falls through and
    // reports true.
    if (this?.layoutManager?.canScrollVertically() == true) {
        if (this.computeVerticalScrollOffset() != 0) {
            return false
        }
    } else if (this?.layoutManager?.canScrollHorizontally() == true) {
        if (this.computeHorizontalScrollOffset() != 0) {
            return false
        }
    }
    return true
}


fun View.asViewList(otherView: View) = mutableListOf(this, otherView)


/**
 * 只在View仍附着在窗口且所在Activity未结束时执行runnable
 */
fun View.safePost(runnable: Runnable) {
    post {
        // The runnable runs on a later pass of the message queue, and the view may have been
        // detached by then.
        if (!this.isAttachedToWindow) {
            Logger.logger.log("view is Detach")
            return@post
        }

        val activity = this.context.unwrapContext() as? Activity
        // If the context does not unwrap to an Activity, the runnable is skipped and logged just
        // as for a finishing activity.
        if (activity != null && !activity.isFinishing) {
            runnable.run()
        } else {
            Logger.logger.log("activity is finishing")
        }
    }

}

fun View.setHeightByRatio(ratioWidth: Float?, ratioHeight: Float?) {
    // Both ratios must be positive. Otherwise the size is left unchanged, which also rules out
    // dividing by zero.
    if (ratioWidth != null && ratioWidth > 0 && ratioHeight != null && ratioHeight > 0) {
        val layoutParams = layoutParams
        // For example, a 16:9 ratio with width 320 gives 9 * 320 / 16 = 180. Any fraction is
        // dropped by toInt.
        layoutParams.height = (ratioHeight * layoutParams.width / ratioWidth).toInt()
        setLayoutParams(layoutParams)
    }
}

fun View.setWidthByRatio(ratioWidth: Float?, ratioHeight: Float?) {
    if (ratioWidth != null && ratioWidth > 0 && ratioHeight != null && ratioHeight > 0) {
        val layoutParams = layoutParams
        // For example, a 3:4 ratio with height 400 gives 3 * 400 / 4 = 300.
        layoutParams.width = (ratioWidth * layoutParams.height / ratioHeight).toInt()
        setLayoutParams(layoutParams)
    }
}

fun TextView.setStyledText(text: String, style: Int? = null) {
    StyledText.getInstance()
            .apply {
                // setStyle is called only when a style is given; a null style goes straight to
                // bindText.
                style?.let { setStyle(it) }
            }.bindText(text, this)
}

fun View.showShimmer() {

    // An existing shimmer is reused, so repeated calls neither stack drawables nor rebuild the
    // colors.
    var shimmer = this.foreground as? ShimmerDrawable
    if (shimmer == null) {
        shimmer = ShimmerDrawable()
        val shimmerColor = Shimmer.ColorHighlightBuilder()
                .setBaseColor(ContextCompat.getColor(this.context, R.color.page_bg_color))
                .setHighlightColor(ContextCompat.getColor(this.context, R.color.color_faf9f7))
                .setBaseAlpha(1f)
                .build()

        // Clipping to the outline keeps the shimmer inside the view's shape, such as rounded
        // corners.
        this.clipToOutline = true
        shimmer.setShimmer(shimmerColor)
        this.foreground = shimmer
    }
    // The shimmer is started only when it is idle, so calling this again does not restart a
    // running animation.
    if (!shimmer.isShimmerStarted()) {
        shimmer.startShimmer()
    }
}
