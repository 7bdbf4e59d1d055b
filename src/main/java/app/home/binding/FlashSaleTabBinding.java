/*
 * Holds typed references to the views of one inflated tab layout, so callers avoid repeated
 * lookups. Either inflate overload creates the view tree and passes its root to bind. bind
 * resolves the five children by resource id and wraps them together with the root. bind can also
 * be called alone on a tree inflated elsewhere, and every field is final and set once by the
 * constructor.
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

public final class FlashSaleTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTriangleLeft;

  @NonNull
  public final LimitTimerLayout lyCountDown;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vContent;

  public FlashSaleTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTriangleLeft, @NonNull LimitTimerLayout lyCountDown,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle,
      @NonNull View vContent) {
    this.rootView = rootView;
    this.ivTriangleLeft = ivTriangleLeft;
    this.lyCountDown = lyCountDown;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashSaleTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashSaleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root instead of parent; a
    // given parent only supplies LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.home_layout_flash_sale_tab_right, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashSaleTabBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this labeled block leaves id naming
    // the first missing view in lookup order; for example, if tv_desc is absent, the first two
    // lookups succeed and the error reports tv_desc while tv_title and v_content are never
    // checked.
    missingId: {
      id = R.id.iv_triangle_left;
      AppCompatImageView ivTriangleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleLeft == null) {
        break missingId;
      }

      id = R.id.ly_count_down;
      LimitTimerLayout lyCountDown = ViewBindings.findChildViewById(rootView, id);
      if (lyCountDown == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new FlashSaleTabBinding((ConstraintLayout) rootView, ivTriangleLeft, lyCountDown,
          tvDesc, tvTitle, vContent);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
