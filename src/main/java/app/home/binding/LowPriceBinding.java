/*
 * Binds the fragment_low_price layout, whose FrameLayout root holds a SystemView, a
 * SmartRefreshLayout and a RecyclerView. inflate creates the layout and passes its root to bind.
 * bind resolves the three children in order and throws with the name of the first id it can't
 * find.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LowPriceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SystemView statusLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerList;

  public LowPriceBinding(@NonNull FrameLayout root, @NonNull SystemView statusLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerList) {
    this.root = root;
    this.statusLayout = statusLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here. Attaching happens on the next
    // line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_low_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LowPriceBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is status layout, refresh layout, recycler list. If more than one is absent,
    // the earliest in this order is the one reported.
    missingId: {
      id = R.id.layout_status;
      SystemView statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.ly_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a FrameLayout.
      return new LowPriceBinding((FrameLayout) rootView, statusLayout, refreshLayout, recyclerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
