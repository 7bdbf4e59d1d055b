/*
 * Holds a direct reference to each child view of the layout item_cart_active_product, so callers
 * skip repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required id below that root in a fixed order. It then either builds an
 * instance from all of them or throws, naming the first id it could not find. The
 * include_cart_product child is wrapped in its own ItemCartActiveTitleBinding. Every field is
 * final and is set once by the constructor.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.framework.widget.textview.TagTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActiveProductBinding implements ViewBinding {
    /**
     * Root of the inflated layout, and what getRoot returns. bind gets it by casting the view it
     * is given, so the layout's top element must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clCountdown;

    @NonNull
    public final ConstraintLayout clProduct;

    /**
     * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to the views
     * it references in the layout.
     */
    @NonNull
    public final Group gTitle;

    /**
     * Not a view but a nested binding, built from the include_cart_product child, that gives
     * access to the included layout's own children.
     */
    @NonNull
    public final ItemCartActiveTitleBinding includeCartProduct;

    @NonNull
    public final AppCompatImageView ivHead;

    @NonNull
    public final AppCompatImageView ivPriceTag;

    @NonNull
    public final AppCompatImageView ivProduct;

    @NonNull
    public final AppCompatImageView ivProductOverlay;

    @NonNull
    public final AppCompatImageView ivSelected;

    @NonNull
    public final AppCompatImageView ivSkuDownArrow;

    @NonNull
    public final AppCompatImageView ivTail;

    /**
     * Only the RecyclerView is stored. Neither the constructor nor bind sets an adapter or layout
     * manager, so the caller must attach them before it shows items.
     */
    @NonNull
    public final RecyclerView rvPromotionTips;

    @NonNull
    public final TagTextView ttvProductName;

    @NonNull
    public final TextView tvCountdownText;

    @NonNull
    public final TextView tvCountdownTimeHour;

    @NonNull
    public final TextView tvCountdownTimeMinute;

    @NonNull
    public final TextView tvCountdownTimeSecond;

    @NonNull
    public final AppCompatTextView tvDiscountTips;

    @NonNull
    public final AppCompatTextView tvInactiveTip;

    @NonNull
    public final ComPriceTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvProductCount;

    @NonNull
    public final AppCompatTextView tvSku;

    @NonNull
    public final AppCompatTextView tvTips;

    @NonNull
    public final TagTextView tvTitle;

    /**
     * These and the View fields below are plain Views. Only the View type is assumed, so any
     * element class in the layout satisfies the lookup.
     */
    @NonNull
    public final View vBorderLeft;

    @NonNull
    public final View vBorderRight;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vHourDot;

    @NonNull
    public final View vMinuteDot;

    @NonNull
    public final View vSpaceBottom;

    @NonNull
    public final View vSublineLeft;

    @NonNull
    public final View vSublineRight;

    @NonNull
    public final View vTitleDivider;

    /**
     * Stores each argument unchanged and runs no id or null checks. A caller that uses it directly
     * instead of bind must pass the matching views itself.
     */
    public ActiveProductBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clCountdown, @NonNull ConstraintLayout clProduct,
            @NonNull Group gTitle, @NonNull ItemCartActiveTitleBinding includeCartProduct,
            @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivPriceTag,
            @NonNull AppCompatImageView ivProduct, @NonNull AppCompatImageView ivProductOverlay,
            @NonNull AppCompatImageView ivSelected, @NonNull AppCompatImageView ivSkuDownArrow,
            @NonNull AppCompatImageView ivTail, @NonNull RecyclerView rvPromotionTips,
            @NonNull TagTextView ttvProductName, @NonNull TextView tvCountdownText,
            @NonNull TextView tvCountdownTimeHour, @NonNull TextView tvCountdownTimeMinute,
            @NonNull TextView tvCountdownTimeSecond, @NonNull AppCompatTextView tvDiscountTips,
            @NonNull AppCompatTextView tvInactiveTip, @NonNull ComPriceTextView tvPrice,
            @NonNull AppCompatTextView tvProductCount, @NonNull AppCompatTextView tvSku,
            @NonNull AppCompatTextView tvTips, @NonNull TagTextView tvTitle,
            @NonNull View vBorderLeft, @NonNull View vBorderRight, @NonNull View vDivider,
            @NonNull View vHourDot, @NonNull View vMinuteDot, @NonNull View vSpaceBottom,
            @NonNull View vSublineLeft, @NonNull View vSublineRight, @NonNull View vTitleDivider) {
        this.rootView = rootView;
        this.clCountdown = clCountdown;
        this.clProduct = clProduct;
        this.gTitle = gTitle;
        this.includeCartProduct = includeCartProduct;
        this.ivHead = ivHead;
        this.ivPriceTag = ivPriceTag;
        this.ivProduct = ivProduct;
        this.ivProductOverlay = ivProductOverlay;
        this.ivSelected = ivSelected;
        this.ivSkuDownArrow = ivSkuDownArrow;
        this.ivTail = ivTail;
        this.rvPromotionTips = rvPromotionTips;
        this.ttvProductName = ttvProductName;
        this.tvCountdownText = tvCountdownText;
        this.tvCountdownTimeHour = tvCountdownTimeHour;
        this.tvCountdownTimeMinute = tvCountdownTimeMinute;
        this.tvCountdownTimeSecond = tvCountdownTimeSecond;
        this.tvDiscountTips = tvDiscountTips;
        this.tvInactiveTip = tvInactiveTip;
        this.tvPrice = tvPrice;
        this.tvProductCount = tvProductCount;
        this.tvSku = tvSku;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.vBorderLeft = vBorderLeft;
        this.vBorderRight = vBorderRight;
        this.vDivider = vDivider;
        this.vHourDot = vHourDot;
        this.vMinuteDot = vMinuteDot;
        this.vSpaceBottom = vSpaceBottom;
        this.vSublineLeft = vSublineLeft;
        this.vSublineRight = vSublineRight;
        this.vTitleDivider = vTitleDivider;
    }

    /**
     * Meets the ViewBinding contract by handing back the same root that every field lives under.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater ignores the root element's layout params and leaves the view
     * detached. The caller attaches it later.
     */
    @NonNull
    public static ActiveProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActiveProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false. With a parent given, LayoutInflater still builds matching
        // LayoutParams for the root. Passing true would make inflate return the parent instead of
        // the new root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.item_cart_active_product, parent, false);
        if (attachToParent) {
            // Attaching is done here, when asked for, so the layout params from inflation are kept
            // and bind still receives the new root.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required child of a view inflated from this layout. Each child is found by id
     * with ViewBindings.findChildViewById and cast to its field type. A view of another class
     * under that id ends in ClassCastException, not the missing-id error.
     */
    @NonNull
    public static ActiveProductBinding bind(@NonNull View rootView) {
        // On the first missing child, id still holds its resource id for the error message.
        int id;
        // Any failed lookup breaks straight to the throw below the block and skips the return.
        // Checks run in a fixed order, so if both iv_head and tv_sku are absent, the message names
        // iv_head.
        missingId: {
            id = R.id.cl_countdown;
            ConstraintLayout clCountdown = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clCountdown == null) {
                break missingId;
            }

            id = R.id.cl_product;
            ConstraintLayout clProduct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clProduct == null) {
                break missingId;
            }

            id = R.id.g_title;
            Group gTitle = (Group) ViewBindings.findChildViewById(rootView, id);
            if (gTitle == null) {
                break missingId;
            }

            // The include is only checked for presence here. It is kept as a plain View and then
            // wrapped by its own binding below.
            id = R.id.include_cart_product;
            View includeCartProduct = ViewBindings.findChildViewById(rootView, id);
            if (includeCartProduct == null) {
                break missingId;
            }
            // ItemCartActiveTitleBinding resolves the included layout's children against this
            // view, not against rootView. That is why they are reached through includeCartProduct
            // rather than being fields of this class.
            ItemCartActiveTitleBinding binding_includeCartProduct = ItemCartActiveTitleBinding.bind(includeCartProduct);

            id = R.id.iv_head;
            AppCompatImageView ivHead = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_price_tag;
            AppCompatImageView ivPriceTag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPriceTag == null) {
                break missingId;
            }

            id = R.id.iv_product;
            AppCompatImageView ivProduct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.iv_product_overlay;
            AppCompatImageView ivProductOverlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProductOverlay == null) {
                break missingId;
            }

            id = R.id.iv_selected;
            AppCompatImageView ivSelected = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.iv_sku_down_arrow;
            AppCompatImageView ivSkuDownArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSkuDownArrow == null) {
                break missingId;
            }

            id = R.id.iv_tail;
            AppCompatImageView ivTail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTail == null) {
                break missingId;
            }

            // Each lookup sets id before searching. This keeps the value read by the error path in
            // step with whichever check failed.
            id = R.id.rv_promotion_tips;
            RecyclerView rvPromotionTips = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPromotionTips == null) {
                break missingId;
            }

            id = R.id.ttv_product_name;
            TagTextView ttvProductName = (TagTextView) ViewBindings.findChildViewById(rootView, id);
            if (ttvProductName == null) {
                break missingId;
            }

            id = R.id.tv_countdown_text;
            TextView tvCountdownText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownText == null) {
                break missingId;
            }

            id = R.id.tv_countdown_time_hour;
            TextView tvCountdownTimeHour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownTimeHour == null) {
                break missingId;
            }

            id = R.id.tv_countdown_time_minute;
            TextView tvCountdownTimeMinute = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownTimeMinute == null) {
                break missingId;
            }

            id = R.id.tv_countdown_time_second;
            TextView tvCountdownTimeSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownTimeSecond == null) {
                break missingId;
            }

            id = R.id.tv_discount_tips;
            AppCompatTextView tvDiscountTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountTips == null) {
                break missingId;
            }

            id = R.id.tv_inactive_tip;
            AppCompatTextView tvInactiveTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInactiveTip == null) {
                break missingId;
            }

            id = R.id.tv_price;
            ComPriceTextView tvPrice = (ComPriceTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_count;
            AppCompatTextView tvProductCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProductCount == null) {
                break missingId;
            }

            id = R.id.tv_sku;
            AppCompatTextView tvSku = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSku == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            AppCompatTextView tvTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TagTextView tvTitle = (TagTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // From here on the results stay plain Views. No cast is applied, so only absence can
            // fail these lookups.
            id = R.id.v_border_left;
            View vBorderLeft = ViewBindings.findChildViewById(rootView, id);
            if (vBorderLeft == null) {
                break missingId;
            }

            id = R.id.v_border_right;
            View vBorderRight = ViewBindings.findChildViewById(rootView, id);
            if (vBorderRight == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.v_hour_dot;
            View vHourDot = ViewBindings.findChildViewById(rootView, id);
            if (vHourDot == null) {
                break missingId;
            }

            id = R.id.v_minute_dot;
            View vMinuteDot = ViewBindings.findChildViewById(rootView, id);
            if (vMinuteDot == null) {
                break missingId;
            }

            id = R.id.v_space_bottom;
            View vSpaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (vSpaceBottom == null) {
                break missingId;
            }

            id = R.id.v_subline_left;
            View vSublineLeft = ViewBindings.findChildViewById(rootView, id);
            if (vSublineLeft == null) {
                break missingId;
            }

            id = R.id.v_subline_right;
            View vSublineRight = ViewBindings.findChildViewById(rootView, id);
            if (vSublineRight == null) {
                break missingId;
            }

            id = R.id.v_title_divider;
            View vTitleDivider = ViewBindings.findChildViewById(rootView, id);
            if (vTitleDivider == null) {
                break missingId;
            }

            // Reached only when all 33 lookups succeeded. The cast of the root throws
            // ClassCastException if rootView is not a LinearLayout.
            return new ActiveProductBinding((LinearLayout) rootView, clCountdown, clProduct, gTitle,
                    binding_includeCartProduct, ivHead, ivPriceTag, ivProduct, ivProductOverlay,
                    ivSelected, ivSkuDownArrow, ivTail, rvPromotionTips, ttvProductName,
                    tvCountdownText, tvCountdownTimeHour, tvCountdownTimeMinute,
                    tvCountdownTimeSecond, tvDiscountTips, tvInactiveTip, tvPrice, tvProductCount,
                    tvSku, tvTips, tvTitle, vBorderLeft, vBorderRight, vDivider, vHourDot,
                    vMinuteDot, vSpaceBottom, vSublineLeft, vSublineRight, vTitleDivider);
        }
        // getResourceName turns the stored id into its full resource name, so the message names
        // the view rather than a bare number. An id unknown to these resources would raise
        // Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // This is an unchecked exception, so callers of bind and inflate are not forced to handle
        // it. A layout missing any required view fails at bind time, not later on field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
