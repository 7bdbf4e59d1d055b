/*
 * Fluent setter contract for an Epoxy model that shows one product in a ListItemBuy3ProductView.
 * ListItemBuy3ProductViewModel implements it, and each method returns the builder so that calls
 * chain.
 */
package app.home.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.common.business.product.bean.Product;
import com.brivinix.app.home.view.ListItemBuy3ProductView;

import productlist.ProductClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface ListItemBuy3ProductModelBuilder {
    /**
     * The product may be null. The implementing model hands it unchanged to the view's setProduct
     * on a full bind.
     */
    ListItemBuy3ProductModelBuilder product(@Nullable Product product_Product);

    /**
     * The id overloads all set EpoxyModel's id, which Epoxy uses to match models across rebuilds
     * of the list.
     */
    ListItemBuy3ProductModelBuilder id(long id);

    ListItemBuy3ProductModelBuilder id(long id1, long id2);

    ListItemBuy3ProductModelBuilder id(@Nullable CharSequence key);

    ListItemBuy3ProductModelBuilder id(@Nullable CharSequence key, long id);

    ListItemBuy3ProductModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ListItemBuy3ProductModelBuilder id(@Nullable Number... ids);

    /**
     * The callback receives a Product. In the implementing model, equality checks only whether a
     * callback is set, not which one.
     */
    ListItemBuy3ProductModelBuilder onItemClick(@Nullable Function1<? super Product, Unit> listener);

    /**
     * The callback receives a ProductClickEvent. The implementing model gives it to the view on
     * bind and clears it on unbind.
     */
    ListItemBuy3ProductModelBuilder onAddClick(@Nullable Function1<? super ProductClickEvent, Unit> listener);

    /**
     * The model calls the bind listener after binding, passing itself, the view and the int that
     * handlePostBind receives.
     */
    ListItemBuy3ProductModelBuilder onBind(OnModelBoundListener<ListItemBuy3ProductViewModel, ListItemBuy3ProductView> listener);

    ListItemBuy3ProductModelBuilder onUnbind(OnModelUnboundListener<ListItemBuy3ProductViewModel, ListItemBuy3ProductView> listener);

    ListItemBuy3ProductModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListItemBuy3ProductViewModel, ListItemBuy3ProductView> listener);

    ListItemBuy3ProductModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ListItemBuy3ProductViewModel, ListItemBuy3ProductView> listener);

    /**
     * With no callback set, the implementing model's getSpanSize returns the total span count.
     */
    ListItemBuy3ProductModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
