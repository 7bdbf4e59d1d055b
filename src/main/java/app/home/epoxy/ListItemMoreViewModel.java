package app.home.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.q0_2;
import com.airbnb.epoxy.q1_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.v1_2;
import com.airbnb.epoxy.w1_2;
import com.airbnb.epoxy.x1_2;
import com.brivinix.app.home.view.ListItemMoreView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Model for ListItemMoreView that carries only a nullable click action besides the four listeners.
 */
public class ListItemMoreViewModel extends e0_2<ListItemMoreView> implements u0_2<ListItemMoreView>,
    ListItemMoreViewModelBuilder {
  /**
   * Listeners count in equals and hashCode only by null-ness.
   */
  public q1_2<ListItemMoreViewModel, ListItemMoreView> onBindListener_epoxyGeneratedModel;
  public v1_2<ListItemMoreViewModel, ListItemMoreView> onUnbindListener_epoxyGeneratedModel;
  public x1_2<ListItemMoreViewModel, ListItemMoreView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public w1_2<ListItemMoreViewModel, ListItemMoreView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Optional; null is passed to the view unchanged, and y0 puts it back to null.
   */
  @Nullable
  public Function0<Unit> onClick_Function0 = null;

  public ListItemMoreViewModel() {
  }

  @Override
  public void W(ListItemMoreView viewToBind) {
    super.W(viewToBind);
    viewToBind.setOnClick(onClick_Function0);
  }

  /**
   * With a previous model of this class, only a change in whether onClick is null reaches the
   * view, so a new non-null action in place of an old one is not pushed.
   */
  @Override
  public void X(ListItemMoreView viewToBind, e0_2 previousModel) {
    if (!(previousModel instanceof ListItemMoreViewModel)) {
      W(viewToBind);
      return;
    }

    ListItemMoreViewModel that = (ListItemMoreViewModel) previousModel;
    // super.W rather than W, which avoids the unconditional setOnClick in W.
    super.W(viewToBind);
    if ((onClick_Function0 == null) != (that.onClick_Function0 == null)) {
      viewToBind.setOnClick(onClick_Function0);
    }
  }

  @Override
  public ListItemMoreView Z(ViewGroup parent) {
    // Content width, full height, the reverse of ListItemFlashSaleViewModel. Built in code, so q0
    // and a0 throw.
    ListItemMoreView view = new ListItemMoreView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
    return view;
  }

  /**
   * Listener first, then the check with the message below, then bindView on the view.
   */
  @Override
  public void q(ListItemMoreView object, int position) {
    q1_2<ListItemMoreViewModel, ListItemMoreView> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.a(this, object, position); 
    }
    F0("The model was changed during the bind call.", position);
    object.bindView();
  }

  @Override
  public void N(q0_2 holder, ListItemMoreView object, int position) {
    F0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ListItemMoreViewModel g0() {
    super.g0();
    return this;
  }

  @Override
  public ListItemMoreViewModel i0(long id) {
    super.i0(id);
    return this;
  }

  @Override
  public ListItemMoreViewModel j0(long id1, long id2) {
    super.j0(id1, id2);
    return this;
  }

  @Override
  public ListItemMoreViewModel k0(@Nullable CharSequence key) {
    super.k0(key);
    return this;
  }

  @Override
  public ListItemMoreViewModel l0(@Nullable CharSequence key, long id) {
    super.l0(key, id);
    return this;
  }

  @Override
  public ListItemMoreViewModel m0(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.m0(key, otherKeys);
    return this;
  }

  @Override
  public ListItemMoreViewModel n0(@Nullable Number... otherIds) {
    super.n0(otherIds);
    return this;
  }

  @Override
  public ListItemMoreViewModel q0(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ListItemMoreViewModel onBind(q1_2<ListItemMoreViewModel, ListItemMoreView> onBind) {
    s0();
    this.onBindListener_epoxyGeneratedModel = onBind;
    return this;
  }

  /**
   * No required fields, so unlike ListItemFlashSaleViewModel nothing is checked after V.
   */
  @Override
  public void U(com.airbnb.epoxy.w_2 fullSpanHolder) {
    super.U(fullSpanHolder);
    V(fullSpanHolder);
  }

  @Override
  public ListItemMoreViewModel setOnClick(@Nullable Function0<Unit> onClick) {
    s0();
    this.onClick_Function0 = onClick;
    return this;
  }

  @Nullable
  public Function0<Unit> getOnClick() {
    return onClick_Function0;
  }

  @Override
  public ListItemMoreViewModel onUnbind(v1_2<ListItemMoreViewModel, ListItemMoreView> onUnbind) {
    s0();
    this.onUnbindListener_epoxyGeneratedModel = onUnbind;
    return this;
  }

  @Override
  public ListItemMoreViewModel onVisibilityChanged(w1_2<ListItemMoreViewModel, ListItemMoreView> onVisibilityChanged) {
    s0();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public void v0(float percentVisibleHeight, 
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      ListItemMoreView view) {
    w1_2<ListItemMoreViewModel, ListItemMoreView> listener = onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.a(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.v0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ListItemMoreViewModel onVisibilityStateChanged(x1_2<ListItemMoreViewModel, ListItemMoreView> onVisibilityStateChanged) {
    s0();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  @LayoutRes
  public int a0() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Unlike ListItemFlashSaleViewModel, no view callback runs on a visibility state change, only
   * the listener and the superclass.
   */
  @Override
  public void w0(int visibilityState, ListItemMoreView view) {
    x1_2<ListItemMoreViewModel, ListItemMoreView> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.a(this, view, visibilityState);
    }
    super.w0(visibilityState, view);
  }

  @Override
  public ListItemMoreViewModel y0() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    onClick_Function0 = null;
    super.y0();
    return this;
  }

  @Override
  public ListItemMoreViewModel A0() {
    super.A0();
    return this;
  }

  @Override
  public int d0(int viewType, int defWidth, int defHeight) {
    return viewType;
  }

  @Override
  public ListItemMoreViewModel B0(boolean show) {
    super.B0(show);
    return this;
  }

  @Override
  public int e0() {
    return 0;
  }

  @Override
  public ListItemMoreViewModel D0(@Nullable e0_2.c_2 spanSizeOverride) {
    super.D0(spanSizeOverride);
    return this;
  }

  /**
   * onClick is compared only by null-ness, so models that hold different non-null actions are
   * equal.
   */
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

  /**
   * The click action is cleared after the unbind listener, so a recycled view does not keep the
   * handler of its last model.
   */
  @Override
  public void E0(ListItemMoreView object) {
    super.E0(object);
    v1_2<ListItemMoreViewModel, ListItemMoreView> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.a(this, object);
    }
    object.setOnClick(null);
  }

  /**
   * Example: a model with only onClick set differs from an empty one only in the last term, 1
   * against 0.
   */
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
  public ListItemMoreViewModelBuilder id(long id) { return i0(id); }

  @Override
  public ListItemMoreViewModelBuilder spanSizeOverride(@Nullable e0_2.c_2 spanSizeOverride) {
    return D0(spanSizeOverride);
  }

  /**
   * No fields are listed; only the superclass text follows the class label.
   */
  @Override
  public String toString() {
    return "ListItemMoreViewModel_{}" + super.toString();
  }

  @Override
  public ListItemMoreViewModelBuilder id(long id1, long id2) { return j0(id1, id2); }

  @Override
  public ListItemMoreViewModelBuilder id(@Nullable CharSequence key) { return k0(key); }

  @Override
  public ListItemMoreViewModelBuilder id(@Nullable CharSequence key, long id) { return l0(key, id); }

  @Override
  public ListItemMoreViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) { return m0(key, otherKeys); }

  @Override
  public ListItemMoreViewModelBuilder id(@Nullable Number... ids) { return n0(ids); }
}
