/*
 * Binds one my-order list item layout, exposing a count text, a tip icon and a tip text beneath a
 * RelativeLayout root. inflate, with or without a parent, creates the item and defers to bind,
 * which looks up the three children in order and fails with a NullPointerException naming the
 * first absent id.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivinix.app.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyOrderItemBinding implements ViewBinding {

  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView msgCountTip;

  @androidx.annotation.NonNull
  public final ImageView tipIcon;

  @androidx.annotation.NonNull
  public final TextView tipText;

  public MyOrderItemBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView msgCountTip, @androidx.annotation.NonNull ImageView tipIcon,
      @androidx.annotation.NonNull TextView tipText) {
    this.rootView = rootView;
    this.msgCountTip = msgCountTip;
    this.tipIcon = tipIcon;
    this.tipText = tipText;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MyOrderItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MyOrderItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it; when
    // attachToParent is true the view is added right away, so parent must not be null then.
    View root = inflater.inflate(R.layout.account_my_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MyOrderItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Leaving this block early is the failure path; id then holds the lookup that returned null.
    missingId: {
      id = R.id.msg_count_tip;
      TextView msgCountTip = ViewBindings.findChildViewById(rootView, id);
      if (msgCountTip == null) {
        break missingId;
      }

      id = R.id.tip_icon;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the item's root is not a RelativeLayout.
      return new MyOrderItemBinding((RelativeLayout) rootView, msgCountTip, tipIcon, tipText);
    }
    // With msg_count_tip and tip_icon found but tip_text absent, id is R.id.tip_text here and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
