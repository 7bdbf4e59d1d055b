/*
 * Builds a holder of typed references to the views of the recharge card screen layout, so callers
 * reach each view without repeated id lookups. The inflate overloads inflate
 * activity_recharge_card and pass the root to bind. bind finds each required child by id, wraps
 * three included sub-layouts in their own binding classes, and only then calls the constructor
 * with all twenty references. If any child is absent, bind throws instead of returning a partly
 * filled holder, so every field of a returned instance is set once and never reassigned.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;
import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.framework.widget.CommonTitleView;
import com.brivinix.app.framework.widget.system.SystemView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding2.SafetyTipsBinding;

/**
 * Each public field maps one child view of the layout; the three fields typed as other bindings
 * wrap included sub-layouts rather than single views.
 */
public final class RechargeCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout announceLayout;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Built in bind by calling RechargeIncomeBinding.bind on the view found under income_layout,
     * so its own children are already checked when this holder exists.
     */
    @NonNull
    public final RechargeIncomeBinding incomeLayout;

    @NonNull
    public final ConstraintLayout layoutBalance;

    @NonNull
    public final SystemView layoutStatus;

    @NonNull
    public final FrameLayout layoutTitle;

    @NonNull
    public final SmartRefreshLayout lyRefresh;

    /**
     * Comes from a binding class in another package, bound from the view found under
     * privacy_tip_layout.
     */
    @NonNull
    public final SafetyTipsBinding privacyTipLayout;

    @NonNull
    public final TextView rechargeRuleContent;

    @NonNull
    public final TextView rechargeRuleTitle;

    /**
     * Wraps the view found under recharge_value_layout through RechargeIngBinding.bind, in the
     * same way as incomeLayout.
     */
    @NonNull
    public final RechargeIngBinding rechargeValueLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonTitleView titleView;

    @NonNull
    public final View top;

    @NonNull
    public final ComPriceTextView tvBalance;

    @NonNull
    public final TextView tvBalanceTip;

    @NonNull
    public final TextView tvBalanceTipSub;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final View viewLine;

    /**
     * Stores the references without checking them; the non-null guarantee comes from bind, which
     * calls this only after every lookup has succeeded.
     */
    public RechargeCardBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout announceLayout,
            @NonNull AppBarLayout appBar, @NonNull RechargeIncomeBinding incomeLayout,
            @NonNull ConstraintLayout layoutBalance, @NonNull SystemView layoutStatus,
            @NonNull FrameLayout layoutTitle, @NonNull SmartRefreshLayout lyRefresh,
            @NonNull SafetyTipsBinding privacyTipLayout, @NonNull TextView rechargeRuleContent,
            @NonNull TextView rechargeRuleTitle, @NonNull RechargeIngBinding rechargeValueLayout,
            @NonNull RecyclerView recyclerView, @NonNull CommonTitleView titleView, @NonNull View top,
            @NonNull ComPriceTextView tvBalance, @NonNull TextView tvBalanceTip,
            @NonNull TextView tvBalanceTipSub, @NonNull TextView tvRecord, @NonNull View viewLine) {
        this.rootView = rootView;
        this.announceLayout = announceLayout;
        this.appBar = appBar;
        this.incomeLayout = incomeLayout;
        this.layoutBalance = layoutBalance;
        this.layoutStatus = layoutStatus;
        this.layoutTitle = layoutTitle;
        this.lyRefresh = lyRefresh;
        this.privacyTipLayout = privacyTipLayout;
        this.rechargeRuleContent = rechargeRuleContent;
        this.rechargeRuleTitle = rechargeRuleTitle;
        this.rechargeValueLayout = rechargeValueLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.top = top;
        this.tvBalance = tvBalance;
        this.tvBalanceTip = tvBalanceTip;
        this.tvBalanceTipSub = tvBalanceTipSub;
        this.tvRecord = tvRecord;
        this.viewLine = viewLine;
    }

    /**
     * Returns the same outer ConstraintLayout that bind received, so a caller can attach it or set
     * it as screen content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RechargeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so layout parameters that only a parent would
        // supply are not applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below; the root
        // still gets layout parameters from a non-null parent. Passing attachToParent as true
        // requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_recharge_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the root is added, so a missing child throws even though the root is
        // already in the parent.
        return bind(root);
    }

    @NonNull
    public static RechargeCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break from this labelled block skips the return and falls through to the throw, with
        // id still holding the last id tried. For example, if announce_layout is found but app_bar
        // is not, id equals R.id.app_bar at the break and the message names app_bar.
        missingId: {
            id = R.id.announce_layout;
            LinearLayout announceLayout = ViewBindings.findChildViewById(rootView, id);
            if (announceLayout == null) {
                break missingId;
            }

            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.income_layout;
            // Included layouts are first found as plain views and only then handed to their own
            // binding, so a child missing inside the included layout is reported by that nested
            // bind, not by this method.
            View incomeLayout = ViewBindings.findChildViewById(rootView, id);
            if (incomeLayout == null) {
                break missingId;
            }
            // Runs before the later lookups, so a failure inside the included layout stops binding
            // before any of the views after it are checked.
            RechargeIncomeBinding binding_incomeLayout = RechargeIncomeBinding.bind(incomeLayout);

            id = R.id.layout_balance;
            ConstraintLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
            if (layoutBalance == null) {
                break missingId;
            }

            id = R.id.layout_status;
            SystemView layoutStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatus == null) {
                break missingId;
            }

            id = R.id.layout_title;
            FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.ly_refresh;
            SmartRefreshLayout lyRefresh = ViewBindings.findChildViewById(rootView, id);
            if (lyRefresh == null) {
                break missingId;
            }

            id = R.id.privacy_tip_layout;
            View privacyTipLayout = ViewBindings.findChildViewById(rootView, id);
            if (privacyTipLayout == null) {
                break missingId;
            }
            // Binds the safety tips sub-layout right after its view is found, matching the order
            // used for the other included layouts.
            SafetyTipsBinding binding_privacyTipLayout = SafetyTipsBinding.bind(privacyTipLayout);

            id = R.id.recharge_rule_content;
            TextView rechargeRuleContent = ViewBindings.findChildViewById(rootView, id);
            if (rechargeRuleContent == null) {
                break missingId;
            }

            id = R.id.recharge_rule_title;
            TextView rechargeRuleTitle = ViewBindings.findChildViewById(rootView, id);
            if (rechargeRuleTitle == null) {
                break missingId;
            }

            id = R.id.recharge_value_layout;
            View rechargeValueLayout = ViewBindings.findChildViewById(rootView, id);
            if (rechargeValueLayout == null) {
                break missingId;
            }
            // Third and last nested binding; the view lookups after it return plain views only.
            RechargeIngBinding binding_rechargeValueLayout = RechargeIngBinding.bind(rechargeValueLayout);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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

            id = R.id.tv_balance;
            ComPriceTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_balance_tip;
            TextView tvBalanceTip = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceTip == null) {
                break missingId;
            }

            id = R.id.tv_balance_tip_sub;
            TextView tvBalanceTipSub = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceTipSub == null) {
                break missingId;
            }

            id = R.id.tv_record;
            TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a root of any other type throws
            // ClassCastException even when every child is present.
            return new RechargeCardBinding((ConstraintLayout) rootView, announceLayout, appBar,
                    binding_incomeLayout, layoutBalance, layoutStatus, layoutTitle, lyRefresh,
                    binding_privacyTipLayout, rechargeRuleContent, rechargeRuleTitle,
                    binding_rechargeValueLayout, recyclerView, titleView, top, tvBalance,
                    tvBalanceTip, tvBalanceTipSub, tvRecord, viewLine);
        }
        // getResourceName turns the numeric id into its readable resource name, in
        // package:type/entry form, so the message says which layout entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
