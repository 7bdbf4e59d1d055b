/*
 * Binds the account_setting_login_header layout, a FrameLayout with two slogan image views.
 * inflate creates the tree and attaches it only on request. bind then finds both images and builds
 * the binding, or throws naming whichever id was missing first.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;

public final class SettingLoginHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up by first_slogan_icon only within this layout's root, so other layouts that reuse the
   * id do not affect it.
   */
  @NonNull
  public final ImageView firstSloganIcon;

  @NonNull
  public final ImageView secondSloganIcon;

  public SettingLoginHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView firstSloganIcon, @NonNull ImageView secondSloganIcon) {
    this.rootView = rootView;
    this.firstSloganIcon = firstSloganIcon;
    this.secondSloganIcon = secondSloganIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLoginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent; the view is added before bind, so it stays
    // attached even if bind throws.
    View root = inflater.inflate(R.layout.account_setting_login_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLoginHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // first_slogan_icon is checked before second_slogan_icon, so if both are missing only the
    // first is reported.
    missingId: {
      id = R.id.first_slogan_icon;
      ImageView firstSloganIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstSloganIcon == null) {
        break missingId;
      }

      id = R.id.second_slogan_icon;
      ImageView secondSloganIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondSloganIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new SettingLoginHeaderBinding((FrameLayout) rootView, firstSloganIcon,
          secondSloganIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
