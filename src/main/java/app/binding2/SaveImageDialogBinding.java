/*
 * Gives typed access to the save image dialog. bind finds a cancel text and a save text by id
 * under the LinearLayout root and stores them.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * SaveImageDialogBinding 的用于访问视图布局的类。
 */
public final class SaveImageDialogBinding implements ViewBinding {
  /**
   * Named rootView rather than root as in the other bindings, so code reading that field by name
   * does not carry over; getRoot works the same for all of them.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView saveText;

  public SaveImageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView saveText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 返回膨胀的SaveImageDialogBinding。
   */
  @NonNull
  public static SaveImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 返回膨胀的 SaveImageDialogBinding，并将其添加到 {@code parent}。
   */
  @NonNull
  public static SaveImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is never left to the inflater, so the
    // layout root is returned.
    View root = inflater.inflate(R.layout.dialog_save_image, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将提供的 {@link View} 绑定到一个新的 {@link SaveImageDialogBinding}。
   */
  @NonNull
  public static SaveImageDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that after a break it names the view that was not found.
    missingId: {
      id = R.id.tv_cancel;
      AppCompatTextView cancelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView saveText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new SaveImageDialogBinding((LinearLayout) rootView, cancelText, saveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_cancel is missing, the message names tv_cancel and tv_save is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
