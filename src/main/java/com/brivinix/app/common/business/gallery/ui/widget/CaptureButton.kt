/*
 * A custom round record button whose look follows three states: idle shows a red disc inside a
 * white ring, recording shows a red rounded square with a faint ring and a red progress arc, and
 * finished keeps the arc but returns to the disc. startRecord stamps the start time and starts a
 * countdown that refreshes the elapsed duration about every 50 ms and redraws. stopRecord freezes
 * that duration and cancels the countdown, after which callers can test the minimum length with
 * checkDuration; reset returns the view to idle. One shared Paint is reconfigured by each draw
 * helper before it draws.
 */
package com.brivinix.app.common.business.gallery.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import com.brivinix.app.common.utils.ResourceUtils
import com.brivinix.app.common.R
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.widget.toast.ToastUtils

class CaptureButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    companion object {
        private const val STATE_IDLE = 0
        private const val STATE_RECORDING = 1
        private const val STATE_RECORD_FINISH = 2
    }

    /**
     * 按钮当前状态，总共有3种状态:
     */
    private var state = STATE_IDLE

    /**
     * Elapsed milliseconds since startRecordTime, read by drawProgress and checkDuration.
     */
    private var duration: Long = 0L
    private var mOnDurationValidListener: (() -> Unit)? = null
    private var startRecordTime = 0L

    /**
     * 画笔
     */
    private val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }

    /**
     * 红色
     */
    private val colorRed: Int by lazy {
        ResourceUtils.getColor(context, com.brivinix.app.framework.R.color.accent_red)
    }

    /**
     * 白色
     */
    private val colorWhite: Int by lazy {
        Color.WHITE
    }

    /**
     * 白色，透明度30%
     */
    private val colorWhite30: Int by lazy {
        ResourceUtils.getColor(context, com.brivinix.app.framework.R.color.white_alpha30)
    }

    /**
     * 各个圆/圆环之间的距离
     */
    private val padding: Float by lazy {
        DensityUtils.dpToFloatPx(9)
    }
    private val strokeWidth: Float by lazy {
        DensityUtils.dpToFloatPx(4)
    }
    private val radius: Float by lazy {
        DensityUtils.dpToFloatPx(5)
    }

    /**
     * 视频录制的最长时间，单位：秒
     */
    private val maxRecordSeconds = 15
    private val minRecordSeconds = 5
    private val countDown by lazy {
        // Runs for at most 15000 ms with ticks about every 50 ms. onFinish is empty, so once it
        // ends, duration keeps its last tick value until stopRecord recomputes it.
        object : CountDownTimer(maxRecordSeconds * 1000L, 50) {
            override fun onTick(milliSec: Long) {
                duration = System.currentTimeMillis() - startRecordTime
                // Integer division: 4999 ms gives 4, so the listener waits for a full 5000 ms.
                if (duration / 1000 >= minRecordSeconds) {
                    // Once the minimum is reached, the listener fires once and is then cleared.
                    mOnDurationValidListener?.invoke()
                    mOnDurationValidListener = null
                }
                invalidate()
            }

            override fun onFinish() {}
        }
    }

    /**
     * 绘制中心的圆形
     */
    private fun drawCenterCircle(canvas: Canvas) {
        paint.color = colorRed
        paint.style = Paint.Style.FILL
        // The disc is inset by padding (9 dp) on each side so it sits inside the ring.
        canvas.drawArc(padding, padding, width - padding, height - padding, 0f, 360f, true, paint)
    }

    /**
     * 绘制中心的圆角矩形
     */
    private fun drawCenterRoundRect(canvas: Canvas) {
        paint.color = colorRed
        paint.style = Paint.Style.FILL
        // Inset by three paddings (27 dp) per side, so it is smaller than the idle disc.
        canvas.drawRoundRect(
            padding * 3,
            padding * 3,
            width - padding * 3,
            height - padding * 3,
            radius,
            radius,
            paint
        )
    }

    /**
     * 绘制进度条
     */
    private fun drawProgress(canvas: Canvas) {
        // Style and stroke width are left over from the ring drawn just before this in onDraw, so
        // the arc is stroked 4 dp wide and overlays that ring.
        paint.color = colorRed
        // The arc starts at the top (-90°) and sweeps duration/15000 of a full turn: at 7500 ms it
        // sweeps 180°, and at 15000 ms it closes the circle.
        canvas.drawArc(
            strokeWidth / 2, strokeWidth / 2,
            width - strokeWidth / 2, height - strokeWidth / 2, -90f,
            duration * 360f / 1000 / maxRecordSeconds, false, paint
        )
    }

    /**
     * 绘制圆环
     */
    private fun drawRing(canvas: Canvas) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        // Subtracting half the stroke keeps the stroke's outer edge on the view's horizontal
        // bounds.
        canvas.drawCircle(width / 2f, height / 2f, width / 2f - strokeWidth / 2, paint)
    }

    /**
     * 绘制白色30%圆环
     */
    private fun drawWhite30Ring(canvas: Canvas) {
        paint.color = colorWhite30
        drawRing(canvas)
    }

    /**
     * 绘制白色圆环
     */
    private fun drawWhiteRing(canvas: Canvas) {
        paint.color = colorWhite
        drawRing(canvas)
    }

    fun checkDuration(): Boolean {
        // Uses the same whole-second check as the timer. When the check fails, it shows a toast
        // naming the minimum number of seconds.
        val valid = duration / 1000 >= minRecordSeconds
        if (!valid) {
            ToastUtils.showToast(
                context.getString(
                    R.string.common_video_capture_duration_tips, minRecordSeconds
                )
            )
        }
        return valid
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Ring before progress matters, since drawRing sets the STROKE style that drawProgress
        // relies on.
        when (state) {
            STATE_IDLE -> {
                drawCenterCircle(canvas)
                drawWhiteRing(canvas)
            }

            STATE_RECORDING -> {
                drawCenterRoundRect(canvas)
                drawWhite30Ring(canvas)
                drawProgress(canvas)
            }

            STATE_RECORD_FINISH -> {
                drawCenterCircle(canvas)
                drawWhite30Ring(canvas)
                drawProgress(canvas)
            }
        }
    }

    fun reset() {
        state = STATE_IDLE
        invalidate()
    }

    fun startRecord(onDurationValidListener: () -> Unit) {
        startRecordTime = System.currentTimeMillis()
        mOnDurationValidListener = onDurationValidListener
        // The same lazily built timer is reused and restarted on each recording.
        countDown.start()
        state = STATE_RECORDING
        invalidate()
    }

    fun stopRecord() {
        state = STATE_RECORD_FINISH
        invalidate()
        // Recomputed here because the last tick can be up to 50 ms old; checkDuration reads this
        // final value.
        duration = System.currentTimeMillis() - startRecordTime
        countDown.cancel()
    }
}
