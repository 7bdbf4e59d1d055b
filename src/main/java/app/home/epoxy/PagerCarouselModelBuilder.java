package app.home.epoxy;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.q1_2;
import com.airbnb.epoxy.v1_2;
import com.airbnb.epoxy.w1_2;
import com.airbnb.epoxy.x1_2;
import com.brivinix.app.home.view.PagerCarousel;

import java.util.List;

import l.o0_2;
import l.q0_2;
import l.q_2;
import l.r_2;

/**
 * Builder for {@link PagerCarouselModel_}.
 */
@com.airbnb.epoxy.v_2
public interface PagerCarouselModelBuilder {

    /**
     * @param models Models for this carousel.
     */
    PagerCarouselModelBuilder models(@o0_2 List<? extends e0_2<?>> models);

    /**
     * In PagerCarouselModel_, padding, paddingRes and paddingDp exclude each other. The last of
     * the three called wins, and the other two go back to null, 0 and -1.
     */
    PagerCarouselModelBuilder padding(@q0_2 Carousel.b_2 padding);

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
    PagerCarouselModelBuilder paddingRes(@q_2 int paddingRes);

    /**
     * @param paddingDp Set padding in dp.
     */
    PagerCarouselModelBuilder paddingDp(@r_2(unit = 0) int paddingDp);

    /**
     * Set a callback to listen for when this model is bound.
     */
    PagerCarouselModelBuilder onBind(q1_2<PagerCarouselModel_, PagerCarousel> listener);

    /**
     * Set a callback to listen for when this model is unbound.
     */
    PagerCarouselModelBuilder onUnbind(v1_2<PagerCarouselModel_, PagerCarousel> listener);

    /**
     * Set a callback to listen to visibility state changes of this model's view.
     */
    PagerCarouselModelBuilder onVisibilityStateChanged(
            x1_2<PagerCarouselModel_, PagerCarousel> listener);

    /**
     * Set a callback to listen to visibility changes of this model's view.
     */
    PagerCarouselModelBuilder onVisibilityChanged(
            w1_2<PagerCarouselModel_, PagerCarousel> listener);

    /**
     * Set a custom span size override for this model.
     */
    PagerCarouselModelBuilder spanSizeOverride(
            @q0_2 com.airbnb.epoxy.e0_2.c_2 spanSizeOverride);

    /**
     * Every id overload returns this builder for chaining. PagerCarouselModel_ forwards each one
     * to the matching e0_2 method and returns itself.
     */
    PagerCarouselModelBuilder id(long id);

    PagerCarouselModelBuilder id(long id1, long id2);

    PagerCarouselModelBuilder id(@q0_2 CharSequence key);

    PagerCarouselModelBuilder id(@q0_2 CharSequence key, long id2);

    PagerCarouselModelBuilder id(@q0_2 CharSequence key1, @q0_2 CharSequence... otherKeys);

    PagerCarouselModelBuilder id(@q0_2 Number... ids);
}
