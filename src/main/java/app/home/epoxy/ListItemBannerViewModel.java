/*
 * Epoxy model that builds a ListItemBannerView in code and gives it a banner list, a page key, a
 * lifecycle owner and a selection callback. Each fluent setter calls onMutation and stores its
 * value, and the datas and lifecycleOwner setters also set bits in requiredFlags. addTo checks
 * those bits, so a model without both values is rejected when it is added to a controller. On
 * binding, every field is copied to the view, or, when the previous model is of this class, only
 * the fields that differ; handlePostBind then calls setupBanner with all fields in place. unbind
 * detaches the callback and releases the banner, and equals and hashCode decide what counts as a
 * change.
 */
package app.home.epoxy;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyModel;
import com.brivinix.app.common.bean.Banner;
import com.brivinix.app.home.view.ListItemBannerView;

import java.util.BitSet;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public class ListItemBannerViewModel
        extends EpoxyModel<ListItemBannerView>
        implements com.airbnb.epoxy.GeneratedModel<ListItemBannerView>, ListItemBannerViewModelBuilder {

    // Bit 1 is set once lifecycleOwner is assigned, bit 2 once datas is assigned.
    public final BitSet requiredFlags;

    /**
     * Optional listeners, fired from handlePostBind, unbind and the two visibility hooks; equals
     * and hashCode look only at whether each one is set, not at which instance it is.
     */
    public com.airbnb.epoxy.OnModelBoundListener<ListItemBannerViewModel, ListItemBannerView> onBindListener_Epoxy;

    public com.airbnb.epoxy.OnModelUnboundListener<ListItemBannerViewModel, ListItemBannerView> onUnbindListener_Epoxy;

    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ListItemBannerViewModel, ListItemBannerView> onVisibilityStateChangedListener_Epoxy;

    public com.airbnb.epoxy.OnModelVisibilityChangedListener<ListItemBannerViewModel, ListItemBannerView> onVisibilityChangedListener_Epoxy;

    /**
     * Optional and null by default and after reset; compared by value in equals, hashCode and the
     * diff bind.
     */
    @Nullable
    public String pageKey = null;

    /**
     * Marked NonNull but null until lifecycleOwner(...) runs and again after reset; compared only
     * by presence, so two models with different owners still count as equal.
     */
    @NonNull
    public LifecycleOwner lifecycleOwner;

    /**
     * Compared with List.equals, so a new list holding equal banners in the same order counts as
     * unchanged and is not pushed to the view again.
     */
    @NonNull
    public List<Banner> datas;

    /**
     * Compared only as null versus non-null, so replacing one callback with another does not make
     * two models unequal.
     */
    @Nullable
    public Function1<? super Banner, Unit> onBannerSelected = null;

    public ListItemBannerViewModel() {
        // Only bits 1 and 2 are used; a new model has neither, so addTo throws until both datas
        // and lifecycleOwner have been set.
        requiredFlags = new BitSet(4);
    }

    /**
     * Full bind, used for a fresh view or when the previous model is of another class: every field
     * is written, nulls included, so nothing from an earlier item stays on a recycled view.
     */
    @Override
    public void bind(ListItemBannerView view) {
        super.bind(view);
        view.setOnBannerSelected(onBannerSelected);
        view.datas = datas;
        view.setPageKey(pageKey);
        view.lifecycleOwner = lifecycleOwner;
    }


    /**
     * Diff bind: writes only the fields that differ from previousModel. For example, with equal
     * datas and pageKey going from "a" to null, only setPageKey(null) runs.
     */
    @Override
    public void bind(ListItemBannerView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof ListItemBannerViewModel)) {
            bind(view);
            return;
        }
        ListItemBannerViewModel that = (ListItemBannerViewModel) previousModel;
        super.bind(view);
        // The callback is written again only when its presence changes, null to non-null or back;
        // a different non-null function alone does not lead to this call.
        if ((onBannerSelected == null) != (that.onBannerSelected == null)) {
            view.setOnBannerSelected(onBannerSelected);
        }
        // Null-safe comparison: equal lists, or null on both sides, skip the assignment.
        if (datas != null ? !datas.equals(that.datas) : that.datas != null) {
            view.datas = datas;
        }
        if (pageKey != null ? !pageKey.equals(that.pageKey) : that.pageKey != null) {
            view.setPageKey(pageKey);
        }
        if ((lifecycleOwner == null) != (that.lifecycleOwner == null)) {
            view.lifecycleOwner = lifecycleOwner;
        }
    }

    /**
     * Created from the parent's context, as wide as the parent and as tall as its content.
     */
    @Override
    public ListItemBannerView buildView(ViewGroup parent) {
        ListItemBannerView listItemBannerView = new ListItemBannerView(parent.getContext());
        listItemBannerView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return listItemBannerView;
    }

    @NonNull
    public List<Banner> getDatas() {
        return datas;
    }

    /**
     * Null is rejected before the flag is set, so datas can never be marked as supplied while it
     * is still null.
     */
    @Override
    public ListItemBannerViewModel datas(@NonNull List<Banner> datas) {
        if (datas == null) {
            throw new IllegalArgumentException("datas cannot be null");
        }
        requiredFlags.set(2);
        onMutation();
        this.datas = datas;
        return this;
    }

    /**
     * Runs after bind. The bound listener sees the fully written view first, then the model is
     * checked for changes made during binding, and setupBanner runs last, once all fields are
     * assigned.
     */
    @Override
    public void handlePostBind(ListItemBannerView view, int position) {
        if (onBindListener_Epoxy != null) {
            onBindListener_Epoxy.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        view.setupBanner();
    }

    /**
     * Runs before bind and fails if the model changed after it was added to the controller.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ListItemBannerView dataBindingModel, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ListItemBannerViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ListItemBannerViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ListItemBannerViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ListItemBannerViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ListItemBannerViewModel id(@Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public ListItemBannerViewModel id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public ListItemBannerViewModel id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    /**
     * The model is added first and the required fields are checked afterwards; datas is tested
     * before lifecycleOwner, so a model missing both reports datas.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!requiredFlags.get(2)) {
            throw new IllegalStateException("A value is required for datas");
        }
        if (!requiredFlags.get(1)) {
            throw new IllegalStateException("A value is required for lifecycleOwner");
        }
    }

    /**
     * The view comes from buildView, so a layout resource has no use here; both this method and
     * getDefaultLayout throw.
     */
    @Override
    public ListItemBannerViewModel layout(
            @androidx.annotation.LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @NonNull
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Null throws before bit 1 is set, the same rule as in datas.
     */
    @Override
    public ListItemBannerViewModel lifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == null) {
            throw new IllegalArgumentException("lifecycleOwner cannot be null");
        }
        requiredFlags.set(1);
        onMutation();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    /**
     * Null is allowed; bind then passes null to the view's setOnBannerSelected.
     */
    @Override
    public ListItemBannerViewModel onBannerSelected(@Nullable Function1<? super Banner, Unit> onBannerSelected) {
        onMutation();
        this.onBannerSelected = onBannerSelected;
        return this;
    }

    @Nullable
    public Function1<? super Banner, Unit> getOnBannerSelected() {
        return onBannerSelected;
    }

    @Override
    public ListItemBannerViewModel onBind(
            com.airbnb.epoxy.OnModelBoundListener<ListItemBannerViewModel, ListItemBannerView> listener) {
        onMutation();
        onBindListener_Epoxy = listener;
        return this;
    }

    @androidx.annotation.LayoutRes
    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ListItemBannerViewModel onUnbind(
            com.airbnb.epoxy.OnModelUnboundListener<ListItemBannerViewModel, ListItemBannerView> listener) {
        onMutation();
        onUnbindListener_Epoxy = listener;
        return this;
    }

    @Override
    public ListItemBannerViewModel onVisibilityChanged(
            com.airbnb.epoxy.OnModelVisibilityChangedListener<ListItemBannerViewModel, ListItemBannerView> listener) {
        onMutation();
        onVisibilityChangedListener_Epoxy = listener;
        return this;
    }

    /**
     * The optional listener gets the visibility numbers before the base class handles them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                       int visibleWidth, ListItemBannerView view) {
        if (onVisibilityChangedListener_Epoxy != null) {
            onVisibilityChangedListener_Epoxy.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Always spans the full row: in a 3-span grid this returns 3 for every position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public ListItemBannerViewModel onVisibilityStateChanged(
            com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ListItemBannerViewModel, ListItemBannerView> listener) {
        onMutation();
        onVisibilityStateChangedListener_Epoxy = listener;
        return this;
    }

    /**
     * Returns 0 instead of a layout id, since this model has no layout resource.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Order: the optional listener first, then the view itself, then the base class.
     */
    @Override
    public void onVisibilityStateChanged(int state, ListItemBannerView view) {
        if (onVisibilityStateChangedListener_Epoxy != null) {
            onVisibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, view, state);
        }
        view.onVisibilityStateChanged(state);
        super.onVisibilityStateChanged(state, view);
    }

    /**
     * Listeners, lifecycleOwner and onBannerSelected are compared only by presence, while pageKey
     * and datas are compared by value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof ListItemBannerViewModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        ListItemBannerViewModel that = (ListItemBannerViewModel) o;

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
        if (pageKey != null ? !pageKey.equals(that.pageKey) : that.pageKey != null) {
            return false;
        }

        if ((lifecycleOwner == null) != (that.lifecycleOwner == null)) {
            return false;
        }

        if (datas != null ? !datas.equals(that.datas) : that.datas != null) {
            return false;
        }
        return (onBannerSelected == null) == (that.onBannerSelected == null);
    }

    @Nullable
    public String getPageKey() {
        return pageKey;
    }

    @Override
    public ListItemBannerViewModel pageKey(@Nullable String pageKey) {
        onMutation();
        this.pageKey = pageKey;
        return this;
    }

    /**
     * Clears every field and the required flags, so datas and lifecycleOwner must be set again
     * before addTo accepts the model.
     */
    @Override
    public ListItemBannerViewModel reset() {
        onBindListener_Epoxy = null;
        onUnbindListener_Epoxy = null;
        onVisibilityStateChangedListener_Epoxy = null;
        onVisibilityChangedListener_Epoxy = null;
        requiredFlags.clear();
        pageKey = null;
        lifecycleOwner = null;
        datas = null;
        onBannerSelected = null;
        super.reset();
        return this;
    }

    /**
     * Mirrors equals: each presence-only field adds 1 or 0. Starting from a base hash h, a set
     * bind listener gives 31h+1 and an unset one gives 31h.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (pageKey != null ? pageKey.hashCode() : 0);
        result = 31 * result + (lifecycleOwner != null ? 1 : 0);
        result = 31 * result + (datas != null ? datas.hashCode() : 0);
        result = 31 * result + (onBannerSelected != null ? 1 : 0);
        return result;
    }

    @Override
    public ListItemBannerViewModel show() {
        super.show();
        return this;
    }


    @Override
    public ListItemBannerViewModel show(boolean hidden) {
        super.show(hidden);
        return this;
    }

    @Override
    public ListItemBannerViewModel spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The unbind listener runs first; then the view's selection callback is set to null and
     * releaseBanner runs, so a recycled view keeps neither this model's callback nor its banner.
     */
    @Override
    public void unbind(ListItemBannerView view) {
        super.unbind(view);
        if (onUnbindListener_Epoxy != null) {
            onUnbindListener_Epoxy.onModelUnbound(this, view);
        }

        view.setOnBannerSelected(null);
        view.releaseBanner();
    }


    /**
     * Shows pageKey, lifecycleOwner and datas only; the listeners and the selection callback are
     * left out.
     */
    @Override
    public String toString() {
        return "ListItemBannerViewModel_{" +
                "pageKey_String=" + pageKey +
                ", lifecycleOwner_LifecycleOwner=" + lifecycleOwner +
                ", datas_List=" + datas +
                "}" +
                super.toString();
    }






}
