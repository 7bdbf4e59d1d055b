/*
 * Binds the account_recharege_define_dialog layout, a ConstraintLayout root, to seven children:
 * three AppCompatTextViews, an EditText, a ProgressBar, a LinearLayout and a FrameLayout. bind
 * checks them in the order btn_left, btn_right, edit_text, ic_refresh, ly_loading,
 * tv_content_layout, tv_title. It builds the binding only when all seven exist, and both inflate
 * overloads end there.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;

public final class RechargeDefineDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final AppCompatTextView btnRight;

  /**
   * Typed as the platform EditText, so a subclass such as AppCompatEditText in the layout also
   * satisfies the cast.
   */
  @NonNull
  public final EditText editText;

  /**
   * Declared as ProgressBar, so the view at ic_refresh must be a ProgressBar or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar icRefresh;

  @NonNull
  public final LinearLayout lyLoading;

  @NonNull
  public final FrameLayout tvContentLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  public RechargeDefineDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLeft, @NonNull AppCompatTextView btnRight,
      @NonNull EditText editText, @NonNull ProgressBar icRefresh, @NonNull LinearLayout lyLoading,
      @NonNull FrameLayout tvContentLayout, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.editText = editText;
    this.icRefresh = icRefresh;
    this.lyLoading = lyLoading;
    this.tvContentLayout = tvContentLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeDefineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given LayoutParams from a container, so any
    // container it is later added to must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeDefineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects.
    // Attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.account_recharege_define_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDefineDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // For example, a layout lacking both edit_text and tv_title reports edit_text, because
    // edit_text is looked up third and the scan stops there.
    missingId: {
      id = R.id.btn_left;
      AppCompatTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatTextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ic_refresh;
      ProgressBar icRefresh = ViewBindings.findChildViewById(rootView, id);
      if (icRefresh == null) {
        break missingId;
      }

      id = R.id.ly_loading;
      LinearLayout lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }

      id = R.id.tv_content_layout;
      FrameLayout tvContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RechargeDefineDialogBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          editText, icRefresh, lyLoading, tvContentLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
