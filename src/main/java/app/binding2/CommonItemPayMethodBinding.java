/*
 * Binds the layout common_item_pay_method to a ConstraintLayout root, two ImageViews and one
 * TextView. The inflate overloads inflate the layout and hand it to bind, which finds the three
 * children by id and either builds the binding or throws a NullPointerException naming the first
 * missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonItemPayMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView btnItemSelected;

  @NonNull
  public final ImageView iconPayMethod;

  @NonNull
  public final TextView tvPayMethod;

  public CommonItemPayMethodBinding(
      @NonNull ConstraintLayout root,
      @NonNull ImageView btnItemSelected,
      @NonNull ImageView iconPayMethod,
      @NonNull TextView tvPayMethod) {
    this.root = root;
    this.btnItemSelected = btnItemSelected;
    this.iconPayMethod = iconPayMethod;
    this.tvPayMethod = tvPayMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only gives the root its layout params here; attaching happens below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_item_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemPayMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_item_selected;
      ImageView btnItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnItemSelected == null) {
        break missingId;
      }

      id = R.id.icon_pay_method;
      ImageView iconPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (iconPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of the wrong type raises
      // a ClassCastException only for a layout that has every child.
      return new CommonItemPayMethodBinding((ConstraintLayout) rootView, btnItemSelected,
          iconPayMethod, tvPayMethod);
    }
    // id still holds the lookup that failed, so the message names the first absent view and none
    // after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
