/*
 * Binds home_layout_flash_sale_tab_center: a ConstraintLayout root with six required children.
 * These are left and right triangle images, a LimitTimerLayout, title and description texts, and a
 * content view. Both inflate paths end in bind, which finds the children in a fixed order. It then
 * either returns a binding holding them all or throws, naming the first missing id. The root is
 * private and is reached only through getRoot.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivinix.app.common.widget.LimitTimerLayout;
import com.brivinix.app.home.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FlashSaleTabCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTriangleLeft;

  @NonNull
  public final AppCompatImageView ivTriangleRight;

  @NonNull
  public final LimitTimerLayout lyCountDown;

  /**
   * Filled from R.id.tv_desc, so the field name does not match its id.
   */
  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vContent;

  private FlashSaleTabCenterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivTriangleLeft, @NonNull AppCompatImageView ivTriangleRight, @NonNull LimitTimerLayout lyCountDown, @NonNull AppCompatTextView descText, @NonNull AppCompatTextView tvTitle, @NonNull View vContent) {
    this.rootView = rootView;
    this.ivTriangleLeft = ivTriangleLeft;
    this.ivTriangleRight = ivTriangleRight;
    this.lyCountDown = lyCountDown;
    this.descText = descText;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashSaleTabCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView. A non-null parent is still used by
   * the inflater for the root's layout params, even when the view is not attached.
   */
  @NonNull
  public static FlashSaleTabCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_layout_flash_sale_tab_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashSaleTabCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before looking it up, so breaking out of this block leaves id
    // pointing at the view not found. With all six views present, the return below runs and the
    // code after the block is not reached.
    missingId: {
      id = R.id.iv_triangle_left;
      AppCompatImageView ivTriangleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleLeft == null) {
        break missingId;
      }

      id = R.id.iv_triangle_right;
      AppCompatImageView ivTriangleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleRight == null) {
        break missingId;
      }

      id = R.id.ly_count_down;
      LimitTimerLayout lyCountDown = ViewBindings.findChildViewById(rootView, id);
      if (lyCountDown == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FlashSaleTabCenterBinding((ConstraintLayout) rootView, ivTriangleLeft, ivTriangleRight, lyCountDown, descText, tvTitle, vContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
