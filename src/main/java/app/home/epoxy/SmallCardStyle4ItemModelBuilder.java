/*
 * Declares the chained builder calls for a ListItemSmallCardStyle4ViewModel shown in a
 * ListItemSmallCardStyle4View. A caller sets an id through one of six overloads, a page key
 * string, a SmallCardStyle4 value and a click callback that receives a View, plus optional
 * lifecycle and visibility listeners and a span-size override. Every method returns the builder
 * itself, so these settings can be given in one chain in any order.
 */
package app.home.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.common.business.product.bean.SmallCardStyle4;
import com.brivinix.app.home.view.ListItemSmallCardStyle4View;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * A builder interface for creating {@link ListItemSmallCardStyle4ViewModel}.
 */
@EpoxyBuildScope
public interface SmallCardStyle4ItemModelBuilder {
    
    /**
     * The id overloads take longs, char sequences or numbers, and each returns the builder.
     */
    SmallCardStyle4ItemModelBuilder id(long id);

    SmallCardStyle4ItemModelBuilder id(long id1, long id2);

    SmallCardStyle4ItemModelBuilder id(@Nullable CharSequence key);

    SmallCardStyle4ItemModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    SmallCardStyle4ItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... other);

    SmallCardStyle4ItemModelBuilder id(@Nullable Number... hash);

    /**
     * Nullable string key for the page.
     */
    SmallCardStyle4ItemModelBuilder pageKey(@Nullable String pageKey);

    /**
     * Unlike the no-argument callbacks of the other builders, this callback receives a View, and
     * any supertype of View may be accepted.
     */
    SmallCardStyle4ItemModelBuilder onItemClick(@Nullable Function1<? super View, Unit> onItemClick);

    /**
     * The listeners are typed to ListItemSmallCardStyle4ViewModel and ListItemSmallCardStyle4View,
     * so callbacks get that model and view.
     */
    SmallCardStyle4ItemModelBuilder onBind(
            OnModelBoundListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> onBind);

    SmallCardStyle4ItemModelBuilder onUnbind(
            OnModelUnboundListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> onUnbind);

    SmallCardStyle4ItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> onVisibilityStateChanged);

    SmallCardStyle4ItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View>
                    onVisibilityChanged);

    /**
     * Passing null removes a previously set override.
     */
    SmallCardStyle4ItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Nullable SmallCardStyle4 data for the card; it is set separately from pageKey.
     */
    SmallCardStyle4ItemModelBuilder smallCardStyle4(@Nullable SmallCardStyle4 smallCardStyle4);
}
