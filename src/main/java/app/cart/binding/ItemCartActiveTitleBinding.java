/*
 * Binds the item_cart_active_title layout, a ConstraintLayout holding a nested ConstraintLayout,
 * an image and three text views. inflate creates the tree and hands it to bind. bind resolves the
 * five children by ID and either returns a complete holder or throws, naming the first child it
 * could not find. Unlike some sibling bindings, the root view is kept in a field called root, and
 * getRoot returns that field.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class ItemCartActiveTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout orderTogetherLayout;

  @NonNull
  public final TextView orderTogether;

  @NonNull
  public final AppCompatImageView stickySelected;

  @NonNull
  public final AppCompatTextView stickyTitle;

  @NonNull
  public final TextView toTakeMore;

  /**
   * The parameter order matches bind's lookup order, so stickySelected comes second even though it
   * is declared as the fourth field. Callers must follow this signature, not the field order.
   */
  public ItemCartActiveTitleBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout orderTogetherLayout, @NonNull AppCompatImageView stickySelected,
      @NonNull TextView orderTogether, @NonNull AppCompatTextView stickyTitle,
      @NonNull TextView toTakeMore) {
    this.root = root;
    this.orderTogetherLayout = orderTogetherLayout;
    this.orderTogether = orderTogether;
    this.stickySelected = stickySelected;
    this.stickyTitle = stickyTitle;
    this.toTakeMore = toTakeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCartActiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it stays unattached and gets no container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartActiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params to the root here. If attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_cart_active_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartActiveTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The first lookup is cl_order_together. A missing nested layout is therefore reported
      // before any of the text views are checked.
      id = R.id.cl_order_together;
      ConstraintLayout orderTogetherLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTogetherLayout == null) {
        break missingId;
      }

      id = R.id.iv_sticky_selected;
      AppCompatImageView stickySelected = ViewBindings.findChildViewById(rootView, id);
      if (stickySelected == null) {
        break missingId;
      }

      id = R.id.tv_order_together;
      // The declared type is the plain TextView, so any TextView subclass that carries this ID
      // binds without a cast error.
      TextView orderTogether = ViewBindings.findChildViewById(rootView, id);
      if (orderTogether == null) {
        break missingId;
      }

      id = R.id.tv_sticky_title;
      AppCompatTextView stickyTitle = ViewBindings.findChildViewById(rootView, id);
      if (stickyTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_take_more;
      TextView toTakeMore = ViewBindings.findChildViewById(rootView, id);
      if (toTakeMore == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found; a root of
      // another type throws ClassCastException at this point.
      return new ItemCartActiveTitleBinding((ConstraintLayout) rootView, orderTogetherLayout,
          stickySelected, orderTogether, stickyTitle, toTakeMore);
    }
    // id still holds the ID that was being looked up when the block was left, so the message names
    // the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
