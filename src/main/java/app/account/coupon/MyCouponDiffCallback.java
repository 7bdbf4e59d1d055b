/*
 * Tells DiffUtil how to compare coupon beans. Two beans are the same row when their voucher codes
 * match, and that row is rebound only when the beans are not equal as a whole.
 */
package app.account.coupon;

import androidx.recyclerview.widget.DiffUtil;

import com.brivinix.app.common.business.coupon.bean.MyCouponBean;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

public final class MyCouponDiffCallback extends DiffUtil.ItemCallback<MyCouponBean> {

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(@NonNull MyCouponBean oldItem, @NonNull MyCouponBean newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Relies on the bean's own equals, so any field it compares will trigger a rebind.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(@NonNull MyCouponBean oldItem, @NonNull MyCouponBean newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual accepts nulls, so two beans that both have a null voucher code count
        // as the same row.
        return Intrinsics.areEqual(oldItem.getVoucherCode(), newItem.getVoucherCode());
    }
}
