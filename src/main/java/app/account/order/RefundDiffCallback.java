/*
 * DiffUtil callback for refund rows: identity is built from several fields, and contents are
 * compared with the bean's own equals.
 */
package app.account.order;

import androidx.recyclerview.widget.DiffUtil;

import com.brivinix.app.common.bean.RefundListBean;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class RefundDiffCallback extends DiffUtil.ItemCallback<RefundListBean> {
    @Override
    public boolean areItemsTheSame(@NotNull RefundListBean oldItem, @NotNull RefundListBean newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Ids use null-safe equality; because status, type and sub-status are part of identity, a
        // change in any of them makes DiffUtil treat the row as removed and inserted rather than
        // changed.
        return Intrinsics.areEqual(oldItem.getOrderId(), newItem.getOrderId())
                && oldItem.getStatus() == newItem.getStatus()
                && oldItem.getType() == newItem.getType()
                && Intrinsics.areEqual(oldItem.getAfterSalesId(), newItem.getAfterSalesId())
                && oldItem.getSubStatus() == newItem.getSubStatus();
    }

    @Override
    public boolean areContentsTheSame(@NotNull RefundListBean oldItem, @NotNull RefundListBean newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Rows judged the same item are rebound only when the bean's equals reports a difference.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
