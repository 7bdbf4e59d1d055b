/*
 * Describes one Epoxy list item backed by an EmptyView, which it builds in code instead of
 * inflating. Callers set a layout resource id and an optional view-bind callback through chained
 * setters, and each setter calls onMutation first. Epoxy then calls buildView, handlePreBind, bind
 * and handlePostBind in that order, and calls unbind when the view is recycled. equals and
 * hashCode decide whether Epoxy rebinds: they compare layoutRes by value but compare every
 * listener only by whether it is set.
 */
package app.product.models;

import android.view.View;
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
import com.brivinix.app.common.business.product.view.EmptyView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EmptyViewModel extends EpoxyModel<EmptyView> implements GeneratedModel<EmptyView>, EmptyViewModelBuilder {
    /**
     * Optional Epoxy callbacks, invoked from handlePostBind, unbind and the two visibility
     * methods; null means not set.
     */
    public OnModelBoundListener<EmptyViewModel, EmptyView> onBindListener;
    public OnModelUnboundListener<EmptyViewModel, EmptyView> onUnbindListener;
    public OnModelVisibilityStateChangedListener<EmptyViewModel, EmptyView> onVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<EmptyViewModel, EmptyView> onVisibilityChangedListener;

    /**
     * Passed to EmptyView.setLayoutRes on bind; it is 0 until set and again after reset.
     */
    public int layoutRes = 0;

    @Nullable
    public Function1<? super View, Unit> onViewBindListener = null;

    /**
     * Full bind: pushes both properties to the view unconditionally, whether the view is fresh or
     * the previous model is another class.
     */
    @Override
    public void bind(EmptyView object) {
        super.bind(object);
        object.setLayoutRes(layoutRes);
        object.setOnViewBindListener(onViewBindListener);
    }

    @Override
    public void bind(EmptyView object, EpoxyModel previousModel) {
        // Without a previous EmptyViewModel to compare against, fall back to pushing every
        // property.
        if (!(previousModel instanceof EmptyViewModel)) {
            bind(object);
            return;
        }

        EmptyViewModel that = (EmptyViewModel) previousModel;
        super.bind(object);
        // Pushes layoutRes only when it differs: previous 0 and new 5 calls setLayoutRes(5), while
        // 5 and 5 skips the call.
        if (layoutRes != that.layoutRes) {
            object.setLayoutRes(layoutRes);
        }

        // The callback is set again only when its presence changes, the same test that equals
        // uses.
        if ((onViewBindListener == null) != (that.onViewBindListener == null)) {
            object.setOnViewBindListener(onViewBindListener);
        }
    }

    @Override
    public EmptyView buildView(ViewGroup parent) {
        // Created in code and sized to fill its parent in both directions, which is why layout and
        // getDefaultLayout throw.
        EmptyView view = new EmptyView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void handlePostBind(EmptyView object, int position) {
        // Runs after bind, so the listener sees the view with its properties applied. The check
        // that follows catches a model changed during bind or by this listener, and EmptyView.bind
        // runs last.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.bind();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, EmptyView object, int position) {
        // Before binding, checks that the model was not changed after it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EmptyViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EmptyViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EmptyViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EmptyViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EmptyViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EmptyViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EmptyViewModel id(@Nullable Number... key) {
        super.id(key);
        return this;
    }

    @Override
    public EmptyViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public void addTo(EpoxyController lifecycleManager) {
        // After the normal add, addWithDebugValidation records the model's state so that the later
        // mutation checks have something to compare against.
        super.addTo(lifecycleManager);
        addWithDebugValidation(lifecycleManager);
    }

    @Override
    public EmptyViewModel setLayoutRes(int layoutRes) {
        // onMutation runs before the assignment, so a change to a model that is already added to a
        // controller is caught.
        onMutation();
        this.layoutRes = layoutRes;
        return this;
    }

    @Override
    public EmptyViewModel onBind(OnModelBoundListener<EmptyViewModel, EmptyView> p1) {
        onMutation();
        this.onBindListener = p1;
        return this;
    }

    @Override
    public EmptyViewModel onUnbind(OnModelUnboundListener<EmptyViewModel, EmptyView> p1) {
        onMutation();
        this.onUnbindListener = p1;
        return this;
    }

    @Override
    public EmptyViewModel setOnViewBindListener(@Nullable Function1<? super View, Unit> l) {
        onMutation();
        this.onViewBindListener = l;
        return this;
    }

    @Nullable
    public Function1<? super View, Unit> getOnViewBindListener() {
        return onViewBindListener;
    }

    @Override
    public EmptyViewModel onVisibilityChanged(OnModelVisibilityChangedListener<EmptyViewModel, EmptyView> p1) {
        onMutation();
        this.onVisibilityChangedListener = p1;
        return this;
    }

    @LayoutRes
    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EmptyView view) {
        // The model's own listener is notified before the base class handles the event;
        // onVisibilityStateChanged below follows the same order.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public EmptyViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EmptyViewModel, EmptyView> p1) {
        onMutation();
        this.onVisibilityStateChangedListener = p1;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EmptyView view) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // Returns the first argument unchanged; Epoxy passes the total span count there, so this
        // item fills a whole row of a grid.
        return width;
    }

    @Override
    public EmptyViewModel reset() {
        // Returns every property to its initial value before the base reset, so a reused instance
        // starts out like a new one.
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        this.layoutRes = 0;
        this.onViewBindListener = null;
        super.reset();
        return this;
    }

    @Override
    public int getViewType() {
        // Returns 0 rather than a layout id, since this model has no layout resource.
        return 0;
    }

    @Override
    public EmptyViewModel show() {
        super.show();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EmptyViewModel)) return false;
        if (!super.equals(o)) return false;
        EmptyViewModel that = (EmptyViewModel) o;
        // Listeners count only by presence, so replacing one non-null lambda with another leaves
        // the models equal and triggers no rebind.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (layoutRes != that.layoutRes) {
            return false;
        }
        if ((onViewBindListener == null) != (that.onViewBindListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public EmptyViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EmptyViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(EmptyView holder) {
        super.unbind(holder);
        // The unbind listener runs before the view drops its callback and clears itself, so it
        // still sees the bound view.
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }

        holder.setOnViewBindListener(null);
        holder.clear();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners add only 0 or 1, matching equals. Two models that differ only in layoutRes by
        // 1 get hashes that differ by 31, because one more multiply follows that term.
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + layoutRes;
        result = 31 * result + (onViewBindListener != null ? 1 : 0);
        return result;
    }



    @Override
    public String toString() {
        // Only layoutRes is printed; the listeners are left out.
        return "EmptyViewModel_{" +
                "layoutRes_Int=" + layoutRes +
                "}" + super.toString();
    }





}
