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
    public final View this_withClickEffect;
    public final long minIntervalMillis;

    public AddBankCardClickListener(View view, long j) {
        this.this_withClickEffect = view;
        this.minIntervalMillis = j;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.this_withClickEffect;
        long jCurrentTimeMillis = System.currentTimeMillis();
        // An accepted click records its time, which starts a new 800 ms window for this view.
        if (jCurrentTimeMillis - KotlinExtendUtils.INSTANCE.getLastClickTime(view2) > this.minIntervalMillis) {
            KotlinExtendUtils.INSTANCE.setLastClickTime(view2, jCurrentTimeMillis);
            LinearLayout linearLayout = (LinearLayout) view2;
            new AddBankCardDialog().show(PayMethodAdapter.findFragmentManager(linearLayout), "AddBankCardDialog");
        }
    }
}
