/*
 * Declares the chained calls for configuring a list item model; each call returns the builder, so
 * calls can be strung together. It covers the id overloads, a layout resource, four listeners,
 * spanSizeOverride and a divided flag. Extending ModelCollector adds Epoxy's add(model) to the
 * builder, so models can be collected into it as well as configured.
 */
package app.home.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

/**
 * Chained builder whose listener types name GoldenViewGroupModel and ModelGroupHolder rather than a view class
 * of its own.
 */
@EpoxyBuildScope
public interface ListItemModelBuilder extends ModelCollector {
  ListItemModelBuilder id(long id);

  ListItemModelBuilder id(long id1, long id2);

  ListItemModelBuilder id(@Nullable CharSequence key);

  ListItemModelBuilder id(@Nullable CharSequence key, long id);

  ListItemModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ListItemModelBuilder id(@Nullable Number... ids);

  ListItemModelBuilder layout(@LayoutRes int layoutRes);

  ListItemModelBuilder onBind(
      OnModelBoundListener<GoldenViewGroupModel, ModelGroupHolder> listener);

  ListItemModelBuilder onUnbind(
      OnModelUnboundListener<GoldenViewGroupModel, ModelGroupHolder> listener);

  ListItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GoldenViewGroupModel, ModelGroupHolder> listener);

  ListItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoldenViewGroupModel, ModelGroupHolder> listener);

  ListItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Takes a plain boolean. What it changes is decided by the implementing model.
   */
  ListItemModelBuilder setDivided(boolean divided);
}
