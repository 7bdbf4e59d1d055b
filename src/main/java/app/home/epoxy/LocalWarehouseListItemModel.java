package app.home.epoxy;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.e0_2;
import com.brivinix.app.common.bean.GroupData;
import com.brivinix.app.common.business.product.bean.Product;
import com.brivinix.app.home.view.ListItemLocalWarehouseView;

import java.util.BitSet;
import java.util.List;

import l.q0_2;

/**
 * Model for a ListItemLocalWarehouseView that is built in code. Of its four data fields only
 * lifecycleOwner is required. U throws unless lifecycleOwner(...) has been called since
 * construction or since the last y0().
 */
public class LocalWarehouseListItemModel extends e0_2<ListItemLocalWarehouseView> implements com.airbnb.epoxy.u0_2<ListItemLocalWarehouseView>, ListItemLocalWarehouseModelBuilder {
    public com.airbnb.epoxy.q1_2<LocalWarehouseListItemModel, ListItemLocalWarehouseView> onBindListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.v1_2<LocalWarehouseListItemModel, ListItemLocalWarehouseView> onUnbindListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.x1_2<LocalWarehouseListItemModel, ListItemLocalWarehouseView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.w1_2<LocalWarehouseListItemModel, ListItemLocalWarehouseView> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * The set is sized for four bits, but only bit 3 is ever set or read. That bit records that
     * lifecycleOwner was assigned, and y0 clears it.
     */
    public final BitSet setFlags = new BitSet(4);
    @q0_2
    public GroupData groupData_GroupData = null;
    @q0_2
    public List<Product> products_List = null;
    @q0_2
    public String pageKey_String = null;
    @l.o0_2
    public LifecycleOwner lifecycleOwner_LifecycleOwner;

    /**
     * Full bind. Every field is pushed to the view, including a null groupData, pageKey or
     * products, so the view gets null rather than keeping an older value.
     */
    @Override
    public void W(ListItemLocalWarehouseView object) {
        super.W(object);
        object.setGroupData(groupData_GroupData);
        object.setPageKey(pageKey_String);
        object.setProducts(products_List);
        object.lifecycleOwner = lifecycleOwner_LifecycleOwner;
    }

    @Override

    public void X(ListItemLocalWarehouseView object, e0_2 previousModel) {
        // A previous model of another class offers nothing to diff against, so this falls back to
        // the full bind.
        if (!(previousModel instanceof LocalWarehouseListItemModel)) {
            W(object);
            return;
        }
        LocalWarehouseListItemModel that = (LocalWarehouseListItemModel) previousModel;
        // This calls super.W rather than this.W, because the override would push every field
        // again. The fields below are pushed only when they differ from the previous model.
        super.W(object);
        // The compare is null-safe, so a field going from a value to null, or from null to a
        // value, also counts as a change.
        if ((groupData_GroupData != null ? !groupData_GroupData.equals(that.groupData_GroupData) : that.groupData_GroupData != null)) {
            object.setGroupData(groupData_GroupData);
        }
        if ((pageKey_String != null ? !pageKey_String.equals(that.pageKey_String) : that.pageKey_String != null)) {
            object.setPageKey(pageKey_String);
        }
        if ((products_List != null ? !products_List.equals(that.products_List) : that.products_List != null)) {
            object.setProducts(products_List);
        }
        // Only the nullness of the lifecycle owner is compared, as in equals and hashCode
        LifecycleOwner lifecycleOwnerValue = lifecycleOwner_LifecycleOwner;
        // Swapping one non-null owner for another therefore leaves the view holding the owner it
        // already had.
        if ((lifecycleOwnerValue == null) != (that.lifecycleOwner_LifecycleOwner == null)) {
            object.lifecycleOwner = lifecycleOwnerValue;
        }
    }

