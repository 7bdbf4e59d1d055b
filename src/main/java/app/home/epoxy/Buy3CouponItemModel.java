package app.home.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.common.bean.GroupData;
import com.brivinix.app.home.view.ListItemBuy3CouponView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Model for a ListItemBuy3CouponView that is built in code. It passes group data and a click
 * callback to the view.
 */
public class Buy3CouponItemModel extends EpoxyModel<ListItemBuy3CouponView> implements GeneratedModel<ListItemBuy3CouponView>, Buy3CouponItemModelBuilder {

    public OnModelBoundListener<Buy3CouponItemModel, ListItemBuy3CouponView> onBindListener_Epoxy;

    public OnModelUnboundListener<Buy3CouponItemModel, ListItemBuy3CouponView> onUnbindListener_Epoxy;

    public OnModelVisibilityStateChangedListener<Buy3CouponItemModel, ListItemBuy3CouponView> onVisibilityStateChangedListener_Epoxy;

    public OnModelVisibilityChangedListener<Buy3CouponItemModel, ListItemBuy3CouponView> onVisibilityChangedListener_Epoxy;

    /**
     * Compared by value in equals, hashCode and the partial bind, so changing its contents changes
     * the model's identity for diffing.
     */
    @Nullable

    public GroupData groupData = null;

    /**
     * Compared only as set or unset, never by which lambda it holds.
     */
    @Nullable

    public Function0<Unit> onItemClick = null;


    @Override
    public void W(ListItemBuy3CouponView object) {
        // Both fields are passed to the view on every full bind, even when null, so a recycled
        // view takes on this item's state.
        super.W(object);
        object.setGroupData(groupData);
        object.setOnItemClick(onItemClick);
    }

    @Override
    public void X(ListItemBuy3CouponView object, EpoxyModel boundModel) {
        // A model of another type gives nothing to compare against, so a full bind through W is
        // done instead.
        if (!(boundModel instanceof Buy3CouponItemModel)) {
            W(object);
            return;
        }

        Buy3CouponItemModel that = (Buy3CouponItemModel) boundModel;
        super.W(object);
        // Group data is compared by value, and null on both sides counts as unchanged. Only a
        // difference sends it to the view.
        if (groupData != null ? !groupData.equals(that.groupData) : that.groupData != null) {
            object.setGroupData(groupData);
        }
        // Swapping one non-null callback for another is not passed to the view on this path,
        // because only null-ness is compared.
        if ((onItemClick == null) != (that.onItemClick == null)) {
            object.setOnItemClick(onItemClick);
        }
    }

