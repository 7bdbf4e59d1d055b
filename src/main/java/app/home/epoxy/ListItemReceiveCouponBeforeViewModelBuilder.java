/*
 * Chainable setter interface for the coupon model. It covers a URL, a click callback, a popup
 * animation target id, ids, lifecycle listeners and span size.
 * ListItemReceiveCouponBeforeViewModel implements each method and returns itself, so calls chain
 * in one expression. The EpoxyBuildScope annotation marks it as a scope for Epoxy's Kotlin
 * model-building DSL.
 */
package app.home.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.home.view.ListItemReceiveCouponBeforeView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

@com.airbnb.epoxy.EpoxyBuildScope
public interface ListItemReceiveCouponBeforeViewModelBuilder {

    /**
     * Every property here is optional. The implementing model's addTo checks none of them, so
     * setting an id alone is enough to add the model.
     */
    ListItemReceiveCouponBeforeViewModelBuilder url(@Nullable String url);

    /**
     * When the model decides whether to rebind, a replaced callback counts only by whether one is
     * set.
     */
    ListItemReceiveCouponBeforeViewModelBuilder onClick(@Nullable Function0<Unit> onClick);

    /**
     * The id overloads set the single id that Epoxy uses to match items between model builds.
     */
    ListItemReceiveCouponBeforeViewModelBuilder id(long id);

    ListItemReceiveCouponBeforeViewModelBuilder id(long id, long id2);

    ListItemReceiveCouponBeforeViewModelBuilder id(@Nullable CharSequence key);

    ListItemReceiveCouponBeforeViewModelBuilder id(@Nullable CharSequence key, long id);

    ListItemReceiveCouponBeforeViewModelBuilder id(@Nullable CharSequence key,
                                                   @Nullable CharSequence... otherKeys);

    ListItemReceiveCouponBeforeViewModelBuilder id(@Nullable Number... keys);

    ListItemReceiveCouponBeforeViewModelBuilder popupAnimationTargetId(
            @Nullable String popupAnimationTargetId);

    /**
     * Each listener setter also affects equals and hashCode in the model, but only by whether the
     * listener is set.
     */
    ListItemReceiveCouponBeforeViewModelBuilder onBind(
            OnModelBoundListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> listener);

    ListItemReceiveCouponBeforeViewModelBuilder onUnbind(
            OnModelUnboundListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> listener);

    ListItemReceiveCouponBeforeViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> listener);

    ListItemReceiveCouponBeforeViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> listener);

    /**
     * The model forwards this to the base class and accepts a null callback.
     */
    ListItemReceiveCouponBeforeViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
