/*
 * Binds the account_setting_logout_header layout, which has the same shape as the login header: a
 * FrameLayout holding two slogan images found by the same ids. It remains a separate type, so each
 * header layout is bound through its own class. bind validates both images before constructing and
 * throws on the first missing one.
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

public final class SettingLogoutHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Resolved from first_slogan_icon inside this root only, so sharing the id with another layout
   * does not cause a conflict.
   */
  @NonNull
  public final ImageView firstSloganIcon;

  @NonNull
  public final ImageView secondSloganIcon;

  public SettingLogoutHeaderBinding(@NonNull FrameLayout rootView,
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
  public static SettingLogoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLogoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params during inflation; attachment happens through
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.account_setting_logout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLogoutHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If second_slogan_icon is absent, id still equals R.id.second_slogan_icon when the block
    // exits, and that name goes into the message.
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

      // Reached only when both images are found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new SettingLogoutHeaderBinding((FrameLayout) rootView, firstSloganIcon,
          secondSloganIcon);
    }
    // Looks up the resource name of the failing id so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
