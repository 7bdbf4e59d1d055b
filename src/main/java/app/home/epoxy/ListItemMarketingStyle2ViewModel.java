/*
 * Describes one full-width list row for an Epoxy controller: a ListItemMarketingStyle2View built
 * in code and fed a LifecycleOwner, a list of MarketingStyle2 items and an optional page key. The
 * fluent setters store values, and assignedAttributes records whether lifecycle and datas were
 * given, which addTo insists on. Binding pushes the values into the view, either all of them or
 * only those that differ from the previous model of this class. handlePostBind then runs the bind
 * listener and setupBanner, and unbind runs the unbind listener and releaseBanner.
 * Visibility-state events reach the view through applyState.
 */
package app.home.epoxy;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.brivinix.app.home.bean.MarketingStyle2;
import com.brivinix.app.home.view.ListItemMarketingStyle2View;

import java.util.BitSet;
import java.util.List;

import androidx.annotation.Nullable;

/**
 * Each setter calls onMutation before writing a field, so the base class can catch a change made
 * once the model is in a controller; every setter returns this so calls chain.
 */
public class ListItemMarketingStyle2ViewModel extends com.airbnb.epoxy.EpoxyModel<ListItemMarketingStyle2View> implements com.airbnb.epoxy.GeneratedModel<ListItemMarketingStyle2View>, ListItemMarketingStyle2ModelBuilder {
    /**
     * Called from handlePostBind with the model, the view and the adapter position; null means no
     * callback.
     */
    public com.airbnb.epoxy.OnModelBoundListener<ListItemMarketingStyle2ViewModel, ListItemMarketingStyle2View> onBindListener_epoxyGeneratedModel;
    /**
     * Called from unbind before releaseBanner; null means no callback.
     */
    public com.airbnb.epoxy.OnModelUnboundListener<ListItemMarketingStyle2ViewModel, ListItemMarketingStyle2View> onUnbindListener_epoxyGeneratedModel;
    /**
     * Both visibility listeners run before the base class handles the event, and either may stay
     * null.
     */
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ListItemMarketingStyle2ViewModel, ListItemMarketingStyle2View> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener<ListItemMarketingStyle2ViewModel, ListItemMarketingStyle2View> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Bit 1 marks lifecycle and bit 2 marks datas, and addTo requires both. pageKey has no bit and may
     * stay null.
     */
    public final BitSet assignedAttributes = new BitSet(3);
    @Nullable
    public String pageKey = null;
    @androidx.annotation.NonNull
    public LifecycleOwner lifecycle;
    @androidx.annotation.NonNull
    public List<MarketingStyle2> datas;


    /**
     * 设置页面 key，绑定时传给 view
     */
    @Override
    public ListItemMarketingStyle2ViewModel setTitle(@Nullable String pageKey) {
        // The argument is stored as pageKey without setting a bit. Null is accepted and addTo never
        // requires this value.
        onMutation();
        this.pageKey = pageKey;
        return this;
    }

    @Nullable
    public String getPageKey() {
        return this.pageKey;
    }

    /**
     * 当前view的生命周期
     */
    @Override
    public ListItemMarketingStyle2ViewModel setLifecycleOwner(@androidx.annotation.NonNull LifecycleOwner lifecycle) {
        // Null throws at once. Otherwise bit 1 is set, which addTo checks before the model is
        // accepted.
        if (lifecycle == null) {
            throw new IllegalArgumentException("lifecycle cannot be null");
        }
        this.assignedAttributes.set(1);
        onMutation();
        this.lifecycle = lifecycle;
        return this;
    }

    @androidx.annotation.NonNull
    public LifecycleOwner getLifecycle() {
        return this.lifecycle;
    }


    /**
     * 设置渲染的item数据
     */
    @Override
    public ListItemMarketingStyle2ViewModel setStyles(@androidx.annotation.NonNull List<MarketingStyle2> datas) {
        // As in setLifecycleOwner, null throws before any bit or field changes; otherwise bit 2 is
        // set for addTo.
        if (datas == null) {
            throw new IllegalArgumentException("datas cannot be null");
        }
        this.assignedAttributes.set(2);
        onMutation();
        this.datas = datas;
        return this;
    }

    @androidx.annotation.NonNull
    public List<MarketingStyle2> getDatas() {
        return this.datas;
    }

    @Override
    public void bind(ListItemMarketingStyle2View object) {
        super.bind(object);
        // lifecycle and datas are written straight into the view's fields before setPageKey, the
        // only setter called. bind(view, previousModel) keeps the same order, so setPageKey always runs after the fields
        // are current.
        object.lifecycle = lifecycle;
        object.datas = datas;
        object.setPageKey(pageKey);
    }

