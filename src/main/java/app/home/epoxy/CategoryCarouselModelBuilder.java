/*
 * Declares the chainable builder for a carousel item whose listeners receive CategoryCarouselModel
 * and the CategoryCarousel view; every method returns the builder so settings can be chained.
 * Beyond the usual id, listener and span overloads, it sets the child models, how many views fit
 * on screen, the initial prefetch count, the padding and the fixed-size flag.
 */
package app.home.epoxy;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.home.view.CategoryCarousel;

import java.util.List;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@EpoxyBuildScope
public interface CategoryCarouselModelBuilder {
  /**
   * The id overloads give alternative keys for the same item identity: numbers, text, or text
   * combined with numbers.
   */
  CategoryCarouselModelBuilder id(long id);

  CategoryCarouselModelBuilder id(long id1, long id2);

  CategoryCarouselModelBuilder id(@Nullable CharSequence key);

  CategoryCarouselModelBuilder id(@Nullable CharSequence key1, long key2);

  CategoryCarouselModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2Array);

  CategoryCarouselModelBuilder id(@Nullable Number... idArray);

  /**
   * The listener types name the concrete model and view, so callbacks get the CategoryCarousel
   * directly.
   */
  CategoryCarouselModelBuilder onBind(OnModelBoundListener<CategoryCarouselModel, CategoryCarousel> callback);

  CategoryCarouselModelBuilder onUnbind(OnModelUnboundListener<CategoryCarouselModel, CategoryCarousel> callback);

  CategoryCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CategoryCarouselModel, CategoryCarousel> callback);

  CategoryCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoryCarouselModel, CategoryCarousel> callback);

  CategoryCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CategoryCarouselModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

  /**
   * Takes a float, so a fractional number of visible views can be requested.
   */
  CategoryCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  CategoryCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * Padding can be given three ways: a dimension resource, a plain dp count, or a Carousel.Padding
   * object.
   */
  CategoryCarouselModelBuilder paddingRes(@DimenRes int paddingRes);

  CategoryCarouselModelBuilder paddingDp(@Dimension(
      unit = Dimension.DP
  ) int paddingDp);

  CategoryCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

  CategoryCarouselModelBuilder hasFixedSize(boolean hasFixedSize);
}
