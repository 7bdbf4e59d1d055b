/*
 * Binds the mall site selector dialog to typed fields: a title row with a close button, a
 * RecyclerView in its own frame, a confirm button, a button frame and a SystemView. inflate builds
 * the tree from account_dialog_mall_site_selector and passes it to bind. bind finds the eight
 * child views by id in a fixed order, then either builds the binding or throws for the first
 * absent id. The root is a FrameLayout, which getRoot returns.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;
import com.brivinix.app.framework.widget.system.SystemView;

public final class DialogMallSiteBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnCloseDialog;

  @NonNull
  public final FrameLayout btnLayout;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FrameLayout countryListLayout;

  @NonNull
  public final RecyclerView mallSiteList;

  @NonNull
  public final SystemView systemView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * The constructor takes btnConfirm before btnLayout, the reverse of the field order, so callers
   * passing arguments by position must follow the parameter list.
   */
  public DialogMallSiteBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCloseDialog, @NonNull TextView btnConfirm,
      @NonNull FrameLayout btnLayout, @NonNull FrameLayout countryListLayout,
      @NonNull RecyclerView mallSiteList, @NonNull SystemView systemView,
      @NonNull TextView title, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnLayout = btnLayout;
    this.btnConfirm = btnConfirm;
    this.countryListLayout = countryListLayout;
    this.mallSiteList = mallSiteList;
    this.systemView = systemView;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root during inflation; attaching happens separately
    // below, and only when asked.
    View root = inflater.inflate(R.layout.account_dialog_mall_site_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallSiteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Lookups run in the order the ids are listed, and the first miss ends the block. If both
    // title and mall_site_list were absent, the error names mall_site_list because it is searched
    // earlier.
    missingId: {
      id = R.id.btn_close_dialog;
      ImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      FrameLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.country_list_layout;
      FrameLayout countryListLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryListLayout == null) {
        break missingId;
      }

      id = R.id.mall_site_list;
      // The list is bound bare: no adapter or layout manager is set here, so the caller must
      // supply both before it can show items.
      RecyclerView mallSiteList = ViewBindings.findChildViewById(rootView, id);
      if (mallSiteList == null) {
        break missingId;
      }

      id = R.id.system_view;
      SystemView systemView = ViewBindings.findChildViewById(rootView, id);
      if (systemView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. The arguments match the constructor's order, with
      // btnConfirm ahead of btnLayout.
      return new DialogMallSiteBinding((FrameLayout) rootView, btnCloseDialog, btnConfirm,
          btnLayout, countryListLayout, mallSiteList, systemView, title, titleLayout);
    }
    // Runs only after a break and turns the failed id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
