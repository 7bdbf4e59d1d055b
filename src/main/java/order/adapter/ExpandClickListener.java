/*
 * Handles taps on a fee row's price area by toggling that row's expanded state, with a minimum
 * time between accepted taps. The last accepted click time is stored per view through
 * KotlinExtendUtils. The new state is the negation of the arrow's current selected state.
 */
package order.adapter;

import android.view.View;

import app.cart.binding.CartMultiDeliveryItemBinding;

import app.framework.extension.KotlinExtendUtils;

public final class ExpandClickListener implements View.OnClickListener {
    public final View view;
    public final long interval;
    public final AfterOrderMultiFeeAdapter adapter;
    public final CartMultiDeliveryItemBinding binding;

    public ExpandClickListener(View view, long interval, AfterOrderMultiFeeAdapter adapter, CartMultiDeliveryItemBinding binding) {
        this.view = view;
        this.interval = interval;
        this.adapter = adapter;
        this.binding = binding;
    }

    // Ignores clicks that come within the interval of the last accepted click on the view.
    @Override
    public final void onClick(View v) {
        long currentClickTime = System.currentTimeMillis();
        KotlinExtendUtils kotlinExtendUtils = KotlinExtendUtils.INSTANCE;
        // Suppose the interval is 500. A tap 300 ms after the last accepted one is dropped, while
        // one 600 ms later is accepted. Because the test is strictly greater, exactly 500 ms is
        // also dropped.
        if (currentClickTime - kotlinExtendUtils.getLastClickTime(this.view) > this.interval) {
            // The accepted time is recorded first and becomes the reference for the next tap.
            kotlinExtendUtils.setLastClickTime(this.view, currentClickTime);
            AfterOrderMultiFeeAdapter.applyExpandState(this.adapter, this.binding, !this.binding.icExpand.isSelected());
        }
    }
}
