/*
 * Wraps the views of the after-sale refund info block: an id row with a copy icon, amount, apply
 * and finish time rows, a detail section with fee and estimated-refund rows, two lists, an expand
 * control, a title and a divider. inflate creates the layout and hands the root to bind. bind
 * resolves 22 child ids in a fixed order, each into a local of the declared widget type. It builds
 * the binding only when all 22 are found. Otherwise it throws a NullPointerException naming the
 * first absent id. The fields are final, so a binding always reflects the view tree it was built
 * from.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComPriceTextView;

/**
 * ViewBinding for view_after_sale_refund_info.xml
 */
public final class ViewAfterSaleRefundInfoBinding implements ViewBinding {
    /**
     * The layout root, the same view passed to bind and returned by getRoot.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Bound to id cl_detail; the view there must be a ConstraintLayout or the typed assignment in
     * bind throws ClassCastException.
     */
    @NonNull public final ConstraintLayout clDetail;

    /**
     * Bound to cl_detail_amount, a second ConstraintLayout looked up independently of clDetail;
     * bind does not check whether one contains the other.
     */
    @NonNull public final ConstraintLayout clDetailAmount;

    /**
     * Bound to iv_after_sale_id_copy as an AppCompatImageView.
     */
    @NonNull public final AppCompatImageView ivAfterSaleIdCopy;

    @NonNull public final AppCompatImageView ivExpand;

    /**
     * Bound to ll_expand; it must be a LinearLayout, distinct from the root LinearLayout.
     */
    @NonNull public final LinearLayout llExpand;

    /**
     * Bound to rv_fee; this and rvProduct are separate RecyclerViews, each needing its own adapter
     * from the caller.
     */
    @NonNull public final RecyclerView rvFee;

    @NonNull public final RecyclerView rvProduct;

    /**
     * Bound to tv_after_sale_id and declared as ComPriceTextView, so the view at that id must be
     * that class or a subclass for bind to succeed.
     */
    @NonNull public final ComPriceTextView tvAfterSaleId;

    /**
     * Bound to tv_after_sale_id_title; each value field here pairs with a title field of type
     * AppCompatTextView.
     */
    @NonNull public final AppCompatTextView tvAfterSaleIdTitle;

    @NonNull public final ComPriceTextView tvAmount;

    @NonNull public final AppCompatTextView tvAmountTitle;

    /**
     * Bound to tv_apply_time, also declared as ComPriceTextView; the same type requirement applies
     * to tv_finish_time, tv_amount and both detail value fields.
     */
    @NonNull public final ComPriceTextView tvApplyTime;

    @NonNull public final AppCompatTextView tvApplyTimeTitle;

    @NonNull public final ComPriceTextView tvDetailBrokenFee;

    @NonNull public final AppCompatTextView tvDetailBrokenFeeTitle;

    @NonNull public final ComPriceTextView tvDetailEstimateRefund;

    @NonNull public final AppCompatTextView tvDetailEstimateRefundTitle;

    /**
     * Bound to tv_expand as a plain TextView, so any TextView subclass passes.
     */
    @NonNull public final TextView tvExpand;

    @NonNull public final ComPriceTextView tvFinishTime;

    @NonNull public final AppCompatTextView tvFinishTimeTitle;

    /**
     * Bound to tv_title, typed TextView rather than AppCompatTextView.
     */
    @NonNull public final TextView tvTitle;

    /**
     * Bound to v_divider as plain View, so no widget class is required at that id.
     */
    @NonNull public final View vDivider;

