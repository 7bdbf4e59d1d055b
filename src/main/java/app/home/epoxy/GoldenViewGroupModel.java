/*
 * Models a view group bound through a ModelGroupHolder, adding four optional listeners (bind,
 * unbind, visibility, visibility state) on top of AbstractModelBase. The builder-style methods
 * forward to the base and return this, so a chain keeps the concrete type. Each listener setter
 * records a mutation first. handlePreBind and handlePostBind then use
 * validateStateHasNotChangedSinceAdded to report any change made after addTo. equals and hashCode
 * look only at whether each listener is set, so reset, which clears them, can change equality.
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
 * Epoxy model for the golden view group.
 */
public class GoldenViewGroupModel
    extends AbstractModelBase
    implements GeneratedModel<ModelGroupHolder>, ListItemModelBuilder {
  /**
   * Called from handlePostBind with this model, the holder and the adapter position; null means no
   * callback.
   */
  public OnModelBoundListener<GoldenViewGroupModel, ModelGroupHolder> onBindListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base unbind has run.
   */
  public OnModelUnboundListener<GoldenViewGroupModel, ModelGroupHolder> onUnbindListener_epoxyGeneratedModel;

  /**
   * Invoked by onVisibilityStateChanged before the base handler.
   */
  public OnModelVisibilityStateChangedListener<GoldenViewGroupModel, ModelGroupHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the scroll totals and deltas passed to onVisibilityChanged.
   */
  public OnModelVisibilityChangedListener<GoldenViewGroupModel, ModelGroupHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public GoldenViewGroupModel() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs before addWithDebugValidation, and setter calls made after this point
    // are what the pre- and post-bind checks report.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(ModelGroupHolder holder) {
    super.unbind(holder);
    // The unbind listener runs after super.unbind and only when one has been set.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(ModelGroupHolder holder, int position) {
    // The bind listener runs before validateStateHasNotChangedSinceAdded. Keep it first so any model change it makes happens before
    // validateStateHasNotChangedSinceAdded receives the "changed during the bind call" message.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, ModelGroupHolder holder, int position) {
    // Runs before any binding work, so a setter called after addTo but before binding is reported
    // with this message rather than the post-bind one.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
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
    // Listeners are compared by presence only: two models with different non-null bind listeners
    // still count as equal, so swapping one listener for another does not by itself mark the model
    // as changed.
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
  public GoldenViewGroupModel hide() {
    // Like show, id and spanSizeOverride, hide delegates to the base and returns this typed as
    // GoldenViewGroupModel, so a chain can go on calling this model's own setters.
    super.hide();
    return this;
  }

  @Override
  public GoldenViewGroupModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GoldenViewGroupModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals. With only the bind listener set
    // and a base hash of 0, the steps give 1, 31, 961 and 29791.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public GoldenViewGroupModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }


  @Override
  public GoldenViewGroupModel id(@Nullable CharSequence key, long firstIdentifierSuffix) {
    super.id(key, firstIdentifierSuffix);
    return this;
  }

  @Override
  public GoldenViewGroupModel id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ListItemModelBuilder setDivided(boolean divider) {
    return shouldSaveViewState(divider);
  }

  @Override
  public GoldenViewGroupModel shouldSaveViewState(boolean divider) {
    super.shouldSaveViewState(divider);
    return this;
  }

  @Override
  public GoldenViewGroupModel id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  public GoldenViewGroupModel setLayoutRes(@LayoutRes int layoutRes) {
    // Calls super.layout directly because layout below calls setLayoutRes. Routing through this.layout here
    // would recurse without end.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GoldenViewGroupModel onBind(
      OnModelBoundListener<GoldenViewGroupModel, ModelGroupHolder> listener) {
    // Every setter calls onMutation before writing its field. Keep that order in any setter added later.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GoldenViewGroupModel onUnbind(
      OnModelUnboundListener<GoldenViewGroupModel, ModelGroupHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GoldenViewGroupModel onVisibilityChanged(
      OnModelVisibilityChangedListener<GoldenViewGroupModel, ModelGroupHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GoldenViewGroupModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoldenViewGroupModel, ModelGroupHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GoldenViewGroupModel layout(@LayoutRes int layoutRes) {
    return setLayoutRes(layoutRes);
  }

  @Override
  public void onVisibilityChanged(float totalHorizontalScroll, float totalVerticalScroll, int dx, int dy,
      ModelGroupHolder object) {
    // The visibility listener sees the scroll values before super.onVisibilityChanged runs.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, totalHorizontalScroll, totalVerticalScroll, dx, dy);
    }
    super.onVisibilityChanged(totalHorizontalScroll, totalVerticalScroll, dx, dy, object);
  }

  @Override
  public GoldenViewGroupModel show() {
    super.show();
    return this;
  }

  @Override
  public GoldenViewGroupModel show(boolean hasStableIds) {
    super.show(hasStableIds);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int position, ModelGroupHolder object) {
    // As with onVisibilityChanged, the listener fires first and the base handler afterwards, with
    // the same position and holder.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }


  @Override
  public GoldenViewGroupModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Returns this with the concrete type so the span override can sit anywhere in a chain.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GoldenViewGroupModel reset() {
    // Clears all four listeners before super.reset, so the instance returns with no listener set.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    // This model has no attributes of its own, so the braces stay empty and the base string
    // follows.
    return "GoldenViewGroup_{}" + super.toString();
  }





}
