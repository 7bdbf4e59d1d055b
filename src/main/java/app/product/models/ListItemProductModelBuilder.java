/*
 * Declares the chained setters used to configure a ListItemProductModel: ids, the four Epoxy
 * lifecycle listeners, a span override, the Product to display, a click callback that receives a
 * ProductClickEvent, and a view-bind callback. ListItemProductModel satisfies this type, since
 * addListItemProduct passes one where this builder is expected. Every method returns the builder
 * so calls chain.
 */
package app.product.models;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.common.business.product.bean.Product;
import com.brivinix.app.common.business.product.view.ListItemProductView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import productlist.ProductClickEvent;

@EpoxyBuildScope
public interface ListItemProductModelBuilder {

    ListItemProductModelBuilder id(long id);

    ListItemProductModelBuilder id(long id1, long id2);

    ListItemProductModelBuilder id(@Nullable CharSequence key);

    ListItemProductModelBuilder id(@Nullable CharSequence key, long id);

    ListItemProductModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ListItemProductModelBuilder id(@Nullable Number... key);

    ListItemProductModelBuilder onBind(OnModelBoundListener<ListItemProductModel, ListItemProductView> p1);

    ListItemProductModelBuilder onUnbind(OnModelUnboundListener<ListItemProductModel, ListItemProductView> p1);

    ListItemProductModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListItemProductModel, ListItemProductView> p1);

    ListItemProductModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ListItemProductModel, ListItemProductView> p1);

    ListItemProductModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Both product and the click callback below accept null.
     */
    ListItemProductModelBuilder setProduct(@Nullable Product product);

    ListItemProductModelBuilder setOnProductClick(@Nullable Function1<? super ProductClickEvent, Unit> onProductClick);

    ListItemProductModelBuilder setOnViewBindListener(@Nullable Function1<? super View, Unit> l);
}
