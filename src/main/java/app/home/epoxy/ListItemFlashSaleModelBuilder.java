/*
 * A fluent builder interface for a flash-sale list item model, where every method returns the
 * builder so calls can be chained. Its setters take a title, group data, a lifecycle owner,
 * products and a click initializer. Its listener methods are typed to a ListItemFlashSaleViewModel
 * bound to a ListItemFlashSaleView.
 */
package app.home.epoxy;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyModel;
import com.brivinix.app.common.bean.GroupData;
import com.brivinix.app.common.business.product.bean.Product;
import com.brivinix.app.home.view.ListItemFlashSaleView;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import productlist.ProductClickEvent;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

@com.airbnb.epoxy.EpoxyBuildScope
public interface ListItemFlashSaleModelBuilder {

    /**
     * Title, group data and products accept null, while the lifecycle owner and the initializer
     * are marked non-null.
     */
    ListItemFlashSaleModelBuilder setTitle(@Nullable String value);

    ListItemFlashSaleModelBuilder setGroupData(@Nullable GroupData groupData);

    ListItemFlashSaleModelBuilder setLifecycleOwner(@NonNull LifecycleOwner value);

    ListItemFlashSaleModelBuilder setProducts(@Nullable List<Product> value);

    /**
     * The id overloads offer alternative ways to form the model's identity: one or two longs, a
     * key, a key plus a long, several keys, or several numbers.
     */
    ListItemFlashSaleModelBuilder id(long id);

    ListItemFlashSaleModelBuilder id(long id1, long id2);

    ListItemFlashSaleModelBuilder id(@Nullable CharSequence key);

    ListItemFlashSaleModelBuilder id(@Nullable CharSequence key1, long id2);

    ListItemFlashSaleModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

    ListItemFlashSaleModelBuilder id(@Nullable Number... ids);

    /**
     * Takes a Kotlin function that receives each ProductClickEvent and returns Unit.
     */
    ListItemFlashSaleModelBuilder setInitializer(@NonNull Function1<? super ProductClickEvent, Unit> value);

    /**
     * The bind, unbind and visibility listeners all receive the model and view types named in
     * their generic parameters.
     */
    ListItemFlashSaleModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<ListItemFlashSaleViewModel, ListItemFlashSaleView> listener);

    ListItemFlashSaleModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<ListItemFlashSaleViewModel, ListItemFlashSaleView> listener);

    ListItemFlashSaleModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<ListItemFlashSaleViewModel, ListItemFlashSaleView> listener);

    ListItemFlashSaleModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ListItemFlashSaleViewModel, ListItemFlashSaleView> listener);

    ListItemFlashSaleModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
