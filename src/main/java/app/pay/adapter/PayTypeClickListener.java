package app.pay.adapter;

import android.view.View;
import android.widget.ImageView;

import app.framework.extension.KotlinExtendUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Debounced click on the help icon of a type 0 row. It opens the pay method description dialog at
 * most once per minIntervalMillis. The last accepted time is stored per view.
 */
@SourceDebugExtension("SMAP\nKotlinExtendUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KotlinExtendUtils.kt\ncom/brivinix/app/framework/extension/KotlinExtendUtils$setOnSingleClickListener$1\n+ 2 PayMethodAdapter.kt\ncom/brivinix/app/common/business/pay/ui/adapter/PayMethodAdapter$1\n*L\n1#1,323:1\n71#2,2:324\n*E\n")
public final class PayTypeClickListener implements View.OnClickListener {
    public final View this_withClickEffect;
    public final long minIntervalMillis;
    public final PayMethodAdapter this$0;

    public PayTypeClickListener(View view, long j, PayMethodAdapter payMethodAdapter) {
        this.this_withClickEffect = view;
        this.minIntervalMillis = j;
        this.this$0 = payMethodAdapter;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.this_withClickEffect;
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The comparison is strict, so a tap exactly minIntervalMillis after the last accepted one
        // is still dropped. Rejected taps leave the stored time unchanged.
        if (jCurrentTimeMillis - KotlinExtendUtils.INSTANCE.getLastClickTime(view2) > this.minIntervalMillis) {
            KotlinExtendUtils.INSTANCE.setLastClickTime(view2, jCurrentTimeMillis);
            // Uses the captured view rather than the click argument; it was registered on an
            // ImageView, so the cast holds.
            ImageView imageView = (ImageView) view2;
            Intrinsics.checkNotNull(imageView);
            PayMethodAdapter.showAddBankCardDialogFor(this.this$0, imageView);
        }
    }
}