    @Override
    public ListItemBuy3CouponView Z(ViewGroup parent) {
        // The view is built in code with full width and wrapped height, so both layout-resource
        // methods always throw.
        ListItemBuy3CouponView v = new ListItemBuy3CouponView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Nullable
    public GroupData getGroupData() {
        return groupData;
    }

    @Override
    public Buy3CouponItemModel setGroupData(@Nullable GroupData groupData) {
        // Every setter calls s0() before it writes its field. New setters should keep that order.
        s0();
        this.groupData = groupData;
        return this;
    }

    @Override
    public void q(ListItemBuy3CouponView object, int position) {
        // The listener is read once into a local. It runs before the F0 call and object.b(), in
        // that order.
        OnModelBoundListener<Buy3CouponItemModel, ListItemBuy3CouponView> listener = onBindListener_Epoxy;
        if (listener != null) {
            listener.a(this, object, position);
        }
        F0("The model was changed during the bind call.", position);
        object.b();
    }

    @Override
    public void N(EpoxyViewHolder holder, ListItemBuy3CouponView object, int position) {
        F0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public Buy3CouponItemModel g0(){
        super.g0();
        return this;
    }

    @Override
    public Buy3CouponItemModel i0(long id){
        super.i0(id);
        return this;
    }

    @Override
    public Buy3CouponItemModel j0(long id1, long id2){
        super.j0(id1, id2);
        return this;
    }

    @Override
    public Buy3CouponItemModel k0(@Nullable CharSequence key){
        super.k0(key);
        return this;
    }

    @Override
    public Buy3CouponItemModel l0(@Nullable CharSequence key, long secondaryKey){
        super.l0(key, secondaryKey);
        return this;
    }

    @Override
    public Buy3CouponItemModel m0(@Nullable CharSequence key, @Nullable CharSequence... otherKeys){
        super.m0(key, otherKeys);
        return this;
    }

    @Override
    public Buy3CouponItemModel n0(@Nullable Number... hash){
        super.n0(hash);
        return this;
    }

    @Override

    public void U(EpoxyController holder) {
        // Calls the superclass first, then V, with the same controller.
        super.U(holder);
        V(holder);
    }

    @Override
    public Buy3CouponItemModel q0(@LayoutRes int id){

        // Always throws, because Z builds the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Registers a callback to listen for changes to when this view is bound.
     */
    @Override
    public Buy3CouponItemModel onBind(OnModelBoundListener<Buy3CouponItemModel, ListItemBuy3CouponView> listener) {
        s0();
        this.onBindListener_Epoxy = listener;
        return this;
    }

    @Override
    public Buy3CouponItemModel setOnItemClick(@Nullable Function0<Unit> onClick) {
        // The parameter name differs from the field it writes, onItemClick.
        s0();
        this.onItemClick = onClick;
        return this;
    }

    @Nullable
    public Function0<Unit> getOnItemClick() {
        return onItemClick;
    }

    /**
     * Registers a callback to listen for changes to when this view is unbound.
     */
    @Override
    public Buy3CouponItemModel onUnbind(OnModelUnboundListener<Buy3CouponItemModel, ListItemBuy3CouponView> listener) {
        s0();
        this.onUnbindListener_Epoxy = listener;
        return this;
    }

    /**
     * Registers a callback to listen for changes to when this view becomes visible on the screen.
     */
    @Override
    public Buy3CouponItemModel onVisibilityChanged(OnModelVisibilityChangedListener<Buy3CouponItemModel, ListItemBuy3CouponView> listener) {
        s0();
        this.onVisibilityChangedListener_Epoxy = listener;
        return this;
    }

    @Override
    @LayoutRes
    public int a0() {

        // Always throws, matching q0.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void v0(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ListItemBuy3CouponView view) {
        OnModelVisibilityChangedListener<Buy3CouponItemModel, ListItemBuy3CouponView> listener = onVisibilityChangedListener_Epoxy;
        if (listener != null) {
            listener.a(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.v0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Registers a callback to listen for changes to what state this view is currently is in.
     */
    @Override
    public Buy3CouponItemModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<Buy3CouponItemModel, ListItemBuy3CouponView> listener) {
        s0();
        this.onVisibilityStateChangedListener_Epoxy = listener;
        return this;
    }

    @Override
    public void w0(int state, ListItemBuy3CouponView view) {
        OnModelVisibilityStateChangedListener<Buy3CouponItemModel, ListItemBuy3CouponView> listener = onVisibilityStateChangedListener_Epoxy;
        if (listener != null) {
            listener.a(this, view, state);
        }
        super.w0(state, view);
    }

    @Override
    public int d0(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row. In a 2-span grid this returns 2.
        return totalSpanCount;
    }

    @Override
    public Buy3CouponItemModel y0() {
        // Clears every listener, the group data and the callback before super.y0().
        onBindListener_Epoxy = null;
        onUnbindListener_Epoxy = null;
        onVisibilityStateChangedListener_Epoxy = null;
        onVisibilityChangedListener_Epoxy = null;
        groupData = null;
        onItemClick = null;
        super.y0();
        return this;
    }

    @Override
    public Buy3CouponItemModel B0(boolean show) {
        super.B0(show);
        return this;
    }

    @Override
    public int e0() {
        return 0;
    }

    @Override
    public Buy3CouponItemModel A0() {
        super.A0();
        return this;
    }

    @Override
    public Buy3CouponItemModel D0(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.D0(spanSizeOverride);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Buy3CouponItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        Buy3CouponItemModel that = (Buy3CouponItemModel) o;
        // Listeners and the callback count only as set or unset, while group data is compared by
        // equals.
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
        if (groupData != null ? !groupData.equals(that.groupData) : that.groupData != null) {
            return false;
        }
        if ((onItemClick == null) != (that.onItemClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void E0(ListItemBuy3CouponView object) {
        // Only the click callback is cleared on unbind. Group data stays on the view until the
        // next bind sets it again.
        super.E0(object);
        OnModelUnboundListener<Buy3CouponItemModel, ListItemBuy3CouponView> listener = onUnbindListener_Epoxy;
        if (listener != null) {
            listener.a(this, object);
        }
        object.setOnItemClick(null);
    }

    @Override
    public int hashCode() {
        // Group data adds its own hash, or 0 when null. The other fields add 1 or 0. With super
        // hash h and every field null, this gives h·31⁶.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (groupData != null ? groupData.hashCode() : 0);
        result = 31 * result + (onItemClick != null ? 1 : 0);
        return result;
    }

    @Override
    public Buy3CouponItemModelBuilder id(long id) {
        return i0(id);
    }

    @Override
    public Buy3CouponItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return D0(spanSizeOverride);
    }

    @Override
    public String toString() {
        // Shows group data but leaves out the callback and the listeners.
        return "ListItemBuy3CouponViewModel_{"
                + "groupData_GroupData=" + groupData
                + "}"
                + super.toString();
    }

    @Override
    public Buy3CouponItemModelBuilder id(long id1, long id2) {
        // Each builder id overload hands off to the matching chaining method, which returns this.
        return j0(id1, id2);
    }

    @Override
    public Buy3CouponItemModelBuilder id(@Nullable CharSequence key) {
        return k0(key);
    }

    @Override
    public Buy3CouponItemModelBuilder id(@Nullable CharSequence key, long secondaryKey) {
        return l0(key, secondaryKey);
    }

    @Override
    public Buy3CouponItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
        return m0(key, otherKeys);
    }

    @Override
    public Buy3CouponItemModelBuilder id(@Nullable Number[] hash) {
        return n0(hash);
    }
}
