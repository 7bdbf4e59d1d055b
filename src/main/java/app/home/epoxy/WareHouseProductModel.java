package app.home.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.e0_2;
import com.brivinix.app.common.bean.Group;
import com.brivinix.app.home.view.ListItemWareHouseProduct;

import l.q0_2;

/**
 * Model for a ListItemWareHouseProduct that is built in code. Unlike LocalWarehouseListItemModel
 * it has no required field and no flag set, so U never fails over unset data. group and pageKey
 * may stay null.
 */
public class WareHouseProductModel extends com.airbnb.epoxy.e0_2<ListItemWareHouseProduct> implements com.airbnb.epoxy.u0_2<ListItemWareHouseProduct>, WareHouseProductModelBuilder {

    public com.airbnb.epoxy.q1_2<WareHouseProductModel, ListItemWareHouseProduct> onBindListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.v1_2<WareHouseProductModel, ListItemWareHouseProduct> onUnbindListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.x1_2<WareHouseProductModel, ListItemWareHouseProduct> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.w1_2<WareHouseProductModel, ListItemWareHouseProduct> onVisibilityChangedListener_epoxyGeneratedModel;

    @q0_2
    public Group group_Group = null;
    @q0_2
    public String pageKey_String = null;

    @Override
    public void W(ListItemWareHouseProduct object) {
        // Full bind. Both fields are pushed even when null, so the view never keeps a value from
        // an earlier model.
        super.W(object);
        object.setGroup(group_Group);
        object.setPageKey(pageKey_String);
    }

    @Override

    public void X(ListItemWareHouseProduct object, com.airbnb.epoxy.e0_2 previousModel) {
        // A previous model of another class cannot be diffed, so this falls back to the full bind.
        if (!(previousModel instanceof WareHouseProductModel)) {
            W(object);
            return;
        }
        WareHouseProductModel that = (WareHouseProductModel) previousModel;
        // This calls super.W rather than this.W, so that the fields below are pushed only when
        // they changed.
        super.W(object);
        // The compare is null-safe: a change from a value to null, or from null to a value, is
        // pushed too.
        if ((group_Group != null ? !group_Group.equals(that.group_Group) : that.group_Group != null)) {
            object.setGroup(group_Group);
        }
        if ((pageKey_String != null ? !pageKey_String.equals(that.pageKey_String) : that.pageKey_String != null)) {
            object.setPageKey(pageKey_String);
        }
    }

