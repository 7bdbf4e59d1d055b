package app.home.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.common.bean.GroupData;
import com.brivinix.app.home.view.ListItemReceiveCouponAfterView;

import l.q0_2;

import zg0.q2_2;

/**
 * Builder for ListItemReceiveCouponAfterViewModel. Every method returns the builder so calls can
 * be chained.
 */
@EpoxyBuildScope
public interface ListItemReceiveCouponAfterViewModelBuilder {

  /**
   * Stores the click callback, typed as xh0.a_2 of q2_2, together with the group data and coupon
   * text set below.
   */
  ListItemReceiveCouponAfterViewModelBuilder setOnClick(@q0_2 xh0.a_2<q2_2> onClick);

  ListItemReceiveCouponAfterViewModelBuilder setGroupData(@q0_2 GroupData groupData);

  ListItemReceiveCouponAfterViewModelBuilder setCouponText(@q0_2 String couponText);

  ListItemReceiveCouponAfterViewModelBuilder id(long id);

  ListItemReceiveCouponAfterViewModelBuilder id(long id1, long id2);

  ListItemReceiveCouponAfterViewModelBuilder id(@q0_2 CharSequence key);

  ListItemReceiveCouponAfterViewModelBuilder id(@q0_2 CharSequence key,
      long firstIdentifierSuffix);

  ListItemReceiveCouponAfterViewModelBuilder id(@q0_2 CharSequence key,
      @q0_2 CharSequence... otherKeys);

  /**
   * The id overloads match those on the other builders in this package: a long, two longs, a key,
   * a key with a suffix, extra keys, or numbers.
   */
  ListItemReceiveCouponAfterViewModelBuilder id(@q0_2 Number... keys);

  ListItemReceiveCouponAfterViewModelBuilder onBind(
      OnModelBoundListener<ListItemReceiveCouponAfterViewModel, ListItemReceiveCouponAfterView> listener);

  ListItemReceiveCouponAfterViewModelBuilder onUnbind(
      OnModelUnboundListener<ListItemReceiveCouponAfterViewModel, ListItemReceiveCouponAfterView> listener);

  ListItemReceiveCouponAfterViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ListItemReceiveCouponAfterViewModel, ListItemReceiveCouponAfterView> listener);

  ListItemReceiveCouponAfterViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListItemReceiveCouponAfterViewModel, ListItemReceiveCouponAfterView> listener);

  ListItemReceiveCouponAfterViewModelBuilder spanSizeOverride(@q0_2 EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
