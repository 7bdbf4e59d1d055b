/*
 * Binds a player list item: a FrameLayout root holding a check icon, a name text and a divider.
 * The inflate overloads inflate account_list_item_player and call bind, which resolves the three
 * children by id in order and throws a NullPointerException naming the first id it cannot find.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivinix.app.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerItemBinding implements ViewBinding {

  @androidx.annotation.NonNull
  public final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatImageView checkIcon;

  @androidx.annotation.NonNull
  public final TextView nameView;

  /**
   * Typed as plain View, so any view class under v_divider is accepted.
   */
  @androidx.annotation.NonNull
  public final View divider;

  public PlayerItemBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull AppCompatImageView checkIcon, @androidx.annotation.NonNull TextView nameView,
      @androidx.annotation.NonNull View divider) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.nameView = nameView;
    this.divider = divider;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PlayerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PlayerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, when given, supplies layout params, and the root is added to it
    // only when attachToParent is true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.account_list_item_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PlayerItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The labelled block stands in for nested ifs: any null lookup breaks out to the throw below
    // and skips construction.
    missingId: {
      id = R.id.iv_check;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout root.
      return new PlayerItemBinding((FrameLayout) rootView, checkIcon, nameView, divider);
    }
    // With iv_check present but tv_name absent, id is R.id.tv_name here and the message gives its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
