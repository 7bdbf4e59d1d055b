/*
 * Binds the common_dialog_reqeust_notify_permission layout, exposing two text buttons, title and
 * description texts and a header view as fields under a ConstraintLayout root. inflate hands the
 * inflated root to bind, which looks up the five ids in turn. If any is absent, bind throws a
 * NullPointerException naming the first missing one instead of building an instance.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;

public final class DialogRequestNotifyPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCloseDialog;

  @NonNull
  public final TextView btnOpenNotifySetting;

  @NonNull
  public final TextView exitDesc;

  @NonNull
  public final TextView exitTitle;

  /**
   * Typed as plain View, so a widget of any class carrying the id header_bg satisfies the lookup
   * and no cast can fail for it.
   */
  @NonNull
  public final View headerBg;

  public DialogRequestNotifyPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCloseDialog, @NonNull TextView btnOpenNotifySetting,
      @NonNull TextView exitDesc, @NonNull TextView exitTitle, @NonNull View headerBg) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnOpenNotifySetting = btnOpenNotifySetting;
    this.exitDesc = exitDesc;
    this.exitTitle = exitTitle;
    this.headerBg = headerBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestNotifyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestNotifyPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_reqeust_notify_permission, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException; the
    // single-argument inflate always passes false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestNotifyPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close_dialog;
      TextView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btn_open_notify_setting;
      TextView btnOpenNotifySetting = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenNotifySetting == null) {
        break missingId;
      }

      id = R.id.exit_desc;
      TextView exitDesc = ViewBindings.findChildViewById(rootView, id);
      if (exitDesc == null) {
        break missingId;
      }

      id = R.id.exit_title;
      TextView exitTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitTitle == null) {
        break missingId;
      }

      id = R.id.header_bg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new DialogRequestNotifyPermissionBinding((ConstraintLayout) rootView, btnCloseDialog,
          btnOpenNotifySetting, exitDesc, exitTitle, headerBg);
    }
    // id still holds the lookup that failed, so the message names exactly that view; with only
    // exit_desc absent, the two button lookups pass and exit_desc is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