    @Override
    public ListItemLocalWarehouseView Z(ViewGroup parent) {
        // Views are created in code at full parent width and content height. This is why q0 and a0
        // throw instead of taking a layout resource.
        ListItemLocalWarehouseView v = new ListItemLocalWarehouseView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @q0_2
    public GroupData getGroupData() {
        return groupData_GroupData;
    }

    @Override
    public LocalWarehouseListItemModel groupData(@q0_2 GroupData groupData) {
        s0();
        this.groupData_GroupData = groupData;
        return this;
    }

    @Override
    public void q(ListItemLocalWarehouseView view, int position) {
        // The bind listener runs first, then F0, and view.bindView() runs last.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.a(this, view, position);
        }
        F0("The model was changed during the bind call.", position);
        view.bindView();
    }

    @Override
    public void N(com.airbnb.epoxy.q0_2 holder, ListItemLocalWarehouseView view, int position) {
        F0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override

    public LocalWarehouseListItemModel g0() {
        super.g0();
        return this;
    }

    @Override
    public LocalWarehouseListItemModel i0(long id) {
        super.i0(id);
        return this;
    }

    @Override
    public LocalWarehouseListItemModel j0(long idLong1, long idLong2) {
        super.j0(idLong1, idLong2);
        return this;
    }

    @Override
    public LocalWarehouseListItemModel k0(@q0_2 CharSequence id) {
        super.k0(id);
        return this;
    }

    @Override
    public LocalWarehouseListItemModel l0(@q0_2 CharSequence id, long idLong) {
        super.l0(id, idLong);
        return this;
    }

    @Override
    public LocalWarehouseListItemModel m0(@q0_2 CharSequence id, @q0_2 CharSequence... idOtherStrings) {
        super.m0(id, idOtherStrings);
        return this;
    }

    @Override
    public LocalWarehouseListItemModel n0(@q0_2 Number... idOtherNumbers) {
        super.n0(idOtherNumbers);
        return this;
    }

    @Override

    public void U(com.airbnb.epoxy.w_2 controller) {
        super.U(controller);
        V(controller);
        // This fails while the model is being added, not at bind time, when lifecycleOwner was
        // never set. One case is a model that went through y0() without a new lifecycleOwner(...)
        // call.
        if (!setFlags.get(3)) {
            throw new IllegalStateException("A value is required for lifecycleOwner");
        }
    }

    @Override

    public LocalWarehouseListItemModel q0(@l.j0_2 int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @l.o0_2
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner_LifecycleOwner;
    }

    @Override
    public LocalWarehouseListItemModel lifecycleOwner(@l.o0_2 LifecycleOwner lifecycleOwner) {
        // Null is rejected before bit 3 is touched, so a failed call leaves the flag and the
        // stored owner as they were.
        if (lifecycleOwner == null) {
            throw new IllegalArgumentException("lifecycleOwner cannot be null");
        }
        setFlags.set(3);
        s0();
        this.lifecycleOwner_LifecycleOwner = lifecycleOwner;
        return this;
    }

    @Override

    public LocalWarehouseListItemModel onBind(com.airbnb.epoxy.q1_2<LocalWarehouseListItemModel, ListItemLocalWarehouseView> listener) {
        s0();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override

    public LocalWarehouseListItemModel onUnbind(com.airbnb.epoxy.v1_2<LocalWarehouseListItemModel, ListItemLocalWarehouseView> listener) {
        s0();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override

    public LocalWarehouseListItemModel onVisibilityChanged(com.airbnb.epoxy.w1_2<LocalWarehouseListItemModel, ListItemLocalWarehouseView> listener) {
        s0();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override

    @l.j0_2
    public int a0() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void v0(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ListItemLocalWarehouseView object) {
        // The visibility-changed listener sees the values before the superclass handling runs.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.v0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override

    public LocalWarehouseListItemModel onVisibilityStateChanged(com.airbnb.epoxy.x1_2<LocalWarehouseListItemModel, ListItemLocalWarehouseView> listener) {
        s0();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override

    public void w0(int visibilityState, ListItemLocalWarehouseView object) {
        // The listener runs first. Then the raw visibility state is passed to the view's
        // onItemPosition, and the superclass step runs last.
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.a(this, object, visibilityState);
        }
        object.onItemPosition(visibilityState);
        super.w0(visibilityState, object);
    }

    @Override

    public int d0(int totalSpanCount, int position, int itemCount) {
        // The item always fills the whole row. With 2 columns this returns 2, whatever the
        // position or item count.
        return totalSpanCount;
    }

    @q0_2
    public String getPageKey() {
        return pageKey_String;
    }

    @Override

    public int e0() {
        return 0;
    }

    @Override
    public LocalWarehouseListItemModel title(@q0_2 String
                                                     pageKey) {
        // Despite its name, title stores the page key. W and X pass this value to setPageKey.
        s0();
        this.pageKey_String = pageKey;
        return this;
    }

    @Override

    public boolean equals(Object o) {
        // Listeners and the lifecycle owner count only by whether they are present. Two models
        // that differ only in which listener or owner instance they hold are equal. Any field
        // added here must also be added to hashCode.
        if (o == this) {
            return true;
        }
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

    @q0_2
    public List<Product> getProducts() {
        return products_List;
    }

    @Override
    public LocalWarehouseListItemModel products(@q0_2 List<Product> products) {
        s0();
        this.products_List = products;
        return this;
    }

    @Override

    public LocalWarehouseListItemModel y0() {
        // Returns the model to its unset state, including bit 3. lifecycleOwner must be set again
        // before U is reached.
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        setFlags.clear();
        this.groupData_GroupData = null;
        this.products_List = null;
        this.pageKey_String = null;
        this.lifecycleOwner_LifecycleOwner = null;
        super.y0();
        return this;
    }

    @Override

    public int hashCode() {
        // This mirrors equals: each listener and the owner add 1 when set and 0 when not. With
        // every field null the result is super.hashCode() times 31^8, wrapping on int overflow.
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

    public LocalWarehouseListItemModel A0() {
        super.A0();
        return this;
    }

    @Override

    public LocalWarehouseListItemModel B0(boolean show) {
        super.B0(show);
        return this;
    }

    @Override

    public LocalWarehouseListItemModel D0(@q0_2 e0_2.c_2 spanSizeOverride) {
        super.D0(spanSizeOverride);
        return this;
    }

    @Override
    public void E0(ListItemLocalWarehouseView object) {
        // The superclass step runs first and then the unbind listener. releaseBanner comes last,
        // so the listener still sees the view before its banner is released.
        super.E0(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.a(this, object);
        }
        object.releaseBanner();
    }

    @Override

    public String toString() {
        return "ListItemLocalWarehouseViewModel_{"
                + "groupData_GroupData=" + groupData_GroupData
                + ", products_List=" + products_List
                + ", pageKey_String=" + pageKey_String
                + ", lifecycleOwner_LifecycleOwner=" + lifecycleOwner_LifecycleOwner
                + "}"
                + super.toString();
    }

    // super setters

    @Override
    public ListItemLocalWarehouseModelBuilder id(long id) {
        // Each id overload forwards to the matching i0 to n0 override, which returns this same
        // model so calls can be chained.
        return i0(id);
    }

    @Override
    public ListItemLocalWarehouseModelBuilder id(long id1, long id2) {
        return j0(id1, id2);
    }

    @Override
    public ListItemLocalWarehouseModelBuilder id(@q0_2 CharSequence key) {
        return k0(key);
    }

    @Override
    public ListItemLocalWarehouseModelBuilder id(@q0_2 CharSequence key, long secondaryKey) {
        return l0(key, secondaryKey);
    }

    @Override
    public ListItemLocalWarehouseModelBuilder id(@q0_2 CharSequence key, @q0_2 CharSequence... otherKeys) {
        return m0(key, otherKeys);
    }

    @Override
    public ListItemLocalWarehouseModelBuilder id(@q0_2 Number... otherKeys) {
        return n0(otherKeys);
    }

    @Override
    public ListItemLocalWarehouseModelBuilder spanSizeOverride(@q0_2 e0_2.c_2 spanSizeOverride) {
        return D0(spanSizeOverride);
    }

}
