/*
 * Declares the chained-setter builder for a model whose view is ListItemBuy3TitleView. A caller
 * sets the group data and a buy-click callback, gives the model an id through one of six
 * overloads, and attaches bind, unbind and visibility listeners. Those listeners receive the model
 * as ListItemBuy3TitleViewModel together with its view. Every method returns the builder, so calls
 * chain in one expression.
 */
package app.home.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.brivinix.app.common.bean.GroupData;
import com.brivinix.app.home.view.ListItemBuy3TitleView;

import androidx.annotation.Nullable;

import kotlin.Unit;

@com.airbnb.epoxy.EpoxyBuildScope
public interface Buy3TitleModelBuilder {
    Buy3TitleModelBuilder setGroupData(@Nullable GroupData groupData);

    /**
     * The callback is a Kotlin function with no arguments that returns Unit, and null is accepted.
     */
    Buy3TitleModelBuilder setOnBuyClick(@Nullable kotlin.jvm.functions.Function0<Unit> onBuyClick);

    Buy3TitleModelBuilder id(long id);

    Buy3TitleModelBuilder id(long id, long id2);

    Buy3TitleModelBuilder id(@Nullable CharSequence key);

    Buy3TitleModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    Buy3TitleModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    Buy3TitleModelBuilder id(@Nullable Number... otherKeys);

    Buy3TitleModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<ListItemBuy3TitleViewModel, ListItemBuy3TitleView> listener);

    Buy3TitleModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<ListItemBuy3TitleViewModel, ListItemBuy3TitleView> listener);

    Buy3TitleModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<ListItemBuy3TitleViewModel, ListItemBuy3TitleView> listener);

    Buy3TitleModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ListItemBuy3TitleViewModel, ListItemBuy3TitleView> listener);

    Buy3TitleModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
