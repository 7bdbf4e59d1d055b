/*
 * Draws one rounded segment per page and fills segments to show the current page. While looping,
 * it also shows how much of that page's interval has elapsed. setup sets the segment count and
 * interval, updateLoopingState switches timed mode, and onPageSelected moves the position. All
 * three share curPosition, flipProgress and one cached CountDownTimer, whose ticks update
 * flipProgress and redraw the view.
 */
package com.brivinix.app.home.business.product.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import com.brivinix.app.common.utils.ResourceUtils
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.home.R
import com.brivinix.app.framework.R as UiR

class PagerProgressBar : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var isLooping: Boolean = false
    private var interval: Long = 0L
    private var flipProgress: Long = 0L
    private var itemCount: Int = 0
    private var curPosition = 0
    private var countDownTimer: CountDownTimer? = null
    /**
     * This is the timer's tick period. onPageSelected restarts the timer only when interval is
     * longer than this.
     */
    private val progressUpdateInterval: Long = 30 //MS

    private val progressSpace: Float by lazy {
        DensityUtils.dpToFloatPx(4)
    }

    private val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }
    private val radius: Float by lazy {
        DensityUtils.dpToFloatPx(2)
    }

    private val bgColor: Int by lazy {
        ResourceUtils.getColor(
            context,
            UiR.color.white_alpha40
        )
    }

    private val progressColor: Int by lazy {
        ResourceUtils.getColor(
            context,
            R.color.white
        )
    }

    /**
     * Returns the cached timer, creating it on first use with interval as its total length. Each
     * tick stores the elapsed time; for example, interval 3000 with 2100 left gives flipProgress
     * 900.
     */
    private fun getCountDownTimer(): CountDownTimer {
        // The timer is built once per interval and reused until setup changes the interval.
        var countDownTimer = this.countDownTimer
        if(countDownTimer == null) {
            countDownTimer = object: CountDownTimer(interval, progressUpdateInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    flipProgress = interval - millisUntilFinished
                    invalidate()
                }

                override fun onFinish() {
                    cancel()
                }
            }
        }else {
            return countDownTimer
        }
        this.countDownTimer = countDownTimer
        return countDownTimer
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(visibility != VISIBLE) {
            return
        }
        paint.color = bgColor
        // Segments share the width left after the gaps. For example, a 300 px view with 8 px gaps
        // and 3 items gives (300 - 16) / 3 ≈ 94.7 px, with segment i starting at 102.7 * i.
        val stateRectWidth = (width - progressSpace * (itemCount - 1)) / itemCount
        for (i in 0 until itemCount) {
            val areaLeft = (progressSpace + stateRectWidth) * i
            canvas.drawRoundRect(
                areaLeft,
                0f,
                areaLeft + stateRectWidth,
                height.toFloat(),
                radius,
                radius,
                paint
            )
        }
        paint.color = progressColor
        // When looping, pages before the current one are filled fully and the current one grows
        // with the timer. Otherwise every segment up to and including the current page is filled.
        if(isLooping) {
            if (curPosition > 0) {
                for (i in 0 until curPosition) {
                    val areaLeft = (progressSpace + stateRectWidth) * i
                    canvas.drawRoundRect(
                        areaLeft,
                        0f,
                        areaLeft + stateRectWidth,
                        height.toFloat(),
                        radius,
                        radius,
                        paint
                    )
                }
            }
            val areaLeft2 = (progressSpace + stateRectWidth) * curPosition
            // The partial fill is flipProgress / interval of a segment, so 1500 of 3000 ms fills
            // half.
            canvas.drawRoundRect(
                areaLeft2,
                0f,
                areaLeft2 + stateRectWidth * flipProgress / interval,
                height.toFloat(),
                radius,
                radius,
                paint
            )
        }else {
            if (curPosition >= 0) {
                for (i in 0..curPosition) {
                    val areaLeft = (progressSpace + stateRectWidth) * i
                    canvas.drawRoundRect(
                        areaLeft,
                        0f,
                        areaLeft + stateRectWidth,
                        height.toFloat(),
                        radius,
                        radius,
                        paint
                    )
                }
            }
        }
    }

    /**
     * When looping, the fill restarts from zero and the cached timer is cancelled and started
     * again, so the countdown begins fresh for the new page.
     */
    fun onPageSelected(curPosition: Int) {
        this.curPosition = curPosition
        val countDownTimer = this.countDownTimer
        if(isLooping) {
            flipProgress = 0L
            if (interval > 0 && interval > progressUpdateInterval) {
                countDownTimer?.cancel()
                getCountDownTimer().start()
            }
        }
        invalidate()
    }

    /**
     * A new interval drops the cached timer, so the next getCountDownTimer call builds one with
     * the new length. With one item or none, the bar is hidden.
     */
    fun setup(itemCount: Int, interval: Long) {
        this.itemCount = itemCount
        if (this.interval != interval) {
            this.countDownTimer?.cancel()
            this.countDownTimer = null
        }
        this.interval = interval
        setVisibility(if(itemCount > 1) VISIBLE else GONE)
    }

    /**
     * Cancels any running countdown and, when looping turns on, starts the cached timer again.
     * flipProgress is not reset here.
     */
    fun updateLoopingState(isLooping: Boolean) {
        this.isLooping = isLooping
        this.countDownTimer?.cancel()
        if(isLooping) {
            getCountDownTimer().start()
        }
    }
}
