package app.home.epoxy;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.brivinix.app.home.bean.MarketingStyle2;
import com.brivinix.app.home.view.ListItemMarketingStyle2View;

import java.util.BitSet;
import java.util.List;

import l.q0_2;

public class ListItemMarketingStyle2ViewModel extends com.airbnb.epoxy.EpoxyModel<ListItemMarketingStyle2View> implements com.airbnb.epoxy.GeneratedModel<ListItemMarketingStyle2View>, ListItemMarketingStyle2ModelBuilder {
    public com.airbnb.epoxy.OnModelBoundListener<ListItemMarketingStyle2ViewModel, ListItemMarketingStyle2View> onBindListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelUnboundListener<ListItemMarketingStyle2ViewModel, ListItemMarketingStyle2View> onUnbindListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ListItemMarketingStyle2ViewModel, ListItemMarketingStyle2View> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener<ListItemMarketingStyle2ViewModel, ListItemMarketingStyle2View> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Bit 1 marks lifecycle and bit 2 marks datas, and U requires both. pageKey has no bit and may
     * stay null.
     */
    public final BitSet assignedAttributes = new BitSet(3);
    @q0_2
    public String pageKey = null;
    @l.o0_2
    public LifecycleOwner lifecycle;
    @l.o0_2
    public List<MarketingStyle2> datas;


    /**
     * 设置页面 key，绑定时传给 view
     */
    @Override
    public ListItemMarketingStyle2ViewModel setTitle(@q0_2 String pageKey) {
        // The argument is stored as pageKey without setting a bit. Null is accepted and U never
        // requires this value.
        s0();
        this.pageKey = pageKey;
        return this;
    }

    @q0_2
    public String getPageKey() {
        return this.pageKey;
    }

    /**
     * 当前view的生命周期
     */
    @Override
    public ListItemMarketingStyle2ViewModel setLifecycleOwner(@l.o0_2 LifecycleOwner lifecycle) {
        // Null throws at once. Otherwise bit 1 is set, which U checks before the model is
        // accepted.
        if (lifecycle == null) {
            throw new IllegalArgumentException("lifecycle cannot be null");
        }
        this.assignedAttributes.set(1);
        s0();
        this.lifecycle = lifecycle;
        return this;
    }

    @l.o0_2
    public LifecycleOwner getLifecycle() {
        return this.lifecycle;
    }


    /**
     * 设置渲染的item数据
     */
    @Override
    public ListItemMarketingStyle2ViewModel setStyles(@l.o0_2 List<MarketingStyle2> datas) {
        // Null throws at once. An empty list is accepted and marks bit 2 like any other.
        if (datas == null) {
            throw new IllegalArgumentException("datas cannot be null");
        }
        this.assignedAttributes.set(2);
        s0();
        this.datas = datas;
        return this;
    }

    @l.o0_2
    public List<MarketingStyle2> getDatas() {
        return this.datas;
    }

