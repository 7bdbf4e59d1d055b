package app.home.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.common.bean.Feature;
import com.brivinix.app.home.view.ListItemFeatureView;

import java.util.List;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Builder for a ListItemFeatureView row. Every call returns this builder, so features, the click
 * handler, listeners and id chain together.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface ListItemFeatureModelBuilder {

    /**
     * @param features features list
     */
    ListItemFeatureModelBuilder features(@Nullable List<Feature> features);

    ListItemFeatureModelBuilder onClick(@Nullable Function0<Unit> onClick);

    /**
     * Set a callback to listen for when this model is bound.
     */
    ListItemFeatureModelBuilder onBind(OnModelBoundListener<ListItemFeatureViewModel, ListItemFeatureView> listener);

    /**
     * Set a callback to listen for when this model is unbound.
     */
    ListItemFeatureModelBuilder onUnbind(OnModelUnboundListener<ListItemFeatureViewModel, ListItemFeatureView> listener);

    /**
     * Set a callback to listen to visibility state changes of this model's view.
     */
    ListItemFeatureModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ListItemFeatureViewModel, ListItemFeatureView> listener);

    /**
     * Set a callback to listen to visibility changes of this model's view.
     */
    ListItemFeatureModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ListItemFeatureViewModel, ListItemFeatureView> listener);

    /**
     * Set a custom span size override for this model.
     */
    ListItemFeatureModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Keep the id stable for the same row across rebuilds so its view is matched instead of
     * recreated. The overloads differ only in the key types they take.
     */
    ListItemFeatureModelBuilder id(long id);

    ListItemFeatureModelBuilder id(long id1, long id2);

    ListItemFeatureModelBuilder id(@Nullable CharSequence key);

    ListItemFeatureModelBuilder id(@Nullable CharSequence key, long id2);

    ListItemFeatureModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    ListItemFeatureModelBuilder id(@Nullable Number... ids);
}
