/*
 * Declares the chained-setter builder that WareHouseProductModel implements. A caller sets the
 * group and page key, picks an id through one of six overloads, and attaches bind, unbind and
 * visibility listeners that receive the model and its ListItemWareHouseProduct view. The model
 * returns itself from each method, so calls chain.
 */
package app.home.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.brivinix.app.common.bean.Group;
import com.brivinix.app.home.view.ListItemWareHouseProduct;

import androidx.annotation.Nullable;

@com.airbnb.epoxy.EpoxyBuildScope
public interface WareHouseProductModelBuilder {
    WareHouseProductModelBuilder setGroup(@Nullable Group group);

    WareHouseProductModelBuilder setPageKey(@Nullable String pageKey);

    WareHouseProductModelBuilder id(long id);

    WareHouseProductModelBuilder id(long id, long id2);

    WareHouseProductModelBuilder id(@Nullable CharSequence key);

    WareHouseProductModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    WareHouseProductModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * The model implements this varargs method with a Number[] parameter, which Java treats as the
     * same signature.
     */
    WareHouseProductModelBuilder id(@Nullable Number... otherKeys);

    WareHouseProductModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<WareHouseProductModel, ListItemWareHouseProduct> listener);

    WareHouseProductModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<WareHouseProductModel, ListItemWareHouseProduct> listener);

    WareHouseProductModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<WareHouseProductModel, ListItemWareHouseProduct> listener);

    WareHouseProductModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<WareHouseProductModel, ListItemWareHouseProduct> listener);

    /**
     * Null is accepted for the callback, as the annotation allows.
     */
    WareHouseProductModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
