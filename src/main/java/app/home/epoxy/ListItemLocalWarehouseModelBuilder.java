/*
 * Fluent setter contract for an Epoxy model that fills a ListItemLocalWarehouseView with a title,
 * group data, a product list and a lifecycle owner. Each method returns the builder so that calls
 * chain. The listener methods are typed with LocalWarehouseListItemModel as the model and
 * ListItemLocalWarehouseView as the view.
 */
package app.home.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.common.bean.GroupData;
import com.brivinix.app.common.business.product.bean.Product;
import com.brivinix.app.home.view.ListItemLocalWarehouseView;

import java.util.List;

@EpoxyBuildScope
public interface ListItemLocalWarehouseModelBuilder {
    /**
     * The title may be null, as may the group data and the product list.
     */
    ListItemLocalWarehouseModelBuilder title(@Nullable String title);

    ListItemLocalWarehouseModelBuilder groupData(@Nullable GroupData groupData);

    /**
     * Only the lifecycle owner is marked NonNull, so callers must always supply one.
     */
    ListItemLocalWarehouseModelBuilder lifecycleOwner(@NonNull LifecycleOwner owner);

    /**
     * Takes the whole product list in one call rather than adding products one at a time.
     */
    ListItemLocalWarehouseModelBuilder products(@Nullable List<Product> products);

    /**
     * Each id overload sets the Epoxy id that is used to match this model across list rebuilds.
     */
    ListItemLocalWarehouseModelBuilder id(long id);

    ListItemLocalWarehouseModelBuilder id(long id1, long id2);

    ListItemLocalWarehouseModelBuilder id(@Nullable CharSequence key);

    ListItemLocalWarehouseModelBuilder id(@Nullable CharSequence key, long id);

    ListItemLocalWarehouseModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ListItemLocalWarehouseModelBuilder id(@Nullable Number... ids);

    /**
     * The bind, unbind and visibility listeners receive the model typed as
     * LocalWarehouseListItemModel along with the view.
     */
    ListItemLocalWarehouseModelBuilder onBind(OnModelBoundListener<LocalWarehouseListItemModel, ListItemLocalWarehouseView> listener);

    ListItemLocalWarehouseModelBuilder onUnbind(OnModelUnboundListener<LocalWarehouseListItemModel, ListItemLocalWarehouseView> listener);

    ListItemLocalWarehouseModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LocalWarehouseListItemModel, ListItemLocalWarehouseView> listener);

    ListItemLocalWarehouseModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LocalWarehouseListItemModel, ListItemLocalWarehouseView> listener);

    /**
     * A null callback is accepted here.
     */
    ListItemLocalWarehouseModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
