package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.widget.CommonSortLayout;
import com.brivinix.app.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the {@code fragment_topic} layout.
 */
public final class FragmentTopicBinding implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  /**
   * Field names differ from the layout ids: sortLayout comes from layout_sort, container from
   * ly_container, refreshLayout from ly_refresh. The exception message reports the id name, not
   * the field name.
   */
  public final @NonNull CommonSortLayout sortLayout;

  public final @NonNull FrameLayout container;

  public final @NonNull SmartRefreshLayout refreshLayout;

  public FragmentTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonSortLayout sortLayout, @NonNull FrameLayout container,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.sortLayout = sortLayout;
    this.container = container;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link FragmentTopicBinding} for a View. This overload will not attach the new View
   * to it's parent.
   * @param inflater The LayoutInflater which will be used to inflate the View.
   */
  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link FragmentTopicBinding} for a View with the given parent. This overload
   * will attach the new View to it's parent only if you pass true for attachToParent.
   * @param inflater The LayoutInflater which will be used to inflate the View.
   * @param parent The parent that the resulting View may be attached to.
   * @param attachToParent Whether to attach the inflated View to the given parent.
   */
  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root gets that parent's layout params but is not attached yet. The attach
    // happens below, only on request.
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link FragmentTopicBinding} to an {@link android.view.View}.
   * @param rootView The {link android.view.View} to bind {@link FragmentTopicBinding} to.
   */
  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both ly_container and ly_refresh
    // are absent, only ly_container is reported.
    missingId: {
      id = R.id.layout_sort;
      CommonSortLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.ly_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ly_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout throws ClassCastException here, after all three
      // children were found.
      return new FragmentTopicBinding((ConstraintLayout) rootView, sortLayout, container,
          refreshLayout);
    }
    // getResourceName turns the int id back into a qualified name of the form
    // package:id/ly_refresh for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
