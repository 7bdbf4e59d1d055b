/*
 * Binds the activity_conis_detail layout, exposing its status view, refresh container, two lists
 * and title bar as typed fields. The inflate factories only create the tree and optionally attach
 * it. All lookups and validation happen in bind, which either returns a fully populated binding or
 * throws, naming the first missing id.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;
import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.framework.widget.viewgroup.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ConisDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A SystemView found by id layout_status; the field name follows the id, not the class.
   */
  @NonNull
  public final SystemView layoutStatus;

  @NonNull
  public final SmartRefreshLayout lyRefresh;

  /**
   * recycler_type and recycler_view are distinct ids, and each must be present for bind to
   * succeed.
   */
  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  public ConisDetailBinding(@NonNull ConstraintLayout rootView, @NonNull SystemView layoutStatus,
      @NonNull SmartRefreshLayout lyRefresh, @NonNull RecyclerView recyclerType,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.layoutStatus = layoutStatus;
    this.lyRefresh = lyRefresh;
    this.recyclerType = recyclerType;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below on request, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_conis_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConisDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A missing ly_refresh, for example, leaves id as R.id.ly_refresh, and the three later lookups
    // never run.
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

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires a ConstraintLayout root.
      return new ConisDetailBinding((ConstraintLayout) rootView, layoutStatus, lyRefresh,
          recyclerType, recyclerView, titleBar);
    }
    // The resource name, not the integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
