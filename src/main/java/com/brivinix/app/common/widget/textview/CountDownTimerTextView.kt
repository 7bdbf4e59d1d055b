/*
 * Shows a remaining time in a text view, updated every second by an Android CountDownTimer and
 * optionally placed inside a string resource. startCountDown replaces any running timer, and
 * detaching from the window cancels it.
 */
package com.brivinix.app.common.widget.textview

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.brivinix.app.common.utils.SpanFormatter
import com.brivinix.app.common.utils.TimeUtils
import kotlin.jvm.JvmOverloads

/**
 * 倒计时TextView
 */
class CountDownTimerTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var countDownTimer: CountDownTimer? = null

    private fun setText(
        @StringRes tipResId: Int,
        time: Long,
    ) {
        // When tipResId is 0 the formatted time is shown alone; otherwise SpanFormatter puts it
        // into that resource.
        setText(
            if (tipResId != 0) SpanFormatter.getText(
                tipResId, TimeUtils.formatRemainTime(time)
            )
            else TimeUtils.formatRemainTime(time)
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountDown()
    }

    fun startCountDown(
        @StringRes tipResId: Int = 0,
        startTime: Long?,
        action: (() -> Unit)? = null,
    ) {
        // Cancels any earlier timer first, so two timers never write to this view.
        stopCountDown()
        // With a null startTime nothing starts and the old text stays.
        startTime?.let {
            setText(tipResId, it)
            countDownTimer = object : CountDownTimer(it, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    setText(tipResId, millisUntilFinished)
                }

                override fun onFinish() {
                    action?.invoke()
                }
            }
            countDownTimer?.start()
        }
    }

    fun stopCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
