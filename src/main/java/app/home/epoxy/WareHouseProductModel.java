/*
 * Describes one full-width row whose view, ListItemWareHouseProduct, is created in code and given
 * a group and a page key. The setters call onMutation, store the value and return this. bind
 * pushes both values, or only the changed ones when the previous model has the same class; after
 * that the bind listener runs, then the view's bindWarehouse. equals and hashCode cover both
 * values plus the nullness of the four listeners, and reset clears all six fields.
 */
package app.home.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.brivinix.app.common.bean.Group;
import com.brivinix.app.home.view.ListItemWareHouseProduct;

import androidx.annotation.Nullable;

/**
 * Model for a ListItemWareHouseProduct that is built in code. Unlike LocalWarehouseListItemModel
 * it has no required field and no flag set, so addTo never fails over unset data. group and pageKey
 * may stay null.
 */
public class WareHouseProductModel extends com.airbnb.epoxy.EpoxyModel<ListItemWareHouseProduct> implements com.airbnb.epoxy.GeneratedModel<ListItemWareHouseProduct>, WareHouseProductModelBuilder {

    /**
     * Public listener slots filled by onBind, onUnbind and the two visibility setters. Only
     * whether each one is null affects equals and hashCode.
     */
    public com.airbnb.epoxy.OnModelBoundListener<WareHouseProductModel, ListItemWareHouseProduct> onBindListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelUnboundListener<WareHouseProductModel, ListItemWareHouseProduct> onUnbindListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<WareHouseProductModel, ListItemWareHouseProduct> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener<WareHouseProductModel, ListItemWareHouseProduct> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Both data fields start null and return to null on reset.
     */
    @Nullable
    public Group group_Group = null;
    @Nullable
    public String pageKey_String = null;

    /**
     * Full bind: after the superclass bind, setGroup and setPageKey are called with the current
     * values, nulls included.
     */
    @Override
    public void bind(ListItemWareHouseProduct object) {
        super.bind(object);
        object.setGroup(group_Group);
        object.setPageKey(pageKey_String);
    }

    @Override

    public void bind(ListItemWareHouseProduct object, com.airbnb.epoxy.EpoxyModel previousModel) {
        // Any previous model that is not a WareHouseProductModel, null included, gets the full
        // bind instead of a comparison.
        if (!(previousModel instanceof WareHouseProductModel)) {
            bind(object);
            return;
        }
        WareHouseProductModel that = (WareHouseProductModel) previousModel;
        // This calls super.bind(view) rather than this.bind(view), so that the fields below are pushed only when
        // they changed.
        super.bind(object);
        // Null-safe change test: a non-null group is pushed when it differs by equals from the
        // previous one, and a null group is pushed only when the previous one was non-null.
        // Example: previous group set and this one null, so setGroup(null) is called.
        if ((group_Group != null ? !group_Group.equals(that.group_Group) : that.group_Group != null)) {
            object.setGroup(group_Group);
        }
        if ((pageKey_String != null ? !pageKey_String.equals(that.pageKey_String) : that.pageKey_String != null)) {
            object.setPageKey(pageKey_String);
        }
    }

