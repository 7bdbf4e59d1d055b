/*
 * Inflates the mall site list item and keeps its ConstraintLayout root, a selection image, a site
 * icon and two site name text views. bind finds the four children in order and builds the binding
 * only once all four are present; otherwise it throws a NullPointerException naming the first
 * absent id. Both inflate overloads end in bind, so the two paths share the same checks.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;

public final class ItemMallSiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnItemSelected;

  @NonNull
  public final ImageView siteIcon;

  @NonNull
  public final TextView siteNameC;

  @NonNull
  public final TextView siteNameE;

  /**
   * Assigns the views as given; only bind's lookups ensure they are non-null.
   */
  public ItemMallSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnItemSelected, @NonNull ImageView siteIcon,
      @NonNull TextView siteNameC, @NonNull TextView siteNameE) {
    this.rootView = rootView;
    this.btnItemSelected = btnItemSelected;
    this.siteIcon = siteIcon;
    this.siteNameC = siteNameC;
    this.siteNameE = siteNameE;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the same call works for a list parent that must add the
    // view itself and for a manual attach below.
    View root = inflater.inflate(R.layout.account_item_mall_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallSiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // btn_item_selected is checked first, so a layout missing every child reports that id.
      id = R.id.btn_item_selected;
      AppCompatImageView btnItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnItemSelected == null) {
        break missingId;
      }

      id = R.id.site_icon;
      // The plain ImageView and TextView types accept AppCompat subclasses too, because the lookup
      // result is only assigned, not narrowed further.
      ImageView siteIcon = ViewBindings.findChildViewById(rootView, id);
      if (siteIcon == null) {
        break missingId;
      }

      id = R.id.site_name_c;
      TextView siteNameC = ViewBindings.findChildViewById(rootView, id);
      if (siteNameC == null) {
        break missingId;
      }

      id = R.id.site_name_e;
      TextView siteNameE = ViewBindings.findChildViewById(rootView, id);
      if (siteNameE == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException here.
      return new ItemMallSiteBinding((ConstraintLayout) rootView, btnItemSelected, siteIcon,
          siteNameC, siteNameE);
    }
    // Turns the failed id into its resource name, such as site_name_e when the first three
    // children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
