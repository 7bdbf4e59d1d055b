package app.home.epoxy;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.q1_2;
import com.airbnb.epoxy.v1_2;
import com.airbnb.epoxy.w1_2;
import com.airbnb.epoxy.x1_2;
import com.brivinix.app.common.bean.Feature;
import com.brivinix.app.home.view.ListItemFeatureView;

import java.util.List;

import l.q0_2;

import functions.a_2;

import zg0.q2_2;

/**
 * Builder for a ListItemFeatureView row. Every call returns this builder, so features, the click
 * handler, listeners and id chain together.
 */
@com.airbnb.epoxy.v_2
public interface ListItemFeatureModelBuilder {

    /**
     * @param features features list
     */
    ListItemFeatureModelBuilder features(@q0_2 List<Feature> features);

    ListItemFeatureModelBuilder onClick(@q0_2 a_2<q2_2> onClick);

    /**
     * Set a callback to listen for when this model is bound.
     */
    ListItemFeatureModelBuilder onBind(q1_2<ListItemFeatureViewModel, ListItemFeatureView> listener);

    /**
     * Set a callback to listen for when this model is unbound.
     */
    ListItemFeatureModelBuilder onUnbind(v1_2<ListItemFeatureViewModel, ListItemFeatureView> listener);

    /**
     * Set a callback to listen to visibility state changes of this model's view.
     */
    ListItemFeatureModelBuilder onVisibilityStateChanged(
            x1_2<ListItemFeatureViewModel, ListItemFeatureView> listener);

    /**
     * Set a callback to listen to visibility changes of this model's view.
     */
    ListItemFeatureModelBuilder onVisibilityChanged(
            w1_2<ListItemFeatureViewModel, ListItemFeatureView> listener);

    /**
     * Set a custom span size override for this model.
     */
    ListItemFeatureModelBuilder spanSizeOverride(
            @q0_2 e0_2.c_2 spanSizeOverride);

    /**
     * Keep the id stable for the same row across rebuilds so its view is matched instead of
     * recreated. The overloads differ only in the key types they take.
     */
    ListItemFeatureModelBuilder id(long id);

    ListItemFeatureModelBuilder id(long id1, long id2);

    ListItemFeatureModelBuilder id(@q0_2 CharSequence key);

    ListItemFeatureModelBuilder id(@q0_2 CharSequence key, long id2);

    ListItemFeatureModelBuilder id(@q0_2 CharSequence key1, @q0_2 CharSequence... otherKeys);

    ListItemFeatureModelBuilder id(@q0_2 Number... ids);
}
