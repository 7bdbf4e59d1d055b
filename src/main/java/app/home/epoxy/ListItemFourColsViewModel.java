/*
 * Binds a ListItemFourColsView built in code to group data, a product list, a page key and a
 * required lifecycle owner. Setters record a mutation and then store the value. bind pushes every
 * value to the view, or only the changed ones when a previous model of the same type is given.
 * handlePostBind then calls view.bindData. A BitSet tracks whether the owner was set, and addTo
 * throws without it. Unbind runs the listener and then view.onDestroy, and visibility-state
 * changes also reach the view's onVisibilityChanged.
 */
package app.home.epoxy;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.common.bean.GroupData;
import com.brivinix.app.common.business.product.bean.Product;
import com.brivinix.app.home.view.ListItemFourColsView;

import java.util.BitSet;
import java.util.List;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Epoxy model for {@link ListItemFourColsView}.
 */
public class ListItemFourColsViewModel
    extends EpoxyModel<ListItemFourColsView>
    implements GeneratedModel<ListItemFourColsView>, ListItemFourColsViewModelBuilder {
  /**
   * Sized for four slots, but bit 3, for lifecycleOwner, is the only one set in this class; reset
   * clears all bits.
   */
  public final BitSet assignedFields = new BitSet(4);
  /**
   * Optional; null is passed to the view's setter as it is and compares equal only to another
   * null.
   */
  @Nullable
  public GroupData groupData = null;

  /**
   * Compared with List.equals in the diffing bind, so a new list with equal elements is not pushed
   * to the view again.
   */
  @Nullable
  public List<Product> products = null;

  @Nullable
  public String pageKey = null;

  /**
   * Required. setLifecycleOwner rejects null, and addTo fails if it was never set.
   */
  @NonNull
  public LifecycleOwner lifecycleOwner;

  /**
   * All four listeners are optional; equals and hashCode look only at whether each is set.
   */
  public OnModelBoundListener<ListItemFourColsViewModel, ListItemFourColsView> onBindListener_epoxyGeneratedModel;
  public OnModelUnboundListener<ListItemFourColsViewModel, ListItemFourColsView> onUnbindListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<ListItemFourColsViewModel, ListItemFourColsView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<ListItemFourColsViewModel, ListItemFourColsView> onVisibilityChangedListener_epoxyGeneratedModel;

  public ListItemFourColsViewModel() {
    super();
  }

  @Override
  public void bind(ListItemFourColsView view) {
    // The base bind runs first, then every attribute is written, null values included, so a
    // recycled view does not keep data from an earlier model.
    super.bind(view);
    view.setGroupData(groupData);
    view.setPageKey(pageKey);
    view.setProducts(products);
    view.lifecycleOwner = lifecycleOwner;
  }

  @Override
  public void bind(ListItemFourColsView view, EpoxyModel previouslyBoundModel) {
    // A null previous model, or one of another type, falls back to the full bind.
    if (!(previouslyBoundModel instanceof ListItemFourColsViewModel)) {
      bind(view);
      return;
    }
    ListItemFourColsViewModel that = (ListItemFourColsViewModel) previouslyBoundModel;
    // Calls super.bind(view) rather than bind(view) so the attributes are not all pushed again before the diff
    // below.
    super.bind(view);
    // Only push the attributes that changed since the previous bind.
    if (groupData != null ? !groupData.equals(that.groupData) : that.groupData != null) {
      view.setGroupData(groupData);
    }
    // Example: a page key equal to the previous one skips setPageKey, while null before and a
    // non-null key now calls it.
    if (pageKey != null ? !pageKey.equals(that.pageKey) : that.pageKey != null) {
      view.setPageKey(pageKey);
    }
    if (products != null ? !products.equals(that.products) : that.products != null) {
      view.setProducts(products);
    }
    if ((lifecycleOwner == null) != (that.lifecycleOwner == null)) {
      view.lifecycleOwner = lifecycleOwner;
    }
  }

  @Override
  public ListItemFourColsView buildView(ViewGroup parent) {
    // The view is created from the parent's context at full width and wrapped height; no layout
    // resource is involved, which is why layout and getDefaultLayout throw.
    ListItemFourColsView view = new ListItemFourColsView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 3 is set only by setLifecycleOwner and cleared by reset, so a model reset or built without
    // an owner fails here.
    if (!assignedFields.get(3)) {
      throw new IllegalStateException("A value is required for lifecycleOwner");
    }
  }

  @Override
  public ListItemFourColsViewModel layout(@LayoutRes int layoutRes) {
    // Any layout call throws, since the view comes from buildView and is never inflated.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns the full span count given, so in a grid of 4 spans the item takes all 4 and sits on
    // its own row.
    return spanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Nullable
  public GroupData getGroupData() {
    return groupData;
  }

  @Override
  public ListItemFourColsViewModel setGroupData(@Nullable GroupData groupData) {
    // onMutation runs before the field changes, so a change made after addTo is seen by the pre-
    // and post-bind checks.
    onMutation();
    this.groupData = groupData;
    return this;
  }

  @Nullable
  public List<Product> getProducts() {
    return products;
  }

  @Override
  public ListItemFourColsViewModel setProducts(@Nullable List<Product> products) {
    onMutation();
    this.products = products;
    return this;
  }

  @Nullable
  public String getPageKey() {
    return pageKey;
  }

  @Override
  public ListItemFourColsViewModel setPageKey(@Nullable String pageKey) {
    onMutation();
    this.pageKey = pageKey;
    return this;
  }

  @NonNull
  public LifecycleOwner getLifecycleOwner() {
    return lifecycleOwner;
  }

  @Override
  public ListItemFourColsViewModel setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
    // The null check comes before the bit is set, so a rejected call leaves the model unchanged
    // and addTo will still fail.
    if (lifecycleOwner == null) {
      throw new IllegalArgumentException("lifecycleOwner cannot be null");
    }
    assignedFields.set(3);
    onMutation();
    this.lifecycleOwner = lifecycleOwner;
    return this;
  }

  @Override
  public void handlePostBind(ListItemFourColsView view, int position) {
    // Order is listener, then validateStateHasNotChangedSinceAdded, then view.bindData. bindData runs last so the view already holds
    // every value pushed by bind(view) or bind(view, previousModel).
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    view.bindData();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, ListItemFourColsView view, int position) {
    // Runs before bind(view), so a setter called after addTo is reported with this message rather
    // than the post-bind one.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ListItemFourColsViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ListItemFourColsViewModel that = (ListItemFourColsViewModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Data attributes are compared with their own equals, and null matches only null.
    if (groupData != null ? !groupData.equals(that.groupData) : that.groupData != null) {
      return false;
    }
    if (products != null ? !products.equals(that.products) : that.products != null) {
      return false;
    }
    if (pageKey != null ? !pageKey.equals(that.pageKey) : that.pageKey != null) {
      return false;
    }
    // The owner counts by presence only, so two models holding different owners are equal here and
    // add the same amount to the hash.
    if ((lifecycleOwner == null) != (that.lifecycleOwner == null)) {
      return false;
    }
    return true;
  }

  @Override
  public ListItemFourColsViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ListItemFourColsViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListItemFourColsViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Data attributes add their own hashCode, or 0 for null; listeners and the owner add 1 or 0,
    // mirroring equals.
    result = 31 * result + (groupData != null ? groupData.hashCode() : 0);
    result = 31 * result + (products != null ? products.hashCode() : 0);
    result = 31 * result + (pageKey != null ? pageKey.hashCode() : 0);
    result = 31 * result + (lifecycleOwner != null ? 1 : 0);
    return result;
  }

  @Override
  public ListItemFourColsViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListItemFourColsViewModel id(@Nullable CharSequence key, long firstIdentifierSuffix) {
    super.id(key, firstIdentifierSuffix);
    return this;
  }

  @Override
  public ListItemFourColsViewModel id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ListItemFourColsViewModel id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public ListItemFourColsViewModel onBind(
      OnModelBoundListener<ListItemFourColsViewModel, ListItemFourColsView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ListItemFourColsViewModel onUnbind(
      OnModelUnboundListener<ListItemFourColsViewModel, ListItemFourColsView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ListItemFourColsViewModel onVisibilityChanged(
      OnModelVisibilityChangedListener<ListItemFourColsViewModel, ListItemFourColsView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float totalHorizontalScroll, float totalVerticalScroll, int dx, int dy,
      ListItemFourColsView object) {
    // The listener sees the scroll totals and deltas before the base handler runs.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, totalHorizontalScroll, totalVerticalScroll, dx, dy);
    }
    super.onVisibilityChanged(totalHorizontalScroll, totalVerticalScroll, dx, dy, object);
  }

  @Override
  public ListItemFourColsViewModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListItemFourColsViewModel, ListItemFourColsView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int position, ListItemFourColsView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, position);
    }
    // The view is told of the new visibility state after the listener and before super.onVisibilityStateChanged.
    object.onVisibilityChanged(position);
    super.onVisibilityStateChanged(position, object);
  }


  @Override
  public ListItemFourColsViewModel show() {
    super.show();
    return this;
  }

  @Override
  public ListItemFourColsViewModel show(boolean hasStableIds) {
    super.show(hasStableIds);
    return this;
  }

  @Override
  public ListItemFourColsViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ListItemFourColsViewModel reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits makes addTo throw again until setLifecycleOwner is called.
    assignedFields.clear();
    this.groupData = null;
    this.products = null;
    this.pageKey = null;
    this.lifecycleOwner = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    // Lists the four attributes by field and type name, followed by the base string.
    return "ListItemFourColsViewModel_{"
        + "groupData_GroupData=" + groupData
        + ", products_List=" + products
        + ", pageKey_String=" + pageKey
        + ", lifecycleOwner_LifecycleOwner=" + lifecycleOwner
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(ListItemFourColsView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }

    // onDestroy runs on every unbind, after the unbind listener has seen the view.
    object.onDestroy();
  }







}
