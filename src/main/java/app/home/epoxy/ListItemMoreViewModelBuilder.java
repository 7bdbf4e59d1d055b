/*
 * Declares the chained calls that configure a ListItemMoreViewModel, each returning the builder:
 * the id overloads, the four listeners typed on that model and ListItemMoreView, spanSizeOverride
 * and setOnClick. ListItemMoreViewModel implements it and returns itself from each call.
 */
package app.home.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.home.view.ListItemMoreView;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

@EpoxyBuildScope
public interface ListItemMoreViewModelBuilder {
  ListItemMoreViewModelBuilder id(long id);

  ListItemMoreViewModelBuilder id(long id1, long id2);

  ListItemMoreViewModelBuilder id(@Nullable CharSequence key);

  ListItemMoreViewModelBuilder id(@Nullable CharSequence key, long id);

  ListItemMoreViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ListItemMoreViewModelBuilder id(@Nullable Number... ids);

  ListItemMoreViewModelBuilder onBind(
      OnModelBoundListener<ListItemMoreViewModel, ListItemMoreView> listener);

  ListItemMoreViewModelBuilder onUnbind(
      OnModelUnboundListener<ListItemMoreViewModel, ListItemMoreView> listener);

  ListItemMoreViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ListItemMoreViewModel, ListItemMoreView> listener);

  ListItemMoreViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListItemMoreViewModel, ListItemMoreView> listener);

  ListItemMoreViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Takes a nullable no-argument callback, which the model hands to the view's setOnClick when it
   * binds.
   */
  ListItemMoreViewModelBuilder setOnClick(@Nullable Function0<Unit> onClick);
}
