package app.home.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.j1_2;

import l.j0_2;
import l.q0_2;

/**
 * Epoxy model for the golden view group.
 */
public class GoldenViewGroupModel
    extends AbstractModelBase
    implements GeneratedModel<j1_2>, ListItemModelBuilder {
  /**
   * Each listener field only counts for equality by whether it is set. equals and hashCode never
   * compare listener identity, so replacing one listener with another does not make the model
   * unequal.
   */
  public OnModelBoundListener<GoldenViewGroupModel, j1_2> onBindListener_epoxyGeneratedModel;

  public OnModelUnboundListener<GoldenViewGroupModel, j1_2> onUnbindListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<GoldenViewGroupModel, j1_2> onVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<GoldenViewGroupModel, j1_2> onVisibilityChangedListener_epoxyGeneratedModel;

  public GoldenViewGroupModel() {
    super();
  }

  @Override
  public void U(EpoxyController controller) {
    super.U(controller);
    V(controller);
  }

  @Override
  public void E0(j1_2 holder) {
    super.E0(holder);
    // The unbind listener runs after super.E0 and only when one has been set.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.a(this, holder);
    }
  }

  @Override
  public void q(j1_2 holder, int position) {
    // The bind listener runs before F0. Keep it first so any model change it makes happens before
    // F0 receives the "changed during the bind call" message.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.a(this, holder, position);
    }
    F0("The model was changed during the bind call.", position);
  }

  @Override
  public void N(EpoxyViewHolder controller, j1_2 holder, int position) {
    F0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GoldenViewGroupModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GoldenViewGroupModel that = (GoldenViewGroupModel) o;
    // The listeners are compared only by null or non-null, which matches the 1-or-0 terms in
    // hashCode.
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
    return true;
  }

  @Override
  public GoldenViewGroupModel g0() {
    super.g0();
    return this;
  }

  @Override
  public GoldenViewGroupModel i0(long id) {
    super.i0(id);
    return this;
  }

  @Override
  public GoldenViewGroupModel j0(long id1, long id2) {
    super.j0(id1, id2);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, so equal models hash the same. With a super hash h
    // and only the bind listener set, the result is 923521*h + 29791, wrapping on int overflow.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public GoldenViewGroupModel k0(@q0_2 CharSequence key) {
    super.k0(key);
    return this;
  }

  /**
   * Delegates to i0, which returns this, so chained builder calls stay on the same instance.
   */
  @Override
  public ListItemModelBuilder id(long id) {
    return i0(id);
  }

  @Override
  public GoldenViewGroupModel l0(@q0_2 CharSequence key, long firstIdentifierSuffix) {
    super.l0(key, firstIdentifierSuffix);
    return this;
  }

  @Override
  public GoldenViewGroupModel m0(@q0_2 CharSequence key,
      @q0_2 CharSequence... otherKeys) {
    super.m0(key, otherKeys);
    return this;
  }

  @Override
  public ListItemModelBuilder divider(boolean divider) {
    return a1(divider);
  }

  @Override
  public GoldenViewGroupModel a1(boolean divider) {
    super.a1(divider);
    return this;
  }

  @Override
  public GoldenViewGroupModel n0(@q0_2 Number... keys) {
    super.n0(keys);
    return this;
  }

  @Override
  public GoldenViewGroupModel setLayoutRes(@j0_2 int layoutRes) {
    // Calls super.q0 directly because q0 below calls setLayoutRes. Routing through this.q0 here
    // would recurse without end.
    super.q0(layoutRes);
    return this;
  }

  @Override
  public GoldenViewGroupModel onBind(
      OnModelBoundListener<GoldenViewGroupModel, j1_2> listener) {
    // Every setter calls s0 before writing its field. Keep that order in any setter added later.
    s0();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GoldenViewGroupModel onUnbind(
      OnModelUnboundListener<GoldenViewGroupModel, j1_2> listener) {
    s0();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GoldenViewGroupModel onVisibilityChanged(
      OnModelVisibilityChangedListener<GoldenViewGroupModel, j1_2> listener) {
    s0();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GoldenViewGroupModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoldenViewGroupModel, j1_2> listener) {
    s0();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyModel q0(@j0_2 int layoutRes) {
    return setLayoutRes(layoutRes);
  }

  @Override
  public void v0(float totalHorizontalScroll, float totalVerticalScroll, int dx, int dy,
      j1_2 object) {
    // The visibility listener sees the scroll values before super.v0 runs.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.a(this, object, totalHorizontalScroll, totalVerticalScroll, dx, dy);
    }
    super.v0(totalHorizontalScroll, totalVerticalScroll, dx, dy, object);
  }

  @Override
  public GoldenViewGroupModel A0() {
    super.A0();
    return this;
  }

  @Override
  public GoldenViewGroupModel B0(boolean hasStableIds) {
    super.B0(hasStableIds);
    return this;
  }

  @Override
  public void w0(int position, j1_2 object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.a(this, object, position);
    }
    super.w0(position, object);
  }

  @Override
  public ListItemModelBuilder spanSizeOverride(@q0_2 EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return D0(spanSizeOverride);
  }

  @Override
  public GoldenViewGroupModel D0(@q0_2 EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.D0(spanSizeOverride);
    return this;
  }

  @Override
  public GoldenViewGroupModel y0() {
    // Clears all four listeners before super.y0, so the instance returns with no listener set.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.y0();
    return this;
  }

  @Override
  public String toString() {
    // Adds no fields of its own and prints an empty brace pair ahead of the super output.
    return "GoldenViewGroup_{}" + super.toString();
  }

  @Override
  public ListItemModelBuilder id(long id1, long id2) {
    return j0(id1, id2);
  }

  @Override
  public ListItemModelBuilder id(@q0_2 CharSequence key) {
    return k0(key);
  }

  @Override
  public ListItemModelBuilder id(@q0_2 CharSequence key, long firstIdentifierSuffix) {
    return l0(key, firstIdentifierSuffix);
  }

  /**
   * Takes an array to implement the varargs id overload of ListItemModelBuilder.
   */
  @Override
  public ListItemModelBuilder id(@q0_2 CharSequence key, @q0_2 CharSequence[] otherKeys) {
    return m0(key, otherKeys);
  }

  @Override
  public ListItemModelBuilder id(@q0_2 Number[] keys) {
    return n0(keys);
  }
}
