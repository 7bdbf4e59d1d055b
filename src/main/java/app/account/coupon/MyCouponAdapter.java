/*
 * Diff-based list adapter for coupon beans. MyCouponDiffCallback decides which rows change.
 * onCreateViewHolder picks the holder class from the couponType fixed at construction.
 * onBindViewHolder binds a bean, or shows the holder's info view when the slot has no bean. When
 * emptyPlaceholder is on, an empty list reports six rows so placeholder cards can fill the list.
 */
package app.account.coupon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import com.brivinix.app.common.business.coupon.bean.MyCouponBean;

import java.util.List;

import com.chad.library.adapter4.BaseDifferAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.coupon.CouponStatus;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public final class MyCouponAdapter extends BaseDifferAdapter<MyCouponBean, CouponViewHolder> {
    /**
     * Compared with CouponStatus type values. Because viewType is ignored, every holder in one
     * adapter is the same kind.
     */
    public final int couponType;

    @Nullable
    public Function1<? super MyCouponBean, Unit> clickListener;
    public boolean emptyPlaceholder;

    public MyCouponAdapter(int couponType) {
        super(new MyCouponDiffCallback());
        this.couponType = couponType;
    }

    @Nullable
    public final Function1<MyCouponBean, Unit> getClickListener() {
        return (Function1<MyCouponBean, Unit>) this.clickListener;
    }

    public final boolean getEmptyPlaceholder() {
        return this.emptyPlaceholder;
    }

    public void onBindViewHolder(@NonNull CouponViewHolder couponViewHolder, int position, @Nullable MyCouponBean myCouponBean) {
        Intrinsics.checkNotNullParameter(couponViewHolder, "holder");
        // A null item gets the info view and skips bind, so no bean fields are read for it.
        if (myCouponBean == null) {
            couponViewHolder.showInfo();
        } else {
            couponViewHolder.hideInfo();
            couponViewHolder.bind(position, myCouponBean);
        }
    }

    @Override
    @NonNull
    public CouponViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroupParent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroupParent, "parent");
        if (this.couponType == CouponStatus.Invalid.getType()) {
            return new InvalidCouponViewHolder(this, viewGroupParent);
        }
        return new CouponViewHolder(this, viewGroupParent);
    }

    public final void setClickListener(@Nullable Function1<? super MyCouponBean, Unit> clickListener) {
        this.clickListener = clickListener;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setEmptyPlaceholder(boolean emptyPlaceholder) {
        this.emptyPlaceholder = emptyPlaceholder;
        // A full redraw is needed because the row count can jump between 0 and 6 without the list
        // itself changing, so there is no diff to apply.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount(@NonNull List<? extends MyCouponBean> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        int itemCount = super.getItemCount(list);
        // Examples: an empty list with the placeholder on gives 6; three coupons give 3 either
        // way; an empty list with the placeholder off gives 0.
        return (itemCount != 0 || !this.emptyPlaceholder) ? itemCount : 6;
    }
}
