/*
 * Describes one full-width list row whose view, ListItemLocalWarehouseView, is created in code and
 * given group data, a product list, a page key and a lifecycle owner. Setters call onMutation,
 * store the value and return this so calls chain, and addTo then checks that the required
 * lifecycle owner was given. On binding, the model pushes every value, or only the changed ones
 * when the previous model has the same class; then the bind listener runs, followed by the view's
 * own bindView. equals and hashCode compare the same values that bind does, and unbind ends with
 * the view's releaseBanner call.
 */
package app.home.epoxy;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyModel;
import com.brivinix.app.common.bean.GroupData;
import com.brivinix.app.common.business.product.bean.Product;
import com.brivinix.app.home.view.ListItemLocalWarehouseView;

import java.util.BitSet;
import java.util.List;

import androidx.annotation.Nullable;

/**
 * Model for a ListItemLocalWarehouseView that is built in code. Of its four data fields only
 * lifecycleOwner is required. addTo throws unless lifecycleOwner(...) has been called since
 * construction or since the last reset().
 */
public class LocalWarehouseListItemModel extends EpoxyModel<ListItemLocalWarehouseView> implements com.airbnb.epoxy.GeneratedModel<ListItemLocalWarehouseView>, ListItemLocalWarehouseModelBuilder {
    /**
     * Listener fields are public and set through onBind, onUnbind and the two visibility setters.
     * equals and hashCode look only at whether each is null, so replacing one non-null listener
     * with another leaves two models equal.
     */
    public com.airbnb.epoxy.OnModelBoundListener<LocalWarehouseListItemModel, ListItemLocalWarehouseView> onBindListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelUnboundListener<LocalWarehouseListItemModel, ListItemLocalWarehouseView> onUnbindListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<LocalWarehouseListItemModel, ListItemLocalWarehouseView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener<LocalWarehouseListItemModel, ListItemLocalWarehouseView> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * The set is sized for four bits, but only bit 3 is ever set or read. That bit records that
     * lifecycleOwner was assigned, and reset clears it.
     */
    public final BitSet setFlags = new BitSet(4);
    /**
     * The three nullable data fields start null and go back to null on reset. equals and bind
     * compare them with equals, and two nulls count as equal.
     */
    @Nullable
    public GroupData groupData_GroupData = null;
    @Nullable
    public List<Product> products_List = null;
    @Nullable
    public String pageKey_String = null;
    /**
     * Marked NonNull, yet it holds null until lifecycleOwner(...) runs and again after reset.
     * addTo checks bit 3 of setFlags, not this field.
     */
    @androidx.annotation.NonNull
    public LifecycleOwner lifecycleOwner_LifecycleOwner;

    /**
     * Full bind: after the superclass bind, all four values are pushed unconditionally, three
     * through setters and the owner by direct field assignment.
     */
    @Override
    public void bind(ListItemLocalWarehouseView object) {
        super.bind(object);
        object.setGroupData(groupData_GroupData);
        object.setPageKey(pageKey_String);
        object.setProducts(products_List);
        object.lifecycleOwner = lifecycleOwner_LifecycleOwner;
    }

    @Override

    public void bind(ListItemLocalWarehouseView object, EpoxyModel previousModel) {
        // A previous model of another class, or null, gives nothing to compare against, so the
        // view gets a full bind.
        if (!(previousModel instanceof LocalWarehouseListItemModel)) {
            bind(object);
            return;
        }
        LocalWarehouseListItemModel that = (LocalWarehouseListItemModel) previousModel;
        // This calls super.bind(view) rather than this.bind(view), because the override would push every field
        // again. The fields below are pushed only when they differ from the previous model.
        super.bind(object);
        // Null-safe change test: a non-null value is pushed unless it equals the previous one, and
        // a null value is pushed only when the previous one was non-null. Example: previous
        // groupData set and this one null, so setGroupData(null) is called.
        if ((groupData_GroupData != null ? !groupData_GroupData.equals(that.groupData_GroupData) : that.groupData_GroupData != null)) {
            object.setGroupData(groupData_GroupData);
        }
        if ((pageKey_String != null ? !pageKey_String.equals(that.pageKey_String) : that.pageKey_String != null)) {
            object.setPageKey(pageKey_String);
        }
        // Lists compare with List.equals, element by element in order using each element's equals.
        // A new list object holding equal products in the same order is therefore not pushed
        // again.
        if ((products_List != null ? !products_List.equals(that.products_List) : that.products_List != null)) {
            object.setProducts(products_List);
        }
        // Only the nullness of the lifecycle owner is compared, as in equals and hashCode
        LifecycleOwner lifecycleOwnerValue = lifecycleOwner_LifecycleOwner;
        if ((lifecycleOwnerValue == null) != (that.lifecycleOwner_LifecycleOwner == null)) {
            object.lifecycleOwner = lifecycleOwnerValue;
        }
    }

