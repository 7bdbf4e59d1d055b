/*
 * Describes one full-width list row showing SmallCardStyle4 card data under a page key, with a
 * click callback that receives a View, for an Epoxy controller to diff and bind. Each fluent
 * setter calls onMutation() and then stores a public field. After addTo, bind(view) or bind(view,
 * previousModel) pushes the page key, card data and callback onto a ListItemSmallCardStyle4View
 * created in buildView. handlePostBind then calls the bound listener, runs the change check and
 * finally calls the view's bindContent. equals and hashCode compare card data and page key by
 * value and each listener or the callback only by presence. Visibility-state changes reach the
 * view itself as well as any listener.
 */
package app.home.epoxy;

import android.view.View;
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
import com.brivinix.app.common.business.product.bean.SmallCardStyle4;
import com.brivinix.app.home.view.ListItemSmallCardStyle4View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ListItemSmallCardStyle4ViewModel extends EpoxyModel<ListItemSmallCardStyle4View> implements GeneratedModel<ListItemSmallCardStyle4View>, SmallCardStyle4ItemModelBuilder {
  /**
   * The four listener fields are stored by onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each is called only when non-null, from handlePostBind, unbind or the
   * matching visibility callback.
   */
  public OnModelBoundListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> onBindListener_epoxyGeneratedModel;

  public OnModelUnboundListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> onUnbindListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> onVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Compared with SmallCardStyle4.equals in equals and bind(view, previousModel). A new instance
   * equal to the old one therefore does not call setSmallCardStyle4 again.
   */
  @Nullable
  public SmallCardStyle4 smallCardStyle4_SmallCardStyle4 = null;

  /**
   * Compared with String.equals, with null as a value of its own. It is never cleared from the
   * view by unbind.
   */
  @Nullable
  public String pageKey_String = null;

  /**
   * The click callback receives a View. Like the listeners, it counts only by presence in equals,
   * hashCode and bind(view, previousModel).
   */
  @Nullable
  public Function1<? super View,Unit> onItemClick_Function1 = null;

  /**
   * Sets the page key before the card data and then the callback, every time. bindContent is not
   * called here but afterwards in handlePostBind.
   */
  @Override
  public void bind(ListItemSmallCardStyle4View object) {
    super.bind(object);
    object.setPageKey(pageKey_String);
    object.setSmallCardStyle4(smallCardStyle4_SmallCardStyle4);
    object.setOnItemClick(onItemClick_Function1);
  }

  @Override
  public void bind(ListItemSmallCardStyle4View object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every value is set
    // through bind(view).
    if (!(previousModel instanceof ListItemSmallCardStyle4ViewModel)) {
      bind(object);
      return;
    }
    ListItemSmallCardStyle4ViewModel that = (ListItemSmallCardStyle4ViewModel) previousModel;
    // super.bind(view) rather than bind(view), so only values that differ from the previous model reach the view.
    super.bind(object);
    // Same order as bind(view): page key first, then card data.
    if ((pageKey_String != null ? !pageKey_String.equals(that.pageKey_String) : that.pageKey_String != null)) {
      object.setPageKey(pageKey_String);
    }
    if ((smallCardStyle4_SmallCardStyle4 != null ? !smallCardStyle4_SmallCardStyle4.equals(that.smallCardStyle4_SmallCardStyle4) : that.smallCardStyle4_SmallCardStyle4 != null)) {
      object.setSmallCardStyle4(smallCardStyle4_SmallCardStyle4);
    }
    // Only a switch between null and non-null reaches the view, so a different non-null callback
    // leaves the earlier one set on the view.
    if ((onItemClick_Function1 == null) != (that.onItemClick_Function1 == null)) {
      object.setOnItemClick(onItemClick_Function1);
    }
  }

  @Override
  public ListItemSmallCardStyle4View buildView(ViewGroup parent) {
    // Built in code, not from a layout resource, which is why layout and getDefaultLayout throw.
    ListItemSmallCardStyle4View v = new ListItemSmallCardStyle4View(parent.getContext());
    // Width matches the parent and height wraps the content; MarginLayoutParams lets margins be
    // applied to the row later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(ListItemSmallCardStyle4View object, int position) {
    // The bind listener and validateStateHasNotChangedSinceAdded both run before the view's bindContent, which comes last.
    OnModelBoundListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Because it runs after bind and after the listener, bindContent sees the page key, card data
    // and callback left by this bind.
    object.bindContent();
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder item, ListItemSmallCardStyle4View object,
      int position) {
    // Runs before bind, so a setter called between addTo and binding is reported before any value
    // reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Like show, id and spanSizeOverride, this calls the superclass and returns this, so chained
   * builder calls keep this concrete type.
   */
  @Override
  public ListItemSmallCardStyle4ViewModel hide() {
    super.hide();
    return this;
  }

  /**
   * Each id overload passes its arguments unchanged to EpoxyModel.id and only changes the return
   * type.
   */
  @Override
  public ListItemSmallCardStyle4ViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel id(@Nullable Number... others) {
    super.id(others);
    return this;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel layout(@LayoutRes int viewLayoutRes) {
    // Always throws, because a layout resource id cannot replace the view built in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ListItemSmallCardStyle4ViewModel onBind(
      OnModelBoundListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> onBind) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBind;
    return this;
  }

  /**
   * The order matters: super.addTo adds the model first, and addWithDebugValidation then records
   * the state that later validateStateHasNotChangedSinceAdded calls compare against.
   */
  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public ListItemSmallCardStyle4ViewModel onItemClick(@Nullable Function1<? super View,Unit> onItemClick) {
    // onMutation() runs before the field changes, as in every setter here.
    onMutation();
    this.onItemClick_Function1 = onItemClick;
    return this;
  }

  /**
   * A plain field read. Unlike the setters, it does not call onMutation().
   */
  @Nullable
  public Function1<? super View, Unit> getOnItemClick(
      ) {
    return onItemClick_Function1;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel onUnbind(
      OnModelUnboundListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> onUnbind) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbind;
    return this;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel onVisibilityChanged(
      OnModelVisibilityChangedListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  /**
   * Unlike onVisibilityStateChanged, the view itself gets no call here: only the listener, when
   * set, and then super.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetTopVisibleBoundsPx, int offsetBottomVisibleBoundsPx,
      ListItemSmallCardStyle4View object) {
    OnModelVisibilityChangedListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> listener = onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, offsetTopVisibleBoundsPx, offsetBottomVisibleBoundsPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetTopVisibleBoundsPx, offsetBottomVisibleBoundsPx, object);
  }

  @Override
  public ListItemSmallCardStyle4ViewModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Never returns. With no layout resource, views come only from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ListItemSmallCardStyle4View object) {
    // The listener sees the new state first, then the view itself, then super.onVisibilityStateChanged.
    OnModelVisibilityStateChangedListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    object.onVisibilityStateChanged( visibilityState);
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * A plain field read, with no onMutation() call.
   */
  @Nullable
  public String getPageKey() {
    return pageKey_String;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel pageKey(@Nullable String pageKey) {
    onMutation();
    this.pageKey_String = pageKey;
    return this;
  }

  /**
   * Always takes the full span count, so in a grid the row fills every column; position and
   * itemCount are not used. Example: spanCount 2 returns 2.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel reset() {
    // Every field goes back to null before super.reset(), so a reused model keeps nothing from
    // before.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.smallCardStyle4_SmallCardStyle4 = null;
    this.pageKey_String = null;
    this.onItemClick_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public int getViewType() {
    // Returns 0 rather than a layout id, since getDefaultLayout throws.
    return 0;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel show() {
    super.show();
    return this;
  }

  /**
   * super.equals compares the base EpoxyModel state first. After it, the card data and page key
   * are compared by equals, and the four listeners and the callback only by presence. The first
   * mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ListItemSmallCardStyle4ViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ListItemSmallCardStyle4ViewModel that = (ListItemSmallCardStyle4ViewModel) o;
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
    if ((smallCardStyle4_SmallCardStyle4 != null ? !smallCardStyle4_SmallCardStyle4.equals(that.smallCardStyle4_SmallCardStyle4) : that.smallCardStyle4_SmallCardStyle4 != null)) {
      return false;
    }
    if ((pageKey_String != null ? !pageKey_String.equals(that.pageKey_String) : that.pageKey_String != null)) {
      return false;
    }
    if ((onItemClick_Function1 == null) != (that.onItemClick_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable
  public SmallCardStyle4 getSmallCardStyle4() {
    return smallCardStyle4_SmallCardStyle4;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel smallCardStyle4(@Nullable SmallCardStyle4 smallCardStyle4) {
    onMutation();
    this.smallCardStyle4_SmallCardStyle4 = smallCardStyle4;
    return this;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, and each step is result = 31 * result + term, with int overflow wrapping. A
    // listener or callback adds 1 when set and 0 when null. Card data and page key add their own
    // hashCode. Example: with every field null the result is super.hashCode() times 31 to the
    // seventh power. Setting only the page key adds pageKey.hashCode() * 31, because one more step
    // follows it.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (smallCardStyle4_SmallCardStyle4 != null ? smallCardStyle4_SmallCardStyle4.hashCode() : 0);
    result = 31 * result + (pageKey_String != null ? pageKey_String.hashCode() : 0);
    result = 31 * result + (onItemClick_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }


  @Override
  public void unbind(ListItemSmallCardStyle4View object) {
    // super.unbind runs before the unbound listener, the reverse of bind, where super.bind comes
    // first.
    super.unbind(object);
    OnModelUnboundListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    // Only the click callback is cleared. The page key and card data stay on the view until the
    // next bind(view) or bind(view, previousModel).
    object.setOnItemClick(null);
  }


  @Override
  public String toString() {
    // Prints card data and page key but not the callback or listeners, followed by the base
    // model's toString.
    return "ListItemSmallCardStyle4ViewModel_{" +
        "smallCardStyle4_SmallCardStyle4=" + smallCardStyle4_SmallCardStyle4 +
        ", pageKey_String=" + pageKey_String +
        "}" + super.toString();
  }





}
