/*
 * Declares the chained setters for building a HorizontalLinearCarouselModel inside an Epoxy build
 * scope. It covers ids, the four lifecycle listeners typed to HorizontalLinearCarousel, a span
 * override, the carousel's child models, and the sizing, prefetch, indicator and padding options.
 * Every method returns the builder, so calls chain.
 */
package app.home.epoxy;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.home.view.HorizontalLinearCarousel;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DimenRes;
@EpoxyBuildScope
public interface HorizontalLinearCarouselModelBuilder {

  HorizontalLinearCarouselModelBuilder id(long id);

  HorizontalLinearCarouselModelBuilder id(long id1, long id2);

  HorizontalLinearCarouselModelBuilder id(@Nullable CharSequence key);

  HorizontalLinearCarouselModelBuilder id(@Nullable CharSequence key, long firstIdentifierSuffix);

  HorizontalLinearCarouselModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  HorizontalLinearCarouselModelBuilder id(@Nullable Number... keys);

  HorizontalLinearCarouselModelBuilder onBind(
      OnModelBoundListener<HorizontalLinearCarouselModel, HorizontalLinearCarousel> listener);

  HorizontalLinearCarouselModelBuilder onUnbind(
      OnModelUnboundListener<HorizontalLinearCarouselModel, HorizontalLinearCarousel> listener);

  HorizontalLinearCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HorizontalLinearCarouselModel, HorizontalLinearCarousel> listener);

  HorizontalLinearCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HorizontalLinearCarouselModel, HorizontalLinearCarousel> listener);

  HorizontalLinearCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The child models shown in the carousel; the annotation marks null as not allowed.
   */
  HorizontalLinearCarouselModelBuilder models(
      @NonNull List<? extends EpoxyModel<?>> models);

  HorizontalLinearCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  HorizontalLinearCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * Takes a float, so fractional counts such as 2.5 are accepted by the signature.
   */
  HorizontalLinearCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  HorizontalLinearCarouselModelBuilder showIndicator(boolean showIndicator);

  /**
   * Three padding setters follow: a Carousel.Padding object, a value in dp (unit 0 in the
   * Dimension annotation is dp), and a dimension resource id.
   */
  HorizontalLinearCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

  HorizontalLinearCarouselModelBuilder paddingDp(@androidx.annotation.Dimension(unit = 0) int paddingDp);

  HorizontalLinearCarouselModelBuilder paddingRes(@DimenRes int paddingRes);
}
