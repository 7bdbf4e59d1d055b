package app.home.epoxy;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.home.view.PagerCarousel;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
/**
 * Builder for {@link PagerCarouselModel_}.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface PagerCarouselModelBuilder {

    /**
     * @param models Models for this carousel.
     */
    PagerCarouselModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

    /**
     * In PagerCarouselModel_, padding, paddingRes and paddingDp exclude each other. The last of
     * the three called wins, and the other two go back to null, 0 and -1.
     */
    PagerCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

    /**
     * Unlike the padding and count setters, this value is applied on every full bind, whether or
     * not it was called.
     */
    PagerCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    /**
     * numViewsToShowOnScreen and initialPrefetchItemCount exclude each other in
     * PagerCarouselModel_. Calling one resets the other to 0.
     */
    PagerCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    PagerCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    /**
     * @param paddingRes Set padding based on a dimension resource.
     */
    PagerCarouselModelBuilder paddingRes(@DimenRes int paddingRes);

    /**
     * @param paddingDp Set padding in dp.
     */
    PagerCarouselModelBuilder paddingDp(@Dimension(unit = 0) int paddingDp);

    /**
     * Set a callback to listen for when this model is bound.
     */
    PagerCarouselModelBuilder onBind(OnModelBoundListener<PagerCarouselModel_, PagerCarousel> listener);

    /**
     * Set a callback to listen for when this model is unbound.
     */
    PagerCarouselModelBuilder onUnbind(OnModelUnboundListener<PagerCarouselModel_, PagerCarousel> listener);

    /**
     * Set a callback to listen to visibility state changes of this model's view.
     */
    PagerCarouselModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PagerCarouselModel_, PagerCarousel> listener);

    /**
     * Set a callback to listen to visibility changes of this model's view.
     */
    PagerCarouselModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PagerCarouselModel_, PagerCarousel> listener);

    /**
     * Set a custom span size override for this model.
     */
    PagerCarouselModelBuilder spanSizeOverride(
            @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Every id overload returns this builder for chaining. PagerCarouselModel_ forwards each one
     * to the matching EpoxyModel method and returns itself.
     */
    PagerCarouselModelBuilder id(long id);

    PagerCarouselModelBuilder id(long id1, long id2);

    PagerCarouselModelBuilder id(@Nullable CharSequence key);

    PagerCarouselModelBuilder id(@Nullable CharSequence key, long id2);

    PagerCarouselModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    PagerCarouselModelBuilder id(@Nullable Number... ids);
}