    /**
     * Two models are equal when the base class agrees, pageKey and datas match by value, and each
     * listener and lifecycle is null in both or set in both.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ListItemMarketingStyle2ViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ListItemMarketingStyle2ViewModel that = (ListItemMarketingStyle2ViewModel) o;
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
        if (pageKey != null ? !pageKey.equals(that.pageKey) : that.pageKey != null) {
            return false;
        }
        if ((lifecycle == null) != (that.lifecycle == null)) {
            return false;
        }
        if (datas != null ? !datas.equals(that.datas) : that.datas != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals term by term, with listeners and lifecycle adding 1 or 0, so equal models
     * always hash alike. A change of d in pageKey's hash, with all else equal, shifts the result
     * by d × 31 × 31 = 961d, since two more terms follow it.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (pageKey != null ? pageKey.hashCode() : 0);
        result = 31 * result + (lifecycle != null ? 1 : 0);
        result = 31 * result + (datas != null ? datas.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out; the base class text follows the closing brace.
        return "ListItemMarketingStyle2ViewModel_{" +
                "pageKey_String=" + pageKey +
                ", lifecycle_LifecycleOwner=" + lifecycle +
                ", datas_List=" + datas +
                "}" +
                super.toString();
    }

    /**
     * With a previous model of this class, only differing values are written: lifecycle when
     * exactly one side is null, datas and pageKey when not equal. If nothing differs, setPageKey
     * is not called at all.
     */
    @Override
    public void bind(ListItemMarketingStyle2View object, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A previous model of another type gives nothing to diff against, so every value is
        // applied through bind(view).
        if (!(previousModel instanceof ListItemMarketingStyle2ViewModel)) {
            bind(object);
            return;
        }
        ListItemMarketingStyle2ViewModel that = (ListItemMarketingStyle2ViewModel) previousModel;
        // The base bind runs before any field write, as in bind(view).
        super.bind(object);
        if ((lifecycle == null) != (that.lifecycle == null)) {
            object.lifecycle = lifecycle;
        }
        if (datas != null ? !datas.equals(that.datas) : that.datas != null) {
            object.datas = datas;
        }
        if (pageKey != null ? !pageKey.equals(that.pageKey) : that.pageKey != null) {
            object.setPageKey(pageKey);
        }
    }

    @Override
    public ListItemMarketingStyle2View buildView(ViewGroup parent) {
        ListItemMarketingStyle2View result = new ListItemMarketingStyle2View(parent.getContext());
        // Width matches the parent and height wraps the content. The view is built in code, which
        // is why layout and getDefaultLayout throw.
        result.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return result;
    }


    /**
     * The id overloads defer to the base class and return this type so they chain with the
     * setters.
     */
    @Override
    public ListItemMarketingStyle2ViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ListItemMarketingStyle2ViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ListItemMarketingStyle2ViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ListItemMarketingStyle2ViewModel id(@Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public ListItemMarketingStyle2ViewModel id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public ListItemMarketingStyle2ViewModel id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }







    /**
     * Throws on every call; the view comes only from buildView.
     */
    @Override
    public ListItemMarketingStyle2ViewModel layout(@androidx.annotation.LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    @androidx.annotation.LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * The listener setters call onMutation like the value setters, but a listener counts in equals
     * only as present or absent, so swapping one for another is not seen as a change.
     */
    @Override
    public ListItemMarketingStyle2ViewModel onBind(com.airbnb.epoxy.OnModelBoundListener<ListItemMarketingStyle2ViewModel, ListItemMarketingStyle2View> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ListItemMarketingStyle2ViewModel onUnbind(com.airbnb.epoxy.OnModelUnboundListener<ListItemMarketingStyle2ViewModel, ListItemMarketingStyle2View> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ListItemMarketingStyle2ViewModel onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ListItemMarketingStyle2ViewModel, ListItemMarketingStyle2View> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ListItemMarketingStyle2ViewModel onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<ListItemMarketingStyle2ViewModel, ListItemMarketingStyle2View> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * show and hide defer to the base class and return this type.
     */
    @Override
    public ListItemMarketingStyle2ViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ListItemMarketingStyle2ViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ListItemMarketingStyle2ViewModel hide() {
        super.hide();
        return this;
    }


    /**
     * Order is the base unbind, then the listener, then releaseBanner.
     */
    @Override
    public void unbind(ListItemMarketingStyle2View object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.releaseBanner();
    }

    @Override
    public ListItemMarketingStyle2ViewModel reset() {
        // Listeners are cleared first, then the bits and values; super.reset runs last.
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes.clear();
        this.pageKey = null;
        // Clearing the bits and fields returns the model to its unset state. addTo rejects it until
        // lifecycle and datas are set again.
        this.lifecycle = null;
        this.datas = null;
        super.reset();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ListItemMarketingStyle2View object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for lifecycle");
        }
        if (!assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for datas");
        }
    }

    @Override
    public ListItemMarketingStyle2ViewModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(ListItemMarketingStyle2View object, int position) {
        // The listener gets the adapter position; a change it makes to the model is caught by the
        // check that follows.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // setupBanner runs on every bind, after the bind listener and the validateStateHasNotChangedSinceAdded call. Neither bind(view) nor bind(view, previousModel)
        // calls it, so it runs only on this path.
        object.setupBanner();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, ListItemMarketingStyle2View view) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        view.applyState(visibilityState);
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ListItemMarketingStyle2View view) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }


}
