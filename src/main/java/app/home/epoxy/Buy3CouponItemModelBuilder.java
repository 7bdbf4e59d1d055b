/*
 * Declares the chained builder calls for Buy3CouponItemModel: six id overloads, the group data, a
 * click callback, four lifecycle and visibility listeners, and a span-size override.
 * Buy3CouponItemModel implements this interface and returns itself from each call, so the calls
 * can be chained in any order before the model is added.
 */
package app.home.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.common.bean.GroupData;
import com.brivinix.app.home.view.ListItemBuy3CouponView;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * A builder interface for creating {@link Buy3CouponItemModel}.
 */
@EpoxyBuildScope
public interface Buy3CouponItemModelBuilder {
    
    /**
     * The id overloads all set the model's id from longs, char sequences or numbers; each returns
     * the builder so more calls can follow.
     */
    Buy3CouponItemModelBuilder id(long id);

    Buy3CouponItemModelBuilder id(long id1, long id2);

    Buy3CouponItemModelBuilder id(@Nullable CharSequence key);

    Buy3CouponItemModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    Buy3CouponItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... other);

    Buy3CouponItemModelBuilder id(@Nullable Number... hash);

    /**
     * Nullable; Buy3CouponItemModel passes the value to the view when it binds.
     */
    Buy3CouponItemModelBuilder setGroupData(@Nullable GroupData groupData);

    /**
     * The callback takes no arguments; null is accepted.
     */
    Buy3CouponItemModelBuilder setOnItemClick(@Nullable Function0<Unit> onClick);

    /**
     * The listener types are bound to Buy3CouponItemModel and ListItemBuy3CouponView, so callbacks
     * receive the concrete model and view.
     */
    Buy3CouponItemModelBuilder onBind(
            OnModelBoundListener<Buy3CouponItemModel, ListItemBuy3CouponView> onBind);

    Buy3CouponItemModelBuilder onUnbind(
            OnModelUnboundListener<Buy3CouponItemModel, ListItemBuy3CouponView> onUnbind);

    Buy3CouponItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<Buy3CouponItemModel, ListItemBuy3CouponView> onVisibilityStateChanged);

    Buy3CouponItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<Buy3CouponItemModel, ListItemBuy3CouponView>
                    onVisibilityChanged);

    /**
     * Nullable, so a previously set override can be cleared.
     */
    Buy3CouponItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
