/*
 * Closes a RemarkDisplayDialog when its close view is clicked, and ignores repeat clicks that come
 * sooner than the interval. KotlinExtendUtils keeps the last click time for each view. Both the
 * check and the new timestamp use the view given to the constructor, not the clicked view passed
 * to onClick.
 */
package app.cart.coin;

import android.view.View;

import app.framework.extension.KotlinExtendUtils;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nKotlinExtendUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KotlinExtendUtils.kt\ncom/brivinix/app/framework/extension/KotlinExtendUtils$setOnSingleClickListener$1\n+ 2 RemarkDisplayDialog.kt\ncom/brivinix/app/cart/business/order/ui/dialog/RemarkDisplayDialog\n*L\n1#1,323:1\n76#2,2:324\n*E\n")
public final class DebouncedClickListener implements View.OnClickListener {
    public final View view;

    public final long interval;

    public final RemarkDisplayDialog dialog;

    public DebouncedClickListener(View view, long interval, RemarkDisplayDialog dialog) {
        this.view = view;
        this.interval = interval;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        KotlinExtendUtils utils = KotlinExtendUtils.INSTANCE;
        // Ignore clicks that follow the previous one within the interval
        if (currentTimeMillis - utils.getLastClickTime(view) > interval) {
            // The timestamp is stored before dismiss runs, so a second tap during the dismissal
            // already falls inside the interval and is dropped.
            utils.setLastClickTime(view, currentTimeMillis);
            dialog.dismiss();
        }
    }
}
