/*
 * Drives a WishView built in code from Epoxy: bind pushes count and the commit callback into the
 * view, and unbind clears the callback when the view is recycled. Setters call onMutation before
 * writing, so changes made after the model joins a controller can be caught. The pre- and
 * post-bind hooks check that the model did not change while binding. equals and hashCode treat the
 * callback and listeners by nullness only, so diffing reacts to a changed count but not to a
 * swapped lambda.
 */
package app.product.models;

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
import com.brivinix.app.common.business.product.view.WishView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Epoxy model of the wish-list banner (WishView, built in code): the reach count and the commit
 * callback, set through WishModelBuilder.
 */
public class ProductBannerModel extends EpoxyModel<WishView> implements GeneratedModel<WishView>, WishModelBuilder {
    /**
     * Optional hooks set through onBind, onUnbind and the visibility setters; only whether each
     * one is set affects equals and hashCode.
     */
    public OnModelBoundListener<ProductBannerModel, WishView> onBindListener;
    public OnModelUnboundListener<ProductBannerModel, WishView> onUnbindListener;
    public OnModelVisibilityStateChangedListener<ProductBannerModel, WishView> onVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<ProductBannerModel, WishView> onVisibilityChangedListener;

    /**
     * Defaults are 0 and null, the same values that reset restores.
     */
    public int count = 0;

    @Nullable
    public Function0<Unit> onWishClick = null;

    @Override
    public void bind(WishView object) {
        super.bind(object);
        object.setCount(count);
        object.setOnCommitClick(onWishClick);
    }

    /**
     * Diff bind against the model that last bound this view. With a different model type it falls
     * back to a full bind; otherwise it pushes only what changed. For example, count 3 to 5 calls
     * setCount(5), while two non-null callbacks count as unchanged, so setOnCommitClick is
     * skipped.
     */
    @Override
    public void bind(WishView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof ProductBannerModel)) {
            bind(object);
            return;
        }
        ProductBannerModel that = (ProductBannerModel) previousModel;
        super.bind(object);
        if (count != that.count) {
            object.setCount(count);
        }
        if ((onWishClick == null) != (that.onWishClick == null)) {
            object.setOnCommitClick(onWishClick);
        }
    }

    @Override
    public WishView buildView(ViewGroup parent) {
        // The view is created in code rather than from a layout resource, at full parent width and
        // wrapping its content height.
        WishView view = new WishView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, WishView object, int position) {
        // Throws if the model's state no longer matches what was recorded when it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(WishView object, int position) {
        // The bound listener runs before the second check, so a listener that changes the model is
        // caught there. WishView.bind runs last, after count and callback are already set.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.bind();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public ProductBannerModel setCount(int value) {
        // onMutation comes before every write, so a change to a model that was already added can
        // be rejected before it lands.
        onMutation();
        this.count = value;
        return this;
    }

    public int getCount() {
        return count;
    }

    @Override
    public ProductBannerModel setOnWishClick(@Nullable Function0<Unit> value) {
        onMutation();
        this.onWishClick = value;
        return this;
    }

    @Nullable
    public Function0<Unit> getOnWishClick() {
        return onWishClick;
    }

    @Override
    public ProductBannerModel onBind(OnModelBoundListener<ProductBannerModel, WishView> listener) {
        // Listener setters also call onMutation, because listener presence is part of equals.
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public ProductBannerModel onUnbind(OnModelUnboundListener<ProductBannerModel, WishView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public ProductBannerModel onVisibilityChanged(OnModelVisibilityChangedListener<ProductBannerModel, WishView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, WishView object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        // The listener sees the change before the base class handles it.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ProductBannerModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductBannerModel, WishView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, WishView object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The id overloads only narrow the return type for chaining; the key logic is the base
     * class's.
     */
    @Override
    public ProductBannerModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProductBannerModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProductBannerModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProductBannerModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ProductBannerModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ProductBannerModel id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public ProductBannerModel layout(@LayoutRes int layoutRes) {
        // A view built in code has no layout resource, so both this method and getDefaultLayout
        // throw UnsupportedOperationException.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ProductBannerModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ProductBannerModel show() {
        super.show();
        return this;
    }

    @Override
    public ProductBannerModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProductBannerModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ProductBannerModel reset() {
        // Restores every field to its default before the base reset, so a reused model starts out
        // like a new one.
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        this.count = 0;
        this.onWishClick = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(WishView object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        // Dropping the callback stops a recycled WishView from calling the previous model's
        // action; clear then runs on the view.
        object.setOnCommitClick(null);
        object.clear();
    }

    @LayoutRes
    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the full row: in a 2-column grid this returns 2.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // Returns a fixed 0 rather than a layout id, since this model has no layout.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProductBannerModel)) return false;
        if (!super.equals(o)) return false;
        ProductBannerModel that = (ProductBannerModel) o;
        // Listeners and onWishClick compare by presence only; e.g. two models with count 2 and
        // different non-null callbacks are equal.
        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
        if (count != that.count) return false;
        return (onWishClick == null) == (that.onWishClick == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        // count is the only field hashed by value, matching equals.
        result = 31 * result + count;
        result = 31 * result + (onWishClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only count is printed, followed by the base string.
        return "ProductBannerModel_{count_Int=" + count + "}" + super.toString();
    }
}
