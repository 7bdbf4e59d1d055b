/*
 * Binds list_product_item_select, a layout inflated straight into a caller-supplied parent. Here
 * the parent itself becomes the root, so there is no detached inflate and no attachToParent flag.
 * inflate adds the views to parent and then runs bind on parent to find the icon and the text
 * view.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;

public final class ListProductItemSelectBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was given to bind, not a root the
   * layout created itself.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSelect;

  public ListProductItemSelectBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProductItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent directly.
    inflater.inflate(R.layout.list_product_item_select, parent);
    // The search covers all of parent. If parent already held a view with id iv_icon or tv_select,
    // the lookup can return that earlier view instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static ListProductItemSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // No cast is applied, so any View type is accepted as the root.
      return new ListProductItemSelectBinding(rootView, ivIcon, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
