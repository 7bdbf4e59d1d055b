/*
 * Binds a two-column row from home_list_item_two_cols_cell: a LinearLayout root holding two
 * halves, ly_left and ly_right. bind finds each half and passes it to
 * HomeListItemOneColCellBinding.bind, so each half must itself contain all five single-cell views.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;

public final class HomeListItemTwoColsCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HomeListItemOneColCellBinding left;

  @NonNull
  public final HomeListItemOneColCellBinding right;

  public HomeListItemTwoColsCellBinding(@NonNull LinearLayout rootView,
      @NonNull HomeListItemOneColCellBinding left, @NonNull HomeListItemOneColCellBinding right) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListItemTwoColsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because inflate is called with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemTwoColsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_list_item_two_cols_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListItemTwoColsCellBinding bind(@NonNull View rootView) {
    // id holds the outer id being looked up. A failure inside a nested bind throws before control
    // returns here, so that message names the inner missing id instead.
    int id;
    missingId: {
      id = R.id.ly_left;
      View lyLeft = ViewBindings.findChildViewById(rootView, id);
      if (lyLeft == null) {
        break missingId;
      }
      // If ly_left lacks, say, tv_price, this call throws with tv_price's resource name and
      // ly_right is never looked up.
      HomeListItemOneColCellBinding binding_left = HomeListItemOneColCellBinding.bind(lyLeft);

      id = R.id.ly_right;
      View lyRight = ViewBindings.findChildViewById(rootView, id);
      if (lyRight == null) {
        break missingId;
      }
      HomeListItemOneColCellBinding binding_right = HomeListItemOneColCellBinding.bind(lyRight);

      // The root must be a LinearLayout, otherwise ClassCastException is thrown.
      return new HomeListItemTwoColsCellBinding((LinearLayout) rootView, binding_left,
          binding_right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
