/*
 * Binds a fragment layout whose root is a SmartRefreshLayout wrapping a RecyclerView. root and
 * refreshLayout both hold the root view itself, so only the RecyclerView needs a lookup by id.
 * inflate inflates the layout and then runs bind.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FlashSaleFragmentBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FlashSaleFragmentBinding(@NonNull SmartRefreshLayout root,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FlashSaleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashSaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. The root joins parent below when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashSaleFragmentBinding bind(@NonNull View rootView) {
    // Stops when the required child view is missing.
    int id;
    missingId: {
      // This cast runs before any lookup and outside the missing-view path, so a root of another
      // type throws ClassCastException instead of the descriptive NullPointerException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FlashSaleFragmentBinding((SmartRefreshLayout) rootView, refreshLayout, recyclerView);
    }
    // Reached only when recycler_view is absent, because id holds that id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
