/*
 * Chainable setter interface for a model bound to ListItemGoldenView. It covers extras, a
 * position, a Golden value, an optional click callback, ids, lifecycle listeners and span size.
 * Every method returns the builder, so calls can be chained in one expression. The EpoxyBuildScope
 * annotation marks it as a scope for Epoxy's Kotlin model-building DSL.
 */
package app.home.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.home.bean.Golden;
import com.brivinix.app.home.view.ListItemGoldenView;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

@com.airbnb.epoxy.EpoxyBuildScope
public interface ListItemGoldenViewModelBuilder {

    /**
     * Every property setter here takes a nullable value, except position, which takes a plain int.
     */
    ListItemGoldenViewModelBuilder extras(@Nullable Pair<String, Long> extras);

    ListItemGoldenViewModelBuilder position(int position);

    ListItemGoldenViewModelBuilder golden(@Nullable Golden golden);

    ListItemGoldenViewModelBuilder onClick(@Nullable Function0<Unit> onClick);

    /**
     * The id overloads each set the single id that Epoxy uses to match items between model builds.
     */
    ListItemGoldenViewModelBuilder id(long id);

    ListItemGoldenViewModelBuilder id(long id, long id2);

    ListItemGoldenViewModelBuilder id(@Nullable CharSequence key);

    ListItemGoldenViewModelBuilder id(@Nullable CharSequence key, long id);

    ListItemGoldenViewModelBuilder id(@Nullable CharSequence key,
                                      @Nullable CharSequence... otherKeys);

    ListItemGoldenViewModelBuilder id(@Nullable Number... keys);

    /**
     * The listener types are tied to ListItemGoldenViewModel and ListItemGoldenView, so a callback
     * receives the concrete model and view.
     */
    ListItemGoldenViewModelBuilder onBind(
            OnModelBoundListener<ListItemGoldenViewModel, ListItemGoldenView> listener);

    ListItemGoldenViewModelBuilder onUnbind(
            OnModelUnboundListener<ListItemGoldenViewModel, ListItemGoldenView> listener);

    ListItemGoldenViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ListItemGoldenViewModel, ListItemGoldenView> listener);

    ListItemGoldenViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ListItemGoldenViewModel, ListItemGoldenView> listener);

    ListItemGoldenViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
