/*
 * Defines the chained setters that configure a ListItemFourColsViewModel inside an Epoxy build
 * scope. It covers three optional data setters, the required lifecycle owner, the id overloads,
 * the four lifecycle listeners and a span override. Each returns the builder, so calls chain in
 * any order before the model is added.
 */
package app.home.epoxy;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.common.bean.GroupData;
import com.brivinix.app.common.business.product.bean.Product;
import com.brivinix.app.home.view.ListItemFourColsView;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@EpoxyBuildScope
public interface ListItemFourColsViewModelBuilder {

  /**
   * The three data setters accept null, and the model forwards null to the view unchanged on a
   * full bind.
   */
  ListItemFourColsViewModelBuilder setGroupData(@Nullable GroupData groupData);

  ListItemFourColsViewModelBuilder setProducts(@Nullable List<Product> products);

  ListItemFourColsViewModelBuilder setPageKey(@Nullable String pageKey);

  /**
   * The only setter that must be called. The model throws IllegalArgumentException on null, and
   * throws IllegalStateException from addTo if this was never called since the last reset.
   */
  ListItemFourColsViewModelBuilder setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner);

  /**
   * The id overloads mirror those of the model, which forwards each to the base id and returns
   * itself.
   */
  ListItemFourColsViewModelBuilder id(long id);

  ListItemFourColsViewModelBuilder id(long id1, long id2);

  ListItemFourColsViewModelBuilder id(@Nullable CharSequence key);

  ListItemFourColsViewModelBuilder id(@Nullable CharSequence key, long firstIdentifierSuffix);

  ListItemFourColsViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ListItemFourColsViewModelBuilder id(@Nullable Number... keys);

  /**
   * Listeners receive the model as ListItemFourColsViewModel and the view as ListItemFourColsView.
   */
  ListItemFourColsViewModelBuilder onBind(
      OnModelBoundListener<ListItemFourColsViewModel, ListItemFourColsView> listener);

  ListItemFourColsViewModelBuilder onUnbind(
      OnModelUnboundListener<ListItemFourColsViewModel, ListItemFourColsView> listener);

  ListItemFourColsViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ListItemFourColsViewModel, ListItemFourColsView> listener);

  ListItemFourColsViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListItemFourColsViewModel, ListItemFourColsView> listener);

  ListItemFourColsViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
