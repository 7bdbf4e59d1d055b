/*
 * Describes one list row whose ListItemBuy3TitleView is created in code by buildView, so both
 * layout-resource methods throw. The model carries a nullable GroupData, a nullable click callback
 * and four optional listeners. bind pushes the data and callback into the view, the two-argument
 * bind re-sets only what differs from the previously bound model, and unbind clears the view's
 * click callback. Every setter calls onMutation before storing, and the pre- and post-bind hooks
 * check that nothing changed since the model was added to the controller. setOnBuyClick fills the
 * field that bind passes to setOnItemClick.
 */
package app.home.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.common.bean.GroupData;
import com.brivinix.app.home.view.ListItemBuy3TitleView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ListItemBuy3TitleViewModel
    extends EpoxyModel<ListItemBuy3TitleView>
    implements GeneratedModel<ListItemBuy3TitleView>, Buy3TitleModelBuilder {
  public OnModelBoundListener<ListItemBuy3TitleViewModel, ListItemBuy3TitleView> onBindListener;

  public OnModelUnboundListener<ListItemBuy3TitleViewModel, ListItemBuy3TitleView> onUnbindListener;

  public OnModelVisibilityStateChangedListener<ListItemBuy3TitleViewModel, ListItemBuy3TitleView> onVisibilityStateChangedListener;

  public OnModelVisibilityChangedListener<ListItemBuy3TitleViewModel, ListItemBuy3TitleView> onVisibilityChangedListener;

  /**
   * Compared with equals in the diffing bind, in equals and in hashCode, so a GroupData that is
   * equal but a different instance is not pushed to the view again.
   */
  @Nullable
  public GroupData groupData_GroupData;

  /**
   * Compared only by null or not: swapping one non-null callback for another leaves the model
   * equal and skips the view update in the diffing bind.
   */
  @Nullable
  public Function0<Unit> onItemClick_Function0;







  /**
   * Views come from buildView, so any layout resource is refused.
   */
  @Override
  public ListItemBuy3TitleViewModel layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ListItemBuy3TitleViewModel onBind(OnModelBoundListener<ListItemBuy3TitleViewModel, ListItemBuy3TitleView> arg0) {
    onMutation();
    this.onBindListener = arg0;
    return this;
  }

  @Override
  public ListItemBuy3TitleViewModel onUnbind(OnModelUnboundListener<ListItemBuy3TitleViewModel, ListItemBuy3TitleView> arg0) {
    onMutation();
    this.onUnbindListener = arg0;
    return this;
  }

  @Override
  public ListItemBuy3TitleViewModel onVisibilityChanged(OnModelVisibilityChangedListener<ListItemBuy3TitleViewModel, ListItemBuy3TitleView> arg0) {
    onMutation();
    this.onVisibilityChangedListener = arg0;
    return this;
  }

  @Override
  public ListItemBuy3TitleViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListItemBuy3TitleViewModel, ListItemBuy3TitleView> arg0) {
    onMutation();
    this.onVisibilityStateChangedListener = arg0;
    return this;
  }


  @Override
  public void addTo(EpoxyController arg0) {
    super.addTo(arg0);
    addWithDebugValidation(arg0);
  }

  @Override
  public void bind(ListItemBuy3TitleView arg0) {
    // Full bind sets both values even when null, so a recycled view loses the data and callback of
    // its previous row.
    super.bind(arg0);
    arg0.setGroupData(groupData_GroupData);
    arg0.setOnItemClick(onItemClick_Function0);
  }

  /**
   * Receives the model previously bound to this view; a model of another type gives no basis for
   * comparison, so everything is bound.
   */
  @Override
  public void bind(ListItemBuy3TitleView arg0, EpoxyModel arg1) {
    if (!(arg1 instanceof ListItemBuy3TitleViewModel)) {
      this.bind(arg0);
      return;
    }
    ListItemBuy3TitleViewModel that = (ListItemBuy3TitleViewModel)arg1;
    super.bind(arg0);
    // Null-safe comparison: an old null with a new non-null value, or data that is not equal,
    // triggers setGroupData; two nulls skip it.
    if (groupData_GroupData != null ? !groupData_GroupData.equals(that.groupData_GroupData) : that.groupData_GroupData != null) {
      arg0.setGroupData(groupData_GroupData);
    }
    // Only a change between null and non-null re-sets the callback; if both models hold different
    // non-null lambdas the view keeps the previous one.
    if ((onItemClick_Function0 == null) != (that.onItemClick_Function0 == null)) {
      arg0.setOnItemClick(onItemClick_Function0);
    }
  }

  @Override
  public void unbind(ListItemBuy3TitleView arg0) {
    super.unbind(arg0);
    // The unbind listener runs while the view still holds its click callback; clearing it
    // afterwards leaves a recycled view with no callback from this row.
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, arg0);
    }
    arg0.setOnItemClick(null);
  }

  @Override
  public void handlePostBind(ListItemBuy3TitleView arg0, int arg1) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, arg0, arg1);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", arg1);
    // onPropsSet comes last, after the listener and validation, once every setter from bind has
    // run.
    arg0.onPropsSet();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder arg0, ListItemBuy3TitleView arg1,
      int arg2) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", arg2);
  }

  @Override
  public void onVisibilityChanged(float arg0, float arg1, int arg2, int arg3,
      ListItemBuy3TitleView arg4) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, arg4, arg0, arg1, arg2, arg3);
    }
    super.onVisibilityChanged(arg0, arg1, arg2, arg3, arg4);
  }

  @Override
  public void onVisibilityStateChanged(int arg0, ListItemBuy3TitleView arg1) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, arg1, arg0);
    }
    super.onVisibilityStateChanged(arg0, arg1);
  }

  @Override
  public ListItemBuy3TitleViewModel reset() {
    // Clearing every field returns the model to the state of a new one before super.reset handles
    // the base state.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    groupData_GroupData = null;
    onItemClick_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public ListItemBuy3TitleViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ListItemBuy3TitleViewModel show() {
    super.show();
    return this;
  }

  @Override
  public ListItemBuy3TitleViewModel id(long arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ListItemBuy3TitleViewModel id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ListItemBuy3TitleViewModel id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ListItemBuy3TitleViewModel id(@Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ListItemBuy3TitleViewModel id(@Nullable CharSequence arg0,
      @Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ListItemBuy3TitleViewModel id(@Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ListItemBuy3TitleViewModel show(boolean arg0) {
    super.show(arg0);
    return this;
  }

  @Override
  public ListItemBuy3TitleViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns the full span count, so the row fills a whole grid row: with 3 spans it takes all 3.
    return spanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ListItemBuy3TitleView buildView(ViewGroup parent) {
    // The view is created with the parent's context; its width fills the parent and its height
    // wraps content, and MarginLayoutParams lets margins be set on it.
    ListItemBuy3TitleView v = new ListItemBuy3TitleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public String toString() {
    // Only groupData is printed; the callback and listeners are left out.
    return "ListItemBuy3TitleViewModel_{"
        + "groupData_GroupData=" + groupData_GroupData
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object other) {
    // Listeners and the callback are matched by presence only, and groupData by equals; hashCode
    // below uses the same fields the same way, so equal models hash alike.
    if (other == this) return true;
    if (!(other instanceof ListItemBuy3TitleViewModel)) return false;
    if (!super.equals(other)) return false;
    ListItemBuy3TitleViewModel that = (ListItemBuy3TitleViewModel) other;
    if ((onBindListener == null) != (that.onBindListener == null)) return false;
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
    if (groupData_GroupData != null ? !groupData_GroupData.equals(that.groupData_GroupData) : that.groupData_GroupData != null) return false;
    if ((onItemClick_Function0 == null) != (that.onItemClick_Function0 == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (groupData_GroupData != null ? groupData_GroupData.hashCode() : 0);
    result = 31 * result + (onItemClick_Function0 != null ? 1 : 0);
    return result;
  }

  @Nullable
  public GroupData getGroupData() {
    return groupData_GroupData;
  }

  @Override
  public ListItemBuy3TitleViewModel setGroupData(@Nullable GroupData groupData) {
    // onMutation runs before the field changes, the same as in the listener setters.
    onMutation();
    this.groupData_GroupData = groupData;
    return this;
  }

  @Override
  public ListItemBuy3TitleViewModel setOnBuyClick(@Nullable Function0<Unit> onBuyClick) {
    // The buy callback is stored in onItemClick_Function0, which bind hands to setOnItemClick and
    // getOnItemClick returns.
    onMutation();
    this.onItemClick_Function0 = onBuyClick;
    return this;
  }

  @Nullable
  public Function0<Unit> getOnItemClick() {
    return onItemClick_Function0;
  }
}
