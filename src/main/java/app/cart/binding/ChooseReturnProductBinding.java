/*
 * Binds the return product chooser layout: a ConstraintLayout root holding a title bar, a
 * RecyclerView, a footer frame, a commitment row and a next-step text. inflate builds the layout
 * and delegates to bind. bind looks up the five children in a fixed order, casts each to its
 * declared widget class, and builds the binding only when all are found. A missing child aborts
 * with a NullPointerException naming it, so callers never get a partly filled binding.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.viewgroup.TitleBar;

public final class ChooseReturnProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout commitment;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvNextStep;

  public ChooseReturnProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout commitment, @NonNull FrameLayout footer,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvNextStep) {
    this.rootView = rootView;
    this.commitment = commitment;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseReturnProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseReturnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent; any parent given
    // still provides layout params.
    View root = inflater.inflate(R.layout.cart_activity_choose_return_product, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseReturnProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups follow this order, so if both ly_footer and title_bar are absent, ly_commitment
    // passes, ly_footer breaks, and the message names ly_footer.
    missingId: {
      id = R.id.ly_commitment;
      // Each cast assumes the layout declares that widget class under the id. A different class
      // fails with ClassCastException, not with the missing-view exception below.
      LinearLayout commitment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commitment == null) {
        break missingId;
      }

      id = R.id.ly_footer;
      FrameLayout footer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      AppCompatTextView tvNextStep = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // The root is cast only here, so bind on a view with a different root class fails after all
      // children were already found.
      return new ChooseReturnProductBinding((ConstraintLayout) rootView, commitment, footer,
          recyclerView, titleBar, tvNextStep);
    }
    // Reached only through a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
