/*
 * Shows a countdown as three digit boxes separated by colon labels, styled from XML attributes
 * read once at construction. startLimitTime runs a CountDownTimer that writes each colon-separated
 * part of the formatted remaining time into the box at the same index, and passes every tick and
 * the finish to the caller's callbacks. The deadline and callbacks stay in fields, so detaching
 * from the window pauses the timer and reattaching restarts it with the time left. An activity
 * ON_DESTROY also cancels it.
 */
package com.brivinix.app.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.brivinix.app.common.utils.TimeUtils
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.DensityUtils

import contextutils.unwrapContext

/**
 * The row of box, colon, box, colon, box is built in init, so every child view exists before any
 * public method runs.
 */
@SuppressLint("Recycle")
class LimitTimerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Digit boxes in display order; onTick fills them by index, so their order must match the
     * order of the parts in the formatted time.
     */
    private val tvList = ArrayList<TextView>()
    /**
     * Colon labels between the boxes; configColor recolours them apart from the boxes.
     */
    private val splitList = ArrayList<TextView>()

    private val tvColor: Int
    private val tvBgColor: Int
    /**
     * When this drawable is set, boxes wrap their content with a minimum width; otherwise they are
     * fixed squares with a tinted rounded background.
     */
    private val tvBg: Drawable?
    private val splitColor: Int

    /**
     * Kept with curOnFinish so that onAttachedToWindow can restart the countdown with the caller's
     * original callbacks.
     */
    private var curRemainTime: ((Long) -> Unit)? = null

    private var countDownTimer: CountDownTimer? = null

    private var lifecycleObserver: LifecycleEventObserver? = null
    private var curOnFinish: (() -> Unit)? = null
    /**
     * Deadline on the elapsedRealtime clock, in ms; 0 means no countdown is running or the last
     * one finished, and then detaching does not mark the timer as paused.
     */
    private var limitEndTime = 0L
    /**
     * Set only when a detach interrupted a running countdown, so reattaching resumes only that
     * case.
     */
    private var pausedOnDetach = false

    init {
        orientation = HORIZONTAL
        val ta = context.obtainStyledAttributes(
            attrs,
            com.brivinix.app.common.R.styleable.CommonLimitTimeDown
        )
        // getColor falls back to white text on black boxes when the attributes are absent.
        tvColor = ta.getColor(
            com.brivinix.app.common.R.styleable.CommonLimitTimeDown_common_time_tv_color,
            Color.WHITE
        )
        tvBgColor =
            ta.getColor(
                com.brivinix.app.common.R.styleable.CommonLimitTimeDown_common_time_tv_bg_color,
                Color.BLACK
            )
        tvBg = ta.getDrawable(com.brivinix.app.common.R.styleable.CommonLimitTimeDown_common_time_tv_bg)
        // The colon colour defaults to the box background colour rather than the text colour.
        splitColor = ta.getColor(
            com.brivinix.app.common.R.styleable.CommonLimitTimeDown_common_time_split_color,
            tvBgColor
        )
        // Box height, and also box width or minimum width, depending on whether tvBg is set.
        val tvSize = ta.getDimensionPixelSize(
            com.brivinix.app.common.R.styleable.CommonLimitTimeDown_common_time_tv_size,
            DensityUtils.dpToPx(20)
        )
        val splitWidth = ta.getDimensionPixelSize(
            com.brivinix.app.common.R.styleable.CommonLimitTimeDown_common_time_split_width,
            DensityUtils.dpToPx(8)
        )
        val textSize = ta.getDimension(
            com.brivinix.app.common.R.styleable.CommonLimitTimeDown_common_time_text_size,
            DensityUtils.spToPx(11).toFloat()
        )
        val textStyle = ta.getResourceId(
            com.brivinix.app.common.R.styleable.CommonLimitTimeDown_common_time_text_style,
            R.style.TextStyle_Bold
        )


        //hh:mm:ss
        val tv1 = createTimeTextView(tvSize, textSize, textStyle)
        tvList.add(tv1)
        addView(tv1)

        // Colon labels use the box height, so the colons line up with the digits vertically.
        val split1 = createSplitTextView(splitWidth, tvSize, textSize)
        splitList.add(split1)
        addView(split1)

        val tv2 = createTimeTextView(tvSize, textSize, textStyle)
        tvList.add(tv2)
        addView(tv2)

        val split2 = createSplitTextView(splitWidth, tvSize, textSize)
        splitList.add(split2)
        addView(split2)

        val tv3 = createTimeTextView(tvSize, textSize, textStyle)
        tvList.add(tv3)
        addView(tv3)

        // Called again in onAttachedToWindow because detaching removes the observer.
        observeLifecycle()
    }

    private fun createSplitTextView(width: Int, height: Int, tvSize: Float): TextView {
        return TextView(context).apply {
            // The colon always uses the bold style; the text style attribute applies only to the
            // digit boxes.
            setTextAppearance(R.style.TextStyle_Bold)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, tvSize)
            setTextColor(splitColor)
            layoutParams = LayoutParams(width, height)
            gravity = Gravity.CENTER
            text = ":"
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun createTimeTextView(size: Int, tvSize: Float, textStyle: Int): TextView {
        return TextView(context).apply {
            setTextAppearance(textStyle)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, tvSize)
            setTextColor(tvColor)
            val localBg = tvBg
            if (localBg != null) {
                background = localBg
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, size)
                val padding = DensityUtils.dpToPx(2)
                setPadding(padding, 0, padding, 0)
                minWidth = size
            } else {
                background = context.getDrawable(R.drawable.bg_radius_4_white)
                backgroundTintList = ColorStateList.valueOf(tvBgColor)
                layoutParams = LayoutParams(size, size)
            }
            gravity = Gravity.CENTER
            maxLines = 1
            text = "00"
        }
    }

    /**
     * The observer is added only when the context resolves to an AppCompatActivity; otherwise only
     * a later startLimitTime call or detaching from the window stops a running timer.
     */
    private fun observeLifecycle() {
        val activity = context.unwrapContext()
        if (activity is AppCompatActivity) {
            // The same instance is reused on every call, so the removeObserver call in
            // onDetachedFromWindow matches the one that was added.
            val observer = lifecycleObserver ?: object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_DESTROY -> {
                            stopCountDown()
                        }
                        else -> {

                        }
                    }
                }
            }
            lifecycleObserver = observer
            activity.lifecycle.addObserver(observer)
        }
    }

    private fun stopCountDown() {
        countDownTimer?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-registers the observer that the last detach removed.
        observeLifecycle()
        if (pausedOnDetach) {
            pausedOnDetach = false
            // The time left is measured from the stored deadline, so time spent detached still
            // counts: started with 60000 ms at 1000, the deadline is 61000; reattached at 31000,
            // it resumes with 30000. A deadline already past gives 0.
            startLimitTime(
                (limitEndTime - SystemClock.elapsedRealtime()).coerceAtLeast(0L),
                curOnFinish,
                curRemainTime
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleObserver?.let {
            (context.unwrapContext() as? AppCompatActivity)?.lifecycle?.removeObserver(it)
        }
        // A countdown that finished has reset limitEndTime to 0, so it is not restarted on
        // reattach.
        if (limitEndTime > 0L) {
            stopCountDown()
            pausedOnDetach = true
        }
    }


    /**
     * The tint also applies when a custom tvBg drawable is used, so it recolours that drawable
     * too.
     */
    fun configColor(textColor: Int, bgTintColor: Int, splitColor: Int = bgTintColor) {
        tvList.forEach {
            it.apply {
                setTextColor(textColor)
                backgroundTintList = ColorStateList.valueOf(bgTintColor)
            }
        }

        splitList.forEach {
            it.setTextColor(splitColor)
        }
    }

    fun startLimitTime(
        limitMillis: Long,
        onFinish: (() -> Unit)? = null,
        remainingTime: ((Long) -> Unit)? = null
    ) {
        // Cancels any earlier timer so that two timers never write into the same boxes.
        stopCountDown()
        this@LimitTimerLayout.curRemainTime = remainingTime
        curOnFinish = onFinish
        // limitMillis is counted from this call; this value is what onAttachedToWindow uses to
        // work out how much time is left.
        limitEndTime = SystemClock.elapsedRealtime() + limitMillis
        countDownTimer = object : CountDownTimer(limitMillis, 1000L) {
            override fun onFinish() {
                // Clearing the deadline first makes a later detach leave a finished countdown
                // alone.
                limitEndTime = 0L
                // Reports 0 before onFinish, because the last onTick may have reported more than
                // 0.
                remainingTime?.invoke(0)
                onFinish?.invoke()
            }

            override fun onTick(millisUntilFinished: Long) {
                TimeUtils.formatRemainTime(millisUntilFinished).split(":")
                    .forEachIndexed { index, value ->
                        tvList[index].text = value
                    }
                remainingTime?.invoke(millisUntilFinished)
            }
        }
        countDownTimer?.start()
    }
}
