/*
 * Binds the views of the layout activity_after_sale_select_account, whose top element must be a
 * ConstraintLayout. The inflate overloads build the tree and hand its root to bind. bind looks up
 * nine required children in order and either returns an instance holding them or throws, naming
 * the first absent id. The main field is the root itself rather than a looked-up child, so main
 * and rootView refer to the same object.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.cart.R;
import com.brivinix.app.cart.business.aftersale.ui.widget.AfterSaleRefundInfoView;
import com.brivinix.app.cart.business.aftersale.ui.widget.AfterSalesRefundAccountView;
import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.framework.widget.viewgroup.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AfterSaleSelectAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AfterSaleRefundInfoView afterSaleRefundInfo;

    @NonNull
    public final AfterSalesRefundAccountView afterSalesRefundAccount;

    /**
     * bind casts the view found under cl_select_account to LinearLayout, so that element in the
     * layout must be one.
     */
    @NonNull
    public final LinearLayout clSelectAccount;

    @NonNull
    public final FrameLayout lyFooter;

    /**
     * Same object as rootView. bind takes it from a cast of the root, not from an id search.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final NestedScrollView nsContent;

    @NonNull
    public final RecyclerView rvSelect;

    @NonNull
    public final SystemView systemView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvNextStep;

    public AfterSaleSelectAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull AfterSaleRefundInfoView afterSaleRefundInfo,
            @NonNull AfterSalesRefundAccountView afterSalesRefundAccount,
            @NonNull LinearLayout clSelectAccount, @NonNull FrameLayout lyFooter,
            @NonNull ConstraintLayout main, @NonNull NestedScrollView nsContent,
            @NonNull RecyclerView rvSelect, @NonNull SystemView systemView,
            @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvNextStep) {
        this.rootView = rootView;
        this.afterSaleRefundInfo = afterSaleRefundInfo;
        this.afterSalesRefundAccount = afterSalesRefundAccount;
        this.clSelectAccount = clSelectAccount;
        this.lyFooter = lyFooter;
        this.main = main;
        this.nsContent = nsContent;
        this.rvSelect = rvSelect;
        this.systemView = systemView;
        this.titleBar = titleBar;
        this.tvNextStep = tvNextStep;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AfterSaleSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AfterSaleSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root rather than parent, while parent still
        // supplies layout params. addView below attaches the root only when attachToParent is set.
        View root = inflater.inflate(R.layout.activity_after_sale_select_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AfterSaleSelectAccountBinding bind(@NonNull View rootView) {
        // On the first missing child, id still holds its resource id for the error message.
        int id;
        // Lookups stop at the first absent id. The labeled block carries that id to the throw
        // below, so with both ly_footer and title_bar missing the message names ly_footer.
        missingId: {
            id = R.id.after_sale_refund_info;
            AfterSaleRefundInfoView afterSaleRefundInfo = (AfterSaleRefundInfoView) ViewBindings.findChildViewById(rootView, id);
            if (afterSaleRefundInfo == null) {
                break missingId;
            }

            id = R.id.after_sales_refund_account;
            AfterSalesRefundAccountView afterSalesRefundAccount = (AfterSalesRefundAccountView) ViewBindings.findChildViewById(rootView, id);
            if (afterSalesRefundAccount == null) {
                break missingId;
            }

            id = R.id.cl_select_account;
            LinearLayout clSelectAccount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (clSelectAccount == null) {
                break missingId;
            }

            id = R.id.ly_footer;
            FrameLayout lyFooter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (lyFooter == null) {
                break missingId;
            }

            // The root is used directly with no lookup, so this step can never trigger the
            // missing-id error. A root that is not a ConstraintLayout fails here with
            // ClassCastException, before the remaining lookups run.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.ns_content;
            NestedScrollView nsContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nsContent == null) {
                break missingId;
            }

            id = R.id.rv_select;
            RecyclerView rvSelect = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvSelect == null) {
                break missingId;
            }

            id = R.id.system_view;
            SystemView systemView = (SystemView) ViewBindings.findChildViewById(rootView, id);
            if (systemView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_next_step;
            AppCompatTextView tvNextStep = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNextStep == null) {
                break missingId;
            }

            // The first argument and main are both the cast root, so the instance stores one view
            // twice.
            return new AfterSaleSelectAccountBinding((ConstraintLayout) rootView,
                    afterSaleRefundInfo, afterSalesRefundAccount, clSelectAccount, lyFooter, main,
                    nsContent, rvSelect, systemView, titleBar, tvNextStep);
        }
        // Converts the id of the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