    /**
     * Takes the 22 children plus the root and assigns them unchecked; argument order must match
     * the field list, and bind passes them in the same order it looks them up.
     */
    public ViewAfterSaleRefundInfoBinding(@NonNull LinearLayout root,
            @NonNull ConstraintLayout clDetail,
            @NonNull ConstraintLayout clDetailAmount,
            @NonNull AppCompatImageView ivAfterSaleIdCopy,
            @NonNull AppCompatImageView ivExpand,
            @NonNull LinearLayout llExpand,
            @NonNull RecyclerView rvFee,
            @NonNull RecyclerView rvProduct,
            @NonNull ComPriceTextView tvAfterSaleId,
            @NonNull AppCompatTextView tvAfterSaleIdTitle,
            @NonNull ComPriceTextView tvAmount,
            @NonNull AppCompatTextView tvAmountTitle,
            @NonNull ComPriceTextView tvApplyTime,
            @NonNull AppCompatTextView tvApplyTimeTitle,
            @NonNull ComPriceTextView tvDetailBrokenFee,
            @NonNull AppCompatTextView tvDetailBrokenFeeTitle,
            @NonNull ComPriceTextView tvDetailEstimateRefund,
            @NonNull AppCompatTextView tvDetailEstimateRefundTitle,
            @NonNull TextView tvExpand,
            @NonNull ComPriceTextView tvFinishTime,
            @NonNull AppCompatTextView tvFinishTimeTitle,
            @NonNull TextView tvTitle,
            @NonNull View vDivider) {
        this.root = root;
        this.clDetail = clDetail;
        this.clDetailAmount = clDetailAmount;
        this.ivAfterSaleIdCopy = ivAfterSaleIdCopy;
        this.ivExpand = ivExpand;
        this.llExpand = llExpand;
        this.rvFee = rvFee;
        this.rvProduct = rvProduct;
        this.tvAfterSaleId = tvAfterSaleId;
        this.tvAfterSaleIdTitle = tvAfterSaleIdTitle;
        this.tvAmount = tvAmount;
        this.tvAmountTitle = tvAmountTitle;
        this.tvApplyTime = tvApplyTime;
        this.tvApplyTimeTitle = tvApplyTimeTitle;
        this.tvDetailBrokenFee = tvDetailBrokenFee;
        this.tvDetailBrokenFeeTitle = tvDetailBrokenFeeTitle;
        this.tvDetailEstimateRefund = tvDetailEstimateRefund;
        this.tvDetailEstimateRefundTitle = tvDetailEstimateRefundTitle;
        this.tvExpand = tvExpand;
        this.tvFinishTime = tvFinishTime;
        this.tvFinishTimeTitle = tvFinishTimeTitle;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewAfterSaleRefundInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root is returned detached and without layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAfterSaleRefundInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach true would return parent, which bind would then search and cast to
        // LinearLayout; attaching separately keeps bind working on the block's own root. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_after_sale_refund_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAfterSaleRefundInfoBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        // The labelled block lets any failed lookup jump straight to the error path with id still
        // holding the failing id; a successful run returns from inside the block and never reaches
        // the throw.
        missing: {
            // Lookup order runs through containers, icons, lists and then the text rows; changing
            // it changes which id is named when several are absent.
            id = R.id.cl_detail;
            ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
            if (clDetail == null) {
                break missing;
            }
            id = R.id.cl_detail_amount;
            ConstraintLayout clDetailAmount = ViewBindings.findChildViewById(rootView, id);
            if (clDetailAmount == null) {
                break missing;
            }
            id = R.id.iv_after_sale_id_copy;
            AppCompatImageView ivAfterSaleIdCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivAfterSaleIdCopy == null) {
                break missing;
            }
            id = R.id.iv_expand;
            AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivExpand == null) {
                break missing;
            }
            id = R.id.ll_expand;
            LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
            if (llExpand == null) {
                break missing;
            }
            id = R.id.rv_fee;
            RecyclerView rvFee = ViewBindings.findChildViewById(rootView, id);
            if (rvFee == null) {
                break missing;
            }
            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missing;
            }
            // From here the value and title rows alternate, each value checked before its title,
            // so an absent title is reported only after its value was found.
            id = R.id.tv_after_sale_id;
            ComPriceTextView tvAfterSaleId = ViewBindings.findChildViewById(rootView, id);
            if (tvAfterSaleId == null) {
                break missing;
            }
            id = R.id.tv_after_sale_id_title;
            AppCompatTextView tvAfterSaleIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAfterSaleIdTitle == null) {
                break missing;
            }
            id = R.id.tv_amount;
            ComPriceTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missing;
            }
            id = R.id.tv_amount_title;
            AppCompatTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountTitle == null) {
                break missing;
            }
            id = R.id.tv_apply_time;
            ComPriceTextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyTime == null) {
                break missing;
            }
            id = R.id.tv_apply_time_title;
            AppCompatTextView tvApplyTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyTimeTitle == null) {
                break missing;
            }
            id = R.id.tv_detail_broken_fee;
            ComPriceTextView tvDetailBrokenFee = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailBrokenFee == null) {
                break missing;
            }
            id = R.id.tv_detail_broken_fee_title;
            AppCompatTextView tvDetailBrokenFeeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailBrokenFeeTitle == null) {
                break missing;
            }
            id = R.id.tv_detail_estimate_refund;
            ComPriceTextView tvDetailEstimateRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailEstimateRefund == null) {
                break missing;
            }
            id = R.id.tv_detail_estimate_refund_title;
            AppCompatTextView tvDetailEstimateRefundTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailEstimateRefundTitle == null) {
                break missing;
            }
            id = R.id.tv_expand;
            TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
            if (tvExpand == null) {
                break missing;
            }
            id = R.id.tv_finish_time;
            ComPriceTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFinishTime == null) {
                break missing;
            }
            id = R.id.tv_finish_time_title;
            AppCompatTextView tvFinishTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFinishTimeTitle == null) {
                break missing;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missing;
            }
            // The final lookup; reaching the return below means all 22 lookups succeeded.
            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missing;
            }
            // Arguments follow the constructor's parameter order exactly; swapping two of the same
            // type would compile but bind the wrong view.
            return new ViewAfterSaleRefundInfoBinding((LinearLayout) rootView,
                    clDetail, clDetailAmount, ivAfterSaleIdCopy, ivExpand, llExpand, rvFee, rvProduct,
                    tvAfterSaleId, tvAfterSaleIdTitle, tvAmount, tvAmountTitle, tvApplyTime, tvApplyTimeTitle,
                    tvDetailBrokenFee, tvDetailBrokenFeeTitle, tvDetailEstimateRefund, tvDetailEstimateRefundTitle,
                    tvExpand, tvFinishTime, tvFinishTimeTitle, tvTitle, vDivider);
        }
        // Example: with all views up to tv_detail_broken_fee present and
        // tv_detail_broken_fee_title absent, id is R.id.tv_detail_broken_fee_title. The remaining
        // eight lookups never run, and the message ends with
        // package:id/tv_detail_broken_fee_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
