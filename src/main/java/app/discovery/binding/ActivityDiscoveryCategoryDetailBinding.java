/*
 * Gives a category detail screen typed access to its back button, title, product list and system
 * view. Both inflate overloads end in bind, which checks the four child ids in a fixed order and
 * returns a binding only when all are present; otherwise it throws a NullPointerException naming
 * the first absent id. The root itself is not looked up but cast.
 */
package app.discovery.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivinix.app.discovery.R;
import com.brivinix.app.framework.widget.system.SystemView;

/**
 * Holds the views of R.layout.activity_discovery_category_detail: the title bar and the category's product list.
 */
public final class ActivityDiscoveryCategoryDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final SystemView systemView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityDiscoveryCategoryDetailBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvProductList, @NonNull SystemView systemView, @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.rvProductList = rvProductList;
    this.systemView = systemView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDiscoveryCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form: the root keeps default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoveryCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take the parent's layout params while still
    // returning the root itself, which bind needs. It is attached by hand when asked, so
    // attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.activity_discovery_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoveryCategoryDetailBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so the value left after a break is the id that failed.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.system_view;
      SystemView systemView = ViewBindings.findChildViewById(rootView, id);
      if (systemView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityDiscoveryCategoryDetailBinding((LinearLayout) rootView, ivBack, rvProductList, systemView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
