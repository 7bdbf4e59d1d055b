/*
 * Inflates or wraps a ConstraintLayout-rooted layout and exposes six required children as final
 * fields: three AppCompatTextViews for btnLeft, btnRight and the title, one for the content, a
 * close ImageView, and a LinearLayout around the content. Both inflate overloads end in bind,
 * which resolves the ids in a fixed order. It either builds the binding with every view or throws,
 * naming the first missing id.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;

public final class GenerateCodeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final AppCompatTextView btnRight;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final LinearLayout tvContentLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores references only. btnLeft, btnRight, tvContent and tvTitle share one type, so their
   * argument order must match the call in bind; a swap would still compile.
   */
  public GenerateCodeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLeft, @NonNull AppCompatTextView btnRight,
      @NonNull ImageView imgClose, @NonNull AppCompatTextView tvContent,
      @NonNull LinearLayout tvContentLayout, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvContentLayout = tvContentLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand below, and bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.account_generate_code_dialog, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateCodeDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_left;
      // Cast to AppCompatTextView on assignment; a view of another class under btn_left throws
      // ClassCastException rather than breaking out.
      AppCompatTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatTextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_layout;
      LinearLayout tvContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new GenerateCodeDialogBinding((ConstraintLayout) rootView, btnLeft, btnRight, imgClose,
          tvContent, tvContentLayout, tvTitle);
    }
    // id keeps the value assigned just before the failed lookup. For example, a missing tv_content
    // yields a message naming tv_content after btn_left, btn_right and img_close were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
