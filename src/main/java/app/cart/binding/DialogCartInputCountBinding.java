/*
 * Gives typed access to the views of the dialog_cart_input_count layout. These are a title and two
 * button text views, an AppCompatEditText, and separate image and LinearLayout views for add and
 * minus. bind resolves the nine children in declared order and throws a NullPointerException for
 * the first absent id. Only then does it construct the binding over the ConstraintLayout root.
 * Both inflate overloads route through bind, so inflated instances meet the same checks.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class DialogCartInputCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final AppCompatTextView btnRight;

  /**
   * Typed as AppCompatEditText, so callers read and change the entered count through its text;
   * nothing here parses or limits it.
   */
  @NonNull
  public final AppCompatEditText editInputCount;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivMinus;

  /**
   * llAdd and ivAdd, like llMinus and ivMinus, are looked up independently; bind needs all four,
   * so removing either view of a pair breaks it.
   */
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llMinus;

  /**
   * Shares its id with a field of DialogCartDeleteSpecialBinding but is a LinearLayout here, not a
   * FrameLayout; each binding casts to its own layout's type.
   */
  @NonNull
  public final LinearLayout tvContentLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind verifies the views; direct construction accepts whatever is passed.
   */
  public DialogCartInputCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLeft, @NonNull AppCompatTextView btnRight,
      @NonNull AppCompatEditText editInputCount, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivMinus, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llMinus, @NonNull LinearLayout tvContentLayout,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.editInputCount = editInputCount;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.llAdd = llAdd;
    this.llMinus = llMinus;
    this.tvContentLayout = tvContentLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartInputCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartInputCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; when attachToParent is true the
    // next step adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cart_input_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartInputCountBinding bind(@NonNull View rootView) {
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

      id = R.id.edit_input_count;
      // For example, if edit_input_count is absent, id is R.id.edit_input_count when the block
      // breaks, and iv_add and the later ids are never searched.
      AppCompatEditText editInputCount = ViewBindings.findChildViewById(rootView, id);
      if (editInputCount == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_minus;
      LinearLayout llMinus = ViewBindings.findChildViewById(rootView, id);
      if (llMinus == null) {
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

      // The root cast to ConstraintLayout happens after all nine lookups, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new DialogCartInputCountBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          editInputCount, ivAdd, ivMinus, llAdd, llMinus, tvContentLayout, tvTitle);
    }
    // Reached only when some lookup broke out; the resource name makes the failing view
    // identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
