/*
 * Inflates the common_dialog_discount_retain layout and binds nineteen required child views to
 * final fields: text views, image views, linear layouts, two plain views and two ComPriceTextView
 * instances, all under a ConstraintLayout root. The inflate overloads hand the inflated root to
 * bind. bind searches each id in field order and returns a fully populated binding, or throws
 * naming the first id that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.ComPriceTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CommonDialogDiscountRetainBinding implements ViewBinding {

    /**
     * getRoot returns this field. bind fills it by casting the view it was given, so the top
     * element of the layout must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnBackCart;

    @NonNull
    public final TextView btnBackCurPage;

    @NonNull
    public final LinearLayout coinDiscountLayout;

    @NonNull
    public final LinearLayout discountLayout;

    /**
     * Typed as plain View, so any widget that carries discount_layout_divider satisfies the lookup
     * without needing a particular subtype.
     */
    @NonNull
    public final View discountLayoutDivider;

    @NonNull
    public final TextView exitDesc;

    @NonNull
    public final TextView exitTitle;

    @NonNull
    public final LinearLayout freightLayout;

    /**
     * Also a plain View, like discountLayoutDivider, so the lookup for freight_layout_divider
     * accepts any widget type.
     */
    @NonNull
    public final View freightLayoutDivider;

    @NonNull
    public final ImageView iconCoinPrice;

    @NonNull
    public final ImageView iconDiscountPrice;

    @NonNull
    public final ImageView iconFreightFree;

    /**
     * The generic lookup result is cast to ComPriceTextView when it is assigned. A view of another
     * type under tv_coin_price therefore fails with a ClassCastException instead of the
     * missing-view exception.
     */
    @NonNull
    public final ComPriceTextView tvCoinPrice;

    @NonNull
    public final TextView tvDiscountCoinDesc;

    @NonNull
    public final ComPriceTextView tvDiscountPrice;

    @NonNull
    public final TextView tvDiscountPriceDesc;

    @NonNull
    public final TextView tvFreightFree;

    @NonNull
    public final TextView tvFreightFreeDesc;

    /**
     * Bound as a LinearLayout. A v_group element of another type fails with a ClassCastException
     * when bind assigns it.
     */
    @NonNull
    public final LinearLayout vGroup;

    /**
     * Takes twenty arguments in the same order as the fields, and bind must pass them in exactly
     * that order. Many of them share a type, so swapping exitDesc and exitTitle would still
     * compile but would wire each field to the other's view.
     */
    public CommonDialogDiscountRetainBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnBackCart,
            @NonNull TextView btnBackCurPage,
            @NonNull LinearLayout coinDiscountLayout,
            @NonNull LinearLayout discountLayout,
            @NonNull View discountLayoutDivider,
            @NonNull TextView exitDesc,
            @NonNull TextView exitTitle,
            @NonNull LinearLayout freightLayout,
            @NonNull View freightLayoutDivider,
            @NonNull ImageView iconCoinPrice,
            @NonNull ImageView iconDiscountPrice,
            @NonNull ImageView iconFreightFree,
            @NonNull ComPriceTextView tvCoinPrice,
            @NonNull TextView tvDiscountCoinDesc,
            @NonNull ComPriceTextView tvDiscountPrice,
            @NonNull TextView tvDiscountPriceDesc,
            @NonNull TextView tvFreightFree,
            @NonNull TextView tvFreightFreeDesc,
            @NonNull LinearLayout vGroup) {
        this.rootView = rootView;
        this.btnBackCart = btnBackCart;
        this.btnBackCurPage = btnBackCurPage;
        this.coinDiscountLayout = coinDiscountLayout;
        this.discountLayout = discountLayout;
        this.discountLayoutDivider = discountLayoutDivider;
        this.exitDesc = exitDesc;
        this.exitTitle = exitTitle;
        this.freightLayout = freightLayout;
        this.freightLayoutDivider = freightLayoutDivider;
        this.iconCoinPrice = iconCoinPrice;
        this.iconDiscountPrice = iconDiscountPrice;
        this.iconFreightFree = iconFreightFree;
        this.tvCoinPrice = tvCoinPrice;
        this.tvDiscountCoinDesc = tvDiscountCoinDesc;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvDiscountPriceDesc = tvDiscountPriceDesc;
        this.tvFreightFree = tvFreightFree;
        this.tvFreightFreeDesc = tvFreightFreeDesc;
        this.vGroup = vGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogDiscountRetainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogDiscountRetainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so the inflater returns the inflated root itself and never
        // the parent. Attaching is done separately below.
        View root = inflater.inflate(R.layout.common_dialog_discount_retain, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, because the root is added to it
            // directly. The root is added exactly once, before binding.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogDiscountRetainBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        // Each step sets id, looks up one view and breaks out on null, so at most one failing id
        // is reported. For example, if exit_desc and tv_freight_free are both absent, the message
        // names exit_desc and the eleven views after it are never searched.
        missingId: {
            id = R.id.btn_back_cart;
            TextView btnBackCart = ViewBindings.findChildViewById(rootView, id);
            if (btnBackCart == null) {
                break missingId;
            }

            id = R.id.btn_back_cur_page;
            TextView btnBackCurPage = ViewBindings.findChildViewById(rootView, id);
            if (btnBackCurPage == null) {
                break missingId;
            }

            id = R.id.coin_discount_layout;
            LinearLayout coinDiscountLayout = ViewBindings.findChildViewById(rootView, id);
            if (coinDiscountLayout == null) {
                break missingId;
            }

            id = R.id.discount_layout;
            LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
            if (discountLayout == null) {
                break missingId;
            }

            id = R.id.discount_layout_divider;
            View discountLayoutDivider = ViewBindings.findChildViewById(rootView, id);
            if (discountLayoutDivider == null) {
                break missingId;
            }

            id = R.id.exit_desc;
            TextView exitDesc = ViewBindings.findChildViewById(rootView, id);
            if (exitDesc == null) {
                break missingId;
            }

            id = R.id.exit_title;
            TextView exitTitle = ViewBindings.findChildViewById(rootView, id);
            if (exitTitle == null) {
                break missingId;
            }

            id = R.id.freight_layout;
            LinearLayout freightLayout = ViewBindings.findChildViewById(rootView, id);
            if (freightLayout == null) {
                break missingId;
            }

            id = R.id.freight_layout_divider;
            View freightLayoutDivider = ViewBindings.findChildViewById(rootView, id);
            if (freightLayoutDivider == null) {
                break missingId;
            }

            id = R.id.icon_coin_price;
            ImageView iconCoinPrice = ViewBindings.findChildViewById(rootView, id);
            if (iconCoinPrice == null) {
                break missingId;
            }

            id = R.id.icon_discount_price;
            ImageView iconDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (iconDiscountPrice == null) {
                break missingId;
            }

            id = R.id.icon_freight_free;
            ImageView iconFreightFree = ViewBindings.findChildViewById(rootView, id);
            if (iconFreightFree == null) {
                break missingId;
            }

            // tv_coin_price and tv_discount_price are the two lookups whose results must be
            // ComPriceTextView; the rest resolve to standard framework types or plain View.
            id = R.id.tv_coin_price;
            ComPriceTextView tvCoinPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinPrice == null) {
                break missingId;
            }

            id = R.id.tv_discount_coin_desc;
            TextView tvDiscountCoinDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountCoinDesc == null) {
                break missingId;
            }

            id = R.id.tv_discount_price;
            ComPriceTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tv_discount_price_desc;
            TextView tvDiscountPriceDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPriceDesc == null) {
                break missingId;
            }

            id = R.id.tv_freight_free;
            TextView tvFreightFree = ViewBindings.findChildViewById(rootView, id);
            if (tvFreightFree == null) {
                break missingId;
            }

            id = R.id.tv_freight_free_desc;
            TextView tvFreightFreeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFreightFreeDesc == null) {
                break missingId;
            }

            id = R.id.v_group;
            LinearLayout vGroup = ViewBindings.findChildViewById(rootView, id);
            if (vGroup == null) {
                break missingId;
            }

            // This point is reached only when all nineteen lookups returned non-null views. The
            // argument order must match the constructor's parameter list exactly.
            return new CommonDialogDiscountRetainBinding((ConstraintLayout) rootView, btnBackCart,
                    btnBackCurPage, coinDiscountLayout, discountLayout, discountLayoutDivider,
                    exitDesc, exitTitle, freightLayout, freightLayoutDivider, iconCoinPrice,
                    iconDiscountPrice, iconFreightFree, tvCoinPrice, tvDiscountCoinDesc,
                    tvDiscountPrice, tvDiscountPriceDesc, tvFreightFree, tvFreightFreeDesc,
                    vGroup);
        }
        // The id left over from the failed step is resolved to its resource name so that the
        // exception identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
