/*
 * Declares chained setters for a marketing row model shown on a ListItemMarketingStyle2View: a
 * title, a list of MarketingStyle2 entries, a LifecycleOwner, an id, a span size override and four
 * listeners. Each method returns the builder so calls can be chained, and the listener types name
 * ListItemMarketingStyle2ViewModel as the model.
 */
package app.home.epoxy;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.home.bean.MarketingStyle2;
import com.brivinix.app.home.view.ListItemMarketingStyle2View;

import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Builder for a {@link ListItemMarketingStyle2View} model.
 */
@EpoxyBuildScope
public interface ListItemMarketingStyle2ModelBuilder {
    /**
     * The title may be null, while the styles list and lifecycle owner below are marked non-null.
     */
    ListItemMarketingStyle2ModelBuilder setTitle(@Nullable String title);

    ListItemMarketingStyle2ModelBuilder setStyles(@NonNull List<MarketingStyle2> marketingStyles);

    ListItemMarketingStyle2ModelBuilder setLifecycleOwner(@NonNull LifecycleOwner lifeCycleOwner);

    /**
     * The id overloads accept numeric, text, mixed and varargs forms for the row's id.
     */
    ListItemMarketingStyle2ModelBuilder id(long id);

    ListItemMarketingStyle2ModelBuilder id(long id1, long id2);

    ListItemMarketingStyle2ModelBuilder id(@Nullable CharSequence id);

    ListItemMarketingStyle2ModelBuilder id(@Nullable CharSequence id, long id2);

    ListItemMarketingStyle2ModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

    ListItemMarketingStyle2ModelBuilder id(@Nullable Number... ids);

    /**
     * A null callback is allowed here.
     */
    ListItemMarketingStyle2ModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The four listener setters take callbacks typed on ListItemMarketingStyle2ViewModel and
     * ListItemMarketingStyle2View.
     */
    ListItemMarketingStyle2ModelBuilder onBind(OnModelBoundListener<ListItemMarketingStyle2ViewModel, ListItemMarketingStyle2View> listener);

    ListItemMarketingStyle2ModelBuilder onUnbind(OnModelUnboundListener<ListItemMarketingStyle2ViewModel, ListItemMarketingStyle2View> listener);

    ListItemMarketingStyle2ModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListItemMarketingStyle2ViewModel, ListItemMarketingStyle2View> listener);

    ListItemMarketingStyle2ModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ListItemMarketingStyle2ViewModel, ListItemMarketingStyle2View> listener);
}
