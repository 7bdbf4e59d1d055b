/*
 * Binds a list of CategoryData to a CategoryListView that the model builds in code, as an Epoxy
 * model. Chained setters store the list and up to four lifecycle listeners, and each setter calls
 * onMutation before it writes. Epoxy then drives buildView, handlePreBind, bind, handlePostBind
 * and later unbind and the visibility callbacks. equals and hashCode compare the list by value but
 * each listener only by whether it is set, so diffing and the state checks notice a changed list
 * but not one non-null listener swapped for another. reset clears all of this state so the
 * instance can be reused.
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
import com.brivinix.app.common.bean.CategoryData;
import com.brivinix.app.home.view.CategoryListView;

import java.util.List;

/**
 * Epoxy model for a programmatically built {@link CategoryListView}.
 */
public class CategoryListViewModel extends EpoxyModel<CategoryListView>
    implements GeneratedModel<CategoryListView>, CategoryListModelBuilder {
  /**
   * Invoked from handlePostBind with this model, the view and its adapter position.
   */
  public OnModelBoundListener<CategoryListViewModel, CategoryListView> onBindListener_EpoxyGeneratedModel;

  /**
   * Invoked from unbind only after the base class has finished unbinding.
   */
  public OnModelUnboundListener<CategoryListViewModel, CategoryListView> onUnbindListener_EpoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<CategoryListViewModel, CategoryListView> onVisibilityStateChangedListener_EpoxyGeneratedModel;

  public OnModelVisibilityChangedListener<CategoryListViewModel, CategoryListView> onVisibilityChangedListener_EpoxyGeneratedModel;

  /**
   * Passed to setCategoryData as is; null is allowed and is not replaced with an empty list.
   */
  @Nullable
  public List<CategoryData> categoryData_List = null;

  @Nullable
  public List<CategoryData> getCategoryData() {
    return categoryData_List;
  }

  @Override
  public CategoryListViewModel models(@Nullable List<CategoryData> categoryData) {
    // onMutation runs before the write so that Epoxy can flag a change to a model it has already
    // accepted.
    onMutation();
    this.categoryData_List = categoryData;
    return this;
  }

  @Override
  public void bind(CategoryListView categoryList) {
    super.bind(categoryList);
    categoryList.setCategoryData(categoryData_List);
  }

  @Override
  public void bind(CategoryListView categoryList, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the full bind runs
    // instead of a partial update.
    if (!(previousModel instanceof CategoryListViewModel)) {
      bind(categoryList);
      return;
    }
    CategoryListViewModel that = (CategoryListViewModel) previousModel;
    super.bind(categoryList);
    // This is a null-safe equality test: if the previous list was [a, b] and the new list is an
    // equal [a, b], the setter is skipped; if one list is null and the other is empty, the setter
    // runs.
    if ((categoryData_List != null ? !categoryData_List.equals(that.categoryData_List) : that.categoryData_List != null)) {
      categoryList.setCategoryData(categoryData_List);
    }
  }

  @Override
  public void handlePostBind(CategoryListView object, int position) {
    if (onBindListener_EpoxyGeneratedModel != null) {
      onBindListener_EpoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the bind listener, so a listener that changes the list or sets or
    // clears a listener alters hashCode and makes the check fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // bindContent runs last, after bind has pushed the data and after both state checks have
    // passed.
    object.bindContent();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CategoryListView object, int position) {
    // The check runs before any data reaches the view, so a change made after addTo is caught
    // before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CategoryListViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CategoryListViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CategoryListViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CategoryListViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryListViewModel id(@Nullable CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public CategoryListViewModel id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public CategoryListViewModel id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation gives the later validateStateHasNotChangedSinceAdded calls a baseline
    // state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public CategoryListViewModel layout(@LayoutRes int layoutRes) {
    // Always throws, because buildView creates the view and it is never inflated from a layout
    // resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CategoryListViewModel onBind(
      OnModelBoundListener<CategoryListViewModel, CategoryListView> listener) {
    onMutation();
    this.onBindListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoryListViewModel onUnbind(
      OnModelUnboundListener<CategoryListViewModel, CategoryListView> listener) {
    onMutation();
    this.onUnbindListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoryListViewModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryListViewModel, CategoryListView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoryListViewModel onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryListViewModel, CategoryListView> listener) {
    onMutation();
    this.onVisibilityChangedListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, CategoryListView object) {
    if (onVisibilityChangedListener_EpoxyGeneratedModel != null) {
      onVisibilityChangedListener_EpoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CategoryListView object) {
    if (onVisibilityStateChangedListener_EpoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_EpoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CategoryListViewModel reset() {
    onBindListener_EpoxyGeneratedModel = null;
    onUnbindListener_EpoxyGeneratedModel = null;
    onVisibilityStateChangedListener_EpoxyGeneratedModel = null;
    onVisibilityChangedListener_EpoxyGeneratedModel = null;
    this.categoryData_List = null;
    super.reset();
    return this;
  }

  @Override
  public CategoryListViewModel show() {
    super.show();
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model takes the full row in a grid: with 3 total spans it returns 3, whatever the
    // position.
    return totalSpanCount;
  }

  @Override
  public CategoryListViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CategoryListViewModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CategoryListView buildView(ViewGroup parent) {
    CategoryListView categoryList = new CategoryListView(parent.getContext());
    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the view wraps its content in both width and
    // height.
    categoryList.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
    return categoryList;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void unbind(CategoryListView categoryList) {
    super.unbind(categoryList);
    // The listener runs after super.unbind, so it sees the view after the base class has finished
    // unbinding it.
    if (onUnbindListener_EpoxyGeneratedModel != null) {
      onUnbindListener_EpoxyGeneratedModel.onModelUnbound(this, categoryList);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CategoryListViewModel)) return false;
    if (!super.equals(o)) return false;
    CategoryListViewModel that = (CategoryListViewModel) o;
    // Each listener is compared only by whether it is set, to match the 1 or 0 that hashCode adds
    // for it.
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
    if (categoryData_List != null ? !categoryData_List.equals(that.categoryData_List) : that.categoryData_List != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 and each unset one adds 0, so with only onBind set the running
    // value is 31·h+1, then 31·(31·h+1), and so on for the rest.
    result = 31 * result + (onBindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (categoryData_List != null ? categoryData_List.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the list is printed; the listeners are left out, and the base model's string follows.
    return "CategoryListViewModel_{"
        + "categoryData_List=" + categoryData_List
        + "}"
        + super.toString();
  }
}
