/*
 * Binds a layout whose root view is itself a BannerViewPager, so no children are looked up and
 * root and bannerPager are the same object. Instances come from inflate, which inflates the layout
 * and then calls bind, or from bind on a view that is already inflated.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinix.app.home.R;
import com.zhpan.bannerview.BannerViewPager;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  public final BannerViewPager root;

  @NonNull
  public final BannerViewPager bannerPager;

  public BannerItemBinding(@NonNull BannerViewPager rootView,
      @NonNull BannerViewPager bannerPager) {
    this.root = rootView;
    this.bannerPager = bannerPager;
  }

  @Override
  @NonNull
  public BannerViewPager getRoot() {
    return root;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole root is cast, so a layout whose root is not a BannerViewPager fails here with
    // ClassCastException.
    BannerViewPager bannerPager = (BannerViewPager) rootView;

    return new BannerItemBinding((BannerViewPager) rootView, bannerPager);
  }
}
