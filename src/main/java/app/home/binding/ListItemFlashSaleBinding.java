/*
 * Holds the views of the flash-sale section: a BannerViewPager, an AppCompatImageView and a
 * LimitTimerLayout under a RelativeLayout root. inflate builds R.layout.list_item_flash_sale,
 * attaches it to parent only on request, and passes it to bind. bind looks up bv_flash_sale,
 * iv_flash_sale and lt_time in that order. A missing view ends binding with a NullPointerException
 * naming its resource, so callers get either all three references or none.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.widget.LimitTimerLayout;
import com.brivinix.app.home.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ListItemFlashSaleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final AppCompatImageView flashSaleImage;

  @NonNull
  public final LimitTimerLayout timerLayout;

  public ListItemFlashSaleBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerPager, @NonNull AppCompatImageView flashSaleImage,
      @NonNull LimitTimerLayout timerLayout) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.flashSaleImage = flashSaleImage;
    this.timerLayout = timerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows parent for LayoutParams. The branch
    // below does the actual add, and it needs a non-null parent when taken.
    View root = inflater.inflate(R.layout.list_item_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFlashSaleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The checks stop at the first null. With bv_flash_sale missing, id stays R.id.bv_flash_sale
    // and the other two ids are never searched.
    missingId: {
      id = R.id.bv_flash_sale;
      BannerViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.iv_flash_sale;
      AppCompatImageView flashSaleImage = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleImage == null) {
        break missingId;
      }

      id = R.id.lt_time;
      LimitTimerLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException here.
      return new ListItemFlashSaleBinding((RelativeLayout) rootView, bannerPager, flashSaleImage,
          timerLayout);
    }
    // Turns the failing id into its resource name, so the exception names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
