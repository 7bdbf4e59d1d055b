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

import l.j0_2;
import l.o0_2;
import l.q0_2;

/**
 * Epoxy model for {@link ListItemFourColsView}.
 */
public class ListItemFourColsViewModel
    extends EpoxyModel<ListItemFourColsView>
    implements GeneratedModel<ListItemFourColsView>, ListItemFourColsViewModelBuilder {
  /**
   * One bit per attribute, four in all. Only bit 3, for lifecycleOwner, is ever set and checked.
   */
  public final BitSet assignedFields = new BitSet(4);
  @q0_2
  public GroupData groupData = null;

  @q0_2
  public List<Product> products = null;

  @q0_2
  public String pageKey = null;

  /**
   * Required. setLifecycleOwner rejects null, and U fails if it was never set.
   */
  @o0_2
  public LifecycleOwner lifecycleOwner;

  public OnModelBoundListener<ListItemFourColsViewModel, ListItemFourColsView> onBindListener_epoxyGeneratedModel;
  public OnModelUnboundListener<ListItemFourColsViewModel, ListItemFourColsView> onUnbindListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<ListItemFourColsViewModel, ListItemFourColsView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<ListItemFourColsViewModel, ListItemFourColsView> onVisibilityChangedListener_epoxyGeneratedModel;

  public ListItemFourColsViewModel() {
    super();
  }

  @Override
  public void W(ListItemFourColsView view) {
    super.W(view);
    view.setGroupData(groupData);
    view.setPageKey(pageKey);
    view.setProducts(products);
    view.lifecycleOwner = lifecycleOwner;
  }

  @Override
  public void X(ListItemFourColsView view, EpoxyModel previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof ListItemFourColsViewModel)) {
      W(view);
      return;
    }
    ListItemFourColsViewModel that = (ListItemFourColsViewModel) previouslyBoundModel;
    // Calls super.W rather than W so the attributes are not all pushed again before the diff
    // below.
    super.W(view);
    // Only push the attributes that changed since the previous bind.
    if (groupData != null ? !groupData.equals(that.groupData) : that.groupData != null) {
      view.setGroupData(groupData);
    }
    if (pageKey != null ? !pageKey.equals(that.pageKey) : that.pageKey != null) {
      view.setPageKey(pageKey);
    }
    if (products != null ? !products.equals(that.products) : that.products != null) {
      view.setProducts(products);
    }
    // lifecycleOwner is compared only by null or non-null, so replacing one non-null owner with
    // another does not reassign it here.
    if ((lifecycleOwner == null) != (that.lifecycleOwner == null)) {
      view.lifecycleOwner = lifecycleOwner;
    }
  }

  @Override
  public ListItemFourColsView Z(ViewGroup parent) {
    ListItemFourColsView view = new ListItemFourColsView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void U(EpoxyController controller) {
    super.U(controller);
    V(controller);
    // Bit 3 is set only by setLifecycleOwner and cleared by y0, so a model reset or built without
    // an owner fails here.
    if (!assignedFields.get(3)) {
      throw new IllegalStateException("A value is required for lifecycleOwner");
    }
  }

  @Override
  public ListItemFourColsViewModel q0(@j0_2 int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @j0_2
  public int a0() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int d0(int spanCount, int position, int totalSpanCount) {
    return spanCount;
  }

  @Override
  public int e0() {
    return 0;
  }

  @q0_2
  public GroupData getGroupData() {
    return groupData;
  }

  @Override
  public ListItemFourColsViewModel setGroupData(@q0_2 GroupData groupData) {
    s0();
    this.groupData = groupData;
    return this;
  }

  @q0_2
  public List<Product> getProducts() {
    return products;
  }

  @Override
  public ListItemFourColsViewModel setProducts(@q0_2 List<Product> products) {
    s0();
    this.products = products;
    return this;
  }

  @q0_2
  public String getPageKey() {
    return pageKey;
  }

  @Override
  public ListItemFourColsViewModel setPageKey(@q0_2 String pageKey) {
    s0();
    this.pageKey = pageKey;
    return this;
  }

  @o0_2
  public LifecycleOwner getLifecycleOwner() {
    return lifecycleOwner;
  }

  @Override
  public ListItemFourColsViewModel setLifecycleOwner(@o0_2 LifecycleOwner lifecycleOwner) {
    // The null check comes before the bit is set, so a rejected call leaves the model unchanged
    // and U will still fail.
    if (lifecycleOwner == null) {
      throw new IllegalArgumentException("lifecycleOwner cannot be null");
    }
    assignedFields.set(3);
    s0();
    this.lifecycleOwner = lifecycleOwner;
    return this;
  }

  @Override
  public void q(ListItemFourColsView view, int position) {
    // Order is listener, then F0, then view.bindData. bindData runs last so the view already holds
    // every value pushed by W or X.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.a(this, view, position);
    }
    F0("The model was changed during the bind call.", position);
    view.bindData();
  }

  @Override
  public void N(EpoxyViewHolder controller, ListItemFourColsView view, int position) {
    F0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    // Listeners and lifecycleOwner count only by presence, while groupData, products and pageKey
    // use their own equals. hashCode below follows the same split.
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
    if (groupData != null ? !groupData.equals(that.groupData) : that.groupData != null) {
      return false;
    }
    if (products != null ? !products.equals(that.products) : that.products != null) {
      return false;
    }
    if (pageKey != null ? !pageKey.equals(that.pageKey) : that.pageKey != null) {
      return false;
    }
    if ((lifecycleOwner == null) != (that.lifecycleOwner == null)) {
      return false;
    }
    return true;
  }

  @Override
  public ListItemFourColsViewModel g0() {
    super.g0();
    return this;
  }

  @Override
  public ListItemFourColsViewModel i0(long id) {
    super.i0(id);
    return this;
  }

  @Override
  public ListItemFourColsViewModel j0(long id1, long id2) {
    super.j0(id1, id2);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // products contributes its List hashCode, which depends on its elements. Changing the list
    // after the model is added changes this hash.
    result = 31 * result + (groupData != null ? groupData.hashCode() : 0);
    result = 31 * result + (products != null ? products.hashCode() : 0);
    result = 31 * result + (pageKey != null ? pageKey.hashCode() : 0);
    result = 31 * result + (lifecycleOwner != null ? 1 : 0);
    return result;
  }

  @Override
  public ListItemFourColsViewModel k0(@q0_2 CharSequence key) {
    super.k0(key);
    return this;
  }

  @Override
  public ListItemFourColsViewModel l0(@q0_2 CharSequence key, long firstIdentifierSuffix) {
    super.l0(key, firstIdentifierSuffix);
    return this;
  }

  @Override
  public ListItemFourColsViewModel m0(@q0_2 CharSequence key,
      @q0_2 CharSequence... otherKeys) {
    super.m0(key, otherKeys);
    return this;
  }

  @Override
  public ListItemFourColsViewModel n0(@q0_2 Number... keys) {
    super.n0(keys);
    return this;
  }

  @Override
  public ListItemFourColsViewModel onBind(
      OnModelBoundListener<ListItemFourColsViewModel, ListItemFourColsView> listener) {
    s0();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ListItemFourColsViewModel onUnbind(
      OnModelUnboundListener<ListItemFourColsViewModel, ListItemFourColsView> listener) {
    s0();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ListItemFourColsViewModel onVisibilityChanged(
      OnModelVisibilityChangedListener<ListItemFourColsViewModel, ListItemFourColsView> listener) {
    s0();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void v0(float totalHorizontalScroll, float totalVerticalScroll, int dx, int dy,
      ListItemFourColsView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.a(this, object, totalHorizontalScroll, totalVerticalScroll, dx, dy);
    }
    super.v0(totalHorizontalScroll, totalVerticalScroll, dx, dy, object);
  }

  @Override
  public ListItemFourColsViewModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListItemFourColsViewModel, ListItemFourColsView> listener) {
    s0();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void w0(int position, ListItemFourColsView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.a(this, object, position);
    }
    // The view is told of the new visibility state after the listener and before super.w0.
    object.onVisibilityChanged(position);
    super.w0(position, object);
  }

  @Override
  public ListItemFourColsViewModelBuilder spanSizeOverride(@q0_2 EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return D0(spanSizeOverride);
  }

  @Override
  public ListItemFourColsViewModel A0() {
    super.A0();
    return this;
  }

  @Override
  public ListItemFourColsViewModel B0(boolean hasStableIds) {
    super.B0(hasStableIds);
    return this;
  }

  @Override
  public ListItemFourColsViewModel D0(@q0_2 EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.D0(spanSizeOverride);
    return this;
  }

  @Override
  public ListItemFourColsViewModel y0() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFields.clear();
    this.groupData = null;
    this.products = null;
    this.pageKey = null;
    this.lifecycleOwner = null;
    super.y0();
    return this;
  }

  @Override
  public String toString() {
    return "ListItemFourColsViewModel_{"
        + "groupData_GroupData=" + groupData
        + ", products_List=" + products
        + ", pageKey_String=" + pageKey
        + ", lifecycleOwner_LifecycleOwner=" + lifecycleOwner
        + "}"
        + super.toString();
  }

  @Override
  public void E0(ListItemFourColsView object) {
    // Every unbind ends with view.onDestroy, after the unbind listener, so the listener still sees
    // the view before onDestroy.
    super.E0(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.a(this, object);
    }

    object.onDestroy();
  }

  @Override
  public ListItemFourColsViewModelBuilder id(long id) {
    return i0(id);
  }

  @Override
  public ListItemFourColsViewModelBuilder id(long id1, long id2) {
    return j0(id1, id2);
  }

  @Override
  public ListItemFourColsViewModelBuilder id(@q0_2 CharSequence key) {
    return k0(key);
  }

  @Override
  public ListItemFourColsViewModelBuilder id(@q0_2 CharSequence key, long firstIdentifierSuffix) {
    return l0(key, firstIdentifierSuffix);
  }

  /**
   * Takes an array to implement the varargs id overload of the builder interface.
   */
  @Override
  public ListItemFourColsViewModelBuilder id(@q0_2 CharSequence key, @q0_2 CharSequence[] otherKeys) {
    return m0(key, otherKeys);
  }

  @Override
  public ListItemFourColsViewModelBuilder id(@q0_2 Number[] keys) {
    return n0(keys);
  }

}
