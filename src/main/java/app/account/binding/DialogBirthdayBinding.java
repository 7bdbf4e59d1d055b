/*
 * Binds the birthday dialog layout to typed fields. inflate builds the view tree from
 * account_dialog_choose_birthday and passes its root to bind. bind looks up the date picker, the
 * included title block and the confirm text by id, then hands them to the constructor. Code that
 * already holds an inflated view can call bind directly. The first id that bind cannot find ends
 * binding with a NullPointerException naming that id.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import app.binding2.BottomDialogTitleBinding;

public final class DialogBirthdayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DateWheelLayout datePicker;

  @NonNull
  public final BottomDialogTitleBinding title;

  @NonNull
  public final AppCompatTextView tvConfirm;

  public DialogBirthdayBinding(@NonNull LinearLayout rootView,
      @NonNull DateWheelLayout datePicker,
      @NonNull BottomDialogTitleBinding title, @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.title = title;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that suit that parent, while
    // false keeps it detached until the check below.
    View root = inflater.inflate(R.layout.account_dialog_choose_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthdayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.date_picker;
      DateWheelLayout datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.ly_title;
      View lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }
      BottomDialogTitleBinding title = BottomDialogTitleBinding.bind(lyTitle);

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogBirthdayBinding((LinearLayout) rootView, datePicker, title, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
