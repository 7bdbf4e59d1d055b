/*
 * Gives typed access to the views of the dialog_cart_delete_special layout: several text views, a
 * ProgressBar, a ListNoteTextView and two containers. The inflate path inflates the layout
 * detached, attaches it on request, then calls bind. bind checks all eight children in a fixed
 * order before building the object. A missing view aborts with a NullPointerException naming its
 * id, and a root that is not a ConstraintLayout fails the final cast.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.textview.ListNoteTextView;

public final class DialogCartDeleteSpecialBinding implements ViewBinding {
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
  public final AppCompatTextView tvContent;

  @NonNull
  public final FrameLayout tvContentLayout;

  @NonNull
  public final ListNoteTextView tvContentNote;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Fields are assigned in parameter order with no checks, so a direct caller must pass the right
   * view for each one.
   */
  public DialogCartDeleteSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLeft, @NonNull AppCompatTextView btnRight,
      @NonNull ProgressBar icRefresh, @NonNull LinearLayout lyLoading,
      @NonNull AppCompatTextView tvContent, @NonNull FrameLayout tvContentLayout,
      @NonNull ListNoteTextView tvContentNote, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.icRefresh = icRefresh;
    this.lyLoading = lyLoading;
    this.tvContent = tvContent;
    this.tvContentLayout = tvContentLayout;
    this.tvContentNote = tvContentNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartDeleteSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartDeleteSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters for that
    // parent without adding the view, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_cart_delete_special, parent, false);
    // parent is only dereferenced here, so a null parent is fine unless attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartDeleteSpecialBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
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
      // With btn_left and btn_right present but ic_refresh missing, the block breaks at this check
      // with id equal to R.id.ic_refresh, and ly_loading onward is never looked up.
      ProgressBar icRefresh = ViewBindings.findChildViewById(rootView, id);
      if (icRefresh == null) {
        break missingId;
      }

      id = R.id.ly_loading;
      LinearLayout lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_layout;
      FrameLayout tvContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_note;
      ListNoteTextView tvContentNote = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only once all eight lookups succeed; the root cast is the last point at which bind
      // can fail.
      return new DialogCartDeleteSpecialBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          icRefresh, lyLoading, tvContent, tvContentLayout, tvContentNote, tvTitle);
    }
    // Turns the failing id into its resource name so the exception text says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
