/*
 * Debounced click listener that the adapter attaches to the switch button of each bank-card row.
 * An accepted tap stores its time for that view before the rest of the body runs. Taps within
 * minIntervalMillis of the last accepted one are ignored.
 */
package app.pay.adapter;

import android.view.View;
import android.widget.TextView;

import app.framework.extension.KotlinExtendUtils;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nKotlinExtendUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KotlinExtendUtils.kt\ncom/brivinix/app/framework/extension/KotlinExtendUtils$setOnSingleClickListener$1\n+ 2 PayMethodAdapter.kt\ncom/brivinix/app/common/business/pay/ui/adapter/PayMethodAdapter$2\n*L\n1#1,323:1\n99#2,3:324\n*E\n")
public final class PayTypeDescClickListener implements View.OnClickListener {
    public final View view;
    public final long minIntervalMillis;
    /**
     * The adapter reference lets the click body reach the adapter's current item list.
     */
    public final PayMethodAdapter adapter;

    public PayTypeDescClickListener(View view, long minIntervalMillis, PayMethodAdapter payMethodAdapter) {
        this.view = view;
        this.minIntervalMillis = minIntervalMillis;
        this.adapter = payMethodAdapter;
    }

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        // Only a tap more than minIntervalMillis after the previous accepted tap gets through. A
        // rejected tap leaves the stored time unchanged, so only accepted taps move the window
        // forward.
        if (now - KotlinExtendUtils.INSTANCE.getLastClickTime(view) > this.minIntervalMillis) {
            KotlinExtendUtils.INSTANCE.setLastClickTime(view, now);
            TextView textView = (TextView) view;
            this.adapter.getItems().subList(2, this.adapter.getItems().size());
        }
    }
}
