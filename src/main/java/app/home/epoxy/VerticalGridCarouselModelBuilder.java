/*
 * Declares the chained setters for the model of a VerticalGridCarousel, covering its child models,
 * layout tuning, padding, ids and lifecycle listeners. Every method returns the builder, so a
 * model can be set up in one chained expression. The listener types use VerticalGridCarouselModel
 * and VerticalGridCarousel as their model and view types.
 */
package app.home.epoxy;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.home.view.VerticalGridCarousel;

import java.util.List;

/**
 * Builder methods for the model of a {@link VerticalGridCarousel}.
 */
@EpoxyBuildScope
public interface VerticalGridCarouselModelBuilder {
  /**
   * Takes a boolean, so the size setting is simply on or off.
   */
  VerticalGridCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  VerticalGridCarouselModelBuilder id(long id);

  VerticalGridCarouselModelBuilder id(long id1, long id2);

  VerticalGridCarouselModelBuilder id(@Nullable CharSequence key);

  VerticalGridCarouselModelBuilder id(@Nullable CharSequence key1, long id);

  VerticalGridCarouselModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  VerticalGridCarouselModelBuilder id(@Nullable Number... keys);

  /**
   * A plain int with no range annotation; the carousel's prefetch count.
   */
  VerticalGridCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  VerticalGridCarouselModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

  /**
   * A float, so a fractional count such as 1.5 can be given.
   */
  VerticalGridCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  VerticalGridCarouselModelBuilder onBind(OnModelBoundListener<VerticalGridCarouselModel, VerticalGridCarousel> listener);

  VerticalGridCarouselModelBuilder onUnbind(OnModelUnboundListener<VerticalGridCarouselModel, VerticalGridCarousel> listener);

  VerticalGridCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VerticalGridCarouselModel, VerticalGridCarousel> listener);

  VerticalGridCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VerticalGridCarouselModel, VerticalGridCarousel> listener);

  /**
   * Takes a Carousel.Padding object, or null, in place of a single size.
   */
  VerticalGridCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

  VerticalGridCarouselModelBuilder paddingDp(@Dimension(unit = 0) int paddingDp);

  /**
   * Takes a dimension resource id rather than a raw size.
   */
  VerticalGridCarouselModelBuilder paddingRes(@DimenRes int paddingRes);

  /**
   * Nullable callback that can override the span size the model reports.
   */
  VerticalGridCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
