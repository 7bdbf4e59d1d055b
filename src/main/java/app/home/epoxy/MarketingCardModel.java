/*
 * Describes one full-width marketing card row whose view is built in code. Setters store a page
 * key, a lifecycle owner and a marketing list, addTo requires the last two, and bind copies all
 * three onto a ListItemMarketingCardView. The view's banner is driven by three hooks: setupBanner
 * after each bind, applyState on each visibility state change, and releaseBanner on unbind.
 * Setters call onMutation, and the bind hooks re-check the model's hash, so values must be set
 * before the model is added to a controller.
 */
package app.home.epoxy;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.home.bean.AbsMarketing;
import com.brivinix.app.home.view.ListItemMarketingCardView;

import java.util.BitSet;
import java.util.List;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Only lifecycle and datas are required. pageKey may stay null, and bind passes it on as it is.
 */
public class MarketingCardModel extends EpoxyModel<ListItemMarketingCardView> implements GeneratedModel<ListItemMarketingCardView>, ListItemMarketingCardViewModelBuilder {
    public OnModelBoundListener<MarketingCardModel, ListItemMarketingCardView> onBoundListener;

    public OnModelUnboundListener<MarketingCardModel, ListItemMarketingCardView> onUnboundListener;

    public OnModelVisibilityChangedListener<MarketingCardModel, ListItemMarketingCardView> onVisibilityChangedListener;

    public OnModelVisibilityStateChangedListener<MarketingCardModel, ListItemMarketingCardView> onVisibilityStateChangedListener;

    /**
     * Has no bit in assignedAttributes, so addTo never checks it.
     */
    @Nullable
    public String pageKey = null;

    /**
     * equals and hashCode look only at whether it is null, so models holding different owners can
     * still compare equal.
     */
    @NonNull
    public LifecycleOwner lifecycle;

    /**
     * Compared with List.equals, so the entries' own equals decides whether the two-argument bind
     * copies a new list onto the view.
     */
    @NonNull
    public List<? extends AbsMarketing> datas;

    // Bit 1 marks lifecycle as set, bit 2 marks datas as set
    public final BitSet assignedAttributes = new BitSet(3);

