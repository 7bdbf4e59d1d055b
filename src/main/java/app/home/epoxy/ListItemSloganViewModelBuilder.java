/*
 * Fluent builder contract for SloganItemModel, with listeners typed on SloganItemModel and
 * ListItemSloganView; each method sets one value or listener and returns the builder, so calls can
 * be chained.
 */
package app.home.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.brivinix.app.home.view.ListItemSloganView;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Builder interface for {@link SloganItemModel}.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface ListItemSloganViewModelBuilder {

    /**
     * Click callback that takes no argument; null is allowed.
     */
    ListItemSloganViewModelBuilder onItemClick(@Nullable Function0<Unit> onItemClick);

    /**
     * The overloads below take the id as two longs, character sequences or numbers instead.
     */
    ListItemSloganViewModelBuilder id(long id);

    /**
     * @see #id(long)
     */
    ListItemSloganViewModelBuilder id(long id1, long id2);

    /**
     * @see #id(long)
     */
    ListItemSloganViewModelBuilder id(@Nullable CharSequence key);

    /**
     * @see #id(long)
     */
    ListItemSloganViewModelBuilder id(@Nullable CharSequence key, long id2);

    /**
     * @see #id(long)
     */
    ListItemSloganViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    /**
     * @see #id(long)
     */
    ListItemSloganViewModelBuilder id(@Nullable Number... keys);

    /**
     * Bind and unbind listeners receive the SloganItemModel and its ListItemSloganView.
     */
    ListItemSloganViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<SloganItemModel, ListItemSloganView> listener);

    ListItemSloganViewModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<SloganItemModel, ListItemSloganView> listener);

    ListItemSloganViewModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<SloganItemModel, ListItemSloganView> listener);

    ListItemSloganViewModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<SloganItemModel, ListItemSloganView> listener);

    /**
     * Null is allowed.
     */
    ListItemSloganViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
