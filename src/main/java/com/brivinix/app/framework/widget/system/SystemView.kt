/*
 * Shows one of several states over the content, empty, loading, error, network error or a
 * caller-supplied view, by toggling the status icon, progress bar, message and retry views of an
 * inflated layout. Each show method removes any attached custom view, sets which child views are
 * visible, then makes the whole view VISIBLE. Error states run the retry callback, optionally
 * after switching to the loading state. The layout is inflated lazily on first use, and the
 * starting visibility comes from the XML attribute.
 */
package com.brivinix.app.framework.widget.system

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.binding.SystemViewBinding
import com.brivinix.app.framework.R
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import app.framework.extension.getDrawableRes

/**
 * Reusable empty/loading/error state view.
 */
class SystemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view on first access, so creating the view does not inflate
     * the layout until a setter or show method runs.
     */
    private val viewBinding: SystemViewBinding by lazy {
        SystemViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
            // Swallow clicks so they don't reach the views underneath.
            root.setOnClickListener { }
        }
    }

    /**
     * Holds the view last passed to show(); the other show methods detach it from root but keep
     * the reference.
     */
    private var customView: View? = null

    init {
        // Reads android:visibility from XML with a default of 2, so a view declared without it
        // starts GONE; 0 maps to VISIBLE and 1 to INVISIBLE.
        context.obtainStyledAttributes(attrs, R.styleable.SystemView).apply {
            visibility = when (getInt(R.styleable.SystemView_android_visibility, 2)) {
                0 -> VISIBLE
                1 -> INVISIBLE
                else -> GONE
            }
        }.recycle()
    }

    fun hide() {
        visibility = GONE
    }

    fun setBackground(color: Int) {
        viewBinding.root.setBackgroundColor(color)
    }

    fun setBgRes(@DrawableRes res: Int) {
        viewBinding.root.setBackgroundResource(res)
    }

    /**
     * A null retryImg clears the start drawable, because null is passed through to
     * setCompoundDrawablesRelative.
     */
    fun setRetryText(retryText: String, retryImg: Int? = null ) {
        viewBinding.tvRetry.text = retryText
        val retryImgDw = retryImg?.getDrawableRes(context)
        viewBinding.tvRetry.setCompoundDrawablesRelative(retryImgDw,null,null,null)
    }

    /**
     * Adds the view at full size to root and hides only the retry text, leaving the icon, progress
     * bar and message as they were.
     */
    fun show(view: View) {
        customView?.let { viewBinding.root.removeView(it) }
        customView = view
        viewBinding.apply {
            tvRetry.isGone = true
            root.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            visibility = VISIBLE
        }
    }

    /**
     * Overload for a ready-made CharSequence. Because message has no default, a caller that skips
     * icon must pass message by name.
     */
    fun showEmpty(
        @DrawableRes icon: Int = R.drawable.ic_state_empty,
        message: CharSequence
    ) {
        viewBinding.apply {
            customView?.let { root.removeView(it) }
            ivStatus.isVisible = true
            ivStatus.setImageResource(icon)
            pbLoading.isVisible = false
            tvMessage.text = message
            tvMessage.isVisible = true
            tvRetry.isVisible = false
            visibility = VISIBLE
        }
    }

    fun showError(
        @DrawableRes icon: Int = R.drawable.ic_state_error,
        message: CharSequence,
        needLoading: Boolean = true,
        onRetry: () -> Unit = {}
    ) {
        viewBinding.apply {
            customView?.let { root.removeView(it) }
            ivStatus.isVisible = true
            ivStatus.setImageResource(icon)
            pbLoading.isVisible = false
            tvMessage.text = message
            tvMessage.isVisible = true
            tvRetry.isVisible = true
            tvRetry.text = context.getString(R.string.retry_now_label)
            // When needLoading is true, showLoading runs before onRetry, so onRetry can then
            // replace the loading state with a result or error.
            tvRetry.setOnSingleClickListener {
                if (needLoading) {
                    showLoading()
                }
                onRetry()
            }
            visibility = VISIBLE
        }
    }

    fun showLoading() {
        viewBinding.apply {
            customView?.let { root.removeView(it) }
            // INVISIBLE instead of GONE keeps the icon's space, so the layout does not shift while
            // loading.
            ivStatus.isInvisible = true
            pbLoading.isVisible = true
            tvMessage.isVisible = false
            tvRetry.isVisible = false
            visibility = VISIBLE
        }
    }

    fun showNetworkError(
        needLoading: Boolean = true,
        onRetry: () -> Unit = {}
    ) {
        viewBinding.apply {
            customView?.let { root.removeView(it) }
            ivStatus.isVisible = true
            ivStatus.setImageResource(R.drawable.ic_state_network_error)
            pbLoading.isVisible = false
            tvMessage.setText(R.string.error_network_title)
            tvMessage.isVisible = true
            // The retry text is not set here, so it keeps the last value from showError,
            // setRetryText or the layout.
            tvRetry.isVisible = true
            tvRetry.setOnSingleClickListener {
                if (needLoading) {
                    showLoading()
                }
                onRetry()
            }
            visibility = VISIBLE
        }
    }

    /**
     * Overload for a string resource, defaulting to the search-empty tip.
     */
    fun showEmpty(@DrawableRes icon: Int = R.drawable.ic_state_empty, @StringRes message: Int = R.string.framework_search_empty_tips) {
        viewBinding.apply {
            customView?.let { root.removeView(it) }
            ivStatus.isVisible = true
            ivStatus.setImageResource(icon)
            pbLoading.isVisible = false
            tvMessage.setText(message)
            tvMessage.isVisible = true
            tvRetry.isVisible = false
            visibility = VISIBLE
        }
    }
}
