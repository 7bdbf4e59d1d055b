/*
 * Gives typed access to a title bar and two text views inside the out-of-stock tips dialog layout.
 * inflate builds and optionally attaches the tree, then bind resolves the three ids in order and
 * returns the holder only if all of them exist.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.viewgroup.DialogTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CartDialogOutOfStockTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as DialogTitleBar, so the view under ly_title_bar must be that widget or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final DialogTitleBar titleBar;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView contentText;

  public CartDialogOutOfStockTipsBinding(@NonNull LinearLayout rootView,
      @NonNull DialogTitleBar titleBar, @NonNull AppCompatTextView confirmText,
      @NonNull AppCompatTextView contentText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.confirmText = confirmText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDialogOutOfStockTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDialogOutOfStockTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false here lets the inflater set layout params from parent yet return the root
    // itself. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.cart_dialog_out_of_stock_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDialogOutOfStockTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ly_title_bar;
      DialogTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new CartDialogOutOfStockTipsBinding((LinearLayout) rootView, titleBar, confirmText,
          contentText);
    }
    // The failing id is the one the last break left in id. For example, it is tv_confirm when the
    // title bar exists but tv_confirm does not, and tv_content is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