    @Override
    public ListItemWareHouseProduct buildView(ViewGroup parent) {
        // The view is built in code at full width and content height, so layout and getDefaultLayout throw instead
        // of taking a layout resource.
        ListItemWareHouseProduct v = new ListItemWareHouseProduct(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Nullable
    public Group getGroup() {
        return group_Group;
    }

    @Override
    public WareHouseProductModel setGroup(@Nullable Group group) {
        // onMutation runs before the assignment, as in every setter of this model.
        onMutation();
        this.group_Group = group;
        return this;
    }

    @Override
    public void handlePostBind(ListItemWareHouseProduct view, int position) {
        // The bind listener runs before validateStateHasNotChangedSinceAdded, and bindWarehouse runs last.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        // This check comes after the listener, so a listener that changes this model is reported
        // with this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Reached only if the check above does not throw, once both values have been pushed.
        view.bindWarehouse();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ListItemWareHouseProduct view, int position) {
        // Runs before any bind call and reports a model that changed after being added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * hide, show and show(boolean) forward to the superclass and return this as this class for
     * chaining.
     */
    @Override

    public WareHouseProductModel hide() {
        super.hide();
        return this;
    }

    @Override
    public WareHouseProductModel id(long id) {
        // Each id overload forwards to the superclass and returns this.
        super.id(id);
        return this;
    }

    @Override
    public WareHouseProductModel id(long idLong1, long idLong2) {
        super.id(idLong1, idLong2);
        return this;
    }

    @Override
    public WareHouseProductModel id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public WareHouseProductModel id(@Nullable CharSequence id, long idLong) {
        super.id(id, idLong);
        return this;
    }

    @Override
    public WareHouseProductModel id(@Nullable CharSequence id, @Nullable CharSequence... idOtherStrings) {
        super.id(id, idOtherStrings);
        return this;
    }

    @Override
    public WareHouseProductModel id(@Nullable Number[] idOtherNumbers) {
        super.id(idOtherNumbers);
        return this;
    }

    @Override

    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // Only the superclass step and addWithDebugValidation run here. There is no required-field check.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override

    public WareHouseProductModel layout(@androidx.annotation.LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override

    public WareHouseProductModel onBind(com.airbnb.epoxy.OnModelBoundListener<WareHouseProductModel, ListItemWareHouseProduct> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override

    public WareHouseProductModel onUnbind(com.airbnb.epoxy.OnModelUnboundListener<WareHouseProductModel, ListItemWareHouseProduct> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override

    public WareHouseProductModel onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<WareHouseProductModel, ListItemWareHouseProduct> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ListItemWareHouseProduct object) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The listener, if one is set, runs before the superclass handles the change.
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override

    public WareHouseProductModel onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<WareHouseProductModel, ListItemWareHouseProduct> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    @androidx.annotation.LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override

    public void onVisibilityStateChanged(int visibilityState, ListItemWareHouseProduct object) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // Only the listener and then the superclass run here; the view gets no callback of its
            // own.
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Nullable
    public String getPageKey() {
        return pageKey_String;
    }

    @Override
    public WareHouseProductModel setPageKey(@Nullable String pageKey) {
        onMutation();
        this.pageKey_String = pageKey;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row spans every column: with totalSpanCount 4 it returns 4.
        return totalSpanCount;
    }

    @Override
    public WareHouseProductModel reset() {
        // The four listeners and both data fields are cleared before the superclass reset runs.
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.group_Group = null;
        this.pageKey_String = null;
        super.reset();
        return this;
    }

    @Override

    public int getViewType() {
        // Returns 0 instead of a layout id, because the view comes from buildView.
        return 0;
    }

    @Override

    public WareHouseProductModel show() {
        super.show();
        return this;
    }

    /**
     * Two models are equal when the superclass fields match and each listener is null in both or
     * set in both. group and pageKey must also be equal by equals, or both null.
     */
    @Override

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof WareHouseProductModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        WareHouseProductModel that = (WareHouseProductModel) o;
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
        if ((group_Group != null ? !group_Group.equals(that.group_Group) : that.group_Group != null)) {
            return false;
        }
        if ((pageKey_String != null ? !pageKey_String.equals(that.pageKey_String) : that.pageKey_String != null)) {
            return false;
        }
        return true;
    }

    @Override

    public WareHouseProductModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override

    public WareHouseProductModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ListItemWareHouseProduct object) {
        // The superclass unbind runs before the listener, and the view gets no release call here.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Combines the same values as equals using 31 * result + term, with each listener adding 1
     * when set and 0 when null. Example: with superclass hash h and nothing else set, the result
     * is 31^6 * h, wrapping on overflow.
     */
    @Override

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (group_Group != null ? group_Group.hashCode() : 0);
        result = 31 * result + (pageKey_String != null ? pageKey_String.hashCode() : 0);
        return result;
    }

    @Override

    public String toString() {
        // Prints group and pageKey, then the superclass string. The listeners are left out.
        return "ListItemWareHouseProductModel_{"
                + "group_Group=" + group_Group
                + ", pageKey_String=" + pageKey_String
                + "}"
                + super.toString();
    }

    // super setters








}
