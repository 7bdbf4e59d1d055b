package app.pay.adapter;

import android.view.View;
import android.widget.ImageView;

import app.framework.extension.KotlinExtendUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Debounced click on the help icon of the bank card row. It opens the same description dialog as
 * the type 0 help icon, at most once per minIntervalMillis.
 */
@SourceDebugExtension("SMAP\nKotlinExtendUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KotlinExtendUtils.kt\ncom/brivinix/app/framework/extension/KotlinExtendUtils$setOnSingleClickListener$1\n+ 2 PayMethodAdapter.kt\ncom/brivinix/app/common/business/pay/ui/adapter/PayMethodAdapter$2\n*L\n1#1,323:1\n107#2,2:324\n*E\n")
public final class BankCardIconClickListener implements View.OnClickListener {
    public final View this_withClickEffect;
    public final long minIntervalMillis;
    public final PayMethodAdapter this$0;

    public BankCardIconClickListener(View view, long j, PayMethodAdapter payMethodAdapter) {
        this.this_withClickEffect = view;
        this.minIntervalMillis = j;
        this.this$0 = payMethodAdapter;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.this_withClickEffect;
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Strictly greater, so a tap exactly at the interval is ignored, and rejected taps do not
        // move the stored time.
        if (jCurrentTimeMillis - KotlinExtendUtils.INSTANCE.getLastClickTime(view2) > this.minIntervalMillis) {
            KotlinExtendUtils.INSTANCE.setLastClickTime(view2, jCurrentTimeMillis);
            // Registered on the row's icHelp ImageView, so the cast holds.
            ImageView imageView = (ImageView) view2;
            Intrinsics.checkNotNull(imageView);
            PayMethodAdapter.showAddBankCardDialogFor(this.this$0, imageView);
        }
    }
}
