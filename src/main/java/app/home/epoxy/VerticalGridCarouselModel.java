/*
 * Epoxy model that creates a VerticalGridCarousel in code and pushes its attributes onto that view
 * when it binds. Setters record chosen attributes in assignedAttributes. Padding (object, resource
 * or dp) and item count (views on screen or prefetch count) each form a group in which setting one
 * member clears the others, so bind applies one attribute per group. The two-argument bind
 * compares against the previously bound model and pushes only attributes that differ. Setting
 * models is required before addTo, and Epoxy's state checks run before and after binding.
 */
package app.home.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.brivinix.app.home.view.VerticalGridCarousel;

import java.util.BitSet;
import java.util.List;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VerticalGridCarouselModel extends EpoxyModel<VerticalGridCarousel> implements com.airbnb.epoxy.GeneratedModel<VerticalGridCarousel>, VerticalGridCarouselModelBuilder {
  /**
   * These listeners are optional; equals and hashCode compare only whether each is set, never
   * which listener it is.
   */
  public com.airbnb.epoxy.OnModelBoundListener<VerticalGridCarouselModel, VerticalGridCarousel> onBindListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelUnboundListener<VerticalGridCarouselModel, VerticalGridCarousel> onUnbindListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<VerticalGridCarouselModel, VerticalGridCarousel> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelVisibilityChangedListener<VerticalGridCarouselModel, VerticalGridCarousel> onVisibilityChangedListener_epoxyGeneratedModel;

  // Bits record which attributes were set: 0 models, 1 padding, 3 numViewsToShowOnScreen,
  // 4 initialPrefetchItemCount, 5 paddingRes, 6 paddingDp.
  public final BitSet assignedAttributes = new BitSet(7);

  /**
   * Required: models(...) rejects null and addTo throws if it was never called, though reset()
   * sets the field back to null.
   */
  @NonNull
  public List<? extends EpoxyModel<?>> models;


  @Nullable
  public Carousel.Padding padding;

  /**
   * Not tracked in assignedAttributes, so both binds handle it unconditionally, with a default of
   * false.
   */
  public boolean hasFixedSize;

  /**
   * Shares a group with initialPrefetchItemCount: setting either one zeroes the other and swaps
   * bits 3 and 4.
   */
  public float numViewsToShowOnScreen;

  public int initialPrefetchItemCount;

  /**
   * Unset value is 0; the padding and paddingDp setters restore it.
   */
  @DimenRes
  public int paddingRes;

  @androidx.annotation.Dimension(
      unit = 0
  )
  public int paddingDp;

  public VerticalGridCarouselModel() {
    super();
    // -1 is the unset paddingDp value. The constructor, reset() and the other padding setters all
    // restore it, and bind passes it on when no padding attribute was chosen.
    paddingDp = -1;
  }

  /**
   * Full bind: each group applies the attribute whose bit is set, checked in bit order, with a
   * fallback when none is set.
   */
  @Override
  public void bind(VerticalGridCarousel object) {
    super.bind(object);
    if (assignedAttributes.get(1)) {
      object.setPadding(padding);
    } else if (assignedAttributes.get(5)) {
      object.setPaddingRes(paddingRes);
    } else if (assignedAttributes.get(6)) {
      object.setPaddingDp(paddingDp);
    } else {
      // No padding was chosen, so the unset paddingDp of -1 that the setters and reset leave here
      // is passed.
      object.setPaddingDp(paddingDp);
    }
    object.setHasFixedSize(hasFixedSize);
    if (assignedAttributes.get(3)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (assignedAttributes.get(4)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      // With neither count chosen, numViewsToShowOnScreen is passed at its default of 0.
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    object.setModels(models);
  }

  /**
   * Rebind against the model that was previously on this view; any other model type falls back to
   * a full bind.
   */
  @Override
  public void bind(VerticalGridCarousel object, EpoxyModel previousModel) {
    if (!(previousModel instanceof VerticalGridCarouselModel)) {
      bind(object);
      return;
    }
    VerticalGridCarouselModel that = (VerticalGridCarouselModel) previousModel;
    // Calls super.bind(view) rather than bind(view) so that only the attributes that changed are pushed below.
    super.bind(object);
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        // Null-safe comparison: two nulls count as equal, and null against a value counts as
        // changed.
        if ((padding != null ? !padding.equals(that.padding) : that.padding != null)) {
          object.setPadding(padding);
        }
      } else {
        object.setPadding(padding);
      }
    } else if (assignedAttributes.get(5)) {
      // Compared by raw value, so the call is skipped when both models hold the same resource id.
      int otherRes = that.paddingRes;
      if (paddingRes != otherRes) {
        object.setPaddingRes(paddingRes);
      }
    } else if (assignedAttributes.get(6)) {
      int otherDp = that.paddingDp;
      if (paddingDp != otherDp) {
        object.setPaddingDp(paddingDp);
      }
    } else if (that.assignedAttributes.get(1) || that.assignedAttributes.get(5) || that.assignedAttributes.get(6)) {
      object.setPaddingDp(paddingDp);
    }
    if (hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(hasFixedSize);
    }
    if (assignedAttributes.get(3)) {
      // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else if (assignedAttributes.get(4)) {
      int otherCount = that.initialPrefetchItemCount;
      if (initialPrefetchItemCount != otherCount) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }
    } else if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // List.equals compares element by element, so a new list with equal models skips setModels.
    if ((models != null ? !models.equals(that.models) : that.models != null)) {
      object.setModels(models);
    }
  }

  @Override
  public VerticalGridCarousel buildView(ViewGroup parent) {
    // Created from the parent's context with full width and wrap-content height in margin layout
    // params.
    VerticalGridCarousel v = new VerticalGridCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs the bound listener with the adapter position, then checks that nothing changed the model
   * during the bind.
   */
  @Override
  public void handlePostBind(VerticalGridCarousel object, int position) {
    com.airbnb.epoxy.OnModelBoundListener<VerticalGridCarouselModel, VerticalGridCarousel> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder object, VerticalGridCarousel object2, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Like each setter here, it calls onMutation before writing, which is Epoxy's hook for changes
   * after the model was added; unlike the group setters, it sets no bit.
   */
  @Override
  public VerticalGridCarouselModel hasFixedSize(boolean hasFixedSize) {
    onMutation();
    this.hasFixedSize = hasFixedSize;
    return this;
  }

  public boolean hasFixedSize() {
    return hasFixedSize;
  }

  @Override
  public VerticalGridCarouselModel hide() {
    super.hide();
    return this;
  }

  @Override
  public VerticalGridCarouselModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VerticalGridCarouselModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VerticalGridCarouselModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VerticalGridCarouselModel id(@Nullable CharSequence key1,
      long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public VerticalGridCarouselModel id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public VerticalGridCarouselModel id(@Nullable Number... ids2) {
    super.id(ids2);
    return this;
  }

  /**
   * The model is handed to the controller first, and only then does the missing-models check
   * throw; for example, a model given only an id reaches addWithDebugValidation and then fails.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  /**
   * Choosing a prefetch count clears bit 3 and zeroes numViewsToShowOnScreen, so bind calls
   * setInitialPrefetchItemCount instead.
   */
  @Override
  public VerticalGridCarouselModel initialPrefetchItemCount(int initialPrefetchItemCount) {
    assignedAttributes.set(4);
    assignedAttributes.clear(3);
    this.numViewsToShowOnScreen = 0;
    onMutation();
    this.initialPrefetchItemCount = initialPrefetchItemCount;
    return this;
  }

  public int initialPrefetchItemCount() {
    return initialPrefetchItemCount;
  }

  @Override
  public VerticalGridCarouselModel layout(@androidx.annotation.LayoutRes int layoutRes) {
    // The view is created in buildView(), so no layout resource can be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @NonNull
  public List<? extends EpoxyModel<?>> models() {
    return models;
  }

  @Override
  public VerticalGridCarouselModel models(
      @NonNull List<? extends EpoxyModel<?>> models) {
    // Explicit check, because the @NonNull annotation alone does not stop a null argument at
    // runtime.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.models = models;
    return this;
  }

  /**
   * Choosing views on screen clears bit 4 and zeroes initialPrefetchItemCount, so bind calls
   * setNumViewsToShowOnScreen.
   */
  @Override
  public VerticalGridCarouselModel numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    assignedAttributes.set(3);
    assignedAttributes.clear(4);
    this.initialPrefetchItemCount = 0;
    onMutation();
    this.numViewsToShowOnScreen = numViewsToShowOnScreen;
    return this;
  }

  /**
   * There is no layout resource, because buildView constructs the view directly.
   */
  @Override
  @androidx.annotation.LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public float numViewsToShowOnScreen() {
    return numViewsToShowOnScreen;
  }

  @Override
  public VerticalGridCarouselModel onBind(
      com.airbnb.epoxy.OnModelBoundListener<VerticalGridCarouselModel, VerticalGridCarousel> onBind) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBind;
    return this;
  }

  /**
   * Always takes the full row: for example, in a grid with 3 spans it returns 3 whatever the
   * position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public VerticalGridCarouselModel onUnbind(
      com.airbnb.epoxy.OnModelUnboundListener<VerticalGridCarouselModel, VerticalGridCarousel> onUnbind) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbind;
    return this;
  }

  @Override
  public VerticalGridCarouselModel onVisibilityChanged(
      com.airbnb.epoxy.OnModelVisibilityChangedListener<VerticalGridCarouselModel, VerticalGridCarousel> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * The model's own listener runs before the superclass handling.
   */
  @Override
  public void onVisibilityChanged(float _percentVisibleHeight, float _percentVisibleWidth,
      int _visibleTop, int _visibleBottom, VerticalGridCarousel object) {
    com.airbnb.epoxy.OnModelVisibilityChangedListener<VerticalGridCarouselModel, VerticalGridCarousel> listener = onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, object, _percentVisibleHeight, _percentVisibleWidth, _visibleTop, _visibleBottom);
    }
    super.onVisibilityChanged(_percentVisibleHeight, _percentVisibleWidth, _visibleTop, _visibleBottom, object);
  }

  /**
   * Every value field is compared, including the cleared members of a group, which the setters
   * keep at their unset values 0, -1 or null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VerticalGridCarouselModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VerticalGridCarouselModel that = (VerticalGridCarouselModel) o;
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
    if ((models != null ? !models.equals(that.models) : that.models != null)) {
      return false;
    }
    if ((padding != null ? !padding.equals(that.padding) : that.padding != null)) {
      return false;
    }
    if (hasFixedSize != that.hasFixedSize) {
      return false;
    }
    // Float.compare is used here to match the comparison in the two-argument bind.
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
      return false;
    }
    if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
      return false;
    }
    if (paddingRes != that.paddingRes) {
      return false;
    }
    if (paddingDp != that.paddingDp) {
      return false;
    }
    return true;
  }

  @Override
  public VerticalGridCarouselModel onVisibilityStateChanged(
      com.airbnb.epoxy.OnModelVisibilityStateChangedListener<VerticalGridCarouselModel, VerticalGridCarousel> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      VerticalGridCarousel object) {
    com.airbnb.epoxy.OnModelVisibilityStateChangedListener<VerticalGridCarouselModel, VerticalGridCarousel> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Choosing a Padding object clears the resource and dp choices and restores them to 0 and -1; a
   * null padding still sets bit 1, so bind then passes null.
   */
  @Override
  public VerticalGridCarouselModel padding(@Nullable Carousel.Padding padding) {
    assignedAttributes.set(1);
    assignedAttributes.clear(5);
    this.paddingRes = 0;
    assignedAttributes.clear(6);
    this.paddingDp = -1;
    onMutation();
    this.padding = padding;
    return this;
  }

  @Nullable
  public Carousel.Padding padding() {
    return padding;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 by presence, and each value field adds its own hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (hasFixedSize ? 1 : 0);
    // Zero of either sign adds 0, since -0.0f == +0.0f. Any other value adds floatToIntBits, which
    // maps every NaN to a single bit pattern.
    result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    return result;
  }

  /**
   * Choosing dp padding clears the object and resource choices, so bind calls setPaddingDp.
   * Passing -1 here still sets bit 6, and bind then passes -1.
   */
  @Override
  public VerticalGridCarouselModel paddingDp(
      @androidx.annotation.Dimension(
      unit = 0
  ) int paddingDp) {
    assignedAttributes.set(6);
    assignedAttributes.clear(1);
    this.padding = null;
    assignedAttributes.clear(5);
    this.paddingRes = 0;
    onMutation();
    this.paddingDp = paddingDp;
    return this;
  }


  @androidx.annotation.Dimension(
      unit = 0
  )
  public int paddingDp() {
    return paddingDp;
  }

  /**
   * Choosing resource padding clears the object and dp choices and restores paddingDp to -1.
   */
  @Override
  public VerticalGridCarouselModel paddingRes(@DimenRes int paddingRes) {
    assignedAttributes.set(5);
    assignedAttributes.clear(1);
    this.padding = null;
    assignedAttributes.clear(6);
    this.paddingDp = -1;
    onMutation();
    this.paddingRes = paddingRes;
    return this;
  }

  @DimenRes
  public int paddingRes() {
    return paddingRes;
  }

  /**
   * Returns every field and bit to the constructor state, including paddingDp at -1, before the
   * superclass reset runs.
   */
  @Override
  public VerticalGridCarouselModel reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    this.models = null;
    this.padding = null;
    this.hasFixedSize = false;
    this.numViewsToShowOnScreen = 0;
    this.initialPrefetchItemCount = 0;
    this.paddingRes = 0;
    this.paddingDp = -1;
    super.reset();
    return this;
  }

  @Override
  public VerticalGridCarouselModel show() {
    super.show();
    return this;
  }

  @Override
  public VerticalGridCarouselModel show(
      boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VerticalGridCarouselModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The superclass unbind runs first, then the unbound listener, and last the view's clear().
   */
  @Override
  public void unbind(VerticalGridCarousel object) {
    super.unbind(object);
    com.airbnb.epoxy.OnModelUnboundListener<VerticalGridCarouselModel, VerticalGridCarousel> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
    object.clear();
  }


  /**
   * Lists every value field but no listeners, followed by the superclass's text.
   */
  @Override
  public String toString() {
    return "VerticalGridCarouselModel_{"
        + "models_List=" + models
        + ", padding_Padding=" + padding
        + ", hasFixedSize_Boolean=" + hasFixedSize
        + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen
        + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount
        + ", paddingRes_Int=" + paddingRes
        + ", paddingDp_Int=" + paddingDp
        + "}"
        + super.toString();
  }





}
