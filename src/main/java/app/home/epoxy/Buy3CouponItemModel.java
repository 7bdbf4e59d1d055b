/*
 * Describes one full-width list row that shows a ListItemBuy3CouponView for a GroupData value,
 * with an optional click callback, for use in an EpoxyController. Chained setters store the data
 * and listeners, each calling onMutation first. addTo then registers the model, and handlePreBind
 * and handlePostBind check that its state has not changed since it was added. bind copies the data
 * and callback into a view built in code, the two-argument bind only re-sends values that differ
 * from the previously bound model, and unbind clears the view's callback. equals and hashCode
 * compare the group data by value, but every listener and the callback only by whether it is null.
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
import com.brivinix.app.home.view.ListItemBuy3CouponView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Implements Buy3CouponItemModelBuilder, so every builder call returns this model typed as
 * Buy3CouponItemModel and chains keep the concrete type.
 */
public class Buy3CouponItemModel extends EpoxyModel<ListItemBuy3CouponView> implements GeneratedModel<ListItemBuy3CouponView>, Buy3CouponItemModelBuilder {

    /**
     * Optional; handlePostBind calls it with this model, the view and the adapter position.
     */
    public OnModelBoundListener<Buy3CouponItemModel, ListItemBuy3CouponView> onBindListener_Epoxy;

    /**
     * Optional; unbind calls it after super.unbind and before the view's callback is cleared.
     */
    public OnModelUnboundListener<Buy3CouponItemModel, ListItemBuy3CouponView> onUnbindListener_Epoxy;

    /**
     * Optional; receives the state int from onVisibilityStateChanged before the superclass sees
     * it.
     */
    public OnModelVisibilityStateChangedListener<Buy3CouponItemModel, ListItemBuy3CouponView> onVisibilityStateChangedListener_Epoxy;

    /**
     * Optional; receives visible percentages and pixel sizes from onVisibilityChanged before the
     * superclass sees it.
     */
    public OnModelVisibilityChangedListener<Buy3CouponItemModel, ListItemBuy3CouponView> onVisibilityChangedListener_Epoxy;

    /**
     * Handed to the view on every full bind, null included; compared with equals in equals,
     * hashCode and the partial bind.
     */
    @Nullable

    public GroupData groupData = null;

    /**
     * Click callback handed to the view; equals, hashCode and the partial bind only look at
     * whether it is null.
     */
    @Nullable

    public Function0<Unit> onItemClick = null;


    @Override
    public void bind(ListItemBuy3CouponView object) {
        // The superclass bind runs first; then both values are set on the view, even when they are
        // null.
        super.bind(object);
        object.setGroupData(groupData);
        object.setOnItemClick(onItemClick);
    }

    @Override
    public void bind(ListItemBuy3CouponView object, EpoxyModel boundModel) {
        // A model of another type gives nothing to compare against, so a full bind through bind(view) is
        // done instead.
        if (!(boundModel instanceof Buy3CouponItemModel)) {
            bind(object);
            return;
        }

        Buy3CouponItemModel that = (Buy3CouponItemModel) boundModel;
        // Unlike the fallback branch, this path calls super.bind directly, then pushes only the
        // values that changed.
        super.bind(object);
        // Group data is re-sent only when it is not equal to the old model's; for example, both
        // null skips the call.
        if (groupData != null ? !groupData.equals(that.groupData) : that.groupData != null) {
            object.setGroupData(groupData);
        }
        // Callbacks are compared only by null-ness, so replacing one non-null callback with
        // another keeps whatever callback the view already holds from an earlier bind.
        if ((onItemClick == null) != (that.onItemClick == null)) {
            object.setOnItemClick(onItemClick);
        }
    }

