/*
 * Binds a layout whose root is an EpoxyRecyclerView and exposes it under two fields. bind does no
 * id lookup; it rejects null and casts the view it is given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.brivinix.app.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * The layout's root is the EpoxyRecyclerView itself, so rootView and rvList always refer to
 * the same object.
 */
public final class ProductListBinding implements ViewBinding {
  @NonNull
  public final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView rvList;

  public ProductListBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_fragment_product_list, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListBinding bind(@NonNull View rootView) {
    // No child lookup happens before the casts, so this check is where a null view is rejected,
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvList is taken from the root itself rather than searched by id, so a root of any class
    // other than EpoxyRecyclerView or a subclass throws ClassCastException here.
    EpoxyRecyclerView rvList = (EpoxyRecyclerView) rootView;

    return new ProductListBinding((EpoxyRecyclerView) rootView, rvList);
  }
}
