/*
 * Drives a ListItemFeatureView that the model constructs in code, feeding it a list of Feature
 * items and an optional no-argument click callback. Each setter calls onMutation and then stores
 * its value. bind pushes both values onto the view; the two-argument bind pushes only what differs
 * from the previous model; handlePostBind then runs the bind listener, the state check and the
 * view's own bind. unbind clears the click callback from the view after the unbind listener runs.
 * equals and hashCode compare the features by value but compare the click callback and the four
 * listeners only by whether each is set.
 */
package app.home.epoxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.common.bean.Feature;
import com.brivinix.app.home.view.ListItemFeatureView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Epoxy model for a programmatically built {@link ListItemFeatureView}.
 */
public class ListItemFeatureViewModel extends EpoxyModel<ListItemFeatureView>
    implements GeneratedModel<ListItemFeatureView>, ListItemFeatureModelBuilder {
  /**
   * Receives the model, the view and the adapter position after the data has been pushed.
   */
  public OnModelBoundListener<ListItemFeatureViewModel, ListItemFeatureView> onBindListener_EpoxyGeneratedModel;

  public OnModelUnboundListener<ListItemFeatureViewModel, ListItemFeatureView> onUnbindListener_EpoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<ListItemFeatureViewModel, ListItemFeatureView> onVisibilityStateChangedListener_EpoxyGeneratedModel;

  public OnModelVisibilityChangedListener<ListItemFeatureViewModel, ListItemFeatureView> onVisibilityChangedListener_EpoxyGeneratedModel;

  /**
   * Handed to setFeatures unchanged; null is passed through rather than turned into an empty list.
   */
  @Nullable
  public List<Feature> features_List = null;

  /**
   * Passed to setOnClick on bind; only whether it is null affects equals, hashCode and the partial
   * rebind.
   */
  @Nullable
  public Function0<Unit> clickListener = null;

  @Nullable
  public List<Feature> getFeatures() {
    return features_List;
  }

  @Override
  public ListItemFeatureViewModel features(@Nullable List<Feature> features) {
    onMutation();
    this.features_List = features;
    return this;
  }

  @Override
  public ListItemFeatureViewModel onClick(
      @Nullable Function0<Unit> clickListener) {
    // onMutation comes before the assignment, so Epoxy can catch a change to a model it has
    // already added.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> getClickListener() {
    return clickListener;
  }

  @Override
  public void bind(ListItemFeatureView listItemFeature) {
    super.bind(listItemFeature);
    // Both values are set before handlePostBind calls the view's own bind, so that call sees
    // current data.
    listItemFeature.setFeatures(features_List);
    listItemFeature.setOnClick(clickListener);
  }

  @Override
  public void bind(ListItemFeatureView listItemFeature, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so everything is
    // rebound.
    if (!(previousModel instanceof ListItemFeatureViewModel)) {
      bind(listItemFeature);
      return;
    }
    ListItemFeatureViewModel that = (ListItemFeatureViewModel) previousModel;
    super.bind(listItemFeature);
    // The features are re-sent only when the lists differ: an equal [x] against [x] skips the
    // call, and null against an empty list makes it.
    if ((features_List != null ? !features_List.equals(that.features_List) : that.features_List != null)) {
      listItemFeature.setFeatures(features_List);
    }
    // The callback is re-sent only when one side is null and the other is not, which matches how
    // equals compares it.
    if ((clickListener == null) != (that.clickListener == null)) {
      listItemFeature.setOnClick(clickListener);
    }
  }

  @Override
  public void handlePostBind(ListItemFeatureView object, int position) {
    if (onBindListener_EpoxyGeneratedModel != null) {
      onBindListener_EpoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Placed after the listener call, so a listener that edits features or sets or clears the
    // callback changes hashCode and trips this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // The view's own bind runs last, after the data was set and both state checks have passed.
    object.bind();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ListItemFeatureView object, int position) {
    // Catches any change to this model between addTo and binding, before the view receives data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ListItemFeatureViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ListItemFeatureViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListItemFeatureViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ListItemFeatureViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListItemFeatureViewModel id(@Nullable CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public ListItemFeatureViewModel id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ListItemFeatureViewModel id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This records the add-time state that both validateStateHasNotChangedSinceAdded calls later
    // compare with.
    addWithDebugValidation(controller);
  }

  @Override
  public ListItemFeatureViewModel layout(@LayoutRes int layoutRes) {
    // Always throws, because the view comes from buildView and is never inflated from a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ListItemFeatureViewModel onBind(
      OnModelBoundListener<ListItemFeatureViewModel, ListItemFeatureView> listener) {
    onMutation();
    this.onBindListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ListItemFeatureViewModel onUnbind(
      OnModelUnboundListener<ListItemFeatureViewModel, ListItemFeatureView> listener) {
    onMutation();
    this.onUnbindListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ListItemFeatureViewModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListItemFeatureViewModel, ListItemFeatureView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ListItemFeatureViewModel onVisibilityChanged(
      OnModelVisibilityChangedListener<ListItemFeatureViewModel, ListItemFeatureView> listener) {
    onMutation();
    this.onVisibilityChangedListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, ListItemFeatureView object) {
    if (onVisibilityChangedListener_EpoxyGeneratedModel != null) {
      // The listener gets the visibility values before the base class handles them.
      onVisibilityChangedListener_EpoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ListItemFeatureView object) {
    if (onVisibilityStateChangedListener_EpoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_EpoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ListItemFeatureViewModel reset() {
    onBindListener_EpoxyGeneratedModel = null;
    onUnbindListener_EpoxyGeneratedModel = null;
    onVisibilityStateChangedListener_EpoxyGeneratedModel = null;
    onVisibilityChangedListener_EpoxyGeneratedModel = null;
    // Both data fields are cleared as well as the listeners, so a reused instance starts with no
    // features and no callback.
    this.features_List = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public ListItemFeatureViewModel show() {
    super.show();
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans the full grid row: with 4 total spans the result is 4, for every position.
    return totalSpanCount;
  }

  @Override
  public ListItemFeatureViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ListItemFeatureViewModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ListItemFeatureView buildView(ViewGroup parent) {
    ListItemFeatureView listItemFeature = new ListItemFeatureView(parent.getContext());
    // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height, so the item fills
    // the row width and fits its content in height.
    listItemFeature.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return listItemFeature;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void unbind(ListItemFeatureView listItemFeature) {
    super.unbind(listItemFeature);
    if (onUnbindListener_EpoxyGeneratedModel != null) {
      onUnbindListener_EpoxyGeneratedModel.onModelUnbound(this, listItemFeature);
    }
    // The click callback is cleared after the unbind listener runs, so a recycled view keeps no
    // callback from this model.
    listItemFeature.setOnClick(null);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ListItemFeatureViewModel)) return false;
    if (!super.equals(o)) return false;
    ListItemFeatureViewModel that = (ListItemFeatureViewModel) o;
    if ((onBindListener_EpoxyGeneratedModel == null) != (that.onBindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_EpoxyGeneratedModel == null) != (that.onUnbindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityChangedListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if (features_List != null ? !features_List.equals(that.features_List) : that.features_List != null) {
      return false;
    }
    // As with the listeners, only whether the callback is set counts here, not which function it
    // is.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (features_List != null ? features_List.hashCode() : 0);
    // The callback adds 1 when set and 0 when not, e.g. two models that differ only in which
    // non-null callback they hold get the same hash.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the features only; the click callback and the listeners are left out, and the base
    // model's string follows.
    return "ListItemFeatureViewModel_{"
        + "features_List=" + features_List
        + "}"
        + super.toString();
  }
}