    @Override
    public ListItemLocalWarehouseView buildView(ViewGroup parent) {
        // Views are created in code at full parent width and content height. This is why layout and getDefaultLayout
        // throw instead of taking a layout resource.
        ListItemLocalWarehouseView v = new ListItemLocalWarehouseView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Nullable
    public GroupData getGroupData() {
        return groupData_GroupData;
    }

    /**
     * As in every setter here, onMutation runs before the field changes, and the same instance
     * comes back so calls chain.
     */
    @Override
    public LocalWarehouseListItemModel groupData(@Nullable GroupData groupData) {
        onMutation();
        this.groupData_GroupData = groupData;
        return this;
    }

    @Override
    public void handlePostBind(ListItemLocalWarehouseView view, int position) {
        // The bind listener runs first, then validateStateHasNotChangedSinceAdded, and view.bindView() runs last.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        // This check runs after the listener, so a bind listener that changed this model is
        // reported with this message before bindView is reached.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        view.bindView();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ListItemLocalWarehouseView view, int position) {
        // Runs before any bind call and reports a model that was altered between being added and
        // being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * hide, show and show(boolean) only forward to the superclass. They return this as this class,
     * so a chain keeps access to the row's own setters.
     */
    @Override

    public LocalWarehouseListItemModel hide() {
        super.hide();
        return this;
    }

    /**
     * The six id overloads forward to the superclass and return this for chaining. The varargs
     * forms accept several keys at once.
     */
    @Override
    public LocalWarehouseListItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LocalWarehouseListItemModel id(long idLong1, long idLong2) {
        super.id(idLong1, idLong2);
        return this;
    }

    @Override
    public LocalWarehouseListItemModel id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public LocalWarehouseListItemModel id(@Nullable CharSequence id, long idLong) {
        super.id(id, idLong);
        return this;
    }

    @Override
    public LocalWarehouseListItemModel id(@Nullable CharSequence id, @Nullable CharSequence... idOtherStrings) {
        super.id(id, idOtherStrings);
        return this;
    }

    @Override
    public LocalWarehouseListItemModel id(@Nullable Number... idOtherNumbers) {
        super.id(idOtherNumbers);
        return this;
    }

    @Override

    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The superclass addTo and addWithDebugValidation both complete before the required-field
        // check below runs.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // This fails while the model is being added, not at bind time, when lifecycleOwner was
        // never set. One case is a model that went through reset() without a new lifecycleOwner(...)
        // call.
        if (!setFlags.get(3)) {
            throw new IllegalStateException("A value is required for lifecycleOwner");
        }
    }

    @Override

    public LocalWarehouseListItemModel layout(@androidx.annotation.LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @androidx.annotation.NonNull
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner_LifecycleOwner;
    }

    @Override
    public LocalWarehouseListItemModel lifecycleOwner(@androidx.annotation.NonNull LifecycleOwner lifecycleOwner) {
        // Null is rejected with IllegalArgumentException before any state changes. Otherwise the
        // method sets bit 3, calls onMutation, and then stores the owner.
        if (lifecycleOwner == null) {
            throw new IllegalArgumentException("lifecycleOwner cannot be null");
        }
        setFlags.set(3);
        onMutation();
        this.lifecycleOwner_LifecycleOwner = lifecycleOwner;
        return this;
    }

    @Override

    public LocalWarehouseListItemModel onBind(com.airbnb.epoxy.OnModelBoundListener<LocalWarehouseListItemModel, ListItemLocalWarehouseView> listener) {
        // Listener setters also call onMutation. The stored listener's nullness feeds equals and
        // hashCode, so setting or clearing a listener changes the model's hash.
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override

    public LocalWarehouseListItemModel onUnbind(com.airbnb.epoxy.OnModelUnboundListener<LocalWarehouseListItemModel, ListItemLocalWarehouseView> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override

    public LocalWarehouseListItemModel onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<LocalWarehouseListItemModel, ListItemLocalWarehouseView> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override

    @androidx.annotation.LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ListItemLocalWarehouseView object) {
        // The listener, if one is set, hears the change before the superclass handles it.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override

    public LocalWarehouseListItemModel onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<LocalWarehouseListItemModel, ListItemLocalWarehouseView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override

    public void onVisibilityStateChanged(int visibilityState, ListItemLocalWarehouseView object) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        // The view always receives the raw visibility state, whether or not a listener is set, and
        // it does so before the superclass call.
        object.onItemPosition(visibilityState);
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override

    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the whole span count, so in a grid the row fills the width: with 3 spans it
        // takes all 3.
        return totalSpanCount;
    }

    @Nullable
    public String getPageKey() {
        return pageKey_String;
    }

    @Override

    public int getViewType() {
        // 0 is returned instead of a layout id, because the view comes from buildView and
        // getDefaultLayout throws.
        return 0;
    }

    @Override
    public LocalWarehouseListItemModel title(@Nullable String
                                                     pageKey) {
        // Despite its name, title stores the page key. bind(view) and bind(view, previousModel) pass this value to setPageKey.
        onMutation();
        this.pageKey_String = pageKey;
        return this;
    }

    /**
     * Two models are equal when the superclass fields match and each listener is null in both or
     * set in both. The three data values must also be equal by equals, and both lifecycle owners
     * must be null or both set. Example: same data but different non-null bind listeners gives
     * equal models.
     */
    @Override

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof LocalWarehouseListItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LocalWarehouseListItemModel that = (LocalWarehouseListItemModel) o;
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
        if ((groupData_GroupData != null ? !groupData_GroupData.equals(that.groupData_GroupData) : that.groupData_GroupData != null)) {
            return false;
        }
        if ((products_List != null ? !products_List.equals(that.products_List) : that.products_List != null)) {
            return false;
        }
        if ((pageKey_String != null ? !pageKey_String.equals(that.pageKey_String) : that.pageKey_String != null)) {
            return false;
        }
        if ((lifecycleOwner_LifecycleOwner == null) != (that.lifecycleOwner_LifecycleOwner == null)) {
            return false;
        }
        return true;
    }

    @Nullable
    public List<Product> getProducts() {
        return products_List;
    }

    @Override
    public LocalWarehouseListItemModel products(@Nullable List<Product> products) {
        onMutation();
        this.products_List = products;
        return this;
    }

    @Override

    public LocalWarehouseListItemModel reset() {
        // Returns the model to its unset state, including bit 3. lifecycleOwner must be set again
        // before addTo is reached.
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        setFlags.clear();
        this.groupData_GroupData = null;
        this.products_List = null;
        this.pageKey_String = null;
        this.lifecycleOwner_LifecycleOwner = null;
        super.reset();
        return this;
    }

    /**
     * Folds in the same values as equals, in the same order, using 31 * result + term. A listener
     * or the owner adds 1 when set and 0 when null. Example: with superclass hash h and only the
     * owner set, the result is 31^8 * h + 1, wrapping on int overflow.
     */
    @Override

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (groupData_GroupData != null ? groupData_GroupData.hashCode() : 0);
        result = 31 * result + (products_List != null ? products_List.hashCode() : 0);
        result = 31 * result + (pageKey_String != null ? pageKey_String.hashCode() : 0);
        result = 31 * result + (lifecycleOwner_LifecycleOwner != null ? 1 : 0);
        return result;
    }

    @Override

    public LocalWarehouseListItemModel show() {
        super.show();
        return this;
    }

    @Override

    public LocalWarehouseListItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override

    public LocalWarehouseListItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ListItemLocalWarehouseView object) {
        // The superclass unbind runs first, then the listener, and releaseBanner is called last.
        // The listener therefore sees the view before releaseBanner runs on it.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.releaseBanner();
    }

    @Override

    public String toString() {
        // Prints the four data values and then appends the superclass string. The listeners are
        // left out.
        return "ListItemLocalWarehouseViewModel_{"
                + "groupData_GroupData=" + groupData_GroupData
                + ", products_List=" + products_List
                + ", pageKey_String=" + pageKey_String
                + ", lifecycleOwner_LifecycleOwner=" + lifecycleOwner_LifecycleOwner
                + "}"
                + super.toString();
    }

    // super setters








}
