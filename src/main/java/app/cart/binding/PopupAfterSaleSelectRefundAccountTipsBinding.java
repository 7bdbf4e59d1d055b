/*
 * Binds the popup_after_sale_select_refund_account_tips layout: a ConstraintLayout root with an
 * arrow image and a content text view. inflate produces the tree and calls bind. bind finds the
 * two children by id, iv_arrow first, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class PopupAfterSaleSelectRefundAccountTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvContent;

  public PopupAfterSaleSelectRefundAccountTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAfterSaleSelectRefundAccountTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAfterSaleSelectRefundAccountTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters but is not attached to; attaching happens below only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_after_sale_select_refund_account_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAfterSaleSelectRefundAccountTipsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // With only two lookups, the block has two exits: a missing iv_arrow leaves id at
    // R.id.iv_arrow and skips the tv_content check.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, so a wrong root
      // class throws ClassCastException, not the missing-view message.
      return new PopupAfterSaleSelectRefundAccountTipsBinding((ConstraintLayout) rootView, ivArrow,
          tvContent);
    }
    // For example, if the arrow exists but tv_content does not, id equals R.id.tv_content, and its
    // resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
