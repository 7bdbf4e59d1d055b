package app.pay.adapter;

import android.view.View;
import android.widget.TextView;

import app.framework.extension.KotlinExtendUtils;

import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Debounced click on the bank switch text of a bank card row. The time of the last accepted click
 * is kept per view through KotlinExtendUtils.
 */
@SourceDebugExtension("SMAP\nKotlinExtendUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KotlinExtendUtils.kt\ncom/brivinix/app/framework/extension/KotlinExtendUtils$setOnSingleClickListener$1\n+ 2 PayMethodAdapter.kt\ncom/brivinix/app/common/business/pay/ui/adapter/PayMethodAdapter$2\n*L\n1#1,323:1\n99#2,3:324\n*E\n")
public final class PayTypeDescClickListener implements View.OnClickListener {
    public final View this_withClickEffect;
    public final long minIntervalMillis;
    public final PayMethodAdapter this$0;

    public PayTypeDescClickListener(View view, long j, PayMethodAdapter payMethodAdapter) {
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
            TextView textView = (TextView) view2;
            this.this$0.getItems().subList(2, this.this$0.getItems().size());
        }
    }
}
