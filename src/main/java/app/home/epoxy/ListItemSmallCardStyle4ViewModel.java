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

/**
 * Model for a ListItemSmallCardStyle4View that is built in code. It holds card data, a page key,
 * one click callback and four optional lifecycle listeners, and every setter returns this for
 * chaining.
 */
public class ListItemSmallCardStyle4ViewModel extends EpoxyModel<ListItemSmallCardStyle4View> implements GeneratedModel<ListItemSmallCardStyle4View>, SmallCardStyle4ItemModelBuilder {
  public OnModelBoundListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> onBindListener_epoxyGeneratedModel;

  public OnModelUnboundListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> onUnbindListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> onVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> onVisibilityChangedListener_epoxyGeneratedModel;

  @Nullable
  public SmallCardStyle4 smallCardStyle4_SmallCardStyle4 = null;

  /**
   * Compared and hashed with String.equals and hashCode. Null is a value of its own, so null and
   * an empty string differ.
   */
  @Nullable
  public String pageKey_String = null;

  /**
   * The click callback receives a View. Like the listeners, it counts only by presence in equals,
   * hashCode and X.
   */
  @Nullable
  public Function1<? super View,Unit> onItemClick_Function1 = null;

  @Override
  public void W(ListItemSmallCardStyle4View object) {
    super.W(object);
    // Sets all three values every time, nulls included, with the page key before the card data.
    object.setPageKey(pageKey_String);
    object.setSmallCardStyle4(smallCardStyle4_SmallCardStyle4);
    object.setOnItemClick(onItemClick_Function1);
  }

  @Override
  public void X(ListItemSmallCardStyle4View object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every value is set
    // through W.
    if (!(previousModel instanceof ListItemSmallCardStyle4ViewModel)) {
      W(object);
      return;
    }
    ListItemSmallCardStyle4ViewModel that = (ListItemSmallCardStyle4ViewModel) previousModel;
    // super.W rather than W, so only values that differ from the previous model reach the view.
    super.W(object);
    // Same order as W: page key first, then card data.
    if ((pageKey_String != null ? !pageKey_String.equals(that.pageKey_String) : that.pageKey_String != null)) {
      object.setPageKey(pageKey_String);
    }
    if ((smallCardStyle4_SmallCardStyle4 != null ? !smallCardStyle4_SmallCardStyle4.equals(that.smallCardStyle4_SmallCardStyle4) : that.smallCardStyle4_SmallCardStyle4 != null)) {
      object.setSmallCardStyle4(smallCardStyle4_SmallCardStyle4);
    }
    // Only a change between null and non-null is pushed. A different non-null callback does not
    // replace the one already on the view here.
    if ((onItemClick_Function1 == null) != (that.onItemClick_Function1 == null)) {
      object.setOnItemClick(onItemClick_Function1);
    }
  }

