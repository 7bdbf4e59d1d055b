/*
 * Holds a GroupData, a target-id string and a click callback for one full-width
 * ListItemReceiveCouponAfterView row in an Epoxy list, and copies them onto the view when it is
 * bound. Setters call onMutation before writing. bind(view) sends all three values. bind(view,
 * previousModel) sends only those that differ from a previous model of the same type.
 * handlePostBind then runs the bind listener and a state check, and calls the view's bindView.
 * unbind detaches the click callback from the view, and reset nulls every field and listener.
 */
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
import com.brivinix.app.common.bean.GroupData;
import com.brivinix.app.home.view.ListItemReceiveCouponAfterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every field is optional: addTo checks nothing, and bind(view) sends each value as-is, including null.
 */
public class ListItemReceiveCouponAfterViewModel extends EpoxyModel<ListItemReceiveCouponAfterView> implements GeneratedModel<ListItemReceiveCouponAfterView>, ListItemReceiveCouponAfterViewModelBuilder {

    /**
     * Optional callbacks. Each is invoked only when non-null, and equals and hashCode count each
     * only by whether it is set.
     */
    public OnModelBoundListener<ListItemReceiveCouponAfterViewModel, ListItemReceiveCouponAfterView> onBindListener_epoxyGeneratedModel;
    public OnModelUnboundListener<ListItemReceiveCouponAfterViewModel, ListItemReceiveCouponAfterView> onUnbindListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<ListItemReceiveCouponAfterViewModel, ListItemReceiveCouponAfterView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<ListItemReceiveCouponAfterViewModel, ListItemReceiveCouponAfterView> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Defaults are null. reset restores them, and bind(view) then pushes the nulls to the view.
     */
    @Nullable
    public GroupData groupData_GroupData = null;
    @Nullable
    public String popupAnimationTargetId_String = null;
    @Nullable
    public Function0<Unit> onClick_Function0 = null;


    @Override
    public void bind(ListItemReceiveCouponAfterView object) {
        // The three setters run in a fixed order: group data, target id, then the click callback.
        // handlePostBind calls bindView separately.
        super.bind(object);
        object.setGroupData(groupData_GroupData);
        object.setPopupAnimationTargetId(popupAnimationTargetId_String);
        object.setOnClick(onClick_Function0);
    }


    /**
     * Diff bind. A previous model of another type gets the full bind(view); otherwise only fields that
     * differ from the previous model are sent.
     */
    @Override
    public void bind(ListItemReceiveCouponAfterView object, EpoxyModel previousModel) {
        // A null previousModel also fails instanceof and gets the full bind.
        if (!(previousModel instanceof ListItemReceiveCouponAfterViewModel)) {
            bind(object);
            return;
        }
        ListItemReceiveCouponAfterViewModel that = (ListItemReceiveCouponAfterViewModel) previousModel;
        // super.bind runs here only after the type check, so the full-bind path does not run it
        // twice.
        super.bind(object);
        // GroupData is compared with equals. Example: previous null and this non-null means
        // setGroupData runs. Both null, or equal instances, means the call is skipped.
        if (groupData_GroupData != null ? !groupData_GroupData.equals(that.groupData_GroupData) : that.groupData_GroupData != null) {
            object.setGroupData(groupData_GroupData);
        }
        // Null-safe string comparison, so going from a value to null also sends
        // setPopupAnimationTargetId(null).
        if (popupAnimationTargetId_String != null ? !popupAnimationTargetId_String.equals(that.popupAnimationTargetId_String) : that.popupAnimationTargetId_String != null) {
            object.setPopupAnimationTargetId(popupAnimationTargetId_String);
        }
        // The click callback is compared only by presence. Replacing one non-null callback with
        // another does not call setOnClick here, and the view keeps the earlier callback until a
        // full bind or unbind clears it.
        if ((onClick_Function0 == null) != (that.onClick_Function0 == null)) {
            object.setOnClick(onClick_Function0);
        }
    }


    @Override
    public ListItemReceiveCouponAfterView buildView(ViewGroup parent) {
        // Created in code from the parent's context, which is why layout and getDefaultLayout
        // throw. The view spans the parent's width and wraps its content height.
        ListItemReceiveCouponAfterView object = new ListItemReceiveCouponAfterView(parent.getContext());
        object.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return object;
    }

    @Nullable
    public GroupData getGroupData() {
        return groupData_GroupData;
    }

    /**
     * group data
     */
    @Override
    public ListItemReceiveCouponAfterViewModel setGroupData(@Nullable GroupData groupData) {
        // onMutation runs before the write, as in every setter here.
        onMutation();
        this.groupData_GroupData = groupData;
        return this;
    }

