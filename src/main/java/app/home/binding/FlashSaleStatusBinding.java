/*
 * Binds the flash-sale status layout, giving typed access to its ConstraintLayout root, a status
 * image and two text views, one for going back and one for the message. The inflate overloads
 * build the layout and then hand the root to bind. bind checks the three required children in a
 * fixed order, builds a binding that holds them in final fields, and fails on the first absent ID
 * with a NullPointerException that carries that ID's resource name.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FlashSaleStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView status;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatTextView message;

  public FlashSaleStatusBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView status,
      @NonNull AppCompatTextView back, @NonNull AppCompatTextView message) {
    this.root = root;
    this.status = status;
    this.back = back;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FlashSaleStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashSaleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params without being attached, and the explicit addView
    // attaches it only on request. A null parent is accepted only while attachToParent is false.
    View root = inflater.inflate(R.layout.home_layout_flash_sale_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashSaleStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order status, back, message. A break leaves id set to the failing lookup,
    // so if iv_status and tv_back resolve but tv_message does not, the exception names
    // R.id.tv_message.
    missingId: {
      id = R.id.iv_status;
      AppCompatImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new FlashSaleStatusBinding((ConstraintLayout) rootView, status, back, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
