/*
 * View binding for the coupon page layout. inflate never attaches the view while inflating; it
 * adds the view to the parent only when asked, then hands the root to bind. bind looks up the
 * status view, the refresh layout and the list by ID, in that order, and builds the binding only
 * when all three exist; otherwise it throws, naming the first ID it could not find.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.account.R;
import com.brivinix.app.framework.widget.system.SystemView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of fragment_coupon, one page of my coupons: a pull-to-refresh list and the state view.
 */
public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SystemView layoutStatus;

  @NonNull
  public final SmartRefreshLayout lyRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentCouponBinding(@NonNull FrameLayout rootView, @NonNull SystemView layoutStatus,
      @NonNull SmartRefreshLayout lyRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutStatus = layoutStatus;
    this.lyRefresh = lyRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still holding the ID of the view that was not found.
    missingId: {
      id = R.id.layout_status;
      SystemView layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.ly_refresh;
      SmartRefreshLayout lyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lyRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCouponBinding((FrameLayout) rootView, layoutStatus, lyRefresh, recyclerView);
    }
    // Example: if ly_refresh is absent, id still equals R.id.ly_refresh, so the message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
