/*
 * Declares the chained-setter builder for a group model, Buy3ViewGroupModel, whose listeners
 * receive a ModelGroupHolder rather than a single view. Because it extends ModelCollector, the
 * same builder can also take child models. Besides the id, listener and span options, it sets the
 * group's layout resource and an animated flag. Each method returns the builder for chaining.
 */
package app.home.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;

import androidx.annotation.Nullable;

@com.airbnb.epoxy.EpoxyBuildScope
public interface GenericItemModelBuilder extends ModelCollector {

    GenericItemModelBuilder id(long id);

    GenericItemModelBuilder id(long id, long id2);

    GenericItemModelBuilder id(@Nullable CharSequence key);

    GenericItemModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    GenericItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    GenericItemModelBuilder id(@Nullable Number... otherKeys);

    /**
     * The value must be a layout resource id, as the LayoutRes annotation marks.
     */
    GenericItemModelBuilder setLayoutRes(@androidx.annotation.LayoutRes int layoutRes);

    GenericItemModelBuilder setAnimated(boolean animated);

    GenericItemModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<Buy3ViewGroupModel, com.airbnb.epoxy.ModelGroupHolder> listener);

    GenericItemModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<Buy3ViewGroupModel, com.airbnb.epoxy.ModelGroupHolder> listener);

    GenericItemModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<Buy3ViewGroupModel, com.airbnb.epoxy.ModelGroupHolder> listener);

    GenericItemModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<Buy3ViewGroupModel, com.airbnb.epoxy.ModelGroupHolder> listener);

    GenericItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
