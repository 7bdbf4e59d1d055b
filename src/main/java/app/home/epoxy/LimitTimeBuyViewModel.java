package app.home.epoxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.home.bean.LimitTimeCard;
import com.brivinix.app.home.view.LimitTimeBuyView;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import productlist.ProductClickEvent;

/**
 * Epoxy model for LimitTimeBuyView, with the view built in code rather than from a layout.
 * productAction is required, while the card, the page key and all listeners are optional.
 */
public class LimitTimeBuyViewModel extends EpoxyModel<LimitTimeBuyView>
        implements GeneratedModel<LimitTimeBuyView>, LimitTimeBuyViewModelBuilder {
    public OnModelBoundListener<LimitTimeBuyViewModel, LimitTimeBuyView> bindListener;
    public OnModelUnboundListener<LimitTimeBuyViewModel, LimitTimeBuyView> unbindListener;
    public OnModelVisibilityStateChangedListener<LimitTimeBuyViewModel, LimitTimeBuyView> visibilityStateChangedListener;
    public OnModelVisibilityChangedListener<LimitTimeBuyViewModel, LimitTimeBuyView> visibilityChangedListener;
    /**
     * Only bit 2 is used. productAction(...) sets it, U checks it and y0 clears it.
     */
    public final BitSet assignedFlags = new BitSet(3);
    @Nullable
    public LimitTimeCard limitTimeCard = null;
    @Nullable
    public String pageKey = null;
    /**
     * Declared non-null but starts as null, and y0 sets it back to null. The check in U is what
     * enforces that a value was assigned.
     */
    @NonNull
    public Function1<? super ProductClickEvent, Unit> productAction;

    /**
     * Full bind that pushes every property to the view. The action is assigned straight to a view
     * field rather than through a setter.
     */
    @Override
    public void W(LimitTimeBuyView view) {
        super.W(view);
        view.setPageKey(pageKey);
        view.setLimitTimeCard(limitTimeCard);
        view.productAction = productAction;
    }

    // Rebinds only the properties that differ from the previously bound model.
    @Override
    public void X(LimitTimeBuyView view, EpoxyModel previouslyBoundModel) {
        // When there is no comparable previous model, fall back to binding every property.
        if (!(previouslyBoundModel instanceof LimitTimeBuyViewModel)) {
            W(view);
            return;
        }
        LimitTimeBuyViewModel that = (LimitTimeBuyViewModel) previouslyBoundModel;
        super.W(view);
        if (pageKey != null ? !pageKey.equals(that.pageKey) : that.pageKey != null) {
            view.setPageKey(pageKey);
        }
        if (limitTimeCard != null ? !limitTimeCard.equals(that.limitTimeCard)
                : that.limitTimeCard != null) {
            view.setLimitTimeCard(limitTimeCard);
        }
        // Only a change in nullness reassigns the action. When the new non-null lambda differs
        // from the old one, the view keeps the previous lambda.
        if ((productAction == null) != (that.productAction == null)) {
            view.productAction = productAction;
        }
    }

    @Nullable
    public LimitTimeCard getLimitTimeCard() {
        return limitTimeCard;
    }


    @Override
    public void U(EpoxyController packedFlags) {
        super.U(packedFlags);
        V(packedFlags);
        // productAction is the one required property. Adding the model without it fails here with
        // IllegalStateException.
        if (!assignedFlags.get(2)) {
            throw new IllegalStateException("A value is required for productAction");
        }
    }

    @Override
    public LimitTimeBuyViewModel limitTimeCard(@Nullable LimitTimeCard limitTimeCard) {
        s0();
        this.limitTimeCard = limitTimeCard;
        return this;
    }

    @Override
    public LimitTimeBuyViewModel onBind(OnModelBoundListener<LimitTimeBuyViewModel, LimitTimeBuyView> listener) {
        s0();
        this.bindListener = listener;
        return this;
    }

    @Override
    public LimitTimeBuyViewModel onUnbind(OnModelUnboundListener<LimitTimeBuyViewModel, LimitTimeBuyView> listener) {
        s0();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public LimitTimeBuyViewModel onVisibilityChanged(
            OnModelVisibilityChangedListener<LimitTimeBuyViewModel, LimitTimeBuyView> listener) {
        s0();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void v0(float percentVisibleHorizontal, float percentVisibleVertical,
                   int visibleWidth, int visibleHeight, LimitTimeBuyView view) {
        // The listener is told before the superclass handles the change. w0 follows the same
        // order.
        OnModelVisibilityChangedListener<LimitTimeBuyViewModel, LimitTimeBuyView> listener = visibilityChangedListener;
        if (listener != null) {
            listener.a(this, view, percentVisibleHorizontal, percentVisibleVertical, visibleWidth,
                    visibleHeight);
        }

        super.v0(percentVisibleHorizontal, percentVisibleVertical, visibleWidth, visibleHeight, view);
    }

    @Override
    public LimitTimeBuyViewModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LimitTimeBuyViewModel, LimitTimeBuyView> listener) {
        s0();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    @LayoutRes
    public int a0() {
        // Views come from Z, not from a layout, so asking for a layout resource fails. q0 refuses
        // one in the same way.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void w0(int visibilityState, LimitTimeBuyView view) {
        OnModelVisibilityStateChangedListener<LimitTimeBuyViewModel, LimitTimeBuyView> listener = visibilityStateChangedListener;
        if (listener != null) {
            listener.a(this, view, visibilityState);
        }

        super.w0(visibilityState, view);
    }

    @Nullable
    public String getPageKey() {
        return pageKey;
    }

    @Override
    public LimitTimeBuyViewModel pageKey(@Nullable String pageKey) {
        s0();
        this.pageKey = pageKey;
        return this;
    }

    @Override
    public LimitTimeBuyViewModel productAction(
            @NonNull Function1<? super ProductClickEvent, Unit> productAction) {
        // Null is rejected before the flag is set, so a failed call leaves the model unchanged.
        if (productAction == null) {
            throw new IllegalArgumentException("productAction cannot be null");
        }
        assignedFlags.set(2);
        s0();
        this.productAction = productAction;
        return this;
    }

    @NonNull
    public Function1<? super ProductClickEvent, Unit> getProductAction() {
        return productAction;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LimitTimeBuyViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LimitTimeBuyViewModel that = (LimitTimeBuyViewModel) o;
        // Listeners, like productAction, are compared by presence only. This keeps equals in step
        // with hashCode.
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener
                == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (limitTimeCard != null ? !limitTimeCard.equals(that.limitTimeCard)
                : that.limitTimeCard != null) {
            return false;
        }
        if (pageKey != null ? !pageKey.equals(that.pageKey) : that.pageKey != null) {
            return false;
        }
        if ((productAction == null) != (that.productAction == null)) {
            return false;
        }
        return true;
    }

    @Override
    public LimitTimeBuyViewModel y0() {
        // Resets every property, including the required-action flag. A reused model must be given
        // productAction again before U passes.
        bindListener = null;
        unbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        assignedFlags.clear();
        limitTimeCard = null;
        pageKey = null;
        productAction = null;
        super.y0();
        return this;
    }

    @Override
    public LimitTimeBuyViewModel A0() {
        super.A0();
        return this;
    }

    @Override
    public LimitTimeBuyViewModel B0(boolean hidden) {
        super.B0(hidden);
        return this;
    }

    @Override
    public LimitTimeBuyViewModel D0(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.D0(spanSizeOverride);
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener and the action adds only 1 or 0. For example, pageKey "a" (hash 97) is
        // multiplied by 31 once more, for the productAction step, so it contributes 97 * 31 =
        // 3007. Int arithmetic wraps on overflow.
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (limitTimeCard != null ? limitTimeCard.hashCode() : 0);
        result = 31 * result + (pageKey != null ? pageKey.hashCode() : 0);
        result = 31 * result + (productAction == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // productAction and the listeners are left out of the text.
        return "LimitTimeBuyViewModel_{" +
                "limitTimeCard_LimitTimeCard=" + limitTimeCard +
                ", pageKey_String=" + pageKey +
                "}" +
                super.toString();
    }

    @Override
    public void q(LimitTimeBuyView view, int position) {
        // The bind listener runs first, then F0 with the "changed during the bind call" message,
        // and only after that bindContent.
        OnModelBoundListener<LimitTimeBuyViewModel, LimitTimeBuyView> listener = bindListener;
        if (listener != null) {
            listener.a(this, view, position);
        }
        F0("The model was changed during the bind call.", position);
        view.bindContent();
    }

    @Override
    public void N(EpoxyViewHolder holder, LimitTimeBuyView object, int position) {
        F0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void E0(LimitTimeBuyView view) {
        super.E0(view);
        // super.E0 runs before the unbind listener.
        OnModelUnboundListener<LimitTimeBuyViewModel, LimitTimeBuyView> listener = unbindListener;
        if (listener != null) {
            listener.a(this, view);
        }
    }

    @Override
    public int e0() {
        return 0;
    }

    /**
     * Returns the full width whatever the height or position.
     */
    @Override
    public int d0(int width, int height, int position) {
        return width;
    }

    @Override
    public LimitTimeBuyViewModel g0() {
        super.g0();
        return this;
    }

    @Override
    public LimitTimeBuyViewModel i0(long id) {
        super.i0(id);
        return this;
    }

    @Override
    public LimitTimeBuyViewModel j0(long id, long id2) {
        super.j0(id, id2);
        return this;
    }

    @Override
    public LimitTimeBuyViewModel k0(@Nullable CharSequence key) {
        super.k0(key);
        return this;
    }

    @Override
    public LimitTimeBuyViewModel l0(@Nullable CharSequence key,
                                    long secondaryId) {
        super.l0(key, secondaryId);
        return this;
    }

    @Override
    public LimitTimeBuyViewModel m0(@Nullable CharSequence key,
                                    @Nullable CharSequence... otherKeys) {
        super.m0(key, otherKeys);
        return this;
    }

    @Override
    public LimitTimeBuyViewModel n0(@Nullable Number... ids) {
        super.n0(ids);
        return this;
    }

    @Override
    public LimitTimeBuyViewModel q0(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views.");
    }

    @Override
    public LimitTimeBuyView Z(ViewGroup parent) {
        LimitTimeBuyView view = new LimitTimeBuyView(parent.getContext());
        // -2 is WRAP_CONTENT, so the view wraps its content in both width and height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return view;
    }

    @Override
    public LimitTimeBuyViewModelBuilder id(long id) {
        return i0(id);
    }

    @Override
    public LimitTimeBuyViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return D0(spanSizeOverride);
    }

    @Override
    public LimitTimeBuyViewModelBuilder id(long id, long id2) {
        return j0(id, id2);
    }

    @Override
    public LimitTimeBuyViewModelBuilder id(@Nullable CharSequence key) {
        return k0(key);
    }

    @Override
    public LimitTimeBuyViewModelBuilder id(@Nullable CharSequence key, long secondaryId) {
        return l0(key, secondaryId);
    }

    @Override
    public LimitTimeBuyViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        return m0(key, otherKeys);
    }

    @Override
    public LimitTimeBuyViewModelBuilder id(@Nullable Number... ids) {
        return n0(ids);
    }
}
