/*
 * Holds the data for one flash-sale row and pushes it onto a ListItemFlashSaleView when Epoxy
 * binds the row. Each setter calls onMutation before writing and returns this, so calls chain.
 * setLifecycleOwner and setInitializer also mark bits in assignedFields, which addTo checks before
 * it accepts the model. On rebind, bind(view, previousModel) pushes only what differs from the
 * previous model, then handlePostBind calls the view's bind(); unbind ends by calling the view's
 * onViewRecycled. equals and hashCode compare the data fields by value, but the listeners, the
 * lifecycle owner and the product action only by whether they are null.
 */
package app.home.epoxy;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.common.bean.GroupData;
import com.brivinix.app.common.business.product.bean.Product;
import com.brivinix.app.home.view.ListItemFlashSaleView;

import java.util.BitSet;
import java.util.List;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import productlist.ProductClickEvent;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Epoxy model that binds group data, products, the page key, a lifecycle owner and a product action
 * to a {@link ListItemFlashSaleView}.
 */
public class ListItemFlashSaleViewModel extends EpoxyModel<ListItemFlashSaleView>
    implements GeneratedModel<ListItemFlashSaleView>,
    ListItemFlashSaleModelBuilder {
  // Bits 3 and 4 record that the required lifecycleOwner and productAction values were set.
  public final BitSet assignedFields = new BitSet(5);
  /**
   * Optional; handlePostBind calls it after the fields are pushed and before the view's own
   * bind(), and reset sets it back to null.
   */
  public OnModelBoundListener<ListItemFlashSaleViewModel, ListItemFlashSaleView> onBindListener_epoxyGeneratedModel;
  /**
   * Optional; unbind calls it after the base class unbind and before the view's onViewRecycled.
   */
  public OnModelUnboundListener<ListItemFlashSaleViewModel, ListItemFlashSaleView> onUnbindListener_epoxyGeneratedModel;
  /**
   * Optional; onVisibilityStateChanged calls it before the view's onItemBound.
   */
  public OnModelVisibilityStateChangedListener<ListItemFlashSaleViewModel, ListItemFlashSaleView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Optional; onVisibilityChanged calls it before the base class handles the event.
   */
  public OnModelVisibilityChangedListener<ListItemFlashSaleViewModel, ListItemFlashSaleView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Compared with equals on rebind, so a group that equals the previous model's group is not
   * pushed to the view again.
   */
  @Nullable
  public GroupData groupData_GroupData = null;

  /**
   * Compared with List.equals, element by element, so a new list holding equal products skips
   * setProducts on rebind.
   */
  @Nullable
  public List<Product> products_List = null;

  /**
   * Written only by setTitle; null is allowed and reaches the view's setPageKey as is.
   */
  @Nullable
  public String pageKey_String = null;

  /**
   * Required: addTo throws IllegalStateException when setLifecycleOwner has not been called since the
   * last reset.
   */
  @NonNull
  public LifecycleOwner lifecycleOwner_LifecycleOwner;

  /**
   * Required, and written only by setInitializer, which marks bit 4. equals and hashCode look only
   * at whether it is null, so two models holding different actions compare equal.
   */
  @NonNull
  public Function1<? super ProductClickEvent, Unit> productAction_Function1;

  public ListItemFlashSaleViewModel() {
  }

  /**
   * Full push, used on the first bind and when the previous model is another type. Every field is
   * set on the view, nulls included, in this order: group data, page key, products, then the
   * view's public lifecycleOwner and productAction fields.
   */
  @Override
  public void bind(ListItemFlashSaleView viewToBind) {
    super.bind(viewToBind);
    viewToBind.setGroupData(groupData_GroupData);
    viewToBind.setPageKey(pageKey_String);
    viewToBind.setProducts(products_List);
    viewToBind.lifecycleOwner = lifecycleOwner_LifecycleOwner;
    viewToBind.productAction = productAction_Function1;
  }

  /**
   * When the previous model is of this class, only changed fields are pushed; any other type falls
   * back to the full push in bind(view).
   */
  @Override
  public void bind(ListItemFlashSaleView viewToBind, EpoxyModel previousModel) {
    if (!(previousModel instanceof ListItemFlashSaleViewModel)) {
      bind(viewToBind);
      return;
    }

    ListItemFlashSaleViewModel that = (ListItemFlashSaleViewModel) previousModel;
    // super.bind(view) rather than bind(view), so the unconditional pushes in bind(view) are skipped and only the checks
    // below apply.
    super.bind(viewToBind);
    // Null-safe inequality test: it pushes when exactly one side is null, or when both are set and
    // not equal. Example: null before and null now leaves the view untouched.
    if (groupData_GroupData != null ? !groupData_GroupData.equals(that.groupData_GroupData) : that.groupData_GroupData != null) {
      viewToBind.setGroupData(groupData_GroupData);
    }
    if (pageKey_String != null ? !pageKey_String.equals(that.pageKey_String) : that.pageKey_String != null) {
      viewToBind.setPageKey(pageKey_String);
    }
    if (products_List != null ? !products_List.equals(that.products_List) : that.products_List != null) {
      viewToBind.setProducts(products_List);
    }
    // As in equals, only nullness is compared here, so a change from one non-null value to another
    // non-null value is not pushed. The productAction check below works the same way.
    if ((lifecycleOwner_LifecycleOwner == null) != (that.lifecycleOwner_LifecycleOwner == null)) {
      viewToBind.lifecycleOwner = lifecycleOwner_LifecycleOwner;
    }
    if ((productAction_Function1 == null) != (that.productAction_Function1 == null)) {
      viewToBind.productAction = productAction_Function1;
    }
  }

  @Override
  public ListItemFlashSaleView buildView(ViewGroup parent) {
    // Full width, content height. The view is built in code, which is why layout and getDefaultLayout throw.
    ListItemFlashSaleView view = new ListItemFlashSaleView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Nullable
  public GroupData getGroupData() {
    return groupData_GroupData;
  }

  /**
   * onMutation comes before the write, so the base class can flag a change made after the model
   * was added to a controller.
   */
  @Override
  public ListItemFlashSaleViewModel setGroupData(@Nullable GroupData groupData) {
    onMutation();
    this.groupData_GroupData = groupData;
    return this;
  }

  @Override
  public void handlePostBind(ListItemFlashSaleView object, int position) {
    OnModelBoundListener<ListItemFlashSaleViewModel, ListItemFlashSaleView> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position); 
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bind();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ListItemFlashSaleView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ListItemFlashSaleViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ListItemFlashSaleViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListItemFlashSaleViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ListItemFlashSaleViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListItemFlashSaleViewModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ListItemFlashSaleViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ListItemFlashSaleViewModel id(@Nullable Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  /**
   * Both required values are checked after the superclass and addWithDebugValidation calls; a model built without
   * setLifecycleOwner or setInitializer fails here with IllegalStateException.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController fullSpanHolder) {
    super.addTo(fullSpanHolder);
    addWithDebugValidation(fullSpanHolder);
    // Bit 3 comes from setLifecycleOwner and bit 4 from setInitializer. reset clears both bits, so
    // a reset model must set both values again before it is added.
    if (!assignedFields.get(3)) {
      throw new IllegalStateException("A value is required for lifecycleOwner");
    }
    if (!assignedFields.get(4)) {
      throw new IllegalStateException("A value is required for productAction");
    }
  }

  @Override
  public ListItemFlashSaleViewModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @NonNull
  public LifecycleOwner getLifecycleOwner() {
    return lifecycleOwner_LifecycleOwner;
  }

  @Override
  public ListItemFlashSaleViewModel setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
    if (lifecycleOwner == null) {
        throw new IllegalArgumentException("lifecycleOwner cannot be null");
    }
    assignedFields.set(3);
    onMutation();
    this.lifecycleOwner_LifecycleOwner = lifecycleOwner;
    return this;
  }

  @Override
  public ListItemFlashSaleViewModel onBind(OnModelBoundListener<ListItemFlashSaleViewModel, ListItemFlashSaleView> onBind) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBind;
    return this;
  }

  @Override
  public ListItemFlashSaleViewModel onUnbind(OnModelUnboundListener<ListItemFlashSaleViewModel, ListItemFlashSaleView> onUnbind) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbind;
    return this;
  }

  @Override
  public ListItemFlashSaleViewModel onVisibilityChanged(OnModelVisibilityChangedListener<ListItemFlashSaleViewModel, ListItemFlashSaleView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, 
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      ListItemFlashSaleView view) {
    OnModelVisibilityChangedListener<ListItemFlashSaleViewModel, ListItemFlashSaleView> listener = onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ListItemFlashSaleViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListItemFlashSaleViewModel, ListItemFlashSaleView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public int getSpanSize(int viewType, int defWidth, int defHeight) {
    return viewType;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ListItemFlashSaleView view) {
    OnModelVisibilityStateChangedListener<ListItemFlashSaleViewModel, ListItemFlashSaleView> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, view, visibilityState);
    }
    view.onItemBound(visibilityState);
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Nullable
  public String getPageKey() {
    return pageKey_String;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * This setter stores the page key that getPageKey returns and bind(view) passes to setPageKey.
   */
  @Override
  public ListItemFlashSaleViewModel setTitle(@Nullable String pageKey) {
    onMutation();
    this.pageKey_String = pageKey;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
        return true;
    }
    if (!(o instanceof ListItemFlashSaleViewModel)) {
        return false;
    }
    if (!super.equals(o)) {
        return false;
    }
    ListItemFlashSaleViewModel that = (ListItemFlashSaleViewModel) o;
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
    if (groupData_GroupData != null ? !groupData_GroupData.equals(that.groupData_GroupData) : that.groupData_GroupData != null) {
        return false;
    }
    if (products_List != null ? !products_List.equals(that.products_List) : that.products_List != null) {
        return false;
    }
    if (pageKey_String != null ? !pageKey_String.equals(that.pageKey_String) : that.pageKey_String != null) {
        return false;
    }
    if ((lifecycleOwner_LifecycleOwner == null) != (that.lifecycleOwner_LifecycleOwner == null)) {
        return false;
    }
    if ((productAction_Function1 == null) != (that.productAction_Function1 == null)) {
        return false;
    }
    return true;
  }

  @Override
  public ListItemFlashSaleViewModel setInitializer(@NonNull Function1<? super ProductClickEvent, Unit> productAction) {
    if (productAction == null) {
        throw new IllegalArgumentException("productAction cannot be null");
    }
    assignedFields.set(4);
    onMutation();
    this.productAction_Function1 = productAction;
    return this;
  }

  @NonNull
  public Function1<? super ProductClickEvent, Unit> getProductAction() {
    return productAction_Function1;
  }

  @Nullable
  public List<Product> getProducts() {
    return products_List;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (groupData_GroupData != null ? groupData_GroupData.hashCode() : 0);
    result = 31 * result + (products_List != null ? products_List.hashCode() : 0);
    result = 31 * result + (pageKey_String != null ? pageKey_String.hashCode() : 0);
    result = 31 * result + (lifecycleOwner_LifecycleOwner != null ? 1 : 0);
    result = 31 * result + (productAction_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public ListItemFlashSaleViewModel setProducts(@Nullable List<Product> products) {
    onMutation();
    this.products_List = products;
    return this;
  }


  @Override
  public ListItemFlashSaleViewModel reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFields.clear();
    groupData_GroupData = null;
    products_List = null;
    pageKey_String = null;
    lifecycleOwner_LifecycleOwner = null;
    productAction_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public ListItemFlashSaleViewModel show() {
    super.show();
    return this;
  }

  @Override
  public ListItemFlashSaleViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ListItemFlashSaleViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ListItemFlashSaleView object) {
    super.unbind(object);
    OnModelUnboundListener<ListItemFlashSaleViewModel, ListItemFlashSaleView> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
    object.onViewRecycled();
  }


  @Override
  public String toString() {
    return "ListItemFlashSaleViewModel_{groupData_GroupData=" + groupData_GroupData
        + ", products_List=" + products_List
        + ", pageKey_String=" + pageKey_String
        + ", lifecycleOwner_LifecycleOwner=" + lifecycleOwner_LifecycleOwner
        + "}"
        + super.toString();
  }





}
