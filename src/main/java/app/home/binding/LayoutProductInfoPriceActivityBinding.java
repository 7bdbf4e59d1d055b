/*
 * Exposes the eleven child views of a ConstraintLayout-rooted price block: two images, two
 * Guidelines, a LimitTimerLayout, two ComPriceTextViews and four TextViews. The inflate path
 * builds layout_product_info_price_activity and calls bind on its root. bind looks up each child
 * in the order of the fields and constructs the binding only when all eleven are found. A missing
 * child stops the search and raises a NullPointerException carrying that child's resource name.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.widget.LimitTimerLayout;
import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.home.R;

public final class LayoutProductInfoPriceActivityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgActivityTip;

    @NonNull
    public final ImageView imgBg;

    /**
     * Found under R.id.line_704. Guideline is a ConstraintLayout helper, so this reference serves
     * positioning constraints rather than drawn content.
     */
    @NonNull
    public final Guideline line704;

    @NonNull
    public final Guideline lineHorizontal;

    /**
     * Typed as LimitTimerLayout, so the view under ly_count_down must be that class or a subclass
     * for the assignment in bind to succeed.
     */
    @NonNull
    public final LimitTimerLayout lyCountDown;

    @NonNull
    public final TextView tvActivityTip;

    @NonNull
    public final ComPriceTextView tvOriginalPrice;

    @NonNull
    public final TextView tvOriginalPriceTip;

    @NonNull
    public final ComPriceTextView tvPrice;

    @NonNull
    public final TextView tvPriceTip;

    @NonNull
    public final TextView tvSalesVolume;

    /**
     * Assigns references without checking them. Only bind verifies presence, so direct callers
     * must pass views that exist.
     */
    public LayoutProductInfoPriceActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgActivityTip, @NonNull ImageView imgBg, @NonNull Guideline line704,
            @NonNull Guideline lineHorizontal, @NonNull LimitTimerLayout lyCountDown,
            @NonNull TextView tvActivityTip, @NonNull ComPriceTextView tvOriginalPrice,
            @NonNull TextView tvOriginalPriceTip, @NonNull ComPriceTextView tvPrice, @NonNull TextView tvPriceTip,
            @NonNull TextView tvSalesVolume) {
        this.rootView = rootView;
        this.imgActivityTip = imgActivityTip;
        this.imgBg = imgBg;
        this.line704 = line704;
        this.lineHorizontal = lineHorizontal;
        this.lyCountDown = lyCountDown;
        this.tvActivityTip = tvActivityTip;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvOriginalPriceTip = tvOriginalPriceTip;
        this.tvPrice = tvPrice;
        this.tvPriceTip = tvPriceTip;
        this.tvSalesVolume = tvSalesVolume;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductInfoPriceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductInfoPriceActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout's root rather than
        // parent. addView then attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_product_info_price_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductInfoPriceActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before searching, so breaking out carries the exact id that failed.
        // For example, if only tv_sales_volume is absent, ten lookups succeed and the eleventh
        // sets id to R.id.tv_sales_volume before the break.
        missingId: {
            id = R.id.img_activity_tip;
            ImageView imgActivityTip= ViewBindings.findChildViewById(rootView, id);
            if (imgActivityTip == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg= ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.line_704;
            Guideline line704= ViewBindings.findChildViewById(rootView, id);
            if (line704 == null) {
                break missingId;
            }

            id = R.id.line_horizontal;
            Guideline lineHorizontal= ViewBindings.findChildViewById(rootView, id);
            if (lineHorizontal == null) {
                break missingId;
            }

            id = R.id.ly_count_down;
            LimitTimerLayout lyCountDown= ViewBindings.findChildViewById(rootView, id);
            if (lyCountDown == null) {
                break missingId;
            }

            id = R.id.tv_activity_tip;
            TextView tvActivityTip= ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTip == null) {
                break missingId;
            }

            // The two price fields come from distinct ids, tv_original_price here and tv_price
            // further down, though both are ComPriceTextView.
            id = R.id.tv_original_price;
            ComPriceTextView tvOriginalPrice= ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_original_price_tip;
            TextView tvOriginalPriceTip= ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPriceTip == null) {
                break missingId;
            }

            id = R.id.tv_price;
            ComPriceTextView tvPrice= ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_tip;
            TextView tvPriceTip= ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTip == null) {
                break missingId;
            }

            id = R.id.tv_sales_volume;
            TextView tvSalesVolume= ViewBindings.findChildViewById(rootView, id);
            if (tvSalesVolume == null) {
                break missingId;
            }

            // All eleven views are non-null here, matching the @NonNull fields. The root cast
            // throws ClassCastException unless bind received a ConstraintLayout.
            return new LayoutProductInfoPriceActivityBinding((ConstraintLayout) rootView, imgActivityTip, imgBg,
                    line704, lineHorizontal, lyCountDown, tvActivityTip, tvOriginalPrice, tvOriginalPriceTip,
                    tvPrice, tvPriceTip, tvSalesVolume);
        }
        // getResourceName resolves the int id to its package:type/entry name, so the message names
        // the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
