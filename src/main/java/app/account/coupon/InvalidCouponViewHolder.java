/*
 * Renders coupon cards for the invalid tab. It reuses CouponViewHolder's item binding but
 * overrides bindValidity so the card looks inactive: the gradient, use button and expires-soon
 * label are hidden, a used or invalid stamp is shown, and the expiry date is printed.
 * MyCouponAdapter creates this holder only when its couponType equals CouponStatus.Invalid's type.
 */
package app.account.coupon;

import android.view.View;
import android.view.ViewGroup;

import com.brivinix.app.common.business.coupon.bean.MyCouponBean;
import com.brivinix.app.common.widget.textview.CountDownTimerTextView;
import com.brivinix.app.framework.R;

import app.account.binding.ItemMyCouponBinding;

import app.framework.extension.ResourceUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.annotation.NonNull;

@SourceDebugExtension({"SMAP\nMyCouponAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MyCouponAdapter.kt\ncom/brivinix/app/account/ui/coupon/InvalidCouponViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,235:1\n256#2,2:236\n256#2,2:238\n256#2,2:240\n256#2,2:242\n256#2,2:244\n*S KotlinDebug\n*F\n+ 1 MyCouponAdapter.kt\ncom/brivinix/app/account/ui/coupon/InvalidCouponViewHolder\n*L\n197#1:236,2\n198#1:238,2\n199#1:240,2\n210#1:242,2\n211#1:244,2\n*E\n"})
public final class InvalidCouponViewHolder extends CouponViewHolder {

    public InvalidCouponViewHolder(@NonNull MyCouponAdapter adapter, @NonNull ViewGroup parent) {
        super(adapter, parent);
        // The arguments are checked only after the super call, so the superclass constructor
        // receives them before any null check runs.
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    @Override
    public void bindValidity(@NonNull ItemMyCouponBinding itemMyCouponBinding, int i, @NonNull MyCouponBean myCouponBean) {
        Intrinsics.checkNotNullParameter(itemMyCouponBinding, "<this>");
        Intrinsics.checkNotNullParameter(myCouponBean, "item");
        // One body colour goes to the name, condition, rule and validity text, so the whole
        // card reads as inactive.
        int bodyColor = ResourceUtilsKt.getColorRes$default(R.color.color_text_body, null, 1, null);
        View viewBgGradient = itemMyCouponBinding.viewBgGradient;
        Intrinsics.checkNotNullExpressionValue(viewBgGradient, "viewBgGradient");
        // The gradient and the use button are hidden because this coupon cannot be used.
        viewBgGradient.setVisibility(View.GONE);
        // Holders are recycled, so every view's visibility is set on each bind rather than relying
        // on its previous state.
        View tvUse = itemMyCouponBinding.tvUse;
        Intrinsics.checkNotNullExpressionValue(tvUse, "tvUse");
        tvUse.setVisibility(View.GONE);
        View imgStatus = itemMyCouponBinding.imgStatus;
        Intrinsics.checkNotNullExpressionValue(imgStatus, "imgStatus");
        // The status stamp takes the place of the use button.
        imgStatus.setVisibility(View.VISIBLE);
        itemMyCouponBinding.tvName.setTextColor(bodyColor);
        itemMyCouponBinding.tvCondition.setTextColor(bodyColor);
        // ifElse returns a boxed value, hence the Number cast. For example, a bean whose isUsed()
        // is true gets coupon_status_used, and any other bean gets coupon_status_invalid.
        itemMyCouponBinding.imgStatus.setImageResource(((Number) ResourceUtilsKt.ifElse(myCouponBean.isUsed(), com.brivinix.app.account.R.drawable.coupon_status_used, com.brivinix.app.account.R.drawable.coupon_status_invalid)).intValue());
        itemMyCouponBinding.tvRule.setTextColor(bodyColor);
        View tvValidityPeriod = itemMyCouponBinding.tvValidityPeriod;
        Intrinsics.checkNotNullExpressionValue(tvValidityPeriod, "tvValidityPeriod");
        // Only the absolute validity text is shown; the expires-soon countdown label is hidden.
        tvValidityPeriod.setVisibility(View.VISIBLE);
        View tvExpiresSoon = itemMyCouponBinding.tvExpiresSoon;
        Intrinsics.checkNotNullExpressionValue(tvExpiresSoon, "tvExpiresSoon");
        tvExpiresSoon.setVisibility(View.GONE);
        itemMyCouponBinding.tvValidityPeriod.setTextColor(bodyColor);
        CountDownTimerTextView validityPeriod = itemMyCouponBinding.tvValidityPeriod;
        // The expiry date is formatted into account_coupon_valid_unit, with resources resolved
        // through the view's own context.
        validityPeriod.setText(validityPeriod.getContext().getString(com.brivinix.app.account.R.string.account_coupon_valid_unit, myCouponBean.getExpiresDate()));
    }
}
