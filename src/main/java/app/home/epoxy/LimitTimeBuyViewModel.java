/*
 * Epoxy model that builds a LimitTimeBuyView in code and passes it a card, a page key and a
 * product click callback. Setters store values on the model after calling onMutation. addTo hands
 * the model to an EpoxyController and then requires that productAction was set, which it tracks
 * through assignedFlags. On bind the values are copied to the view, either all of them or only
 * those that differ from the previously bound model. handlePostBind then runs the bind listener, a
 * state check and the view's bindContent. equals and hashCode decide whether a rebind is needed:
 * they compare the card and key by value, and the callback and listeners only by whether they are
 * set.
 */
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

public class LimitTimeBuyViewModel extends EpoxyModel<LimitTimeBuyView>
        implements GeneratedModel<LimitTimeBuyView>, LimitTimeBuyViewModelBuilder {
    /**
     * Optional lifecycle listeners. Each is fired by its matching hook below when non-null. equals
     * and hashCode look only at whether each is set, never at which instance it is.
     */
    public OnModelBoundListener<LimitTimeBuyViewModel, LimitTimeBuyView> bindListener;
    public OnModelUnboundListener<LimitTimeBuyViewModel, LimitTimeBuyView> unbindListener;
    public OnModelVisibilityStateChangedListener<LimitTimeBuyViewModel, LimitTimeBuyView> visibilityStateChangedListener;
    public OnModelVisibilityChangedListener<LimitTimeBuyViewModel, LimitTimeBuyView> visibilityChangedListener;
    /**
     * Only bit 2 is used. productAction(...) sets it, addTo checks it and reset clears it.
     */
    public final BitSet assignedFlags = new BitSet(3);
    /**
     * Passed to the view through setLimitTimeCard. It is compared with equals, so a value-equal
     * card from a new model skips the view update in the diffing bind.
     */
    @Nullable
    public LimitTimeCard limitTimeCard = null;
    /**
     * Compared with String.equals. Null on both sides counts as equal, so setPageKey is not called
     * again.
     */
    @Nullable
    public String pageKey = null;
    /**
     * Declared non-null but starts as null, and reset sets it back to null. The check in addTo is what
     * enforces that a value was assigned.
     */
    @NonNull
    public Function1<? super ProductClickEvent, Unit> productAction;

    @Override
    public void bind(LimitTimeBuyView view) {
        super.bind(view);
        // All three values are written every time here, nulls included, unlike in the diffing
        // overload below.
        view.setPageKey(pageKey);
        view.setLimitTimeCard(limitTimeCard);
        view.productAction = productAction;
    }

    // Rebinds only the properties that differ from the previously bound model.
    @Override
    public void bind(LimitTimeBuyView view, EpoxyModel previouslyBoundModel) {
        // A previous model of any other class gives nothing to compare against, so the full bind
        // runs instead.
        if (!(previouslyBoundModel instanceof LimitTimeBuyViewModel)) {
            bind(view);
            return;
        }
        LimitTimeBuyViewModel that = (LimitTimeBuyViewModel) previouslyBoundModel;
        // super.bind is called directly rather than through bind(view), which skips the
        // unconditional property writes.
        super.bind(view);
        // Null-safe inequality. For example, "a" against a previous "a" skips the call, null
        // against null skips it, and null against "a" calls setPageKey(null).
        if (pageKey != null ? !pageKey.equals(that.pageKey) : that.pageKey != null) {
            view.setPageKey(pageKey);
        }
        if (limitTimeCard != null ? !limitTimeCard.equals(that.limitTimeCard)
                : that.limitTimeCard != null) {
            view.setLimitTimeCard(limitTimeCard);
        }
        // The callback is reassigned only when exactly one of the two models has none. This
        // matches equals, which also compares it only by presence.
        if ((productAction == null) != (that.productAction == null)) {
            view.productAction = productAction;
        }
    }

    @Nullable
    public LimitTimeCard getLimitTimeCard() {
        return limitTimeCard;
    }


    @Override
    public void addTo(EpoxyController packedFlags) {
        super.addTo(packedFlags);
        addWithDebugValidation(packedFlags);
        // The flag test runs after the model has been passed to the controller and validated. A
        // chain that never called productAction fails here with IllegalStateException.
        if (!assignedFlags.get(2)) {
            throw new IllegalStateException("A value is required for productAction");
        }
    }

    @Override
    public LimitTimeBuyViewModel limitTimeCard(@Nullable LimitTimeCard limitTimeCard) {
        // onMutation comes before each write, so the base class can check for changes to a model
        // that was already added.
        onMutation();
        this.limitTimeCard = limitTimeCard;
        return this;
    }

    @Override
    public LimitTimeBuyViewModel onBind(OnModelBoundListener<LimitTimeBuyViewModel, LimitTimeBuyView> listener) {
        // Listeners are stored like properties. Setting one also goes through onMutation, and it
        // changes equals and hashCode when it switches between null and non-null.
        onMutation();
        this.bindListener = listener;
        return this;
    }

    @Override
    public LimitTimeBuyViewModel onUnbind(OnModelUnboundListener<LimitTimeBuyViewModel, LimitTimeBuyView> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public LimitTimeBuyViewModel onVisibilityChanged(
            OnModelVisibilityChangedListener<LimitTimeBuyViewModel, LimitTimeBuyView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHorizontal, float percentVisibleVertical,
                   int visibleWidth, int visibleHeight, LimitTimeBuyView view) {
        // The listener is told before the superclass handles the change. onVisibilityStateChanged follows the same
        // order.
        OnModelVisibilityChangedListener<LimitTimeBuyViewModel, LimitTimeBuyView> listener = visibilityChangedListener;
        // Reading the field once into a local keeps the null check and the call on the same
        // listener.
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHorizontal, percentVisibleVertical, visibleWidth,
                    visibleHeight);
        }

        super.onVisibilityChanged(percentVisibleHorizontal, percentVisibleVertical, visibleWidth, visibleHeight, view);
    }

    @Override
    public LimitTimeBuyViewModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LimitTimeBuyViewModel, LimitTimeBuyView> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Views come from buildView, not from a layout, so asking for a layout resource fails. layout refuses
        // one in the same way.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LimitTimeBuyView view) {
        OnModelVisibilityStateChangedListener<LimitTimeBuyViewModel, LimitTimeBuyView> listener = visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Nullable
    public String getPageKey() {
        return pageKey;
    }

    @Override
    public LimitTimeBuyViewModel pageKey(@Nullable String pageKey) {
        onMutation();
        this.pageKey = pageKey;
        return this;
    }

    @Override
    public LimitTimeBuyViewModel productAction(
            @NonNull Function1<? super ProductClickEvent, Unit> productAction) {
        // A null argument throws before the flag is set or onMutation runs, so a rejected call
        // leaves the model unchanged.
        if (productAction == null) {
            throw new IllegalArgumentException("productAction cannot be null");
        }
        // Bit 2 is the bit addTo tests. It is set on every call, including when the same callback
        // is assigned again.
        assignedFlags.set(2);
        onMutation();
        this.productAction = productAction;
        return this;
    }

    @NonNull
    public Function1<? super ProductClickEvent, Unit> getProductAction() {
        return productAction;
    }

    @Override
    public boolean equals(Object o) {
        // The order is identity, then type, then the base class comparison, then each property.
        // The first mismatch returns false.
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
        // Listeners count as equal when both are set or both are unset, whatever instances they
        // are. Only the card and page key are compared by value.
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
    public LimitTimeBuyViewModel reset() {
        // Resets every property, including the required-action flag. A reused model must be given
        // productAction again before addTo passes.
        bindListener = null;
        unbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        assignedFlags.clear();
        limitTimeCard = null;
        pageKey = null;
        productAction = null;
        super.reset();
        return this;
    }

    @Override
    public LimitTimeBuyViewModel show() {
        // show, hide and spanSizeOverride only forward to the base class. They return this with
        // the narrower type, so chained calls keep this model's setters.
        super.show();
        return this;
    }

    @Override
    public LimitTimeBuyViewModel show(boolean hidden) {
        super.show(hidden);
        return this;
    }

    @Override
    public LimitTimeBuyViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field, so equal models hash alike. For example, with a base
        // hash h, no listeners, no card or key, and productAction set, the result is h * 31^7 + 1,
        // with int overflow wrapping.
        int result = super.hashCode();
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
        // Prints only the card and page key; the listeners and the callback are left out. The base
        // class text is appended after the closing brace.
        return "LimitTimeBuyViewModel_{" +
                "limitTimeCard_LimitTimeCard=" + limitTimeCard +
                ", pageKey_String=" + pageKey +
                "}" +
                super.toString();
    }

    @Override
    public void handlePostBind(LimitTimeBuyView view, int position) {
        // The bind listener runs first, then validateStateHasNotChangedSinceAdded with the "changed during the bind call" message,
        // and only after that bindContent.
        OnModelBoundListener<LimitTimeBuyViewModel, LimitTimeBuyView> listener = bindListener;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        view.bindContent();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, LimitTimeBuyView object, int position) {
        // Runs before bind and catches changes made after addTo. handlePostBind checks again
        // afterwards with a different message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(LimitTimeBuyView view) {
        super.unbind(view);
        // super.unbind runs before the unbind listener.
        OnModelUnboundListener<LimitTimeBuyViewModel, LimitTimeBuyView> listener = unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
    }

    @Override
    public int getViewType() {
        // A constant 0 that does not depend on any property. No layout id is available, because
        // getDefaultLayout throws.
        return 0;
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // Returns the first argument unchanged. Epoxy passes the total span count there, so the
        // item fills a whole row in a grid.
        return width;
    }

    @Override
    public LimitTimeBuyViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public LimitTimeBuyViewModel id(long id) {
        // Each id overload forwards to the base class, which derives the model's id from the
        // arguments, and then returns this for chaining.
        super.id(id);
        return this;
    }

    @Override
    public LimitTimeBuyViewModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public LimitTimeBuyViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LimitTimeBuyViewModel id(@Nullable CharSequence key,
                                    long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }

    @Override
    public LimitTimeBuyViewModel id(@Nullable CharSequence key,
                                    @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LimitTimeBuyViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LimitTimeBuyViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views.");
    }

    @Override
    public LimitTimeBuyView buildView(ViewGroup parent) {
        // A new view is created on every call using the parent's context. The model keeps no
        // reference to it.
        LimitTimeBuyView view = new LimitTimeBuyView(parent.getContext());
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the view sizes to its content in both
        // directions. The coupon model uses -1 (MATCH_PARENT) for its width instead.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return view;
    }







}
