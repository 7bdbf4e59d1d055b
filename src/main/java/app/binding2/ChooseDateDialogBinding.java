/*
 * Gives typed access to the date choosing dialog layout. bind resolves a DateWheelLayout, a title
 * view it wraps in a BottomDialogTitleBinding, and a confirm text, all under the LinearLayout
 * root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.brivinix.app.common.R;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * ChooseDateDialogBinding 的用于访问视图布局的类。
 */
public final class ChooseDateDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final DateWheelLayout datePicker;

  /**
   * Nested binding for the title view, so its children are reached through this object.
   */
  @NonNull
  public final BottomDialogTitleBinding titleBinding;

  @NonNull
  public final AppCompatTextView confirmText;

  public ChooseDateDialogBinding(@NonNull LinearLayout root, @NonNull DateWheelLayout datePicker,
      @NonNull BottomDialogTitleBinding titleBinding, @NonNull AppCompatTextView confirmText) {
    this.root = root;
    this.datePicker = datePicker;
    this.titleBinding = titleBinding;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * 返回膨胀的ChooseDateDialogBinding。
   */
  @NonNull
  public static ChooseDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * 返回膨胀的 ChooseDateDialogBinding，并将其添加到 {@code parent}。
   */
  @NonNull
  public static ChooseDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the layout root; the parent, when present,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.common_dialog_choose_date, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将提供的 {@link View} 绑定到一个新的 {@link ChooseDateDialogBinding}。
   */
  @NonNull
  public static ChooseDateDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id set to the view that failed, which the code after the block turns into
    // the message.
    missingId: {
      id = R.id.date_picker;
      DateWheelLayout datePicker = (DateWheelLayout) ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.ly_title;
      // Only null-checked here; checking the title's inner views is left to
      // BottomDialogTitleBinding.bind.
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      BottomDialogTitleBinding binding_titleBinding = BottomDialogTitleBinding.bind(titleBinding);

      id = R.id.tv_confirm;
      AppCompatTextView confirmText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ChooseDateDialogBinding((LinearLayout) rootView, datePicker, binding_titleBinding,
          confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
