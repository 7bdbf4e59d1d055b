/*
 * Declares chained setters for list models bound to a WishView: a count, a wish-click action, the
 * Epoxy id overloads and the lifecycle listeners. The listener methods are typed with
 * ProductBannerModel as the model they report. Each method returns the builder, so calls can be
 * chained.
 */
package app.product.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.brivinix.app.common.business.product.view.WishView;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Generated builder for creating models that bind to {@link WishView}
 */
@EpoxyBuildScope
public interface WishModelBuilder {
  /**
   * Takes the count as a plain int; this interface sets no range on it.
   */
  WishModelBuilder setCount(int value);

  WishModelBuilder id(long id1);

  WishModelBuilder id(long id1, long id2);

  WishModelBuilder id(@Nullable CharSequence key);

  WishModelBuilder id(@Nullable CharSequence key, long id1);

  WishModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

  WishModelBuilder id(@Nullable Number... keys);

  WishModelBuilder onBind(
      OnModelBoundListener<ProductBannerModel, WishView> listener);

  WishModelBuilder onUnbind(
      OnModelUnboundListener<ProductBannerModel, WishView> listener);

  WishModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductBannerModel, WishView> listener);

  WishModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductBannerModel, WishView> listener);

  WishModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The annotation allows null for the wish-click action.
   */
  WishModelBuilder setOnWishClick(@Nullable Function0<Unit> value);
}
