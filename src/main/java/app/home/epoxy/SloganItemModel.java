/*
 * Describes one full-width list row showing a ListItemSloganView whose only data is an optional
 * click callback. As with the other item models, setters call onMutation before writing, addTo
 * registers the model with debug validation, and the pre- and post-bind hooks check that nothing
 * changed after the model was added. bind sends the callback to a view created in code, and the
 * partial bind re-sends it only when its null-ness differs from the previous model's. unbind runs
 * the listener and then removes the callback from the view. Equality and hashing depend on the
 * superclass state and on which listeners and callback are non-null.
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
import com.brivinix.app.home.view.ListItemSloganView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Implements ListItemSloganViewModelBuilder, and each builder method returns this model as
 * SloganItemModel.
 */
public class SloganItemModel extends EpoxyModel<ListItemSloganView> implements GeneratedModel<ListItemSloganView>, ListItemSloganViewModelBuilder {

    /**
     * Optional; called from handlePostBind with the model, view and position.
     */
    public OnModelBoundListener<SloganItemModel, ListItemSloganView> onBindListener_Epoxy;

    /**
     * Optional; called from unbind after the superclass unbind.
     */
    public OnModelUnboundListener<SloganItemModel, ListItemSloganView> onUnbindListener_Epoxy;

    /**
     * Optional; gets the state int before the superclass handles it.
     */
    public OnModelVisibilityStateChangedListener<SloganItemModel, ListItemSloganView> onVisibilityStateChangedListener_Epoxy;

    /**
     * Optional; gets visible percentages and pixel sizes before the superclass handles it.
     */
    public OnModelVisibilityChangedListener<SloganItemModel, ListItemSloganView> onVisibilityChangedListener_Epoxy;

    /**
     * Stays null until onItemClick sets it, and reset resets it to null. A null value is still passed
     * to the view on bind.
     */
    @Nullable

    public Function0<Unit> onClick = null;


    @Override
    public void bind(ListItemSloganView object) {
        // super.bind runs before the callback is set on the view.
        super.bind(object);
        object.setOnClick(onClick);
    }

    @Override
    public void bind(ListItemSloganView object, EpoxyModel boundModel) {
        // A model of another type gives nothing to compare against, so a full bind through bind(view) is
        // done instead.
        if (!(boundModel instanceof SloganItemModel)) {
            bind(object);
            return;
        }

        SloganItemModel that = (SloganItemModel) boundModel;
        // The partial path calls super.bind itself and then only updates what changed.
        super.bind(object);
        // Compares null-ness only: swapping one non-null callback for another skips the call, and
        // the view keeps its earlier one.
        if ((onClick == null) != (that.onClick == null)) {
            object.setOnClick(onClick);
        }
    }

