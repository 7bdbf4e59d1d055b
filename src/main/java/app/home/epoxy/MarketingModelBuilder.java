/*
 * Declares the chained setters for the model of a ListItemMarketingView. Every setter returns the
 * builder, so the calls can be chained; the listener types use MarketingItemModel as their model
 * type.
 */
package app.home.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.home.bean.Marketing;
import com.brivinix.app.home.view.ListItemMarketingView;

import java.util.List;

/**
 * Builder methods for the model of a {@link ListItemMarketingView}.
 */
@EpoxyBuildScope
public interface MarketingModelBuilder {
    /**
     * Nullable, unlike the list and the lifecycle owner, which are marked non-null.
     */
    MarketingModelBuilder pageKey(@Nullable String pageKey);

    MarketingModelBuilder marketings(@NonNull List<Marketing> marketings);

    MarketingModelBuilder lifecycleOwner(@NonNull LifecycleOwner lifecycleOwner);

    /**
     * Each id overload sets the model's Epoxy id and returns the builder for more calls.
     */
    MarketingModelBuilder id(long id);

    MarketingModelBuilder id(long id1, long id2);

    MarketingModelBuilder id(@Nullable CharSequence key);

    MarketingModelBuilder id(@Nullable CharSequence key1, long id);

    MarketingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    MarketingModelBuilder id(@Nullable Number... keys);

    /**
     * The listener types name MarketingItemModel, so callbacks receive that model and its
     * ListItemMarketingView.
     */
    MarketingModelBuilder onBind(OnModelBoundListener<MarketingItemModel, ListItemMarketingView> listener);

    /**
     * Receives a MarketingItemModel and its ListItemMarketingView when that view is unbound.
     */
    MarketingModelBuilder onUnbind(OnModelUnboundListener<MarketingItemModel, ListItemMarketingView> listener);

    MarketingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketingItemModel, ListItemMarketingView> listener);

    MarketingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketingItemModel, ListItemMarketingView> listener);

    /**
     * Nullable, so passing null is a valid argument.
     */
    MarketingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
