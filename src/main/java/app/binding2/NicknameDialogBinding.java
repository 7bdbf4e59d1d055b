/*
 * Binds the nickname dialog layout: a LinearLayout with a nickname edit field, an included title
 * block and a save text view. bind finds the edit field, then the include, which it immediately
 * binds with BottomDialogTitleBinding, and finally the save view. The inflate overloads inflate
 * detached, optionally attach, and delegate to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NicknameDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etNickname;

  /**
   * This field stores the nested binding for the included title, so callers reach the title's
   * views through it.
   */
  @NonNull
  public final BottomDialogTitleBinding lyTitle;

  @NonNull
  public final AppCompatTextView tvSave;

  public NicknameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etNickname, @NonNull BottomDialogTitleBinding lyTitle,
      @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.lyTitle = lyTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicknameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NicknameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.common_dialog_fragment_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicknameDialogBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_nickname;
      AppCompatEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.ly_title;
      View lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }
      // The nested bind happens before tv_save is checked. If the include's own binding throws,
      // that exception escapes first, even when tv_save is also missing.
      BottomDialogTitleBinding binding_lyTitle = BottomDialogTitleBinding.bind(lyTitle);

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after every required view and the nested binding
      // exist.
      return new NicknameDialogBinding((LinearLayout) rootView, etNickname, binding_lyTitle, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