    @Override
    public ListItemSloganView buildView(ViewGroup parent) {
        // Built from the parent's context with full width and content height; no layout is
        // inflated.
        ListItemSloganView v = new ListItemSloganView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(ListItemSloganView object, int position) {
        // The listener is read once into a local. It runs before the validateStateHasNotChangedSinceAdded call and object.bindView(), in
        // that order.
        OnModelBoundListener<SloganItemModel, ListItemSloganView> listener = onBindListener_Epoxy;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        // A bound listener that changed the model makes this call fail with the given message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // bindView runs last on every post-bind, after the state check has passed.
        object.bindView();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ListItemSloganView object, int position) {
        // Fails if the model was changed after it was added and before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * hide, show, the id overloads and spanSizeOverride forward to the superclass and return this
     * as SloganItemModel for chaining.
     */
    @Override
    public SloganItemModel hide(){
        super.hide();
        return this;
    }

    @Override
    public SloganItemModel id(long id){
        super.id(id);
        return this;
    }

    @Override
    public SloganItemModel id(long id1, long id2){
        super.id(id1, id2);
        return this;
    }

    @Override
    public SloganItemModel id(@Nullable CharSequence key){
        super.id(key);
        return this;
    }

    @Override
    public SloganItemModel id(@Nullable CharSequence key, long secondaryKey){
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public SloganItemModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys){
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SloganItemModel id(@Nullable Number... hash){
        super.id(hash);
        return this;
    }

    /**
     * Always throws, because buildView builds the view in code and no layout resource exists.
     */
    @Override
    public SloganItemModel layout(@LayoutRes int id){

        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Registers a callback to listen for changes to when this view is bound.
     */
    @Override
    public SloganItemModel onBind(OnModelBoundListener<SloganItemModel, ListItemSloganView> listener) {
        // Every setter calls onMutation() before it writes its field. New setters should keep that order.
        onMutation();
        this.onBindListener_Epoxy = listener;
        return this;
    }

    @Override

    public void addTo(EpoxyController holder) {
        // Calls the superclass first, then addWithDebugValidation, with the same controller.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    public SloganItemModel onItemClick(@Nullable Function0<Unit> onClick) {
        // The builder method is named onItemClick but writes the onClick field; null is allowed.
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Nullable
    public Function0<Unit> getOnClick() {
        return onClick;
    }

    /**
     * Registers a callback to listen for changes to when this view is unbound.
     */
    @Override
    public SloganItemModel onUnbind(OnModelUnboundListener<SloganItemModel, ListItemSloganView> listener) {
        onMutation();
        this.onUnbindListener_Epoxy = listener;
        return this;
    }

    /**
     * Registers a callback to listen for changes to when this view becomes visible on the screen.
     */
    @Override
    public SloganItemModel onVisibilityChanged(OnModelVisibilityChangedListener<SloganItemModel, ListItemSloganView> listener) {
        onMutation();
        this.onVisibilityChangedListener_Epoxy = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ListItemSloganView view) {
        // The listener is called before the superclass, with this model and the view first.
        OnModelVisibilityChangedListener<SloganItemModel, ListItemSloganView> listener = onVisibilityChangedListener_Epoxy;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Registers a callback to listen for changes to what state this view is currently is in.
     */
    @Override
    public SloganItemModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SloganItemModel, ListItemSloganView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_Epoxy = listener;
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {

        // Always throws, matching layout, because the view has no layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityStateChanged(int state, ListItemSloganView view) {
        // Arguments are reordered for the listener as model, view, state before the superclass
        // call.
        OnModelVisibilityStateChangedListener<SloganItemModel, ListItemSloganView> listener = onVisibilityStateChangedListener_Epoxy;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, state);
        }
        super.onVisibilityStateChanged(state, view);
    }

    /**
     * Clears every listener and the callback before super.reset(), so none of them carry over after
     * the reset.
     */
    @Override
    public SloganItemModel reset() {
        onBindListener_Epoxy = null;
        onUnbindListener_Epoxy = null;
        onVisibilityStateChangedListener_Epoxy = null;
        onVisibilityChangedListener_Epoxy = null;
        onClick = null;
        super.reset();
        return this;
    }

    @Override
    public SloganItemModel show() {
        super.show();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always fills the whole row; with 3 spans per row it returns 3.
        return totalSpanCount;
    }

    @Override
    public SloganItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public int getViewType() {
        // Fixed 0; no layout id exists, because getDefaultLayout throws.
        return 0;
    }

    @Override
    public SloganItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SloganItemModel)) {
            return false;
        }
        // The superclass comparison must pass before any listener or callback is checked.
        if (!super.equals(o)) {
            return false;
        }
        SloganItemModel that = (SloganItemModel) o;
        // Every check here is on presence only, so two models with different non-null callbacks
        // compare equal.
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
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void unbind(ListItemSloganView object) {
        // Superclass unbind first, then the listener, then the view's callback is set to null so
        // it stops calling this model's callback.
        super.unbind(object);
        OnModelUnboundListener<SloganItemModel, ListItemSloganView> listener = onUnbindListener_Epoxy;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        object.setOnClick(null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With nothing set, the result is super.hashCode() times 31^5; setting only onClick adds 1
        // to that, with int overflow wrapping.
        result = 31 * result + (onBindListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }



    @Override
    public String toString() {
        // The braces are empty because this model has no data field to print; listeners and
        // onClick are left out.
        return "ListItemSloganViewModel_{"
                + "}"
                + super.toString();
    }





}
