/*
 * Binds the buy layout inside a FrameLayout root, exposing an icon, an action text and a
 * description text. The inflate overloads create the layout and delegate to bind. bind looks up
 * icon, action and desc in order, and the first one it cannot find makes it throw a
 * NullPointerException naming that ID.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivinix.app.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProductBuy3Binding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView desc;

  public ProductBuy3Binding(@NonNull FrameLayout root, @NonNull ImageView icon,
      @NonNull TextView action, @NonNull TextView desc) {
    this.root = root;
    this.icon = icon;
    this.action = action;
    this.desc = desc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductBuy3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBuy3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout params but stays detached unless attachToParent is true,
    // in which case parent must not be null.
    View root = inflater.inflate(R.layout.layout_product_buy3_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBuy3Binding bind(@NonNull View rootView) {
    int id;
    // The shared error path after the block reports whichever ID was being tried. If iv_icon
    // resolves but tv_action does not, the message names R.id.tv_action.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The unchecked cast means a non-FrameLayout root fails with a ClassCastException.
      return new ProductBuy3Binding((FrameLayout) rootView, icon, action, desc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
