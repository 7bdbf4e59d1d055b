/*
 * Counts down a given duration, updating two-digit hour, minute and second views held by a
 * CartCountdownView.Binding once per second. When the time runs out it posts a BusEvent with code
 * 7 and false on the shared EventBus. Callers must call start() for any tick to happen.
 */
package app.cart.ui;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import bus.BusEvent;
import bus.EventBus;

public final class CountdownTimer extends CountDownTimer {
    public final CartCountdownView.Binding binding;

    public CountdownTimer(long millisInFuture, CartCountdownView.Binding binding) {
        // millisInFuture is the total run time; ticks arrive once per second.
        super(millisInFuture, 1000L);
        this.binding = binding;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        // Posted once the full duration has elapsed, after the last tick.
        EventBus.INSTANCE.post(new BusEvent<>(7, Boolean.FALSE));
    }

    @Override // android.os.CountDownTimer
    @SuppressLint({"DefaultLocale"})
    public void onTick(long millisUntilFinished) {
        String minutesText;
        String secondsText;
        // Integer division truncates, so 999 ms shows 00:00:00; for 3,725,400 ms, seconds are
        // 3725, minutes 62, hours 1, and the display reads 01:02:05. Hours are never wrapped, so
        // 100 hours or more gives three digits.
        long totalSeconds = millisUntilFinished / 1000;
        long totalMinutes = totalSeconds / 60;
        long hours = totalMinutes / 60;
        String hoursText = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours)}, 1));
        Intrinsics.checkNotNullExpressionValue(hoursText, "format(...)");
        minutesText = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(totalMinutes % 60)}, 1));
        Intrinsics.checkNotNullExpressionValue(minutesText, "format(...)");
        secondsText = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(totalSeconds % 60)}, 1));
        Intrinsics.checkNotNullExpressionValue(secondsText, "format(...)");
        this.binding.getBinding().tvHours.setText(hoursText);
        this.binding.getBinding().tvMinutes.setText(minutesText);
        this.binding.getBinding().tvSeconds.setText(secondsText);
    }
}
