/*
 * Fluent builder contract for ListItemBannerViewModel: each method sets one value or listener and
 * returns the builder, so calls can be chained.
 */
package app.home.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.brivinix.app.common.bean.Banner;
import com.brivinix.app.home.view.ListItemBannerView;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Builder interface for {@link ListItemBannerViewModel}.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface ListItemBannerViewModelBuilder {

    /**
     * Takes the selected Banner; null is allowed.
     */
    ListItemBannerViewModelBuilder onBannerSelected(@Nullable Function1<? super Banner, Unit> onBannerSelected);

    ListItemBannerViewModelBuilder pageKey(@Nullable String pageKey);

    /**
     * lifecycleOwner and datas are NonNull, and ListItemBannerViewModel throws
     * IllegalStateException from addTo if either has not been set.
     */
    ListItemBannerViewModelBuilder lifecycleOwner(@NonNull LifecycleOwner lifecycleOwner);

    ListItemBannerViewModelBuilder datas(@NonNull List<Banner> datas);

    /**
     * The overloads below take the id as two longs, character sequences or numbers instead.
     */
    ListItemBannerViewModelBuilder id(long id);

    /**
     * @see #id(long)
     */
    ListItemBannerViewModelBuilder id(long id1, long id2);

    /**
     * @see #id(long)
     */
    ListItemBannerViewModelBuilder id(@Nullable CharSequence key);

    /**
     * @see #id(long)
     */
    ListItemBannerViewModelBuilder id(@Nullable CharSequence key, long id2);

    /**
     * @see #id(long)
     */
    ListItemBannerViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    /**
     * @see #id(long)
     */
    ListItemBannerViewModelBuilder id(@Nullable Number... keys);

    /**
     * Listener types are fixed to ListItemBannerViewModel and ListItemBannerView.
     */
    ListItemBannerViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<ListItemBannerViewModel, ListItemBannerView> listener);

    ListItemBannerViewModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<ListItemBannerViewModel, ListItemBannerView> listener);

    ListItemBannerViewModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<ListItemBannerViewModel, ListItemBannerView> listener);

    ListItemBannerViewModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ListItemBannerViewModel, ListItemBannerView> listener);

    /**
     * Null is allowed.
     */
    ListItemBannerViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
