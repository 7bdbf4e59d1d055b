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

/**
 * Epoxy model for ListItemReceiveCouponBeforeView, with the view created in code. All three
 * properties are nullable and optional, and no listener is required.
 */
public class ListItemReceiveCouponBeforeViewModel
        extends EpoxyModel<ListItemReceiveCouponBeforeView>
        implements GeneratedModel<ListItemReceiveCouponBeforeView>,
        ListItemReceiveCouponBeforeViewModelBuilder {
    public OnModelBoundListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> bindListener;
    public OnModelUnboundListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> unbindListener;
    public OnModelVisibilityStateChangedListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> visibilityStateChangedListener;
    public OnModelVisibilityChangedListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> visibilityChangedListener;
    @Nullable
    public String url = null;
    @Nullable
    public String popupAnimationTargetId = null;
    @Nullable
    public Function0<Unit> onClick = null;

    /**
     * Full bind of all three properties, each passed as it is, null included.
     */
    @Override
    public void W(ListItemReceiveCouponBeforeView view) {
        super.W(view);
        view.setPopupAnimationTargetId(popupAnimationTargetId);
        view.setOnClick(onClick);
        view.setUrl(url);
    }

    // Rebinds only the properties that differ from the previously bound model.
    @Override
    public void X(ListItemReceiveCouponBeforeView view, EpoxyModel previouslyBoundModel) {
        // When there is no comparable previous model, fall back to binding every property.
        if (!(previouslyBoundModel instanceof ListItemReceiveCouponBeforeViewModel)) {
            W(view);
            return;
        }
        ListItemReceiveCouponBeforeViewModel that = (ListItemReceiveCouponBeforeViewModel) previouslyBoundModel;
        super.W(view);
        if (popupAnimationTargetId != null ? !popupAnimationTargetId.equals(that.popupAnimationTargetId)
                : that.popupAnimationTargetId != null) {
            view.setPopupAnimationTargetId(popupAnimationTargetId);
        }
        // Only a change in nullness resets the handler. When the new non-null handler differs from
        // the old one, the view keeps the earlier one.
        if ((onClick == null) != (that.onClick == null)) {
            view.setOnClick(onClick);
        }
        if (url != null ? !url.equals(that.url) : that.url != null) {
            view.setUrl(url);
        }
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel url(@Nullable String url) {
        s0();
        this.url = url;
        return this;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel onClick(@Nullable Function0<Unit> onClick) {
        s0();
        this.onClick = onClick;
        return this;
    }

    @Nullable
    public Function0<Unit> getOnClick() {
        return onClick;
    }

    /**
     * No property is required, so nothing is checked after V.
     */
    @Override
    public void U(EpoxyController packedFlags) {
        super.U(packedFlags);
        V(packedFlags);

    }

    @Override
    public ListItemReceiveCouponBeforeViewModel onBind(
            OnModelBoundListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> listener) {
        s0();
        this.bindListener = listener;
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel onUnbind(
            OnModelUnboundListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> listener) {
        s0();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel onVisibilityChanged(
            OnModelVisibilityChangedListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> listener) {
        s0();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void v0(float percentVisibleHorizontal, float percentVisibleVertical,
                   int visibleWidth, int visibleHeight, ListItemReceiveCouponBeforeView view) {
        OnModelVisibilityChangedListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> listener = visibilityChangedListener;
        if (listener != null) {
            listener.a(this, view, percentVisibleHorizontal, percentVisibleVertical, visibleWidth,
                    visibleHeight);
        }

        super.v0(percentVisibleHorizontal, percentVisibleVertical, visibleWidth, visibleHeight, view);
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> listener) {
        s0();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    @LayoutRes
    public int a0() {
        // Views come from Z, not from a layout, so asking for a layout resource fails. q0 refuses
        // one in the same way.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void w0(int visibilityState, ListItemReceiveCouponBeforeView view) {
        // The listener is told before the superclass handles the change. v0 follows the same
        // order.
        OnModelVisibilityStateChangedListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> listener = visibilityStateChangedListener;
        if (listener != null) {
            listener.a(this, view, visibilityState);
        }

        super.w0(visibilityState, view);
    }

    @Nullable
    public String getPopupAnimationTargetId() {
        return popupAnimationTargetId;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel popupAnimationTargetId(
            @Nullable String popupAnimationTargetId) {
        s0();
        this.popupAnimationTargetId = popupAnimationTargetId;
        return this;
    }

    /**
     * Clears the listeners and all three properties back to null.
     */
    @Override
    public ListItemReceiveCouponBeforeViewModel y0() {
        bindListener = null;
        unbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        url = null;
        popupAnimationTargetId = null;
        onClick = null;
        super.y0();
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel A0() {
        super.A0();
        return this;
    }

    @Override
    public boolean equals(Object o) {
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
        // Listeners and onClick are compared by presence only. This keeps equals in step with
        // hashCode.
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
    public ListItemReceiveCouponBeforeViewModel B0(boolean hidden) {
        super.B0(hidden);
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel D0(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.D0(spanSizeOverride);
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners and onClick add only 1 or 0. For example, url "a" (hash 97) is multiplied by
        // 31 twice more, so it contributes 97 * 961 = 93217. Int arithmetic wraps on overflow.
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
        // onClick and the listeners are left out of the text.
        return "ListItemReceiveCouponBeforeViewModel_{" +
                "url_String=" + url +
                ", popupAnimationTargetId_String=" + popupAnimationTargetId +
                "}" +
                super.toString();
    }

    @Override
    public void q(ListItemReceiveCouponBeforeView view, int position) {
        // The bind listener runs first, then F0 with the "changed during the bind call" message,
        // and only after that bindView.
        OnModelBoundListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> listener = bindListener;
        if (listener != null) {
            listener.a(this, view, position);
        }
        F0("The model was changed during the bind call.", position);
        view.bindView();
    }

    @Override
    public void N(EpoxyViewHolder holder, ListItemReceiveCouponBeforeView object, int position) {
        F0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void E0(ListItemReceiveCouponBeforeView view) {
        // Order matters here: super.E0 runs, then the unbind listener, then the click handler is
        // cleared. The listener still finds the handler on the view, and the recycled view keeps
        // no reference to this model's handler.
        super.E0(view);
        OnModelUnboundListener<ListItemReceiveCouponBeforeViewModel, ListItemReceiveCouponBeforeView> listener = unbindListener;
        if (listener != null) {
            listener.a(this, view);
        }
        view.setOnClick(null);
    }

    @Override
    public int e0() {
        return 0;
    }

    /**
     * Returns the full width whatever the height or position.
     */
    @Override
    public int d0(int width, int height, int position) {
        return width;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel g0() {
        super.g0();
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel i0(long id) {
        super.i0(id);
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel j0(long id, long id2) {
        super.j0(id, id2);
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel k0(@Nullable CharSequence key) {
        super.k0(key);
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel l0(@Nullable CharSequence key, long secondaryId) {
        super.l0(key, secondaryId);
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel m0(@Nullable CharSequence key,
                                                   @Nullable CharSequence... otherKeys) {
        super.m0(key, otherKeys);
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel n0(@Nullable Number... ids) {
        super.n0(ids);
        return this;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModel q0(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ListItemReceiveCouponBeforeView Z(ViewGroup parent) {
        ListItemReceiveCouponBeforeView view = new ListItemReceiveCouponBeforeView(parent.getContext());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. The row fills the parent's width and wraps
        // its height, unlike LimitTimeBuyView, which wraps both.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public ListItemReceiveCouponBeforeViewModelBuilder id(long id) {
        return i0(id);
    }

    @Override
    public ListItemReceiveCouponBeforeViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return D0(spanSizeOverride);
    }

    @Override
    public ListItemReceiveCouponBeforeViewModelBuilder id(long id, long id2) {
        return j0(id, id2);
    }

    @Override
    public ListItemReceiveCouponBeforeViewModelBuilder id(@Nullable CharSequence key) {
        return k0(key);
    }

    @Override
    public ListItemReceiveCouponBeforeViewModelBuilder id(@Nullable CharSequence key, long secondaryId) {
        return l0(key, secondaryId);
    }

    @Override
    public ListItemReceiveCouponBeforeViewModelBuilder id(@Nullable CharSequence key,
                                                          @Nullable CharSequence... otherKeys) {
        return m0(key, otherKeys);
    }

    @Override
    public ListItemReceiveCouponBeforeViewModelBuilder id(@Nullable Number... ids) {
        return n0(ids);
    }
}
