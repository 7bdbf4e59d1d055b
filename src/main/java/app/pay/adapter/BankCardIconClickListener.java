/*
 * Debounced listener for the help icon of a bank-card row. An accepted tap records its time for
 * the stored view and then asks the adapter to show the pay method description dialog, anchored on
 * that icon. Taps within minIntervalMillis of the last accepted one are ignored.
 */
package app.pay.adapter;

import android.view.View;
import android.widget.ImageView;

import app.framework.extension.KotlinExtendUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nKotlinExtendUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KotlinExtendUtils.kt\ncom/brivinix/app/framework/extension/KotlinExtendUtils$setOnSingleClickListener$1\n+ 2 PayMethodAdapter.kt\ncom/brivinix/app/common/business/pay/ui/adapter/PayMethodAdapter$2\n*L\n1#1,323:1\n107#2,2:324\n*E\n")
public final class BankCardIconClickListener implements View.OnClickListener {
    public final View view;
    public final long minIntervalMillis;
    /**
     * The adapter is kept so the dialog can be opened through the adapter's own
     * showPayMethodDescDialog.
     */
    public final PayMethodAdapter adapter;

    public BankCardIconClickListener(View view, long minIntervalMillis, PayMethodAdapter payMethodAdapter) {
        this.view = view;
        this.minIntervalMillis = minIntervalMillis;
        this.adapter = payMethodAdapter;
    }

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        // An accepted tap must be more than minIntervalMillis after the last accepted one.
        // Rejected taps do not update the stored time, so only accepted taps restart the window.
        if (now - KotlinExtendUtils.INSTANCE.getLastClickTime(view) > this.minIntervalMillis) {
            KotlinExtendUtils.INSTANCE.setLastClickTime(view, now);
            ImageView imageView = (ImageView) view;
            // The view is the icon this listener was created for, so the check only fails if the
            // adapter passed null.
            Intrinsics.checkNotNull(imageView);
            PayMethodAdapter.showPayMethodDescDialogFor(this.adapter, imageView);
        }
    }
}
