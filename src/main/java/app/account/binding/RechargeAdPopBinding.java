/*
 * Binds the layout_recharge_ad_pop layout: a ConstraintLayout root holding an image view,
 * img_triangle, and a text view, tv_pop. The inflate overloads build the tree, and bind finds both
 * children, checking img_triangle first.
 */
package app.account.binding;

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

import com.brivinix.app.account.R;

public final class RechargeAdPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTriangle;

  @NonNull
  public final TextView tvPop;

  public RechargeAdPopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTriangle,
      @NonNull TextView tvPop) {
    this.rootView = rootView;
    this.imgTriangle = imgTriangle;
    this.tvPop = tvPop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeAdPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeAdPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from the parent without
    // adding it. addView below attaches the root only on request, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_recharge_ad_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeAdPopBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.img_triangle;
      ImageView imgTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imgTriangle == null) {
        break missingId;
      }

      // Reached only after img_triangle was found. If both views are absent, the error names
      // img_triangle, since the lookups stop at the first null.
      id = R.id.tv_pop;
      TextView tvPop = ViewBindings.findChildViewById(rootView, id);
      if (tvPop == null) {
        break missingId;
      }

      // Both children are non-null at this point, matching the @NonNull fields.
      return new RechargeAdPopBinding((ConstraintLayout) rootView, imgTriangle, tvPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
