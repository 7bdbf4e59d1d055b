/*
 * Opens the add-card dialog when the add layout of a bank-card row is tapped, and drops taps that
 * arrive within minIntervalMillis of the last accepted one. The adapter builds a new listener on
 * each bind of a bank-card row. onClick reads and updates the last-click time through
 * KotlinExtendUtils for the stored view, then asks PayMethodAdapter.findFragmentManager for a
 * host.
 */
package app.pay.adapter;

import android.view.View;
import android.widget.LinearLayout;

import app.framework.extension.KotlinExtendUtils;

import com.brivinix.app.common.business.pay.ui.AddBankCardDialog;

import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Debounced click on the add-card layout, which opens the add-card sheet. Unlike the other row
 * listeners, it keeps no adapter reference.
 */
@SourceDebugExtension("SMAP\nKotlinExtendUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KotlinExtendUtils.kt\ncom/brivinix/app/framework/extension/KotlinExtendUtils$setOnSingleClickListener$1\n+ 2 PayMethodAdapter.kt\ncom/brivinix/app/common/business/pay/ui/adapter/PayMethodAdapter$2\n*L\n1#1,323:1\n116#2:324\n*E\n")
public final class AddBankCardClickListener implements View.OnClickListener {
    public final View view;
    public final long minIntervalMillis;

    public AddBankCardClickListener(View view, long minIntervalMillis) {
        this.view = view;
        this.minIntervalMillis = minIntervalMillis;
    }

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        // The test is strictly greater than: with a 500 ms interval, a tap exactly 500 ms after
        // the last accepted one is dropped. A dropped tap leaves the stored time as it was, so
        // repeated tapping never lengthens the wait.
        if (now - KotlinExtendUtils.INSTANCE.getLastClickTime(view) > this.minIntervalMillis) {
            KotlinExtendUtils.INSTANCE.setLastClickTime(view, now);
            // The stored view is used and the v argument is ignored. The cast holds because the
            // adapter only passes layoutAddBankCard, which is a LinearLayout.
            LinearLayout linearLayout = (LinearLayout) view;
            new AddBankCardDialog().show(PayMethodAdapter.findFragmentManager(linearLayout), "AddBankCardDialog");
        }
    }
}
