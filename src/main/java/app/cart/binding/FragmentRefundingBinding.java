/*
 * Binds the refunding fragment layout, whose root is a CardView holding a refund RecyclerView and
 * three text views. inflate builds the tree, and bind resolves recycler_refund, tv_desc, tv_tip
 * and tv_title in that order. It constructs the holder only if all four exist, and otherwise
 * throws with the resource name of the first missing id.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class FragmentRefundingBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView recyclerRefund;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  public FragmentRefundingBinding(@NonNull CardView rootView,
      @NonNull RecyclerView recyclerRefund, @NonNull TextView tvDesc,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerRefund = recyclerRefund;
    this.tvDesc = tvDesc;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind receives the CardView root rather than the parent. addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.fragment_refunding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundingBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    // Breaking out skips the return inside, so the lines after this block run only when a view is
    // missing, with id naming it.
    missingId: {
      id = R.id.recycler_refund;
      RecyclerView recyclerRefund = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRefund == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to CardView. tvDesc, tvTip and tvTitle are all TextViews, so their order
      // in this call decides which field gets which view.
      return new FragmentRefundingBinding((CardView) rootView, recyclerRefund, tvDesc, tvTip,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
