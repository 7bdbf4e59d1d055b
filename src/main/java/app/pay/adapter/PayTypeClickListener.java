/*
 * Debounced listener for the help icon of a non-bank-card pay method row. An accepted tap records
 * its time for the stored view and then asks the adapter to show the pay method description dialog
 * from that icon. Taps within minIntervalMillis of the last accepted one do nothing.
 */
package app.pay.adapter;

import android.view.View;
import android.widget.ImageView;

import app.framework.extension.KotlinExtendUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nKotlinExtendUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KotlinExtendUtils.kt\ncom/brivinix/app/framework/extension/KotlinExtendUtils$setOnSingleClickListener$1\n+ 2 PayMethodAdapter.kt\ncom/brivinix/app/common/business/pay/ui/adapter/PayMethodAdapter$1\n*L\n1#1,323:1\n71#2,2:324\n*E\n")
public final class PayTypeClickListener implements View.OnClickListener {
    public final View view;
    public final long minIntervalMillis;
    /**
     * The adapter is kept so the dialog opens through showPayMethodDescDialog and finds its host
     * from the icon.
     */
    public final PayMethodAdapter adapter;

    public PayTypeClickListener(View view, long minIntervalMillis, PayMethodAdapter payMethodAdapter) {
        this.view = view;
        this.minIntervalMillis = minIntervalMillis;
        this.adapter = payMethodAdapter;
    }

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        // An accepted tap must be strictly more than minIntervalMillis after the last accepted
        // one. For example, with a 500 ms interval, taps at 0, 300 and 600 ms give only two
        // accepted taps, at 0 and 600 ms.
        if (now - KotlinExtendUtils.INSTANCE.getLastClickTime(view) > this.minIntervalMillis) {
            KotlinExtendUtils.INSTANCE.setLastClickTime(view, now);
            ImageView imageView = (ImageView) view;
            // The view is the icon the adapter created this listener for, so the check fails only
            // if null was passed in.
            Intrinsics.checkNotNull(imageView);
            PayMethodAdapter.showPayMethodDescDialogFor(this.adapter, imageView);
        }
    }
}
