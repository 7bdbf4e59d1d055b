/*
 * Refreshes a countdown row once the countdown on its time-left view calls back. It captures the
 * row's position, binding, holder and adapter when the order row is bound. When invoked, it checks
 * that the view's tag still equals that position. Only then does it post `notifyItemChanged` for
 * the row, so the holder is rebound.
 */
package app.message.list;

import android.view.View;

import app.message.binding.OrderMsgItemBinding;

import app.framework.extension.ViewExtensionKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountdownCallback extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Position captured when the order row was bound. It is compared against the tag on
     * `tvTimeLeft` to detect that the view has since been recycled.
     */
    public final int position;
    public final OrderMsgItemBinding binding;
    public final MessageOrderViewHolder ownerHolder;
    public final MessageListAdapter adapter;

    public CountdownCallback(int position, OrderMsgItemBinding binding, MessageOrderViewHolder ownerHolder, MessageListAdapter adapter) {
        // Arity 0 matches `Function0`: the callback takes no arguments.
        super(0);
        this.position = position;
        this.binding = binding;
        this.ownerHolder = ownerHolder;
        this.adapter = adapter;
    }

    @Override
    public Unit invoke() {
        // The work lives in `invoke2`; returning `Unit.INSTANCE` is what lets the countdown view
        // accept this as a `Function0<Unit>`.
        invoke2();
        return Unit.INSTANCE;
    }

    public static final void notifyAdapterItemChanged(MessageListAdapter messageListAdapter, int position) {
        // Throws if the adapter is null, before any notification is attempted.
        Intrinsics.checkNotNullParameter(messageListAdapter, "$adapter");
        messageListAdapter.notifyItemChanged(position);
    }

    public final void invoke2() {
        final int position = this.position;
        // For example, a callback created for position 3 that fires after the view was rebound to
        // position 7 finds tag 7 and does nothing. A missing or non-Integer tag is also skipped.
        Object tag = this.binding.tvTimeLeft.getTag();
        // Only refresh if the view is still bound to the same position.
        if ((tag instanceof Integer) && position == ((Number) tag).intValue()) {
            View itemView = this.ownerHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            final MessageListAdapter messageListAdapter = this.adapter;
            // The refresh is handed to `safePost` on the item view rather than run inside the
            // countdown's callback.
            ViewExtensionKt2.safePost(itemView, new Runnable() {
                @Override
                public final void run() {
                    CountdownCallback.notifyAdapterItemChanged(messageListAdapter, position);
                }
            });
        }
    }
}
