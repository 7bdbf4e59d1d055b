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

    public CountdownTimer(long j, CartCountdownView.Binding binding) {
        // j is the total run time in milliseconds; ticks arrive once per second.
        super(j, 1000L);
        this.binding = binding;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        // Posts event code 7 with false when the countdown reaches zero.
        EventBus.INSTANCE.post(new BusEvent<>(7, Boolean.FALSE));
    }

    @Override // android.os.CountDownTimer
    @SuppressLint({"DefaultLocale"})
    public void onTick(long j) {
        String format;
        String format2;
        // Integer division truncates, so 999 ms left already shows 00 seconds.
        long j2 = j / 1000;
        long j3 = 60;
        long j4 = j2 / j3;
        // Hours are not wrapped at 24. For example, 3,725,000 ms gives 3725 s, 62 min and 1 h, and
        // is shown as 01:02:05.
        long j5 = j4 / j3;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // %02d pads to at least two digits; 100 hours or more shows three digits.
        String format4 = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(j5)}, 1));
        Intrinsics.checkNotNullExpressionValue(format4, "format(...)");
        format = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(j4 % j3)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        format2 = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(j2 % j3)}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        this.binding.getBinding().tvHours.setText(format4);
        this.binding.getBinding().tvMinutes.setText(format);
        this.binding.getBinding().tvSeconds.setText(format2);
    }
}
