/*
 * Gives typed access to the views of the my-order screen layout: a back icon, a top background
 * image, a title row and title text, a TabLayout and a ViewPager2. Both inflate overloads inflate
 * the layout detached and pass the root to bind, which performs the id lookups; bind can also be
 * called on a root inflated elsewhere. Binding succeeds only if all six children are found;
 * otherwise a NullPointerException names the first one that is missing.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.brivinix.app.account.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyOrderBinding implements ViewBinding {

  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatImageView backIcon;

  @androidx.annotation.NonNull
  public final AppCompatImageView bgTopImage;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout titleLayout;

  @androidx.annotation.NonNull
  public final AppCompatTextView titleView;

  @androidx.annotation.NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns fields without validation; go through bind to get the existence checks.
   */
  public MyOrderBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AppCompatImageView backIcon, @androidx.annotation.NonNull AppCompatImageView bgTopImage,
      @androidx.annotation.NonNull TabLayout tabLayout, @androidx.annotation.NonNull ConstraintLayout titleLayout,
      @androidx.annotation.NonNull AppCompatTextView titleView, @androidx.annotation.NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bgTopImage = bgTopImage;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MyOrderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MyOrderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment happens below, so bind receives the
    // layout root whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.account_activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MyOrderBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id currently being looked up; read after the block to build the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      AppCompatImageView bgTopImage = ViewBindings.findChildViewById(rootView, id);
      if (bgTopImage == null) {
        break missingId;
      }

      // Found by layout_tab but typed as TabLayout; if the view under that id has another type,
      // this assignment throws ClassCastException rather than taking the missing-id path.
      id = R.id.layout_tab;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast requires the layout root
      // to be a ConstraintLayout.
      return new MyOrderBinding((ConstraintLayout) rootView, backIcon, bgTopImage, tabLayout,
          titleLayout, titleView, viewPager);
    }
    // For example, if only view_pager is absent, every earlier check passes, id ends as
    // R.id.view_pager and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
