/*
 * Describes one group item whose view holder is a ModelGroupHolder. It adds four optional
 * listeners (bind, unbind, visibility and visibility state) on top of BaseEpoxyModel and forwards
 * the library callbacks to them. Each listener setter calls onMutation before storing.
 * handlePreBind and handlePostBind then check that the model state has not changed since it was
 * added to the controller, so listeners must be set while the model is being built. equals and
 * hashCode only see whether each listener is present, not which one. The id, show, hide and other
 * overrides only narrow the return type so calls chain.
 */
package app.home.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.ModelGroupHolder;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

/**
 * Model for a ModelGroupHolder view that adds bind, unbind and visibility listeners on top of BaseEpoxyModel.
 * Every setter returns this, so calls can be chained through GenericItemModelBuilder.
 */
public class Buy3ViewGroupModel
    extends BaseEpoxyModel
    implements GeneratedModel<ModelGroupHolder>, GenericItemModelBuilder {
  /**
   * Called from handlePostBind with the bound holder and position; when null, binding is not
   * reported.
   */
  public OnModelBoundListener<Buy3ViewGroupModel, ModelGroupHolder> onBindListener;

  public OnModelUnboundListener<Buy3ViewGroupModel, ModelGroupHolder> onUnbindListener;

  public OnModelVisibilityStateChangedListener<Buy3ViewGroupModel, ModelGroupHolder> onVisibilityStateChangedListener;

  public OnModelVisibilityChangedListener<Buy3ViewGroupModel, ModelGroupHolder> onVisibilityChangedListener;







  /**
   * Calls super.layout rather than this.layout, because layout below forwards to this method;
   * going through this.layout would recurse until the stack overflows.
   */
  @Override
  public Buy3ViewGroupModel setLayoutRes(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The animate flag is passed on as the save-view-state flag, and the result is this model seen
   * through the builder interface.
   */
  @Override
  public GenericItemModelBuilder setAnimated(boolean animate) {
    return shouldSaveViewState(animate);
  }

  @Override
  public EpoxyModel layout(@LayoutRes int arg0) {
    // Both layout entry points end in the same super.layout call.
    return setLayoutRes(arg0);
  }

  @Override
  public Buy3ViewGroupModel onBind(OnModelBoundListener<Buy3ViewGroupModel, ModelGroupHolder> arg0) {
    // onMutation runs before the field changes so the base model can report a change made after
    // the model was added to a controller.
    onMutation();
    this.onBindListener = arg0;
    return this;
  }

  @Override
  public Buy3ViewGroupModel onUnbind(OnModelUnboundListener<Buy3ViewGroupModel, ModelGroupHolder> arg0) {
    onMutation();
    this.onUnbindListener = arg0;
    return this;
  }

  @Override
  public Buy3ViewGroupModel onVisibilityChanged(OnModelVisibilityChangedListener<Buy3ViewGroupModel, ModelGroupHolder> arg0) {
    onMutation();
    this.onVisibilityChangedListener = arg0;
    return this;
  }

  @Override
  public Buy3ViewGroupModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<Buy3ViewGroupModel, ModelGroupHolder> arg0) {
    onMutation();
    this.onVisibilityStateChangedListener = arg0;
    return this;
  }


  /**
   * super.addTo registers the model first; addWithDebugValidation then records the state that the
   * two validate calls below compare against at bind time.
   */
  @Override
  public void addTo(EpoxyController arg0) {
    super.addTo(arg0);
    addWithDebugValidation(arg0);
  }

  @Override
  public void unbind(ModelGroupHolder arg0) {
    super.unbind(arg0);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, arg0);
    }
  }

  @Override
  public void handlePostBind(ModelGroupHolder arg0, int arg1) {
    // The bind listener runs before validation, so a listener that mutates this model is caught
    // with the "during the bind call" message.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, arg0, arg1);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", arg1);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder arg0, ModelGroupHolder arg1, int arg2) {
    // Checks for changes made after addTo but before binding; nothing else happens here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", arg2);
  }

  @Override
  public void onVisibilityChanged(float arg0, float arg1, int arg2, int arg3, ModelGroupHolder arg4) {
    // The listener gets the view holder before the four visibility numbers, which keep their
    // original order; the base class is notified only after the listener.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, arg4, arg0, arg1, arg2, arg3);
    }
    super.onVisibilityChanged(arg0, arg1, arg2, arg3, arg4);
  }

  @Override
  public void onVisibilityStateChanged(int arg0, ModelGroupHolder arg1) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, arg1, arg0);
    }
    super.onVisibilityStateChanged(arg0, arg1);
  }

  @Override
  public Buy3ViewGroupModel reset() {
    // Listeners are cleared before super.reset, so a reset model carries no callbacks from its
    // previous use.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "Buy3ViewGroup_{}" + super.toString();
  }

  @Override
  public boolean equals(Object other) {
    // Listeners are compared only by presence: two models each holding a different non-null bind
    // listener are equal if the base fields match, so replacing one listener with another is not
    // seen as a change.
    if (other == this) return true;
    if (!(other instanceof Buy3ViewGroupModel)) return false;
    if (!super.equals(other)) return false;
    Buy3ViewGroupModel that = (Buy3ViewGroupModel) other;
    if ((onBindListener == null) != (that.onBindListener == null)) return false;
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 if set and 0 if not, mirroring equals so equal models share a hash;
    // with base hash h and only the bind listener set, the result is (31*h+1)*31*31*31.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public Buy3ViewGroupModel hide() {
    // Like the overrides below, this calls the base method and returns this with the concrete
    // type, so chained calls keep access to the listener setters.
    super.hide();
    return this;
  }

  @Override
  public Buy3ViewGroupModel show() {
    super.show();
    return this;
  }

  @Override
  public Buy3ViewGroupModel id(long arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public Buy3ViewGroupModel id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public Buy3ViewGroupModel id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public Buy3ViewGroupModel id(@Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public Buy3ViewGroupModel id(@Nullable CharSequence arg0,
      @Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public Buy3ViewGroupModel id(@Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public Buy3ViewGroupModel shouldSaveViewState(boolean arg0) {
    super.shouldSaveViewState(arg0);
    return this;
  }

  @Override
  public Buy3ViewGroupModel show(boolean arg0) {
    super.show(arg0);
    return this;
  }

  @Override
  public Buy3ViewGroupModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }
}