    @Override
    public ListItemWareHouseProduct Z(ViewGroup parent) {
        // The view is built in code at full width and content height, so q0 and a0 throw instead
        // of taking a layout resource.
        ListItemWareHouseProduct v = new ListItemWareHouseProduct(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @q0_2
    public Group getGroup() {
        return group_Group;
    }

    @Override
    public WareHouseProductModel setGroup(@q0_2 Group group) {
        s0();
        this.group_Group = group;
        return this;
    }

    @Override
    public void q(ListItemWareHouseProduct view, int position) {
        // The bind listener runs before F0, and bindWarehouse runs last.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.a(this, view, position);
        }
        F0("The model was changed during the bind call.", position);
        view.bindWarehouse();
    }

    @Override
    public void N(com.airbnb.epoxy.q0_2 holder, ListItemWareHouseProduct view, int position) {
        F0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override

    public WareHouseProductModel g0() {
        super.g0();
        return this;
    }

    @Override
    public WareHouseProductModel i0(long id) {
        super.i0(id);
        return this;
    }

    @Override
    public WareHouseProductModel j0(long idLong1, long idLong2) {
        super.j0(idLong1, idLong2);
        return this;
    }

    @Override
    public WareHouseProductModel k0(@q0_2 CharSequence id) {
        super.k0(id);
        return this;
    }

    @Override
    public WareHouseProductModel l0(@q0_2 CharSequence id, long idLong) {
        super.l0(id, idLong);
        return this;
    }

    @Override
    public WareHouseProductModel m0(@q0_2 CharSequence id, @q0_2 CharSequence... idOtherStrings) {
        super.m0(id, idOtherStrings);
        return this;
    }

    @Override
    public WareHouseProductModel n0(@q0_2 Number[] idOtherNumbers) {
        // Here a Number[] parameter stands where the builder declares Number..., and Java treats
        // the two as the same signature, so this still overrides.
        super.n0(idOtherNumbers);
        return this;
    }

    @Override

    public void U(com.airbnb.epoxy.w_2 controller) {
        // Only the superclass step and V run here. There is no required-field check.
        super.U(controller);
        V(controller);
    }

    @Override

    public WareHouseProductModel q0(@l.j0_2 int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override

    public WareHouseProductModel onBind(com.airbnb.epoxy.q1_2<WareHouseProductModel, ListItemWareHouseProduct> listener) {
        s0();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override

    public WareHouseProductModel onUnbind(com.airbnb.epoxy.v1_2<WareHouseProductModel, ListItemWareHouseProduct> listener) {
        s0();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override

    public WareHouseProductModel onVisibilityChanged(com.airbnb.epoxy.w1_2<WareHouseProductModel, ListItemWareHouseProduct> listener) {
        s0();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override

    public void v0(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ListItemWareHouseProduct object) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.v0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override

    public WareHouseProductModel onVisibilityStateChanged(com.airbnb.epoxy.x1_2<WareHouseProductModel, ListItemWareHouseProduct> listener) {
        s0();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    @l.j0_2
    public int a0() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override

    public void w0(int visibilityState, ListItemWareHouseProduct object) {
        // Unlike the local warehouse model, the view gets no onItemPosition call. Only the
        // listener and the superclass see the state.
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.a(this, object, visibilityState);
        }
        super.w0(visibilityState, object);
    }

    @q0_2
    public String getPageKey() {
        return pageKey_String;
    }

    @Override
    public WareHouseProductModel setPageKey(@q0_2 String pageKey) {
        s0();
        this.pageKey_String = pageKey;
        return this;
    }

    @Override
    public int d0(int totalSpanCount, int position, int itemCount) {
        // The item always spans the full row, for example 3 out of 3 columns, regardless of
        // position.
        return totalSpanCount;
    }

    @Override
    public WareHouseProductModel y0() {
        // Resets the listeners and both fields before the superclass step. There are no flags to
        // clear.
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.group_Group = null;
        this.pageKey_String = null;
        super.y0();
        return this;
    }

    @Override

    public int e0() {
        return 0;
    }

    @Override

    public WareHouseProductModel A0() {
        super.A0();
        return this;
    }

    @Override

    public boolean equals(Object o) {
        // Listeners count only by whether they are present, so models that differ only in listener
        // instances are equal. hashCode must keep the same field list.
        if (o == this) {
            return true;
        }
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

    public WareHouseProductModel B0(boolean show) {
        super.B0(show);
        return this;
    }

    @Override

    public WareHouseProductModel D0(@q0_2 e0_2.c_2 spanSizeOverride) {
        super.D0(spanSizeOverride);
        return this;
    }

    @Override
    public void E0(ListItemWareHouseProduct object) {
        // The superclass step runs before the unbind listener. Nothing on the view is released
        // here.
        super.E0(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.a(this, object);
        }
    }

    @Override

    public int hashCode() {
        // This mirrors equals. With no listener and both fields null the result is
        // super.hashCode() times 31^6, wrapping on int overflow.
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
        return "ListItemWareHouseProductModel_{"
                + "group_Group=" + group_Group
                + ", pageKey_String=" + pageKey_String
                + "}"
                + super.toString();
    }

    // super setters

    @Override
    public WareHouseProductModelBuilder id(long id) {
        // Each id overload forwards to the matching i0 to n0 override and returns this model for
        // chaining.
        return i0(id);
    }

    @Override
    public WareHouseProductModelBuilder id(long id1, long id2) {
        return j0(id1, id2);
    }

    @Override
    public WareHouseProductModelBuilder id(@q0_2 CharSequence key) {
        return k0(key);
    }

    @Override
    public WareHouseProductModelBuilder id(@q0_2 CharSequence key, long secondaryKey) {
        return l0(key, secondaryKey);
    }

    @Override
    public WareHouseProductModelBuilder id(@q0_2 CharSequence key, @q0_2 CharSequence[] otherKeys) {
        return m0(key, otherKeys);
    }

    @Override
    public WareHouseProductModelBuilder id(@q0_2 Number[] otherKeys) {
        return n0(otherKeys);
    }

    @Override
    public WareHouseProductModelBuilder spanSizeOverride(@q0_2 e0_2.c_2 spanSizeOverride) {
        return D0(spanSizeOverride);
    }

}
