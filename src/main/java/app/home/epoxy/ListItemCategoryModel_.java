/*
 * Describes one full-width list row that shows a Category on a ListItemCategoryView, built in
 * code, with an optional click callback, for use in an EpoxyController. Fluent setters record each
 * change through onMutation and return the same model, so calls can be chained before the model is
 * added. On bind, the model pushes its category and callback into the view, or only what differs
 * from a previous model; it then runs the optional bound listener, checks that the model was not
 * changed, and calls the view's own bind. equals and hashCode look at callbacks and listeners only
 * by whether they are set.
 */
package app.home.epoxy;

import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.home.bean.Category;
import com.brivinix.app.home.view.ListItemCategoryView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Model that holds the given category and click handler.
 */
 public class ListItemCategoryModel_ extends EpoxyModel<ListItemCategoryView> implements GeneratedModel<ListItemCategoryView>, CategoryItemModelBuilder {
  /**
   * Optional hooks set through onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged;
   * all four start null, and reset clears them again.
   */
  public OnModelBoundListener<ListItemCategoryModel_, ListItemCategoryView> modelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<ListItemCategoryModel_, ListItemCategoryView> modelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<ListItemCategoryModel_, ListItemCategoryView> modelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<ListItemCategoryModel_, ListItemCategoryView> modelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Row data handed to the view on bind; a partial rebind skips setCategory only when
   * Category.equals reports the old and new values equal.
   */
  @Nullable
  public Category category = null;
  /**
   * Click callback passed to the view; bind with a previous model, equals and hashCode consider
   * only whether it is null.
   */
  @Nullable
  public Function0<Unit> onItemClick = null;

  @Override
 public void bind(ListItemCategoryView object) {
    super.bind(object);
    // Both values are pushed even when null, so a recycled view never keeps data from an earlier
    // row.
    object.setCategory(category);
    object.setOnItemClick(onItemClick);
  }

  @Override
 public void bind(ListItemCategoryView object, EpoxyModel previousModel) {
    // Without a previous model of this same class there is nothing to diff against, so the full
    // bind runs instead.
    if(!(previousModel instanceof ListItemCategoryModel_)) {
      bind(object);
      return;
    }
    ListItemCategoryModel_ that = (ListItemCategoryModel_) previousModel;
    super.bind(object);
    // Null-safe inequality: two nulls count as equal, a null and a non-null differ, otherwise
    // Category.equals decides; only a difference calls setCategory.
    if( (this.category!= null ? !this.category.equals(that.category) : that.category != null)) {
      object.setCategory(category);
    }
    // Callbacks are compared only by presence, matching equals: the view is updated when one side
    // is null and the other is not.
    if( (this.onItemClick== null) != (that.onItemClick== null)) {
      object.setOnItemClick(onItemClick);
    }
  }

  @Override
 public ListItemCategoryView buildView(ViewGroup parent) {
    ListItemCategoryView v = new ListItemCategoryView(parent.getContext());
    // The view is created here rather than inflated, so it gets its layout params in code, sized
    // to its content in both directions.
    v.setLayoutParams(new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Nullable
  public Category getCategory() {
    return category;
  }

  @Override
 public ListItemCategoryModel_ category(@Nullable Category category) {
    // onMutation comes before the assignment so the base model's debug validation can detect a
    // change made once the model is already in a controller.
    onMutation();
    this.category = category;
    return this;
  }

  @Override
 public void handlePostBind(ListItemCategoryView object, int elementPosition) {
    // The bound listener runs after bind has given the view its data and before the view's own
    // bind, and it receives the adapter position.
    if (modelBoundListener_epoxyGeneratedModel != null) {
      modelBoundListener_epoxyGeneratedModel.onModelBound(this, object, elementPosition);
    }
    // The check follows the listener, so a listener that changes the model fails here, with the
    // position in the message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", elementPosition);
    // The view's own bind comes last, after setCategory and setOnItemClick have been applied.
    object.bind();
  }

  @Override
 public void handlePreBind(EpoxyViewHolder holder, ListItemCategoryView object,
      int position) {
    // Catches changes made between addTo and this bind, before any data reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hide, show and each id overload delegate to the base model and return this as
   * ListItemCategoryModel_, so a chain can go on to category or clickListener.
   */
  @Override
 public ListItemCategoryModel_ hide() {
    super.hide();
    return this;
  }

  @Override
 public ListItemCategoryModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
 public ListItemCategoryModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
 public ListItemCategoryModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
 public ListItemCategoryModel_ id(@Nullable CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
 public ListItemCategoryModel_ id(@Nullable CharSequence id1, @Nullable CharSequence... otherIds) {
    super.id(id1, otherIds);
    return this;
  }

  @Override
 public ListItemCategoryModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
 public void addTo(EpoxyController controller) {
    // The base class adds the model first; debug validation then records its state against the
    // same controller, which the checks in handlePreBind and handlePostBind compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
 public ListItemCategoryModel_ layout(@LayoutRes int layoutRes) {
    // Rejected because the row is always created by buildView, so a layout id would have no
    // effect.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
 public ListItemCategoryModel_ onBind(
      OnModelBoundListener<ListItemCategoryModel_, ListItemCategoryView> listener) {
    // Like every setter here, this records the change through onMutation before storing the value.
    onMutation();
    this.modelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
 public ListItemCategoryModel_ clickListener(@Nullable Function0<Unit> listener) {
    onMutation();
    // The builder method clickListener stores into the field onItemClick, which bind hands to the
    // view.
    this.onItemClick = listener;
    return this;
  }

  @Nullable
  public Function0<Unit> getOnItemClick() {
    return onItemClick;
  }

  @Override
 public ListItemCategoryModel_ onUnbind(
      OnModelUnboundListener<ListItemCategoryModel_, ListItemCategoryView> listener) {
    onMutation();
    this.modelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
 public ListItemCategoryModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ListItemCategoryModel_, ListItemCategoryView> listener) {
    onMutation();
    this.modelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
 @LayoutRes
  public int getDefaultLayout() {
    // Fails for the same reason as layout: there is no layout resource behind this row.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
 public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ListItemCategoryView object) {
    // The custom listener sees the visibility change before the base model handles it.
    if (modelVisibilityChangedListener_epoxyGeneratedModel != null) {
      modelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
 public ListItemCategoryModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListItemCategoryModel_, ListItemCategoryView> listener) {
    onMutation();
    this.modelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
 public void onVisibilityStateChanged(int visibilityState, ListItemCategoryView object) {
    if (modelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      modelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
 public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full count makes the row span a whole line of a grid; with 3 spans it takes
    // all 3, whatever its position or the item count.
    return totalSpanCount;
  }

  @Override
 public ListItemCategoryModel_ reset() {
    // All four listeners and both values are cleared before the base class resets its own state,
    // leaving the model as it was when constructed.
    modelBoundListener_epoxyGeneratedModel = null;
    modelUnboundListener_epoxyGeneratedModel = null;
    modelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    modelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.category = null;
    this.onItemClick = null;
    super.reset();
    return this;
  }

  @Override
 public int getViewType() {
    return 0;
  }

  @Override
 public ListItemCategoryModel_ show() {
    super.show();
    return this;
  }

  @Override
 public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ListItemCategoryModel_)) return false;
    // The base comparison runs first and covers the state held by EpoxyModel; the fields of this
    // class follow.
    if (!super.equals(o)) return false;
    ListItemCategoryModel_ that = (ListItemCategoryModel_) o;
    // Listeners count only as present or absent, so models that differ only in which non-null
    // listener they hold compare equal.
    if ((modelBoundListener_epoxyGeneratedModel == null) != (that.modelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((modelUnboundListener_epoxyGeneratedModel == null) != (that.modelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((modelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.modelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((modelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.modelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (category!= null ? !category.equals(that.category) : that.category != null) return false;
    if ((onItemClick== null) != (that.onItemClick== null)) return false;
    return true;
  }

  @Override
 public ListItemCategoryModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
 public ListItemCategoryModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
 public void unbind(ListItemCategoryView object) {
    // Order on unbind: base unbind, then the unbound listener, then the callback is cleared.
    super.unbind(object);
    if (modelUnboundListener_epoxyGeneratedModel != null) {
      modelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback drops this row's click handler from the view, so a reused view has
    // none until it is bound again.
    object.setOnItemClick(null);
  }

  @Override
 public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener and the callback add 1 if set and 0 if not, and category adds
    // its own hash; for example, a base hash of 7 with only the bound listener set gives 31*7+1 =
    // 218, then 31*218+0 = 6758 after the unbound term.
    result = 31 * result + (modelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (modelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (modelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (category != null ? category.hashCode() : 0);
    result = 31 * result + (onItemClick != null ? 1 : 0);
    return result;
  }



  @Override
 public String toString() {
    // Only category is printed, followed by the base model's text; listeners and the callback are
    // left out.
    return "ListItemCategoryViewModel_{" +
        "category_Category=" + category +
        "}" + super.toString();
  }





}
