/*
 * Gives typed access to the five required children of the refund-account layout, so callers need
 * not search the view tree. Both inflate overloads end in bind, which checks each child in a fixed
 * order. bind builds the instance only if all five exist, and otherwise throws with the first
 * absent id. The instance keeps no other state, and getRoot returns the very view bind received.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.cart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AfterSalesRefundAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView refundAccountList;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView warnText;

  public AfterSalesRefundAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView refundAccountList,
      @NonNull AppCompatTextView emptyText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView warnText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.refundAccountList = refundAccountList;
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.warnText = warnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterSalesRefundAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterSalesRefundAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent while
    // still returning the root itself, which is the view bind needs. Attaching is then done by
    // hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_after_sales_refund_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSalesRefundAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_refund_account;
      RecyclerView refundAccountList = ViewBindings.findChildViewById(rootView, id);
      if (refundAccountList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      AppCompatTextView warnText = ViewBindings.findChildViewById(rootView, id);
      if (warnText == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new AfterSalesRefundAccountBinding((LinearLayout) rootView, emptyLayout,
          refundAccountList, emptyText, titleText, warnText);
    }
    // Only a break reaches here, so id is the first lookup that failed. If ll_empty is found but
    // rv_refund_account is not, the message names rv_refund_account and the later ids go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
