/*
 * Shows text preceded by small inline images, one per tag string, with each image loaded
 * asynchronously and placed as an image span. setContent queues its work on the view, sets the
 * plain text first, and then starts one load per tag into a shared slot list. Each finished load
 * pushes that same list through a LiveData, whose observer rebuilds the text with a span for every
 * loaded slot. currentCacheList marks which list is current, so results from an earlier call are
 * dropped. onMeasureListener is posted after each text change.
 */
package com.brivinix.app.framework.widget.textview

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.widget.CustomLineHeightTextView
import com.brivinix.app.framework.widget.textspan.SpacingImageSpan
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import contextutils.unwrapContext
import app.framework.extension.cdnToImgUrl
import app.framework.extension.loadIntoTarget

class TagTextView : CustomLineHeightTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    /**
     * The single observer on drawableList; it is replaced on each setContent that has tags and
     * removed on detach.
     */
    private var observer: Observer<List<Drawable?>>? = null
    /**
     * Slot list of the latest setContent call, or null when that call had no tags; the observer
     * compares it by identity, not by content.
     */
    private var currentCacheList: List<Drawable?>? = null
    private var contentMaxLines = 2

    private fun init(context: Context, attrs: AttributeSet?) {
        // Without attributes the tag sizes stay 0 and contentMaxLines stays 2; with attributes,
        // missing values default to 10sp, 16dp, 4dp and 4dp.
        if (attrs == null) return
        val a = context.resources.obtainAttributes(attrs, R.styleable.TagTextView)
        tagTextSize =
            a.getDimensionPixelSize(R.styleable.TagTextView_tagTextSize, DensityUtils.spToPx(10))
        tagHeight =
            a.getDimensionPixelSize(R.styleable.TagTextView_tagHeight, DensityUtils.dpToPx(16))
        tagHorizontalPadding =
            a.getDimensionPixelSize(R.styleable.TagTextView_tagHorizontalPadding, DensityUtils.dpToPx(4))
        tagRadius = a.getDimensionPixelSize(R.styleable.TagTextView_tagRadius, DensityUtils.dpToPx(4))
        contentMaxLines = a.getInt(R.styleable.TagTextView_contentMaxLines, 2)
        a.recycle()
    }

    private var tagTextSize: Int = 0

    fun setTagTextSize(tagTextSize: Int) {
        // A redraw is requested only when the value actually changes, as in the other tag setters.
        val isChanged = this.tagTextSize != tagTextSize
        this.tagTextSize = tagTextSize
        if (isChanged) {
            invalidate()
        }
    }

    private var tagHeight: Int = 0

    fun setTagHeight(tagHeight: Int) {
        val isChanged = this.tagHeight != tagHeight
        this.tagHeight = tagHeight
        if (isChanged) {
            invalidate()
        }
    }

    private var tagHorizontalPadding: Int = 0

    fun setTagHorizontalPadding(tagHorizontalPadding: Int) {
        val isChanged = this.tagHorizontalPadding != tagHorizontalPadding
        this.tagHorizontalPadding = tagHorizontalPadding
        if (isChanged) {
            invalidate()
        }
    }

    private var tagRadius: Int = 0

    fun setTagRadius(tagRadius: Int) {
        val isChanged = this.tagRadius != tagRadius
        this.tagRadius = tagRadius
        if (isChanged) {
            invalidate()
        }
    }

    /**
     * When false, each setContent caps maxLines at contentMaxLines.
     */
    var supportMultiLines: Boolean = false

    /**
     * Posted after every text change, so it can run several times as images arrive one by one.
     */
    var onMeasureListener: (() -> Unit)? = null

    private val drawableList = MutableLiveData<List<Drawable?>>()

    fun setContent(
        tagList: List<String>?,
        content: String?
    ) {
        // Runs later from the view's message queue, and does nothing if the unwrapped context is
        // not an Activity or is finishing.
        post action@{
            val contextThe = getContext().unwrapContext()
            if (contextThe !is Activity || contextThe.isFinishing) {
                return@action
            }

            if (!supportMultiLines) {
                maxLines = contentMaxLines
            }
            text = content
            // Clearing the marker makes the observer ignore any load still pending from an earlier
            // call.
            currentCacheList = null
            if (tagList.isNullOrEmpty()) {
                post {
                    onMeasureListener?.invoke()
                }
                return@action
            }

            measure(0, 0)
            val context = getContext().unwrapContext()
            // The old observer is removed first, so the check below registers exactly one new
            // observer; if the context is not a LifecycleOwner, none is added and the tag images
            // never appear.
            if (context is LifecycleOwner) {
                observer?.let {
                    drawableList.removeObserver(it)
                }
            }
            if (!drawableList.hasObservers() && context is LifecycleOwner) {
                observer = Observer { list ->
                    if (list !== currentCacheList) return@Observer
                    val newText = StringBuilder()
                    val radius = DensityUtils.dpToPx(4)
                    // one "#" placeholder per loaded image, each covered by an image span below
                    list.forEach { item ->
                        item?.let {
                            newText.append("#")
                            val width = it.intrinsicWidth * getTextSize() / it.intrinsicHeight
                        }
                    }
                    newText.append(content)
                    val spannableStr = SpannableStringBuilder(newText.toString())
                    // index counts only loaded slots, matching the placeholders; for tags [a, b,
                    // c] with only b loaded, the text is "#content" and b's span sits at 0.
                    var index = 0
                    list.forEach { drawable ->
                        drawable?.let { image ->
                            val width = image.intrinsicWidth * getTextSize() / image.intrinsicHeight
                            val height = image.intrinsicHeight * getTextSize() / image.intrinsicHeight
                            // Scales the image to the text-size height while keeping its aspect
                            // ratio: an 80x40 drawable at text size 30 gets width 60 and height
                            // 30.
                            image.setBounds(image.bounds.left, image.bounds.top, width.toInt(), height.toInt())
                            val imageSpan = SpacingImageSpan(image, radius)
                            spannableStr.setSpan(
                                imageSpan,
                                index,
                                index + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            index++
                        }
                    }
                    text = spannableStr
                    post {
                        onMeasureListener?.invoke()
                    }
                }
                observer?.let {
                    drawableList.observe(context, it)
                }
            }

            // One null slot per tag; each load writes its own index, so spans follow the order of
            // tagList, not the order in which loads finish.
            val cacheList = tagList.map { null as Drawable? }.toMutableList()
            currentCacheList = cacheList
            tagList.forEachIndexed { index, tag ->
                getContext()?.let { context ->
                    context.loadIntoTarget(
                        tag.cdnToImgUrl(),
                        RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE),
                        object : CustomTarget<Drawable>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                cacheList[index] = resource
                                // Re-emits the same list instance each time, so the observer
                                // rebuilds the whole text for every image.
                                drawableList.value = cacheList
                            }
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        }
                    )
                }
            }
        }
    }

    /**
     * The next setContent with tags registers a new observer.
     */
    override fun onDetachedFromWindow() {
        observer?.let {
            drawableList.removeObserver(it)
        }
        super.onDetachedFromWindow()
    }

}
