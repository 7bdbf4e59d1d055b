/*
 * Binds a country or area picker row: a ConstraintLayout root with a selector icon and a name
 * text. Both are found by id in bind, which throws naming the first of the two it cannot find.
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
 * 国家选择器子项
 */
public final class CountryOrAreaItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView selectorIcon;

  @NonNull
  public final AppCompatTextView nameText;

  public CountryOrAreaItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView selectorIcon, @NonNull AppCompatTextView nameText) {
    this.root = root;
    this.selectorIcon = selectorIcon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CountryOrAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the row root in the XML are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryOrAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A row given a parent here gets that parent's layout params without being added to it, unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_item_country_or_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryOrAreaItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // iv_selector is looked up before tv_name, so a row missing both reports iv_selector.
    missingId: {
      AppCompatImageView selectorIcon = ViewBindings.findChildViewById(rootView, R.id.iv_selector);
      if (selectorIcon == null) {
        id = R.id.iv_selector;
        break missingId;
      }

      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (nameText == null) {
        id = R.id.tv_name;
        break missingId;
      }

      // Both views were found. A root that is not a ConstraintLayout fails the cast with
      // ClassCastException instead.
      return new CountryOrAreaItemBinding((ConstraintLayout) rootView, selectorIcon, nameText);
    }
    // Builds the message from the resource name of whichever id caused the break out of the block
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
