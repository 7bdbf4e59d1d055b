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

import l.o0_2;
import l.q0_2;
import l.q_2;

/**
 * Builder for HorizontalLinearCarouselModel. Every method returns the builder so calls can be
 * chained on one instance.
 */
@EpoxyBuildScope
public interface HorizontalLinearCarouselModelBuilder {

  HorizontalLinearCarouselModelBuilder id(long id);

  HorizontalLinearCarouselModelBuilder id(long id1, long id2);

  HorizontalLinearCarouselModelBuilder id(@q0_2 CharSequence key);

  HorizontalLinearCarouselModelBuilder id(@q0_2 CharSequence key, long firstIdentifierSuffix);

  HorizontalLinearCarouselModelBuilder id(@q0_2 CharSequence key,
      @q0_2 CharSequence... otherKeys);

  HorizontalLinearCarouselModelBuilder id(@q0_2 Number... keys);

  HorizontalLinearCarouselModelBuilder onBind(
      OnModelBoundListener<HorizontalLinearCarouselModel, HorizontalLinearCarousel> listener);

  HorizontalLinearCarouselModelBuilder onUnbind(
      OnModelUnboundListener<HorizontalLinearCarouselModel, HorizontalLinearCarousel> listener);

  HorizontalLinearCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HorizontalLinearCarouselModel, HorizontalLinearCarousel> listener);

  HorizontalLinearCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HorizontalLinearCarouselModel, HorizontalLinearCarousel> listener);

  HorizontalLinearCarouselModelBuilder spanSizeOverride(@q0_2 EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The child models shown inside the carousel.
   */
  HorizontalLinearCarouselModelBuilder models(
      @o0_2 List<? extends EpoxyModel<?>> models);

  HorizontalLinearCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  HorizontalLinearCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * A float, so a fractional count such as 1.5 can be passed.
   */
  HorizontalLinearCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  HorizontalLinearCarouselModelBuilder showIndicator(boolean showIndicator);

  /**
   * Padding can be given as a Carousel.Padding object, as a dp value, or as a resource id through
   * the two methods below.
   */
  HorizontalLinearCarouselModelBuilder padding(@q0_2 Carousel.Padding padding);

  HorizontalLinearCarouselModelBuilder paddingDp(@l.r_2(unit = 0) int paddingDp);

  HorizontalLinearCarouselModelBuilder paddingRes(@q_2 int paddingRes);
}
