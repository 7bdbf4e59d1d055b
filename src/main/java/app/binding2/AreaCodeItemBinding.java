/*
 * Holds typed references to the views of the common_item_area_code layout, which has a FrameLayout
 * root, a selection image, three text views and a divider. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up each child by id in a fixed order and calls the
 * constructor only when every child is found. Otherwise it throws a NullPointerException naming
 * the missing id, and no partial binding is returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivinix.app.common.R;

public final class AreaCodeItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatImageView btnItemSelected;

  @NonNull
  public final AppCompatTextView countryCode;

  @NonNull
  public final AppCompatTextView countryCodePlus;

  @NonNull
  public final AppCompatTextView countryCodeTmp;

  @NonNull
  public final View dividerLine;

  /**
   * Only assigns the given views and checks none of them; bind is the path that verifies each one
   * exists and passes them in its lookup order.
   */
  public AreaCodeItemBinding(@NonNull FrameLayout root,
      @NonNull AppCompatImageView btnItemSelected, @NonNull AppCompatTextView countryCode,
      @NonNull AppCompatTextView countryCodePlus, @NonNull AppCompatTextView countryCodeTmp,
      @NonNull View dividerLine) {
    this.root = root;
    this.btnItemSelected = btnItemSelected;
    this.countryCode = countryCode;
    this.countryCodePlus = countryCodePlus;
    this.countryCodeTmp = countryCodeTmp;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AreaCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and inflate returns the layout's own root rather than the parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.common_item_area_code, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaCodeItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_item_selected;
      AppCompatImageView btnItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnItemSelected == null) {
        break missingId;
      }

      id = R.id.country_code;
      AppCompatTextView countryCode = ViewBindings.findChildViewById(rootView, id);
      // For example, if country_code were absent, id would already hold R.id.country_code at this
      // break, the remaining lookups would be skipped, and the message below would name that
      // resource.
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_code_plus;
      AppCompatTextView countryCodePlus = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePlus == null) {
        break missingId;
      }

      id = R.id.country_code_tmp;
      AppCompatTextView countryCodeTmp = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTmp == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new AreaCodeItemBinding((FrameLayout) rootView, btnItemSelected, countryCode,
          countryCodePlus, countryCodeTmp, dividerLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