    @Override
    public void W(ListItemMarketingStyle2View object) {
        super.W(object);
        // lifecycle and datas are written straight into the view's fields before setPageKey, the
        // only setter called. X keeps the same order, so setPageKey always runs after the fields
        // are current.
        object.lifecycle = lifecycle;
        object.datas = datas;
        object.setPageKey(pageKey);
    }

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
        // lifecycle counts only as null or non-null. A model carrying a different owner compares
        // equal to, and hashes the same as, one carrying the old owner.
        if ((lifecycle == null) != (that.lifecycle == null)) {
            return false;
        }
        if (datas != null ? !datas.equals(that.datas) : that.datas != null) {
            return false;
        }
        return true;
    }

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
        return "ListItemMarketingStyle2ViewModel_{" +
                "pageKey_String=" + pageKey +
                ", lifecycle_LifecycleOwner=" + lifecycle +
                ", datas_List=" + datas +
                "}" +
                super.toString();
    }

    @Override
    public void X(ListItemMarketingStyle2View object, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A previous model of another type gives nothing to diff against, so every value is
        // applied through W.
        if (!(previousModel instanceof ListItemMarketingStyle2ViewModel)) {
            W(object);
            return;
        }
        ListItemMarketingStyle2ViewModel that = (ListItemMarketingStyle2ViewModel) previousModel;
        // Only the base-class step runs here. The three checks below push just the values that
        // differ from previousModel.
        super.W(object);
        // Only a change between null and non-null is pushed. On a diff bind with a new non-null
        // owner, the view keeps holding the previous one.
        if ((lifecycle == null) != (that.lifecycle == null)) {
            object.lifecycle = lifecycle;
        }
        // datas is compared with List.equals. A new list with equal elements is not assigned, so
        // the view keeps the earlier list instance.
        if (datas != null ? !datas.equals(that.datas) : that.datas != null) {
            object.datas = datas;
        }
        if (pageKey != null ? !pageKey.equals(that.pageKey) : that.pageKey != null) {
            object.setPageKey(pageKey);
        }
    }

    @Override
    public ListItemMarketingStyle2View Z(ViewGroup parent) {
        ListItemMarketingStyle2View result = new ListItemMarketingStyle2View(parent.getContext());
        // Width matches the parent and height wraps the content. The view is built in code, which
        // is why q0 and a0 throw.
        result.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return result;
    }


    @Override
    public ListItemMarketingStyle2ViewModel i0(long id) {
        super.i0(id);
        return this;
    }

    @Override
    public ListItemMarketingStyle2ViewModel j0(long id1, long id2) {
        super.j0(id1, id2);
        return this;
    }

    @Override
    public ListItemMarketingStyle2ViewModel k0(@q0_2 CharSequence key) {
        super.k0(key);
        return this;
    }

    @Override
    public ListItemMarketingStyle2ViewModel l0(@q0_2 CharSequence key1, long id2) {
        super.l0(key1, id2);
        return this;
    }

    @Override
    public ListItemMarketingStyle2ViewModel m0(@q0_2 CharSequence key1, @q0_2 CharSequence... otherKeys) {
        super.m0(key1, otherKeys);
        return this;
    }

    @Override
    public ListItemMarketingStyle2ViewModel n0(@q0_2 Number... keys) {
        super.n0(keys);
        return this;
    }

    @Override
    public ListItemMarketingStyle2ModelBuilder id(long id) {
        return i0(id);
    }

    @Override
    public ListItemMarketingStyle2ModelBuilder id(long id1, long id2) {
        return j0(id1, id2);
    }

    @Override
    public ListItemMarketingStyle2ModelBuilder id(@q0_2 CharSequence key) {
        return k0(key);
    }

    @Override
    public ListItemMarketingStyle2ModelBuilder id(@q0_2 CharSequence key1, long id2) {
        return l0(key1, id2);
    }

    @Override
    public ListItemMarketingStyle2ModelBuilder id(@q0_2 CharSequence key1, @q0_2 CharSequence[] otherKeys) {
        return m0(key1, otherKeys);
    }

    @Override
    public ListItemMarketingStyle2ModelBuilder id(@q0_2 Number[] keys) {
        return n0(keys);
    }

    @Override
    public ListItemMarketingStyle2ViewModel q0(@l.j0_2 int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    @l.j0_2
    public int a0() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ListItemMarketingStyle2ViewModel onBind(com.airbnb.epoxy.OnModelBoundListener<ListItemMarketingStyle2ViewModel, ListItemMarketingStyle2View> listener) {
        s0();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ListItemMarketingStyle2ViewModel onUnbind(com.airbnb.epoxy.OnModelUnboundListener<ListItemMarketingStyle2ViewModel, ListItemMarketingStyle2View> listener) {
        s0();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ListItemMarketingStyle2ViewModel onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ListItemMarketingStyle2ViewModel, ListItemMarketingStyle2View> listener) {
        s0();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ListItemMarketingStyle2ViewModel onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<ListItemMarketingStyle2ViewModel, ListItemMarketingStyle2View> listener) {
        s0();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ListItemMarketingStyle2ViewModel A0() {
        super.A0();
        return this;
    }

    @Override
    public ListItemMarketingStyle2ViewModel B0(boolean show) {
        super.B0(show);
        return this;
    }

    @Override
    public ListItemMarketingStyle2ViewModel g0() {
        super.g0();
        return this;
    }

    @Override
    public ListItemMarketingStyle2ModelBuilder spanSizeOverride(@q0_2 com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return D0(spanSizeOverride);
    }

    @Override
    public void E0(ListItemMarketingStyle2View object) {
        super.E0(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.a(this, object);
        }
        // releaseBanner runs on every unbind, after the unbind listener has received the view.
        object.releaseBanner();
    }

    @Override
    public ListItemMarketingStyle2ViewModel y0() {
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes.clear();
        this.pageKey = null;
        // Clearing the bits and fields returns the model to its unset state. U rejects it until
        // lifecycle and datas are set again.
        this.lifecycle = null;
        this.datas = null;
        super.y0();
        return this;
    }

    @Override
    public int d0(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public int e0() {
        return 0;
    }

    @Override
    public void N(com.airbnb.epoxy.EpoxyViewHolder holder, ListItemMarketingStyle2View object, int position) {
        F0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void U(com.airbnb.epoxy.EpoxyController controller) {
        super.U(controller);
        V(controller);
        // lifecycle is checked before datas, so a model missing both reports lifecycle.
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for lifecycle");
        }
        if (!assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for datas");
        }
    }

    @Override
    public ListItemMarketingStyle2ViewModel D0(@q0_2 com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.D0(spanSizeOverride);
        return this;
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void q(ListItemMarketingStyle2View object, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.a(this, object, position);
        }
        super.F0("The model was changed during the bind call.", position);
        // setupBanner runs on every bind, after the bind listener and the F0 call. Neither W nor X
        // calls it, so it runs only on this path.
        object.setupBanner();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void w0(int visibilityState, ListItemMarketingStyle2View view) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.a(this, view, visibilityState);
        }
        // Every visibility state reaches applyState, after the listener and before the base class
        // sees it.
        view.applyState(visibilityState);
        super.w0(visibilityState, view);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void v0(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ListItemMarketingStyle2View view) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.a(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.v0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }


}
