/*
 * Builds a holder of typed, final references to the views of the cart_item_choose_return_produce
 * layout, so callers reach each view without looking it up again. Both inflate overloads inflate
 * that layout and pass the result to bind, and bind can also be called on a root inflated
 * elsewhere. bind searches below the root for each required id in a fixed order and builds the
 * binding only when all of them are present. If any is absent, it throws naming the first missing
 * one. The view types include custom widgets from the framework module, a RecyclerView, a
 * ShapeableImageView and a ConstraintLayout Barrier.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComIncreaseDecrease;
import com.brivinix.app.framework.widget.ComPriceTextView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CartItemChooseReturnProduceBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; unlike the order-together binding, no second
     * field holds it.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * A ConstraintLayout helper, but it is a View with an id, so bind requires and binds it like
     * any other child.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * Bound as the custom widget type; bind checks its class through the cast at assignment, not
     * through any behavior.
     */
    @NonNull
    public final ComIncreaseDecrease btnChangeProductCount;

    @NonNull
    public final AppCompatEditText etDesc;

    @NonNull
    public final ShapeableImageView ivCover;

    @NonNull
    public final AppCompatImageView ivSelector;

    @NonNull
    public final ConstraintLayout lyVoucher;

    @NonNull
    public final ConstraintLayout lyVoucherContent;

    /**
     * Only the reference is bound: nothing shown here sets an adapter or a layout manager on it.
     */
    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final AppCompatTextView tvAfterSaleInfo;

    /**
     * tvPrice and tvPriceNormal share one custom type, so the field name alone decides which view
     * a caller is writing to.
     */
    @NonNull
    public final ComPriceTextView tvPrice;

    @NonNull
    public final ComPriceTextView tvPriceNormal;

    @NonNull
    public final AppCompatTextView tvQuantity;

    /**
     * The return-quantity, return-reason and voucher views come as separate label, highlight and,
     * for two of them, warn views, and bind requires each one to exist.
     */
    @NonNull
    public final AppCompatTextView tvReturnQuantityHighlight;

    @NonNull
    public final AppCompatTextView tvReturnQuantityLabel;

    @NonNull
    public final AppCompatTextView tvReturnReason;

    @NonNull
    public final AppCompatTextView tvReturnReasonHighlight;

    @NonNull
    public final AppCompatTextView tvReturnReasonLabel;

    @NonNull
    public final AppCompatTextView tvReturnReasonWarn;

    @NonNull
    public final AppCompatTextView tvSpec;

    @NonNull
    public final AppCompatTextView tvTag;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvVoucherHighlight;

    @NonNull
    public final AppCompatTextView tvVoucherLabel;

    @NonNull
    public final AppCompatTextView tvVoucherWarn;

    @NonNull
    public final AppCompatTextView tvWeight;

    @NonNull
    public final AppCompatTextView tvWordCount;

    /**
     * Assigns each argument to its field unchecked; bind only calls this after all 26 child
     * lookups have returned views.
     */
    public CartItemChooseReturnProduceBinding(@NonNull ConstraintLayout root,
            @NonNull Barrier barrier, @NonNull ComIncreaseDecrease btnChangeProductCount,
            @NonNull AppCompatEditText etDesc, @NonNull ShapeableImageView ivCover,
            @NonNull AppCompatImageView ivSelector, @NonNull ConstraintLayout lyVoucher,
            @NonNull ConstraintLayout lyVoucherContent, @NonNull RecyclerView rvImg,
            @NonNull AppCompatTextView tvAfterSaleInfo, @NonNull ComPriceTextView tvPrice,
            @NonNull ComPriceTextView tvPriceNormal, @NonNull AppCompatTextView tvQuantity,
            @NonNull AppCompatTextView tvReturnQuantityHighlight,
            @NonNull AppCompatTextView tvReturnQuantityLabel,
            @NonNull AppCompatTextView tvReturnReason,
            @NonNull AppCompatTextView tvReturnReasonHighlight,
            @NonNull AppCompatTextView tvReturnReasonLabel,
            @NonNull AppCompatTextView tvReturnReasonWarn, @NonNull AppCompatTextView tvSpec,
            @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvVoucherHighlight,
            @NonNull AppCompatTextView tvVoucherLabel, @NonNull AppCompatTextView tvVoucherWarn,
            @NonNull AppCompatTextView tvWeight, @NonNull AppCompatTextView tvWordCount) {
        this.root = root;
        this.barrier = barrier;
        this.btnChangeProductCount = btnChangeProductCount;
        this.etDesc = etDesc;
        this.ivCover = ivCover;
        this.ivSelector = ivSelector;
        this.lyVoucher = lyVoucher;
        this.lyVoucherContent = lyVoucherContent;
        this.rvImg = rvImg;
        this.tvAfterSaleInfo = tvAfterSaleInfo;
        this.tvPrice = tvPrice;
        this.tvPriceNormal = tvPriceNormal;
        this.tvQuantity = tvQuantity;
        this.tvReturnQuantityHighlight = tvReturnQuantityHighlight;
        this.tvReturnQuantityLabel = tvReturnQuantityLabel;
        this.tvReturnReason = tvReturnReason;
        this.tvReturnReasonHighlight = tvReturnReasonHighlight;
        this.tvReturnReasonLabel = tvReturnReasonLabel;
        this.tvReturnReasonWarn = tvReturnReasonWarn;
        this.tvSpec = tvSpec;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvVoucherHighlight = tvVoucherHighlight;
        this.tvVoucherLabel = tvVoucherLabel;
        this.tvVoucherWarn = tvVoucherWarn;
        this.tvWeight = tvWeight;
        this.tvWordCount = tvWordCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CartItemChooseReturnProduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartItemChooseReturnProduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops LayoutInflater from attaching by itself, which would make it return the
        // parent instead of the layout root.
        View root = inflater.inflate(R.layout.cart_item_choose_return_produce, parent, false);
        // With attachToParent true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing id throws with the root already added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static CartItemChooseReturnProduceBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after an early break it names the one that
        // failed.
        int id;
        // Leaving this labeled block by break skips the return and reaches the throw, so the first
        // failed lookup in this order is the only one reported.
        missingId: {
            id = R.id.barrier;
            // The generic result is cast to Barrier at this assignment; a view with this id but
            // another class throws ClassCastException instead of the missing-id error.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.btn_change_product_count;
            ComIncreaseDecrease btnChangeProductCount = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeProductCount == null) {
                break missingId;
            }

            id = R.id.et_desc;
            AppCompatEditText etDesc = ViewBindings.findChildViewById(rootView, id);
            if (etDesc == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_selector;
            AppCompatImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
            if (ivSelector == null) {
                break missingId;
            }

            id = R.id.ly_voucher;
            ConstraintLayout lyVoucher = ViewBindings.findChildViewById(rootView, id);
            if (lyVoucher == null) {
                break missingId;
            }

            id = R.id.ly_voucher_content;
            // Lookups search below rootView, not below lyVoucher, so how deeply a view is nested
            // does not matter as long as it sits under the root.
            ConstraintLayout lyVoucherContent = ViewBindings.findChildViewById(rootView, id);
            if (lyVoucherContent == null) {
                break missingId;
            }

            id = R.id.rv_img;
            RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
            if (rvImg == null) {
                break missingId;
            }

            id = R.id.tv_after_sale_info;
            AppCompatTextView tvAfterSaleInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAfterSaleInfo == null) {
                break missingId;
            }

            id = R.id.tv_price;
            ComPriceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_normal;
            ComPriceTextView tvPriceNormal = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceNormal == null) {
                break missingId;
            }

            id = R.id.tv_quantity;
            AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tv_return_quantity_highlight;
            AppCompatTextView tvReturnQuantityHighlight = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnQuantityHighlight == null) {
                break missingId;
            }

            id = R.id.tv_return_quantity_label;
            AppCompatTextView tvReturnQuantityLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnQuantityLabel == null) {
                break missingId;
            }

            id = R.id.tv_return_reason;
            AppCompatTextView tvReturnReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnReason == null) {
                break missingId;
            }

            id = R.id.tv_return_reason_highlight;
            AppCompatTextView tvReturnReasonHighlight = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnReasonHighlight == null) {
                break missingId;
            }

            id = R.id.tv_return_reason_label;
            AppCompatTextView tvReturnReasonLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnReasonLabel == null) {
                break missingId;
            }

            id = R.id.tv_return_reason_warn;
            AppCompatTextView tvReturnReasonWarn = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnReasonWarn == null) {
                break missingId;
            }

            id = R.id.tv_spec;
            AppCompatTextView tvSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvSpec == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_voucher_highlight;
            AppCompatTextView tvVoucherHighlight = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherHighlight == null) {
                break missingId;
            }

            id = R.id.tv_voucher_label;
            AppCompatTextView tvVoucherLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherLabel == null) {
                break missingId;
            }

            id = R.id.tv_voucher_warn;
            AppCompatTextView tvVoucherWarn = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherWarn == null) {
                break missingId;
            }

            id = R.id.tv_weight;
            AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            id = R.id.tv_word_count;
            // Last of the 26 lookups. If only this id is absent, the 25 lookups before it all
            // succeed, id is left as R.id.tv_word_count, and the message names that id.
            AppCompatTextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWordCount == null) {
                break missingId;
            }

            // Reached only when no lookup broke out. The cast of rootView here is the sole check
            // of the root's type.
            return new CartItemChooseReturnProduceBinding((ConstraintLayout) rootView, barrier,
                    btnChangeProductCount, etDesc, ivCover, ivSelector, lyVoucher,
                    lyVoucherContent, rvImg, tvAfterSaleInfo, tvPrice, tvPriceNormal, tvQuantity,
                    tvReturnQuantityHighlight, tvReturnQuantityLabel, tvReturnReason,
                    tvReturnReasonHighlight, tvReturnReasonLabel, tvReturnReasonWarn, tvSpec, tvTag,
                    tvTitle, tvVoucherHighlight, tvVoucherLabel, tvVoucherWarn, tvWeight,
                    tvWordCount);
        }
        // Converts the numeric id into a name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is signalled as NullPointerException with the name appended, not as a
        // dedicated exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
