/*
 * Holds every view of a dialog whose ConstraintLayout root contains a title, left and right text
 * buttons, a WheelView with a FrameLayout around it, a selected-item frame, and a loading row with
 * a progress bar. bind resolves the views once, either after inflate builds the layout or on a
 * view the caller already has. The fields are final, so the holder stays tied to that one view
 * tree. A missing child stops binding with an exception naming its id rather than leaving a null
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.framework.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InputLimitCountDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final AppCompatTextView btnRight;

  @NonNull
  public final ProgressBar icRefresh;

  @NonNull
  public final LinearLayout lyLoading;

  @NonNull
  public final FrameLayout selectedItem;

  @NonNull
  public final WheelView tvContentLayout;

  /**
   * This frame is looked up by its own id. bind does not check that it actually contains
   * tvContentLayout.
   */
  @NonNull
  public final FrameLayout tvContentLayoutParent;

  @NonNull
  public final AppCompatTextView tvTitle;

  public InputLimitCountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLeft, @NonNull AppCompatTextView btnRight,
      @NonNull ProgressBar icRefresh, @NonNull LinearLayout lyLoading,
      @NonNull FrameLayout selectedItem, @NonNull WheelView tvContentLayout,
      @NonNull FrameLayout tvContentLayoutParent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.icRefresh = icRefresh;
    this.lyLoading = lyLoading;
    this.selectedItem = selectedItem;
    this.tvContentLayout = tvContentLayout;
    this.tvContentLayoutParent = tvContentLayoutParent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputLimitCountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputLimitCountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create layout params for the root. Attachment
    // happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_limit_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputLimitCountDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The eight lookups run in field order, and each sets id first. If btn_left through ly_loading
    // are found but selected_item is missing, the exception names selected_item and the last three
    // ids are never searched.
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

      id = R.id.selected_item;
      FrameLayout selectedItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedItem == null) {
        break missingId;
      }

      id = R.id.tv_content_layout;
      // The result is assigned to a WheelView. A view of another class carrying this id fails here
      // with ClassCastException rather than with the missing-view message.
      WheelView tvContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_layout_parent;
      FrameLayout tvContentLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLayoutParent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new InputLimitCountDialogBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          icRefresh, lyLoading, selectedItem, tvContentLayout, tvContentLayoutParent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
