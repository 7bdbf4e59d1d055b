/*
 * Binds an optional click callback to a ListItemMoreView. setOnClick and the listener setters call
 * onMutation and return this. On rebind, bind(view, previousModel) pushes the callback only when
 * its nullness differs from the previous model. handlePostBind calls the view's bindView() after
 * the bind listener, and unbind clears the view's callback. equals and hashCode record only
 * whether the callback and each listener are set, never which one.
 */
package app.home.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.home.view.ListItemMoreView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Implements ListItemMoreViewModelBuilder, so every builder call returns this concrete model.
 */
public class ListItemMoreViewModel extends EpoxyModel<ListItemMoreView> implements GeneratedModel<ListItemMoreView>,
    ListItemMoreViewModelBuilder {
  /**
   * The four listeners are optional: each is called only when non-null, and reset sets all four
   * back to null.
   */
  public OnModelBoundListener<ListItemMoreViewModel, ListItemMoreView> onBindListener_epoxyGeneratedModel;
  public OnModelUnboundListener<ListItemMoreViewModel, ListItemMoreView> onUnbindListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<ListItemMoreViewModel, ListItemMoreView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<ListItemMoreViewModel, ListItemMoreView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Optional; null is passed to the view unchanged, and reset puts it back to null.
   */
  @Nullable
  public Function0<Unit> onClick_Function0 = null;

  public ListItemMoreViewModel() {
  }

  @Override
  public void bind(ListItemMoreView viewToBind) {
    super.bind(viewToBind);
    viewToBind.setOnClick(onClick_Function0);
  }

  @Override
  public void bind(ListItemMoreView viewToBind, EpoxyModel previousModel) {
    if (!(previousModel instanceof ListItemMoreViewModel)) {
      bind(viewToBind);
      return;
    }

    ListItemMoreViewModel that = (ListItemMoreViewModel) previousModel;
    // super.bind(view) rather than bind(view), which avoids the unconditional setOnClick in bind(view).
    super.bind(viewToBind);
    // Only a change between set and unset is pushed. Replacing one non-null callback with another
    // leaves the view's earlier callback in place.
    if ((onClick_Function0 == null) != (that.onClick_Function0 == null)) {
      viewToBind.setOnClick(onClick_Function0);
    }
  }

  @Override
  public ListItemMoreView buildView(ViewGroup parent) {
    // Content width, full height, the reverse of ListItemFlashSaleViewModel. Built in code, so layout
    // and getDefaultLayout throw.
    ListItemMoreView view = new ListItemMoreView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public void handlePostBind(ListItemMoreView object, int position) {
    OnModelBoundListener<ListItemMoreViewModel, ListItemMoreView> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position); 
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ListItemMoreView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ListItemMoreViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ListItemMoreViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListItemMoreViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ListItemMoreViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListItemMoreViewModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ListItemMoreViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ListItemMoreViewModel id(@Nullable Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public ListItemMoreViewModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ListItemMoreViewModel onBind(OnModelBoundListener<ListItemMoreViewModel, ListItemMoreView> onBind) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBind;
    return this;
  }

  /**
   * No required fields, so unlike ListItemFlashSaleViewModel nothing is checked after addWithDebugValidation.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController fullSpanHolder) {
    super.addTo(fullSpanHolder);
    addWithDebugValidation(fullSpanHolder);
  }

  @Override
  public ListItemMoreViewModel setOnClick(@Nullable Function0<Unit> onClick) {
    onMutation();
    this.onClick_Function0 = onClick;
    return this;
  }

  @Nullable
  public Function0<Unit> getOnClick() {
    return onClick_Function0;
  }

  @Override
  public ListItemMoreViewModel onUnbind(OnModelUnboundListener<ListItemMoreViewModel, ListItemMoreView> onUnbind) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbind;
    return this;
  }

  @Override
  public ListItemMoreViewModel onVisibilityChanged(OnModelVisibilityChangedListener<ListItemMoreViewModel, ListItemMoreView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, 
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      ListItemMoreView view) {
    OnModelVisibilityChangedListener<ListItemMoreViewModel, ListItemMoreView> listener = onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ListItemMoreViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListItemMoreViewModel, ListItemMoreView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ListItemMoreView view) {
    OnModelVisibilityStateChangedListener<ListItemMoreViewModel, ListItemMoreView> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ListItemMoreViewModel reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    onClick_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public ListItemMoreViewModel show() {
    super.show();
    return this;
  }

  @Override
  public int getSpanSize(int viewType, int defWidth, int defHeight) {
    return viewType;
  }

  @Override
  public ListItemMoreViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public ListItemMoreViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
        return true;
    }
    if (!(o instanceof ListItemMoreViewModel)) {
        return false;
    }
    if (!super.equals(o)) {
        return false;
    }
    ListItemMoreViewModel that = (ListItemMoreViewModel) o;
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
    if ((onClick_Function0 == null) != (that.onClick_Function0 == null)) {
        return false;
    }
    return true;
  }

  @Override
  public void unbind(ListItemMoreView object) {
    super.unbind(object);
    OnModelUnboundListener<ListItemMoreViewModel, ListItemMoreView> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
    object.setOnClick(null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClick_Function0 != null ? 1 : 0);
    return result;
  }



  @Override
  public String toString() {
    return "ListItemMoreViewModel_{}" + super.toString();
  }





}