    /**
     * The bind listener runs first, then validateStateHasNotChangedSinceAdded with the position, and bindView comes last.
     */
    @Override
    public void handlePostBind(ListItemReceiveCouponAfterView nhListItemReceiveCouponAfterView, int position) {
        if (this.onBindListener_epoxyGeneratedModel != null) {
            this.onBindListener_epoxyGeneratedModel.onModelBound(this, nhListItemReceiveCouponAfterView, position);
        }
        // Running after the bind listener means a change the listener makes to this model is
        // caught by this check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // bindView comes only after the bind listener and the state check.
        nhListItemReceiveCouponAfterView.bindView();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ListItemReceiveCouponAfterView data, int position) {
        // Covers changes made between addTo and binding. The post-bind check covers changes made
        // during bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * hide, show, the id overloads and spanSizeOverride only delegate to EpoxyModel and return
     * this with the narrower type, so a builder chain can continue.
     */
    @Override
    public ListItemReceiveCouponAfterViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ListItemReceiveCouponAfterViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ListItemReceiveCouponAfterViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ListItemReceiveCouponAfterViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ListItemReceiveCouponAfterViewModel id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public ListItemReceiveCouponAfterViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ListItemReceiveCouponAfterViewModel id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    /**
     * No required field exists, so there is no assigned-field check after addWithDebugValidation.
     */
    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }


    @Override
    public ListItemReceiveCouponAfterViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ListItemReceiveCouponAfterViewModel onBind(OnModelBoundListener<ListItemReceiveCouponAfterViewModel, ListItemReceiveCouponAfterView> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ListItemReceiveCouponAfterViewModel setOnClick(@Nullable Function0<Unit> onClick) {
        // Only whether a callback is set affects equals and hashCode, not which callback it is.
        onMutation();
        this.onClick_Function0 = onClick;
        return this;
    }

    @Nullable
    public Function0<Unit> getOnClick() {
        return onClick_Function0;
    }

    @Override
    public ListItemReceiveCouponAfterViewModel onUnbind(OnModelUnboundListener<ListItemReceiveCouponAfterViewModel, ListItemReceiveCouponAfterView> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ListItemReceiveCouponAfterViewModel onVisibilityChanged(OnModelVisibilityChangedListener<ListItemReceiveCouponAfterViewModel, ListItemReceiveCouponAfterView> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, ListItemReceiveCouponAfterView object) {
        if (this.onVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    @Override
    public ListItemReceiveCouponAfterViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListItemReceiveCouponAfterViewModel, ListItemReceiveCouponAfterView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ListItemReceiveCouponAfterView object) {
        if (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so in a grid this row fills all columns. Example: with
        // totalSpanCount 3, the result is 3.
        return totalSpanCount;
    }

    @Nullable
    public String getPopupAnimationTargetId() {
        return popupAnimationTargetId_String;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * marker id which coupon animation will target
     */
    @Override
    public ListItemReceiveCouponAfterViewModel setCouponText(@Nullable String couponText) {
        // The parameter is stored in popupAnimationTargetId_String. bind sends that field through
        // setPopupAnimationTargetId, and getPopupAnimationTargetId returns it.
        onMutation();
        this.popupAnimationTargetId_String = couponText;
        return this;
    }

    /**
     * The click callback and listeners compare by presence only, the same rule bind(view, previousModel) and hashCode
     * follow.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ListItemReceiveCouponAfterViewModel)) return false;
        if (!super.equals(o)) return false;
        ListItemReceiveCouponAfterViewModel that = (ListItemReceiveCouponAfterViewModel) o;
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // GroupData and the target id are compared by value with null-safe equals, the same tests
        // bind(view, previousModel) uses.
        if (groupData_GroupData != null ? !groupData_GroupData.equals(that.groupData_GroupData) : that.groupData_GroupData != null)
            return false;
        if (popupAnimationTargetId_String != null ? !popupAnimationTargetId_String.equals(that.popupAnimationTargetId_String) : that.popupAnimationTargetId_String != null)
            return false;
        return (onClick_Function0 == null) == (that.onClick_Function0 == null);
    }


    @Override
    public ListItemReceiveCouponAfterViewModel reset() {
        // There are no assigned-field bits here, so reset only nulls the three fields and the four
        // listeners before the base reset.
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.groupData_GroupData = null;
        this.popupAnimationTargetId_String = null;
        this.onClick_Function0 = null;
        super.reset();
        return this;
    }

    @Override
    public ListItemReceiveCouponAfterViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ListItemReceiveCouponAfterViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Uses the same fields as equals, so equal models hash alike. The listeners and the click
        // callback add 1 or 0 by presence.
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (groupData_GroupData != null ? groupData_GroupData.hashCode() : 0);
        result = 31 * result + (popupAnimationTargetId_String != null ? popupAnimationTargetId_String.hashCode() : 0);
        result = 31 * result + (onClick_Function0 != null ? 1 : 0);
        return result;
    }

    @Override
    public ListItemReceiveCouponAfterViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }


    @Override
    public void unbind(ListItemReceiveCouponAfterView object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // The callback is cleared after the unbind listener runs, so the listener still sees it
        // attached. After this line the view keeps no click callback from this model.
        object.setOnClick( null);
    }


    @Override
    public String toString() {
        // Only the group data and target id are printed. The click callback and listeners are left
        // out, and the base description is appended.
        return "ListItemReceiveCouponAfterViewModel_{" + "groupData_GroupData=" + groupData_GroupData + ", popupAnimationTargetId_String=" + popupAnimationTargetId_String + "}" + super.toString();
    }





}
