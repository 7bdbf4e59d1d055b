/*
 * Epoxy model that builds a ListItemReceiveCouponBeforeView in code and passes it a URL, a popup
 * animation target id and an optional click callback. Setters store values after calling
 * onMutation. addTo hands the model to the controller and has no required properties to check.
 * Binding writes the values to the view, either all of them or only those that differ from the
 * previous model. handlePostBind then runs the bind listener, a state check and the view's
 * bindView. unbind removes the click callback from the view. equals and hashCode compare the
 * strings by value and the callbacks by presence.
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
import com.brivinix.app.home.view.ListItemReceiveCouponBeforeView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public class ListItemReceiveCouponBeforeViewModel
        extends EpoxyModel<ListItemReceiveCouponBeforeView>
        implements GeneratedModel<ListItemReceiveCouponBeforeView>,
        ListItemReceiveCouponBeforeViewModelBuilder {
    public OnModelBoundListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> bindListener;
    public OnModelUnboundListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> unbindListener;
    public OnModelVisibilityStateChangedListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> visibilityStateChangedListener;
    public OnModelVisibilityChangedListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> visibilityChangedListener;
    /**
     * Compared by value in equals and in the diffing bind. Null on both sides counts as equal.
     */
    @Nullable
    public String url = null;
    @Nullable
    public String popupAnimationTargetId = null;
    /**
     * Optional, unlike productAction on the limited-time model, and addTo never checks it. Only
     * whether it is set counts in equals and hashCode.
     */
    @Nullable
    public Function0<Unit> onClick = null;

    @Override
    public void bind(ListItemReceiveCouponBeforeView view) {
        super.bind(view);
        // The order is target id, click callback, then URL. Every value is written, even when it
        // is null.
        view.setPopupAnimationTargetId(popupAnimationTargetId);
        view.setOnClick(onClick);
        view.setUrl(url);
    }

    // Rebinds only the properties that differ from the previously bound model.
    @Override
    public void bind(ListItemReceiveCouponBeforeView view, EpoxyModel previouslyBoundModel) {
        // A previous model of any other class falls back to the full bind.
        if (!(previouslyBoundModel instanceof ListItemReceiveCouponBeforeViewModel)) {
            bind(view);
            return;
        }
        ListItemReceiveCouponBeforeViewModel that = (ListItemReceiveCouponBeforeViewModel) previouslyBoundModel;
        super.bind(view);
        if (popupAnimationTargetId != null ? !popupAnimationTargetId.equals(that.popupAnimationTargetId)
                : that.popupAnimationTargetId != null) {
            view.setPopupAnimationTargetId(popupAnimationTargetId);
        }
        // The callback is set again only when exactly one of the two models has none. This matches
        // equals, which looks only at presence.
        if ((onClick == null) != (that.onClick == null)) {
            view.setOnClick(onClick);
        }
        // Example: url "x" after "y" calls setUrl("x"), while null after null skips the call.
        if (url != null ? !url.equals(that.url) : that.url != null) {
            view.setUrl(url);
        }
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel url(@Nullable String url) {
        // onMutation comes before every write, including the listener setters, so the base class
        // can check a model that was already added.
        onMutation();
        this.url = url;
        return this;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel onClick(@Nullable Function0<Unit> onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Nullable
    public Function0<Unit> getOnClick() {
        return onClick;
    }

    /**
     * No property is required, so nothing is checked after addWithDebugValidation.
     */
    @Override
    public void addTo(EpoxyController packedFlags) {
        super.addTo(packedFlags);
        addWithDebugValidation(packedFlags);

    }

    @Override
    public ListItemReceiveCouponBeforeViewModel onBind(
            OnModelBoundListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> listener) {
        onMutation();
        this.bindListener = listener;
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel onUnbind(
            OnModelUnboundListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel onVisibilityChanged(
            OnModelVisibilityChangedListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHorizontal, float percentVisibleVertical,
                   int visibleWidth, int visibleHeight, ListItemReceiveCouponBeforeView view) {
        OnModelVisibilityChangedListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> listener = visibilityChangedListener;
        // Reading the field once into a local keeps the null check and the call on the same
        // listener.
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHorizontal, percentVisibleVertical, visibleWidth,
                    visibleHeight);
        }

        super.onVisibilityChanged(percentVisibleHorizontal, percentVisibleVertical, visibleWidth, visibleHeight, view);
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Views come from buildView, not from a layout, so asking for a layout resource fails. layout refuses
        // one in the same way.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ListItemReceiveCouponBeforeView view) {
        // The listener is told before the superclass handles the change. onVisibilityChanged follows the same
        // order.
        OnModelVisibilityStateChangedListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> listener = visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Nullable
    public String getPopupAnimationTargetId() {
        return popupAnimationTargetId;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel popupAnimationTargetId(
            @Nullable String popupAnimationTargetId) {
        onMutation();
        this.popupAnimationTargetId = popupAnimationTargetId;
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel reset() {
        // Clears the three properties and the four listeners before the base class reset. No flag
        // has to be set again, so a reset model can be added again straight away.
        bindListener = null;
        unbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        url = null;
        popupAnimationTargetId = null;
        onClick = null;
        super.reset();
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel show() {
        super.show();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Identity, type and the base class comparison come first. Then the listeners and onClick
        // are compared by presence, and url and popupAnimationTargetId by value.
        if (o == this) {
            return true;
        }
        if (!(o instanceof ListItemReceiveCouponBeforeViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ListItemReceiveCouponBeforeViewModel that = (ListItemReceiveCouponBeforeViewModel) o;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener
                == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (url != null ? !url.equals(that.url) : that.url != null) {
            return false;
        }
        if (popupAnimationTargetId != null ? !popupAnimationTargetId.equals(that.popupAnimationTargetId)
                : that.popupAnimationTargetId != null) {
            return false;
        }
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel show(boolean hidden) {
        super.show(hidden);
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public int hashCode() {
        // Follows equals: the strings add their hashCode and the other fields add 1 or 0. With a
        // base hash h, no listeners, url "a", no target id and no callback, the result is (h *
        // 31^5 + 97) * 31^2, since "a".hashCode() is 97.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (popupAnimationTargetId != null ? popupAnimationTargetId.hashCode() : 0);
        result = 31 * result + (onClick == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the two strings; onClick and the listeners are left out.
        return "ListItemReceiveCouponBeforeViewModel_{" +
                "url_String=" + url +
                ", popupAnimationTargetId_String=" + popupAnimationTargetId +
                "}" +
                super.toString();
    }

    @Override
    public void handlePostBind(ListItemReceiveCouponBeforeView view, int position) {
        // The bind listener runs first, then validateStateHasNotChangedSinceAdded with the "changed during the bind call" message,
        // and only after that bindView.
        OnModelBoundListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> listener = bindListener;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        view.bindView();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ListItemReceiveCouponBeforeView object, int position) {
        // Checks for changes made between addTo and binding. handlePostBind repeats the check
        // after the bind listener has run.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(ListItemReceiveCouponBeforeView view) {
        // Order matters here: super.unbind runs, then the unbind listener, then the click handler is
        // cleared. The listener still finds the handler on the view, and the recycled view keeps
        // no reference to this model's handler.
        super.unbind(view);
        OnModelUnboundListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> listener = unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
        view.setOnClick(null);
    }

    @Override
    public int getViewType() {
        // A fixed 0. getDefaultLayout throws, so no layout id is available to use here.
        return 0;
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // Returns the first argument, which Epoxy passes as the total span count, so the item
        // takes a full row.
        return width;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel id(long id) {
        // Each id overload forwards to the base class and returns this for chaining.
        super.id(id);
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel id(@Nullable CharSequence key, long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel id(@Nullable CharSequence key,
                                                   @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel layout(@LayoutRes int layoutRes) {
        // Any resource id is refused, because the view always comes from buildView.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ListItemReceiveCouponBeforeView buildView(ViewGroup parent) {
        // Built with the parent's context on every call. The model keeps no reference to the view.
        ListItemReceiveCouponBeforeView view = new ListItemReceiveCouponBeforeView(parent.getContext());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the item fills the parent's width and
        // takes the height of its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }







}
