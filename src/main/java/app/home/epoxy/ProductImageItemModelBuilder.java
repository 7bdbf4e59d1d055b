/*
 * Declares the chained builder calls for a ListItemImageViewModel shown in a ListItemImageView:
 * six id overloads, a Product, two no-argument callbacks, four lifecycle and visibility listeners,
 * and a span-size override. Each call returns the builder itself, so a caller can set the id, the
 * product and the callbacks in one chain.
 */
package app.home.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.common.business.product.bean.Product;
import com.brivinix.app.home.view.ListItemImageView;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * A builder interface for creating {@link ListItemImageViewModel}.
 */
@EpoxyBuildScope
public interface ProductImageItemModelBuilder {
    
    /**
     * The id overloads accept longs, char sequences or numbers, and each returns the builder for
     * further calls.
     */
    ProductImageItemModelBuilder id(long id);

    ProductImageItemModelBuilder id(long id1, long id2);

    ProductImageItemModelBuilder id(@Nullable CharSequence key);

    ProductImageItemModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    ProductImageItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... other);

    ProductImageItemModelBuilder id(@Nullable Number... hash);

    /**
     * Nullable Product that the item displays.
     */
    ProductImageItemModelBuilder product(@Nullable Product product);

    /**
     * Two separate callbacks, one for the whole item and one for the add-to-cart action; both take
     * no arguments and may be null.
     */
    ProductImageItemModelBuilder onItemClick(@Nullable Function0<Unit> onItemClick);

    ProductImageItemModelBuilder onAddToShoppingCartClick(@Nullable Function0<Unit> onAddToShoppingCartClick);

    /**
     * The listener generics name ListItemImageViewModel and ListItemImageView, not this builder's
     * own name, so callbacks receive that model and view type.
     */
    ProductImageItemModelBuilder onBind(
            OnModelBoundListener<ListItemImageViewModel, ListItemImageView> onBind);

    ProductImageItemModelBuilder onUnbind(
            OnModelUnboundListener<ListItemImageViewModel, ListItemImageView> onUnbind);

    ProductImageItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ListItemImageViewModel, ListItemImageView> onVisibilityStateChanged);

    ProductImageItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ListItemImageViewModel, ListItemImageView>
                    onVisibilityChanged);

    /**
     * Nullable, so an override can be removed by passing null.
     */
    ProductImageItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