    /**
     * setupBanner runs last, after the bound listener and the state check. By then bind has
     * already written the lifecycle, the data and the page key onto the view.
     */
    @Override
    public void handlePostBind(ListItemMarketingCardView listItemMarketingCardView, int position) {
        OnModelBoundListener<MarketingCardModel, ListItemMarketingCardView> listener = this.onBoundListener;
        if (listener != null) {
            listener.onModelBound(this, listItemMarketingCardView, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        listItemMarketingCardView.setupBanner();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ListItemMarketingCardView listItemMarketingCardView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Takes every span, so in a grid the card fills a whole row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Returns 0 because the view is built in code and there is no layout id.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Listeners and lifecycle compare by null-ness only. pageKey and datas compare by equals, with
     * two nulls counting as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MarketingCardModel) || !super.equals(obj)) {
            return false;
        }
        MarketingCardModel marketingCardModel = (MarketingCardModel) obj;
        if ((this.onBoundListener == null) != (marketingCardModel.onBoundListener == null)) {
            return false;
        }
        if ((this.onUnboundListener == null) != (marketingCardModel.onUnboundListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (marketingCardModel.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (marketingCardModel.onVisibilityChangedListener == null)) {
            return false;
        }
        String str = this.pageKey;
        if (str == null ? marketingCardModel.pageKey != null : !str.equals(marketingCardModel.pageKey)) {
            return false;
        }
        if ((this.lifecycle == null) != (marketingCardModel.lifecycle == null)) {
            return false;
        }
        List<? extends AbsMarketing> list = this.datas;
        List<? extends AbsMarketing> list2 = marketingCardModel.datas;
        if (list == null ? list2 == null : list.equals(list2)) {
            return true;
        }
        return false;
    }

    /**
     * Mirrors equals: lifecycle adds 1 when set and 0 otherwise, and a null pageKey or datas adds
     * 0. This keeps hashes alike for models that equals treats as equal, and the hash check in the
     * bind hooks reads this value.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((super.hashCode() * 31) + (this.onBoundListener != null ? 1 : 0)) * 31) + (this.onUnboundListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31;
        OnModelVisibilityChangedListener<MarketingCardModel, ListItemMarketingCardView> visibilityListener = this.onVisibilityChangedListener;
        int lifecycleHash = 0;
        int hashCode2 = (hashCode + (visibilityListener != null ? 1 : 0)) * 31;
        String str = this.pageKey;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        if (this.lifecycle != null) {
            lifecycleHash = 1;
        }
        int result = (hashCode3 + lifecycleHash) * 31;
        List<? extends AbsMarketing> list = this.datas;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public MarketingCardModel hide() {
        super.hide();
        return this;
    }







    /**
     * Each id overload delegates to EpoxyModel and returns this for chaining.
     */
    @Override
    public MarketingCardModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketingCardModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MarketingCardModel id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public MarketingCardModel id(@Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public MarketingCardModel id(@Nullable CharSequence charSequence, @Nullable CharSequence... otherKeys) {
        super.id(charSequence, otherKeys);
        return this;
    }

    @Override
    public MarketingCardModel id(@Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    /**
     * The view always comes from buildView, so any layout resource is rejected.
     */
    @Override
    public MarketingCardModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Throws IllegalStateException unless setLifecycleOwner and setMarketings have both been
     * called since creation or since the last reset. lifecycle is checked before datas.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the model's hash for the later validate calls in handlePreBind and
        // handlePostBind.
        addWithDebugValidation(epoxyController);
        if (!this.assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for lifecycle");
        } else if (!this.assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for datas");
        }
    }


    /**
     * onMutation runs before the listener is stored, so Epoxy can reject a change to a model
     * already added to a controller.
     */
    @Override
    public MarketingCardModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketingCardModel, ListItemMarketingCardView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ListItemMarketingCardView listItemMarketingCardView) {
        OnModelVisibilityChangedListener<MarketingCardModel, ListItemMarketingCardView> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, listItemMarketingCardView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, listItemMarketingCardView);
    }

    @Override
    public MarketingCardModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketingCardModel, ListItemMarketingCardView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ListItemMarketingCardView listItemMarketingCardView) {
        OnModelVisibilityStateChangedListener<MarketingCardModel, ListItemMarketingCardView> listener = this.onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, listItemMarketingCardView, visibilityState);
        }
        listItemMarketingCardView.applyState(visibilityState);
        super.onVisibilityStateChanged(visibilityState, listItemMarketingCardView);
    }

    /**
     * Puts all fields back to their defaults and clears every bit, so addTo throws again until
     * lifecycle and datas are set.
     */
    @Override
    public MarketingCardModel reset() {
        this.onBoundListener = null;
        this.onUnboundListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.assignedAttributes.clear();
        this.pageKey = null;
        this.lifecycle = null;
        this.datas = null;
        super.reset();
        return this;
    }

    @Override
    public MarketingCardModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketingCardModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarketingCardModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public MarketingCardModel onBind(OnModelBoundListener<MarketingCardModel, ListItemMarketingCardView> listener) {
        onMutation();
        this.onBoundListener = listener;
        return this;
    }

    @Override
    public MarketingCardModel onUnbind(OnModelUnboundListener<MarketingCardModel, ListItemMarketingCardView> listener) {
        onMutation();
        this.onUnboundListener = listener;
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Accepts null and sets no bit, but onMutation still guards the change.
     */
    @Override
    public MarketingCardModel setPageKey(@Nullable String str) {
        onMutation();
        this.pageKey = str;
        return this;
    }

    /**
     * Rejects null, so while bit 1 is set lifecycle holds an owner, until reset clears it.
     */
    @Override
    public MarketingCardModel setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner != null) {
            this.assignedAttributes.set(1);
            onMutation();
            this.lifecycle = lifecycleOwner;
            return this;
        }
        throw new IllegalArgumentException("lifecycle cannot be null");
    }

    @NonNull
    public LifecycleOwner getLifecycle() {
        return this.lifecycle;
    }

    /**
     * Rejects null, so bit 2 is set only together with a non-null list.
     */
    @Override
    public MarketingCardModel setMarketings(@NonNull List<? extends AbsMarketing> list) {
        if (list != null) {
            this.assignedAttributes.set(2);
            onMutation();
            this.datas = list;
            return this;
        }
        throw new IllegalArgumentException("datas cannot be null");
    }

    @NonNull
    public List<? extends AbsMarketing> getDatas() {
        return this.datas;
    }

    @Nullable
    public String getPageKey() {
        return this.pageKey;
    }

    /**
     * Creates the view from the parent's context. -1 is MATCH_PARENT for the width and -2 is
     * WRAP_CONTENT for the height.
     */
    @Override
    public ListItemMarketingCardView buildView(ViewGroup viewGroup) {
        ListItemMarketingCardView listItemMarketingCardView = new ListItemMarketingCardView(viewGroup.getContext());
        listItemMarketingCardView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return listItemMarketingCardView;
    }

    /**
     * Writes lifecycle and datas straight into the view's public fields and sends the page key
     * through its setter. The banner is set up afterwards, in handlePostBind.
     */
    @Override
    public void bind(ListItemMarketingCardView listItemMarketingCardView) {
        super.bind(listItemMarketingCardView);
        listItemMarketingCardView.lifecycle = this.lifecycle;
        listItemMarketingCardView.datas = this.datas;
        listItemMarketingCardView.setPageKey(this.pageKey);
    }

    /**
     * Partial bind against the model the view showed last. If that model is of another type, this
     * falls back to the full bind in bind(view).
     */
    @Override
    public void bind(ListItemMarketingCardView listItemMarketingCardView, EpoxyModel previousModel) {
        if (!(previousModel instanceof MarketingCardModel)) {
            bind(listItemMarketingCardView);
            return;
        }
        MarketingCardModel marketingCardModel = (MarketingCardModel) previousModel;
        super.bind(listItemMarketingCardView);
        // The owner is written only when exactly one of the two models has none, which matches how
        // equals compares it.
        LifecycleOwner lifecycleOwner = this.lifecycle;
        if ((lifecycleOwner == null) != (marketingCardModel.lifecycle == null)) {
            listItemMarketingCardView.lifecycle = lifecycleOwner;
        }
        // The list is copied only when it differs by equals from the previous one, including a
        // change to or from null.
        List<? extends AbsMarketing> list = this.datas;
        if (list != null) {
            if (!list.equals(marketingCardModel.datas)) {
                listItemMarketingCardView.datas = this.datas;
            }
        } else if (marketingCardModel.datas != null) {
            listItemMarketingCardView.datas = this.datas;
        }
        // setPageKey is called only when the keys differ. For example, a change from "a" to null
        // triggers it, while null to null does not.
        String str = this.pageKey;
        String str2 = marketingCardModel.pageKey;
        if (str != null) {
            if (!str.equals(str2)) {
                listItemMarketingCardView.setPageKey(this.pageKey);
            }
        } else if (str2 != null) {
            listItemMarketingCardView.setPageKey(this.pageKey);
        }
    }

    @Override
    public void unbind(ListItemMarketingCardView listItemMarketingCardView) {
        // releaseBanner runs after the unbound listener, so the listener sees the view before its
        // banner is released.
        super.unbind(listItemMarketingCardView);
        OnModelUnboundListener<MarketingCardModel, ListItemMarketingCardView> listener = this.onUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, listItemMarketingCardView);
        }
        listItemMarketingCardView.releaseBanner();
    }

    @Override
    public String toString() {
        // Prints pageKey, lifecycle and datas, then appends EpoxyModel's own string.
        return "ListItemMarketingCardViewModel_{pageKey_String=" + this.pageKey + ", lifecycle_LifecycleOwner=" + this.lifecycle + ", datas_List=" + this.datas + "}" + super.toString();
    }
}
