/*
 * Binds a layout whose root is a BannerViewPager and exposes that pager both as rootView and as
 * bannerPager. Because the pager is the root, bind needs no child lookup; it only rejects null and
 * casts.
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

public final class MarketingItemBinding implements ViewBinding {
  @NonNull
  public final BannerViewPager rootView;

  @NonNull
  public final BannerViewPager bannerPager;

  public MarketingItemBinding(@NonNull BannerViewPager rootView,
      @NonNull BannerViewPager bannerPager) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
  }

  @Override
  @NonNull
  public BannerViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the pager itself.
    View root = inflater.inflate(R.layout.list_item_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketingItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as rootView, so anything set through either field applies to one pager.
    BannerViewPager bannerPager = (BannerViewPager) rootView;

    return new MarketingItemBinding((BannerViewPager) rootView, bannerPager);
  }
}
