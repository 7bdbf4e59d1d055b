/*
 * Holds typed references to the ConstraintLayout root of the activity_recall_coins layout, to 12
 * descendant views and to one nested CoinsBalanceBinding, all found by id. inflate delegates to
 * inflateInto, which inflates the layout unattached, optionally adds it to a parent and hands the
 * root to bind. bind looks up each required child in a fixed order, wraps the layout_balance
 * subtree, and calls the constructor only when every lookup succeeds. A missing child stops
 * binding with a NullPointerException naming the first absent id.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.account.R;
import com.brivinix.app.framework.widget.CommonTitleView;
import com.brivinix.app.framework.widget.system.SystemView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding type which gives access to the views in {@code R.layout.activity_recall_coins}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflateInto(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class RecallCoinsBinding implements ViewBinding {
    /**
     * The root {@code ConstraintLayout}.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Filled from the id collapsing_layout_toolbar, whose name differs from the field's. Renaming
     * either one means updating the lookup in bind.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final AppCompatImageView imgFeedTitle;

    /**
     * Holds the CoinsBalanceBinding built from the view with id layout_balance, not that view
     * itself.
     */
    @NonNull
    public final CoinsBalanceBinding layoutBalance;

    @NonNull
    public final ConstraintLayout layoutFeedTop;

    @NonNull
    public final SystemView layoutStatus;

    @NonNull
    public final FrameLayout lyContainer;

    @NonNull
    public final SmartRefreshLayout lyRefresh;

    @NonNull
    public final CommonTitleView titleView;

    /**
     * Declared as plain View, so any view class carrying the id top satisfies bind.
     */
    @NonNull
    public final View top;

    @NonNull
    public final AppCompatTextView tvFeedTitle;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvTitleBalance;

    /**
     * Stores each argument without checks. Only the bind path guarantees that none of them is
     * null.
     */
    public RecallCoinsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull AppCompatImageView imgFeedTitle, @NonNull CoinsBalanceBinding layoutBalance,
            @NonNull ConstraintLayout layoutFeedTop, @NonNull SystemView layoutStatus,
            @NonNull FrameLayout lyContainer, @NonNull SmartRefreshLayout lyRefresh,
            @NonNull CommonTitleView titleView, @NonNull View top,
            @NonNull AppCompatTextView tvFeedTitle, @NonNull TextView tvSearch,
            @NonNull TextView tvTitleBalance) {
        this.root = rootView;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.imgFeedTitle = imgFeedTitle;
        this.layoutBalance = layoutBalance;
        this.layoutFeedTop = layoutFeedTop;
        this.layoutStatus = layoutStatus;
        this.lyContainer = lyContainer;
        this.lyRefresh = lyRefresh;
        this.titleView = titleView;
        this.top = top;
        this.tvFeedTitle = tvFeedTitle;
        this.tvSearch = tvSearch;
        this.tvTitleBalance = tvTitleBalance;
    }

    /**
     * Returns the ConstraintLayout that bind received, typed narrowly so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates a new instance of {@link RecallCoinsBinding} without attaching to a parent.
     *
     * @param inflater the LayoutInflater
     * @return the new instance.
     */
    @NonNull
    public static RecallCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes get no parent to produce layout
        // params from.
        return inflateInto(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link RecallCoinsBinding}.
     *
     * @param inflater the LayoutInflater
     * @param parent the parent view (optional)
     * @param attachToParent true to attach to parent
     * @return the new instance
     */
    @NonNull
    public static RecallCoinsBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that LayoutInflater returns the new ConstraintLayout rather
        // than the parent, which bind requires.
        View rootView = inflater.inflate(R.layout.activity_recall_coins, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds an existing view hierarchy to a {@link RecallCoinsBinding}.
     *
     * @param rootView child views must exist in view
     * @return the new instance.
     */
    @NonNull
    public static RecallCoinsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        // For example, if app_bar and collapsing_layout_toolbar exist but img_feed_title does not,
        // the third lookup breaks out with id equal to R.id.img_feed_title, and the thrown message
        // names that resource.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.collapsing_layout_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.img_feed_title;
            AppCompatImageView imgFeedTitle = ViewBindings.findChildViewById(rootView, id);
            if (imgFeedTitle == null) {
                break missingId;
            }

            id = R.id.layout_balance;
            // The included layout_balance root is fetched as a plain View and then wrapped by
            // CoinsBalanceBinding.bind. Only that wrapper is passed to the constructor.
            View layoutBalance = ViewBindings.findChildViewById(rootView, id);
            if (layoutBalance == null) {
                break missingId;
            }
            CoinsBalanceBinding binding_layoutBalance = CoinsBalanceBinding.bind(layoutBalance);

            id = R.id.layout_feed_top;
            ConstraintLayout layoutFeedTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutFeedTop == null) {
                break missingId;
            }

            id = R.id.layout_status;
            SystemView layoutStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatus == null) {
                break missingId;
            }

            id = R.id.ly_container;
            FrameLayout lyContainer = ViewBindings.findChildViewById(rootView, id);
            if (lyContainer == null) {
                break missingId;
            }

            id = R.id.ly_refresh;
            SmartRefreshLayout lyRefresh = ViewBindings.findChildViewById(rootView, id);
            if (lyRefresh == null) {
                break missingId;
            }

            id = R.id.title_view;
            CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.top;
            View top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tv_feed_title;
            AppCompatTextView tvFeedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedTitle == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_title_balance;
            TextView tvTitleBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBalance == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all 13 lookups succeed, so a root of
            // another class fails with ClassCastException. Arguments must stay in constructor
            // order. The two TextView parameters can be swapped and still compile.
            return new RecallCoinsBinding((ConstraintLayout) rootView, appBar, collapsingToolbar,
                    imgFeedTitle, binding_layoutBalance, layoutFeedTop, layoutStatus, lyContainer,
                    lyRefresh, titleView, top, tvFeedTitle, tvSearch, tvTitleBalance);
        }
        // id holds the lookup that failed. getResourceName converts it to a readable resource
        // name, or throws Resources.NotFoundException if no resource matches.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
