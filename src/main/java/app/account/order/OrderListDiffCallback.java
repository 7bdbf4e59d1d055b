/*
 * Lets DiffUtil match order rows by order id and rebind a matched row only when its bean differs
 * by equals.
 */
package app.account.order;

import androidx.recyclerview.widget.DiffUtil;

import com.brivinix.app.common.bean.OrderListBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class OrderListDiffCallback extends DiffUtil.ItemCallback<OrderListBean> {
    @Override
    public boolean areItemsTheSame(@NotNull OrderListBean oldItem, @NotNull OrderListBean newItem) {
        // The comparison is null-safe, so two beans whose ids are both null count as the same row.
        return Intrinsics.areEqual(oldItem.getOrderId(), newItem.getOrderId());
    }

    @Override
    public boolean areContentsTheSame(@NotNull OrderListBean oldItem, @NotNull OrderListBean newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