    @Override
    public ListItemBuy3CouponView buildView(ViewGroup parent) {
        // The view is created in code from the parent's context, with full width and content
        // height; no layout resource is inflated.
        ListItemBuy3CouponView v = new ListItemBuy3CouponView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Nullable
    public GroupData getGroupData() {
        return groupData;
    }

    @Override
    public Buy3CouponItemModel setGroupData(@Nullable GroupData groupData) {
        // Every setter calls onMutation() before it writes its field. New setters should keep that order.
        onMutation();
        this.groupData = groupData;
        return this;
    }

    @Override
    public void handlePostBind(ListItemBuy3CouponView object, int position) {
        // The listener is read once into a local. It runs before the validateStateHasNotChangedSinceAdded call and object.rebindGroupData(), in
        // that order.
        OnModelBoundListener<Buy3CouponItemModel, ListItemBuy3CouponView> listener = onBindListener_Epoxy;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        // Fails with this message if the bound listener above changed the model, because the
        // current state no longer matches the one recorded when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Runs after every post-bind, whether or not a listener is set, and only after the state
        // check has passed.
        object.rebindGroupData();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ListItemBuy3CouponView object, int position) {
        // Runs before bind; fails if a setter changed the model after it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * hide, show, the id overloads and spanSizeOverride only call the superclass and return this
     * under the narrower type for chaining.
     */
    @Override
    public Buy3CouponItemModel hide(){
        super.hide();
        return this;
    }

    @Override
    public Buy3CouponItemModel id(long id){
        super.id(id);
        return this;
    }

    @Override
    public Buy3CouponItemModel id(long id1, long id2){
        super.id(id1, id2);
        return this;
    }

    @Override
    public Buy3CouponItemModel id(@Nullable CharSequence key){
        super.id(key);
        return this;
    }

    @Override
    public Buy3CouponItemModel id(@Nullable CharSequence key, long secondaryKey){
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public Buy3CouponItemModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys){
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public Buy3CouponItemModel id(@Nullable Number... hash){
        super.id(hash);
        return this;
    }

    @Override

    public void addTo(EpoxyController holder) {
        // Calls the superclass first, then addWithDebugValidation, with the same controller.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    public Buy3CouponItemModel layout(@LayoutRes int id){

        // Always throws, because buildView builds the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Registers a callback to listen for changes to when this view is bound.
     */
    @Override
    public Buy3CouponItemModel onBind(OnModelBoundListener<Buy3CouponItemModel, ListItemBuy3CouponView> listener) {
        onMutation();
        this.onBindListener_Epoxy = listener;
        return this;
    }

    @Override
    public Buy3CouponItemModel setOnItemClick(@Nullable Function0<Unit> onClick) {
        // A null callback is accepted; it reaches the view on the next full bind, or on a partial
        // bind if the old model's callback was non-null.
        onMutation();
        this.onItemClick = onClick;
        return this;
    }

    @Nullable
    public Function0<Unit> getOnItemClick() {
        return onItemClick;
    }

    /**
     * Registers a callback to listen for changes to when this view is unbound.
     */
    @Override
    public Buy3CouponItemModel onUnbind(OnModelUnboundListener<Buy3CouponItemModel, ListItemBuy3CouponView> listener) {
        onMutation();
        this.onUnbindListener_Epoxy = listener;
        return this;
    }

    /**
     * Registers a callback to listen for changes to when this view becomes visible on the screen.
     */
    @Override
    public Buy3CouponItemModel onVisibilityChanged(OnModelVisibilityChangedListener<Buy3CouponItemModel, ListItemBuy3CouponView> listener) {
        onMutation();
        this.onVisibilityChangedListener_Epoxy = listener;
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {

        // Always throws, matching layout.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ListItemBuy3CouponView view) {
        // The listener runs before the superclass and receives this model and the view first,
        // followed by the same four measurements.
        OnModelVisibilityChangedListener<Buy3CouponItemModel, ListItemBuy3CouponView> listener = onVisibilityChangedListener_Epoxy;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Registers a callback to listen for changes to what state this view is currently is in.
     */
    @Override
    public Buy3CouponItemModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<Buy3CouponItemModel, ListItemBuy3CouponView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_Epoxy = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int state, ListItemBuy3CouponView view) {
        // The listener runs before the superclass, with the arguments reordered to model, view,
        // state.
        OnModelVisibilityStateChangedListener<Buy3CouponItemModel, ListItemBuy3CouponView> listener = onVisibilityStateChangedListener_Epoxy;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, state);
        }
        super.onVisibilityStateChanged(state, view);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the whole row; with 2 spans per row it returns 2.
        return totalSpanCount;
    }

    @Override
    public Buy3CouponItemModel reset() {
        // Clears every listener, the group data and the callback before super.reset().
        onBindListener_Epoxy = null;
        onUnbindListener_Epoxy = null;
        onVisibilityStateChangedListener_Epoxy = null;
        onVisibilityChangedListener_Epoxy = null;
        groupData = null;
        onItemClick = null;
        super.reset();
        return this;
    }

    @Override
    public Buy3CouponItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public int getViewType() {
        // Returns a fixed 0; no layout id is available, because getDefaultLayout throws.
        return 0;
    }

    @Override
    public Buy3CouponItemModel show() {
        super.show();
        return this;
    }

    @Override
    public Buy3CouponItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Buy3CouponItemModel)) {
            return false;
        }
        // The superclass state must match before this model's own fields are checked.
        if (!super.equals(o)) {
            return false;
        }
        Buy3CouponItemModel that = (Buy3CouponItemModel) o;
        // Listeners count only by presence: two models with different non-null bind listeners pass
        // these checks.
        if ((onBindListener_Epoxy == null) != (that.onBindListener_Epoxy == null)) {
            return false;
        }
        if ((onUnbindListener_Epoxy == null) != (that.onUnbindListener_Epoxy == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_Epoxy == null) != (that.onVisibilityStateChangedListener_Epoxy == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_Epoxy == null) != (that.onVisibilityChangedListener_Epoxy == null)) {
            return false;
        }
        if (groupData != null ? !groupData.equals(that.groupData) : that.groupData != null) {
            return false;
        }
        if ((onItemClick == null) != (that.onItemClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void unbind(ListItemBuy3CouponView object) {
        // Order is superclass unbind, then the unbind listener, then the view's callback set to
        // null, so an unbound view no longer calls this model's callback.
        super.unbind(object);
        OnModelUnboundListener<Buy3CouponItemModel, ListItemBuy3CouponView> listener = onUnbindListener_Epoxy;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        object.setOnItemClick(null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 when present, then the total is multiplied on by 31; for example, a
        // bind listener alone adds 31^5 over the all-null result of 31^6 times super.hashCode(),
        // with int overflow wrapping.
        result = 31 * result + (onBindListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (groupData != null ? groupData.hashCode() : 0);
        result = 31 * result + (onItemClick != null ? 1 : 0);
        return result;
    }



    @Override
    public String toString() {
        // Only groupData and the superclass text are printed; listeners and the callback are left
        // out.
        return "ListItemBuy3CouponViewModel_{"
                + "groupData_GroupData=" + groupData
                + "}"
                + super.toString();
    }





}
