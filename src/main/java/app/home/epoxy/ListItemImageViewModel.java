/*
 * Describes one full-width list row showing a product, with an add-to-cart callback and an
 * item-click callback, for an Epoxy controller to diff and bind. Each fluent setter calls
 * onMutation() and then stores a value in a public field. After addTo registers the model,
 * bind(view) or bind(view, previousModel) copies those fields onto a ListItemImageView created in
 * buildView. handlePreBind and handlePostBind wrap each bind with a check that no field changed
 * after the model was added, and handlePostBind also calls the bound listener and
 * updateLayoutSize. equals and hashCode compare the product by value and each listener or callback
 * only by presence, while unbind and reset clear bound and stored state.
 */
package app.home.epoxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.common.business.product.bean.Product;
import com.brivinix.app.home.view.ListItemImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ListItemImageViewModel extends EpoxyModel<ListItemImageView> implements GeneratedModel<ListItemImageView>, ProductImageItemModelBuilder {
  /**
   * The four listener fields are stored by onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each is called only when non-null, from handlePostBind, unbind or the
   * matching visibility callback.
   */
  public OnModelBoundListener<ListItemImageViewModel, ListItemImageView> onBindListener_epoxyGeneratedModel;

  public OnModelUnboundListener<ListItemImageViewModel, ListItemImageView> onUnbindListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<ListItemImageViewModel, ListItemImageView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<ListItemImageViewModel, ListItemImageView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * May stay null. equals, hashCode and bind(view, previousModel) treat null as a value of its own rather than failing on
   * it.
   */
  @Nullable
  public Product product_Product = null;

  /**
   * Callbacks are judged only by whether they are null, in equals, hashCode and bind(view, previousModel) alike, so two
   * different non-null lambdas count as equal.
   */
  @Nullable
  public Function0<Unit> onAddToShoppingCartClick_Function0 = null;

  /**
   * Passed to the view unchanged in bind(view); unbind later replaces it on the view with null.
   */
  @Nullable
  public Function0<Unit> onItemClick_Function0 = null;

  /**
   * Sets all three values unconditionally after super.bind, in the order product, add-to-cart
   * callback, item callback. It runs on a first bind and whenever the previous model is of another
   * class.
   */
  @Override
  public void bind(ListItemImageView object) {
    super.bind(object);
    object.setProduct(product_Product);
    object.setOnAddToShoppingCartClick(onAddToShoppingCartClick_Function0);
    object.setOnItemClick(onItemClick_Function0);
  }

  @Override
  public void bind(ListItemImageView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every value is set
    // through bind(view).
    if (!(previousModel instanceof ListItemImageViewModel)) {
      bind(object);
      return;
    }
    ListItemImageViewModel that = (ListItemImageViewModel) previousModel;
    // super.bind(view) rather than bind(view), so each field below reaches the view only when it differs from the
    // previous model.
    super.bind(object);
    // Example: old product P1 and new P2 with P1.equals(P2) false calls setProduct(P2). Both null
    // makes no call. New null with old P1 takes the second branch and sets null on the view.
    if ((product_Product != null ? !product_Product.equals(that.product_Product) : that.product_Product != null)) {
      object.setProduct(product_Product);
    }
    // Only a switch between null and non-null reaches the view, so replacing one non-null lambda
    // with another leaves the view holding the one set earlier.
    if ((onAddToShoppingCartClick_Function0 == null) != (that.onAddToShoppingCartClick_Function0 == null)) {
      object.setOnAddToShoppingCartClick(onAddToShoppingCartClick_Function0);
    }
    if ((onItemClick_Function0 == null) != (that.onItemClick_Function0 == null)) {
      object.setOnItemClick(onItemClick_Function0);
    }
  }

  @Override
  public ListItemImageView buildView(ViewGroup parent) {
    // The view is created in code rather than from a layout resource, which is why layout and getDefaultLayout
    // throw.
    ListItemImageView v = new ListItemImageView(parent.getContext());
    // Width matches the parent and height wraps the content; MarginLayoutParams lets margins be
    // applied to the row later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(ListItemImageView object, int position) {
    // The bind listener runs before validateStateHasNotChangedSinceAdded and before the view updates its layout size.
    OnModelBoundListener<ListItemImageViewModel, ListItemImageView> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    // Fails with this message if the model's state differs from the state recorded when it was
    // added, for example when the bind listener called a setter.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.updateLayoutSize();
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder item, ListItemImageView object, int position) {
    // Runs before bind, so a setter called between addTo and binding is reported before any value
    // reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Like show, id and spanSizeOverride below, this calls the superclass and returns this, so
   * chained builder calls keep this concrete type.
   */
  @Override
  public ListItemImageViewModel hide() {
    super.hide();
    return this;
  }

  /**
   * Each id overload passes its arguments unchanged to EpoxyModel.id and only changes the return
   * type.
   */
  @Override
  public ListItemImageViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListItemImageViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ListItemImageViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListItemImageViewModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ListItemImageViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ListItemImageViewModel id(@Nullable Number... others) {
    super.id(others);
    return this;
  }

  @Override
  public ListItemImageViewModel layout(@LayoutRes int viewLayoutRes) {
    // Always throws, because a layout resource id cannot replace the view built in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ListItemImageViewModel onAddToShoppingCartClick(@Nullable Function0<Unit> onAddToShoppingCartClick) {
    // onMutation() runs before the field changes, as in every setter here.
    onMutation();
    this.onAddToShoppingCartClick_Function0 = onAddToShoppingCartClick;
    return this;
  }

  /**
   * The order matters: super.addTo adds the model to the controller first, and
   * addWithDebugValidation then records the state that later validateStateHasNotChangedSinceAdded
   * calls compare against.
   */
  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  /**
   * A plain field read. Unlike the setters, it does not call onMutation().
   */
  @Nullable
  public Function0<Unit> getOnAddToShoppingCartClick(
      ) {
    return onAddToShoppingCartClick_Function0;
  }

  @Override
  public ListItemImageViewModel onBind(
      OnModelBoundListener<ListItemImageViewModel, ListItemImageView> onBind) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBind;
    return this;
  }

  @Override
  public ListItemImageViewModel onItemClick(@Nullable Function0<Unit> onItemClick) {
    onMutation();
    this.onItemClick_Function0 = onItemClick;
    return this;
  }

  @Nullable
  public Function0<Unit> getOnItemClick(
      ) {
    return onItemClick_Function0;
  }

  @Override
  public ListItemImageViewModel onUnbind(
      OnModelUnboundListener<ListItemImageViewModel, ListItemImageView> onUnbind) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbind;
    return this;
  }

  @Override
  public ListItemImageViewModel onVisibilityChanged(
      OnModelVisibilityChangedListener<ListItemImageViewModel, ListItemImageView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * The listener runs first, then super with the same arguments. With no listener, only super
   * runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int offsetTopVisibleBoundsPx,
      int offsetBottomVisibleBoundsPx, ListItemImageView object) {
    OnModelVisibilityChangedListener<ListItemImageViewModel, ListItemImageView> listener = onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, offsetTopVisibleBoundsPx, offsetBottomVisibleBoundsPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetTopVisibleBoundsPx, offsetBottomVisibleBoundsPx, object);
  }

  @Override
  public ListItemImageViewModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListItemImageViewModel, ListItemImageView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ListItemImageView object) {
    OnModelVisibilityStateChangedListener<ListItemImageViewModel, ListItemImageView> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Always takes the full span count, so in a grid the row fills every column; position and
   * itemCount are not used. Example: spanCount 3 returns 3.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Nullable
  public Product getProduct() {
    return product_Product;
  }

  /**
   * Returns 0 rather than a layout id, since getDefaultLayout throws.
   */
  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public ListItemImageViewModel product(@Nullable Product product) {
    onMutation();
    this.product_Product = product;
    return this;
  }

  /**
   * super.equals compares the base EpoxyModel state first. After it, the product is compared by
   * Product.equals and the four listeners and two callbacks only by presence, so the first
   * mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ListItemImageViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ListItemImageViewModel that = (ListItemImageViewModel) o;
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
    if ((product_Product != null ? !product_Product.equals(that.product_Product) : that.product_Product != null)) {
      return false;
    }
    if ((onAddToShoppingCartClick_Function0 == null) != (that.onAddToShoppingCartClick_Function0 == null)) {
      return false;
    }
    if ((onItemClick_Function0 == null) != (that.onItemClick_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public ListItemImageViewModel reset() {
    // Every field goes back to null before super.reset(), so a reused model carries none of its old
    // values.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.product_Product = null;
    this.onAddToShoppingCartClick_Function0 = null;
    this.onItemClick_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public ListItemImageViewModel show() {
    super.show();
    return this;
  }

  @Override
  public ListItemImageViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, and each step is result = 31 * result + term, with int overflow wrapping. A
    // non-null listener or callback adds 1 and a null adds 0. The product adds its own hashCode,
    // multiplied by 961 through the two steps after it. Example: with all fields null the result
    // is super.hashCode() times 31 to the seventh power.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (product_Product != null ? product_Product.hashCode() : 0);
    result = 31 * result + (onAddToShoppingCartClick_Function0 != null ? 1 : 0);
    result = 31 * result + (onItemClick_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public ListItemImageViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }


  @Override
  public void unbind(ListItemImageView object) {
    // super.unbind runs before the unbound listener, the reverse of bind, where super.bind comes
    // first.
    super.unbind(object);
    OnModelUnboundListener<ListItemImageViewModel, ListItemImageView> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    // Both click callbacks are cleared from the view. The product stays on it until the next bind(view) or
    // bind(view, previousModel).
    object.setOnAddToShoppingCartClick(null);
    object.setOnItemClick(null);
  }


  @Override
  public String toString() {
    // Prints only the product, not listeners or callbacks, followed by the base model's toString.
    return "ListItemImageViewModel_{" +
        "product_Product=" + product_Product +
        "}" + super.toString();
  }





}
