/*
 * Gives typed access to the address list screen layout: a FrameLayout root with a recycler view, a
 * SystemView, a title bar and an add text view. The inflate overloads inflate the layout
 * unattached, attach it on request, and pass the root to bind. bind resolves the four children in
 * order, then wraps them together with the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.framework.widget.viewgroup.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MyAddressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SystemView is a project widget found like the others, by id; it is required, and bind fails
   * without it.
   */
  @NonNull
  public final SystemView systemView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAdd;

  public MyAddressBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SystemView systemView, @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAdd) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.systemView = systemView;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the inflated view with parent.addView, so it depends on a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_activity_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAddressBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The four children are resolved in the order recycler_view, system_view, title_bar, tv_add.
      // If, say, system_view and tv_add are both missing, the break happens at system_view and
      // only that id is reported.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.system_view;
      SystemView systemView = ViewBindings.findChildViewById(rootView, id);
      if (systemView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all children are found, so a wrong root type
      // shows up as ClassCastException, not the missing-view message.
      return new MyAddressBinding((FrameLayout) rootView, recyclerView, systemView, titleBar, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for any absent required child, carrying the resource
    // name resolved from id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
