/*
 * Binds item_recycler_refund_success, a ConstraintLayout root with a CardView, an included layout
 * wrapped as ItemRecyclerRefundBinding, and five TextViews for action, description, label, reason
 * and title. inflate builds the tree and delegates to bind. bind looks up each child in field
 * order, wraps the included layout in its own binding, and either returns the populated binding or
 * throws, naming the first view not found. All fields are final and set once in the constructor.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class RecyclerRefundSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPayType;

  /**
   * A nested binding rather than a view; the included layout's views are reached through it.
   */
  @NonNull
  public final ItemRecyclerRefundBinding layoutRefundType;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  public RecyclerRefundSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPayType, @NonNull ItemRecyclerRefundBinding layoutRefundType,
      @NonNull TextView tvAction, @NonNull TextView tvDesc, @NonNull TextView tvLabel,
      @NonNull TextView tvReason, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardPayType = cardPayType;
    this.layoutRefundType = layoutRefundType;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRefundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. With attachToParent true, the root is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_refund_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRefundSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is card_pay_type, layout_refund_type, then the text views. id always holds the
    // id being looked up, so a break reports that one. For example, it reports tv_reason when the
    // card, the included layout, tv_action, tv_desc and tv_label were all found.
    missingId: {
      id = R.id.card_pay_type;
      CardView cardPayType = ViewBindings.findChildViewById(rootView, id);
      if (cardPayType == null) {
        break missingId;
      }

      id = R.id.layout_refund_type;
      View layoutRefundType = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundType == null) {
        break missingId;
      }
      // Wrapping happens before the text views are looked up, so any failure inside this bind call
      // occurs ahead of this layout's later checks.
      ItemRecyclerRefundBinding binding_layoutRefundType = ItemRecyclerRefundBinding.bind(layoutRefundType);

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the cast fails otherwise.
      return new RecyclerRefundSuccessBinding((ConstraintLayout) rootView, cardPayType,
          binding_layoutRefundType, tvAction, tvDesc, tvLabel, tvReason, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
