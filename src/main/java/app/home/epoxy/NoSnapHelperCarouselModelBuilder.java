/*
 * Declares chained setters for a carousel model shown on a NoSnapHelperCarousel: its child models,
 * sizing and prefetch options, a scroll-to-end callback, padding given in three forms, an id, a
 * span size override and four listeners. Every method returns the builder so settings can be
 * chained, and the listener types name NoSnapHelperCarouselModel as the model. The list of child
 * models is marked non-null.
 */
package app.home.epoxy;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.home.view.NoSnapHelperCarousel;

import java.util.List;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Builder for a {@link NoSnapHelperCarousel} model.
 */
@EpoxyBuildScope
public interface NoSnapHelperCarouselModelBuilder {


    /**
     * Set all the models on the carousel.
     */
    NoSnapHelperCarouselModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

    /**
     * A plain boolean flag, so there is no null case.
     */
    NoSnapHelperCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    /**
     * A Kotlin callback that takes a Boolean and returns Unit; null is accepted.
     */
    NoSnapHelperCarouselModelBuilder onScrollToEndListener(@Nullable Function1<? super Boolean, Unit> listener);

    /**
     * A float, so a fractional count such as 2.5 can be given.
     */
    NoSnapHelperCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    /**
     * An int count of items to prefetch.
     */
    NoSnapHelperCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    /**
     * Set the padding for this carousel.
     */
    NoSnapHelperCarouselModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

    /**
     * Set the padding for this carousel.
     */
    NoSnapHelperCarouselModelBuilder paddingRes(@DimenRes int paddingRes);

    /**
     * Set the padding for this carousel.
     */
    NoSnapHelperCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

    /**
     * The same set of id overloads as the other builders in this package: numeric, text, mixed and
     * varargs.
     */
    NoSnapHelperCarouselModelBuilder id(long id);

    NoSnapHelperCarouselModelBuilder id(long id1, long id2);

    NoSnapHelperCarouselModelBuilder id(@Nullable CharSequence id);

    NoSnapHelperCarouselModelBuilder id(@Nullable CharSequence id, long id2);

    NoSnapHelperCarouselModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

    NoSnapHelperCarouselModelBuilder id(@Nullable Number... ids);

    /**
     * A null callback is allowed here.
     */
    NoSnapHelperCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The four listener setters take callbacks typed on NoSnapHelperCarouselModel and
     * NoSnapHelperCarousel.
     */
    NoSnapHelperCarouselModelBuilder onBind(OnModelBoundListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel> listener);

    NoSnapHelperCarouselModelBuilder onUnbind(OnModelUnboundListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel> listener);

    NoSnapHelperCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel> listener);

    NoSnapHelperCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel> listener);
}
