/*
 * Declares chained setters for a ListItemReceiveCouponAfterViewModel inside an Epoxy build scope.
 * It covers a click callback, group data and coupon text, plus id overloads, the four lifecycle
 * listeners typed to ListItemReceiveCouponAfterView and a span override. Each method returns the
 * builder, so calls chain.
 */
package app.home.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.common.bean.GroupData;
import com.brivinix.app.home.view.ListItemReceiveCouponAfterView;

import androidx.annotation.Nullable;

import kotlin.Unit;

@EpoxyBuildScope
public interface ListItemReceiveCouponAfterViewModelBuilder {

  /**
   * Stores the click callback, typed as kotlin.jvm.functions.Function0 of Unit, together with the group data and coupon
   * text set below.
   */
  ListItemReceiveCouponAfterViewModelBuilder setOnClick(@Nullable kotlin.jvm.functions.Function0<Unit> onClick);

  /**
   * Like the click callback, group data and coupon text are marked nullable.
   */
  ListItemReceiveCouponAfterViewModelBuilder setGroupData(@Nullable GroupData groupData);

  ListItemReceiveCouponAfterViewModelBuilder setCouponText(@Nullable String couponText);

  /**
   * Six id overloads take longs, a key with an optional suffix or further keys, or a list of
   * numbers.
   */
  ListItemReceiveCouponAfterViewModelBuilder id(long id);

  ListItemReceiveCouponAfterViewModelBuilder id(long id1, long id2);

  ListItemReceiveCouponAfterViewModelBuilder id(@Nullable CharSequence key);

  ListItemReceiveCouponAfterViewModelBuilder id(@Nullable CharSequence key,
      long firstIdentifierSuffix);

  ListItemReceiveCouponAfterViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ListItemReceiveCouponAfterViewModelBuilder id(@Nullable Number... keys);

  /**
   * Each listener is typed to this model and ListItemReceiveCouponAfterView, so callbacks get both
   * without casting.
   */
  ListItemReceiveCouponAfterViewModelBuilder onBind(
      OnModelBoundListener<ListItemReceiveCouponAfterViewModel, ListItemReceiveCouponAfterView> listener);

  ListItemReceiveCouponAfterViewModelBuilder onUnbind(
      OnModelUnboundListener<ListItemReceiveCouponAfterViewModel, ListItemReceiveCouponAfterView> listener);

  ListItemReceiveCouponAfterViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ListItemReceiveCouponAfterViewModel, ListItemReceiveCouponAfterView> listener);

  ListItemReceiveCouponAfterViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListItemReceiveCouponAfterViewModel, ListItemReceiveCouponAfterView> listener);

  ListItemReceiveCouponAfterViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