  @Override
  public ListItemSmallCardStyle4View Z(ViewGroup parent) {
    // Built in code, not from a layout resource, which is why q0 and a0 throw.
    ListItemSmallCardStyle4View v = new ListItemSmallCardStyle4View(parent.getContext());
    // Takes the parent's full width and a height that follows the content. MarginLayoutParams
    // allows margins from the parent.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void q(ListItemSmallCardStyle4View object, int position) {
    // The bind listener and F0 both run before the view's bindContent, which comes last.
    OnModelBoundListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.a(this, object, position);
    }
    F0("The model was changed during the bind call.", position);
    object.bindContent();
  }

  @Override
  public void N(com.airbnb.epoxy.EpoxyViewHolder item, ListItemSmallCardStyle4View object,
      int position) {
    F0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ListItemSmallCardStyle4ViewModel g0() {
    super.g0();
    return this;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel i0(long id) {
    super.i0(id);
    return this;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel j0(long id1, long id2) {
    super.j0(id1, id2);
    return this;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel k0(@Nullable CharSequence key) {
    super.k0(key);
    return this;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel l0(@Nullable CharSequence key, long id) {
    super.l0(key, id);
    return this;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel m0(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.m0(key, otherKeys);
    return this;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel n0(@Nullable Number... others) {
    super.n0(others);
    return this;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel q0(@LayoutRes int viewLayoutRes) {
    // Always throws, because a layout resource id cannot replace the view built in Z.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ListItemSmallCardStyle4ViewModel onBind(
      OnModelBoundListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> onBind) {
    s0();
    this.onBindListener_epoxyGeneratedModel = onBind;
    return this;
  }

  @Override
  public void U(EpoxyController holder) {
    super.U(holder);
    V(holder);
  }

  @Override
  public ListItemSmallCardStyle4ViewModel onItemClick(@Nullable Function1<? super View,Unit> onItemClick) {
    // s0() runs before the field changes, as in every setter here.
    s0();
    this.onItemClick_Function1 = onItemClick;
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> getOnItemClick(
      ) {
    return onItemClick_Function1;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel onUnbind(
      OnModelUnboundListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> onUnbind) {
    s0();
    this.onUnbindListener_epoxyGeneratedModel = onUnbind;
    return this;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel onVisibilityChanged(
      OnModelVisibilityChangedListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> onVisibilityChanged) {
    s0();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public void v0(float percentVisibleHeight, float percentVisibleWidth,
      int offsetTopVisibleBoundsPx, int offsetBottomVisibleBoundsPx,
      ListItemSmallCardStyle4View object) {
    OnModelVisibilityChangedListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> listener = onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.a(this, object, percentVisibleHeight, percentVisibleWidth, offsetTopVisibleBoundsPx, offsetBottomVisibleBoundsPx);
    }
    super.v0(percentVisibleHeight, percentVisibleWidth, offsetTopVisibleBoundsPx, offsetBottomVisibleBoundsPx, object);
  }

  @Override
  public ListItemSmallCardStyle4ViewModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> onVisibilityStateChanged) {
    s0();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  @LayoutRes
  public int a0() {
    // Always throws, because no layout resource backs this view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void w0(int visibilityState, ListItemSmallCardStyle4View object) {
    // The listener sees the new state first, then the view itself, then super.w0.
    OnModelVisibilityStateChangedListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.a(this, object, visibilityState);
    }
    // Unlike the other visibility hook, this one also forwards the state to the view.
    object.onVisibilityStateChanged( visibilityState);
    super.w0(visibilityState, object);
  }

  @Nullable
  public String getPageKey() {
    return pageKey_String;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel pageKey(@Nullable String pageKey) {
    s0();
    this.pageKey_String = pageKey;
    return this;
  }

  @Override
  public int d0(int spanCount, int position, int itemCount) {
    // Returns spanCount whatever the position and item count, e.g. 3 when spanCount is 3.
    return spanCount;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel y0() {
    // Every field goes back to null before super.y0(), so a reused model keeps nothing from
    // before.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.smallCardStyle4_SmallCardStyle4 = null;
    this.pageKey_String = null;
    this.onItemClick_Function1 = null;
    super.y0();
    return this;
  }

  @Override
  public int e0() {
    // Always 0.
    return 0;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel A0() {
    super.A0();
    return this;
  }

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
    // Listeners and the click callback count by presence only. Card data and page key use their
    // own equals.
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
  public ListItemSmallCardStyle4ViewModel B0(boolean show) {
    super.B0(show);
    return this;
  }

  @Nullable
  public SmallCardStyle4 getSmallCardStyle4() {
    return smallCardStyle4_SmallCardStyle4;
  }

  @Override
  public ListItemSmallCardStyle4ViewModel smallCardStyle4(@Nullable SmallCardStyle4 smallCardStyle4) {
    s0();
    this.smallCardStyle4_SmallCardStyle4 = smallCardStyle4;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Callback fields add 1 or 0, matching equals. With every field null the result is
    // super.hashCode() times 31 to the 7th, wrapping on int overflow.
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
  public ListItemSmallCardStyle4ViewModel D0(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.D0(spanSizeOverride);
    return this;
  }

  @Override
  public SmallCardStyle4ItemModelBuilder id(long id) {
    // Each id overload returns the builder interface type but hands back this same model.
    return i0(id);
  }

  @Override
  public void E0(ListItemSmallCardStyle4View object) {
    super.E0(object);
    OnModelUnboundListener<ListItemSmallCardStyle4ViewModel, ListItemSmallCardStyle4View> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.a(this, object);
    }
    // Only the click callback is cleared. The page key and card data stay on the view until the
    // next W or X.
    object.setOnItemClick(null);
  }

  @Override
  public SmallCardStyle4ItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return D0(spanSizeOverride);
  }

  @Override
  public String toString() {
    // Prints card data and page key only. Callbacks and listeners are left out.
    return "ListItemSmallCardStyle4ViewModel_{" +
        "smallCardStyle4_SmallCardStyle4=" + smallCardStyle4_SmallCardStyle4 +
        ", pageKey_String=" + pageKey_String +
        "}" + super.toString();
  }

  @Override
  public SmallCardStyle4ItemModelBuilder id(long id1, long id2) {
    return j0(id1, id2);
  }

  @Override
  public SmallCardStyle4ItemModelBuilder id(@Nullable CharSequence key) {
    return k0(key);
  }

  @Override
  public SmallCardStyle4ItemModelBuilder id(@Nullable CharSequence key, long id) {
    return l0(key, id);
  }

  @Override
  public SmallCardStyle4ItemModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence[] otherKeys) {
    // The array goes to m0 unchanged, as its varargs parameter.
    return m0(key, otherKeys);
  }

  @Override
  public SmallCardStyle4ItemModelBuilder id(@Nullable Number... others) {
    return n0(others);
  }
}
