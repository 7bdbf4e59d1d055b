/*
 * Wraps the views of the address edit item layout in one object whose final fields give typed
 * access to each named child. The inflate overloads build the view tree from
 * R.layout.common_item_address_edit and pass its top view to bind. bind looks up all eleven
 * children by id and hands them, with the root, to the constructor. bind either returns a binding
 * with every field set or throws, so callers never get a partly filled instance.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AddressEditItemBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind gets it by casting the view it was given, so it is the
   * same object that was passed to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivSelector;

  @NonNull
  public final LinearLayout lyDefaultAddress;

  @NonNull
  public final LinearLayout lyWarn;

  @NonNull
  public final AppCompatTextView tvAreaInfo;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvStreetInfo;

  @NonNull
  public final View vDivider;

  public AddressEditItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivSelector, @NonNull LinearLayout lyDefaultAddress,
      @NonNull LinearLayout lyWarn, @NonNull AppCompatTextView tvAreaInfo,
      @NonNull AppCompatTextView tvCopy, @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull AppCompatTextView tvStreetInfo, @NonNull View vDivider) {
    this.root = root;
    this.ivDelete = ivDelete;
    this.ivSelector = ivSelector;
    this.lyDefaultAddress = lyDefaultAddress;
    this.lyWarn = lyWarn;
    this.tvAreaInfo = tvAreaInfo;
    this.tvCopy = tvCopy;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvStreetInfo = tvStreetInfo;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddressEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent supplies layout params for the root, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // but still return the layout's own top view, which bind needs. With true the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.common_item_address_edit, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressEditItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id naming the view that was not found. Checks run in field order and stop at the
    // first miss: with iv_delete present but iv_selector absent, id is R.id.iv_selector and the
    // later ids are never searched.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_selector;
      AppCompatImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.ly_default_address;
      LinearLayout lyDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyDefaultAddress == null) {
        break missingId;
      }

      id = R.id.ly_warn;
      LinearLayout lyWarn = ViewBindings.findChildViewById(rootView, id);
      if (lyWarn == null) {
        break missingId;
      }

      id = R.id.tv_area_info;
      AppCompatTextView tvAreaInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaInfo == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_street_info;
      AppCompatTextView tvStreetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetInfo == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new AddressEditItemBinding((ConstraintLayout) rootView, ivDelete, ivSelector,
          lyDefaultAddress, lyWarn, tvAreaInfo, tvCopy, tvEdit, tvName, tvPhoneNumber, tvStreetInfo,
          vDivider);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
