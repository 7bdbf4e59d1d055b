/*
 * Gives typed access to the views of the address selection item layout. The three-argument inflate
 * builds the layout and passes its root to bind. bind resolves the selector icon and four text
 * views by id and hands them, with the root, to the constructor. Fields are final and set once
 * there, so a binding keeps the same views for its whole life.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * AddressSelectItemBinding 的用于访问视图布局的类。
 */
public final class AddressSelectItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView selectorIcon;

  @NonNull
  public final AppCompatTextView areaInfoText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView phoneNumberText;

  @NonNull
  public final AppCompatTextView streetInfoText;

  /**
   * Stores the views as given without checking them; bind is the path that looks each one up and
   * rejects a null before calling this.
   */
  public AddressSelectItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView selectorIcon, @NonNull AppCompatTextView areaInfoText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView phoneNumberText,
      @NonNull AppCompatTextView streetInfoText) {
    this.root = root;
    this.selectorIcon = selectorIcon;
    this.areaInfoText = areaInfoText;
    this.nameText = nameText;
    this.phoneNumberText = phoneNumberText;
    this.streetInfoText = streetInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * 返回膨胀的AddressSelectItemBinding。
   */
  @NonNull
  public static AddressSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 返回膨胀的 AddressSelectItemBinding，并将其添加到 {@code parent}。
   */
  @NonNull
  public static AddressSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching stays false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.common_item_address_select, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将提供的 {@link View} 绑定到一个新的 {@link AddressSelectItemBinding}。
   */
  @NonNull
  public static AddressSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so a break leaves id holding the first view that was
    // not found. Checks run in this order, which decides which id is named when several are
    // missing.
    missingId: {
      id = R.id.iv_selector;
      AppCompatImageView selectorIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectorIcon == null) {
        break missingId;
      }

      id = R.id.tv_area_info;
      AppCompatTextView areaInfoText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (areaInfoText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView phoneNumberText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.tv_street_info;
      AppCompatTextView streetInfoText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (streetInfoText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new AddressSelectItemBinding((ConstraintLayout) rootView, selectorIcon, areaInfoText,
          nameText, phoneNumberText, streetInfoText);
    }
    // Reached only by a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
