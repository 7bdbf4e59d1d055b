/*
 * Holds the settings for one full-width HorizontalLinearCarousel row in an Epoxy list and applies
 * them to that view when it is bound. Chained setters call onMutation and store values. The three
 * padding setters (Padding object, dimension resource, dp) exclude each other, and so do the two
 * sizing setters. Each sets its own bit in assignedFields and clears the other options' bits and
 * fields. bind(view) chooses one padding call and one sizing call from those bits. bind(view,
 * previousModel) compares against the model last bound to the view and calls only the setters
 * whose value or option changed. addTo rejects a model whose models() was never called, and reset
 * returns every field and bit to its default.
 */
package app.home.epoxy;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.home.view.HorizontalLinearCarousel;

import java.util.BitSet;
import java.util.List;

/**
 * Pass custom data to carousel HorizontalLinearCarousel
 */
public class HorizontalLinearCarouselModel extends EpoxyModel<HorizontalLinearCarousel> implements GeneratedModel<HorizontalLinearCarousel>, HorizontalLinearCarouselModelBuilder {

    // Tracks which of the mutually exclusive attributes have been assigned
    public final BitSet assignedFields = new BitSet(8);
    /**
     * Optional callbacks. Each one is invoked only when non-null: bind in handlePostBind, unbind
     * in unbind, and the two visibility ones in the matching onVisibility methods. equals and
     * hashCode look only at whether each one is set, never at which instance it is.
     */
    public OnModelBoundListener<HorizontalLinearCarouselModel, HorizontalLinearCarousel> onBindListener_epoxyGeneratedModel;
    public OnModelUnboundListener<HorizontalLinearCarouselModel, HorizontalLinearCarousel> onUnbindListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<HorizontalLinearCarouselModel, HorizontalLinearCarousel> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<HorizontalLinearCarouselModel, HorizontalLinearCarousel> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * These defaults are what bind(view) sends when no setter bit applies. Bits in assignedFields: 1
     * models, 2 padding, 6 paddingRes, 7 paddingDp, 4 numViewsToShowOnScreen, 5
     * initialPrefetchItemCount. showIndicator and hasFixedSize set no bit and are always sent.
     */
    public boolean showIndicator_Boolean = false;
    @NonNull
    public List<? extends EpoxyModel<?>> models_List;
    @Nullable
    public Carousel.Padding padding_Padding = null;
    public boolean hasFixedSize_Boolean = false;
    /**
     * initialPrefetchItemCount() writes 0 here when it takes over the sizing choice, and
     * numViewsToShowOnScreen() likewise zeroes the prefetch count below.
     */
    public float numViewsToShowOnScreen_Float = 0;
    public int initialPrefetchItemCount_Int = 0;
    @DimenRes
    public int paddingRes_Int = 0;
    /**
     * -1 is the value bind(view) and bind(view, previousModel) send when none of bits 2, 6 or 7 is set; padding() and paddingRes()
     * reset it to -1, and reset restores it.
     */
    @Dimension(unit = Dimension.DP)
    public int paddingDp_Int = -1;

    @Override
    public void bind(HorizontalLinearCarousel object) {
        super.bind(object);
        // Exactly one padding call happens per full bind. Each padding setter sets its own bit and
        // clears the other two, so at most one of bits 2, 6 and 7 is set. Example: after
        // paddingRes(r), only bit 6 is set, so setPaddingRes(r) runs. With no bit set, the -1
        // default goes through setPaddingDp.
        if (assignedFields.get(2)) {
            object.setPadding(padding_Padding);
        } else if (assignedFields.get(6)) {
            object.setPaddingRes(paddingRes_Int);
        } else if (assignedFields.get(7)) {
            object.setPaddingDp(paddingDp_Int);
        } else {
            object.setPaddingDp(paddingDp_Int);
        }
        object.setHasFixedSize(hasFixedSize_Boolean);
        // Sizing follows the same rule. The two sizing setters keep at most one of bits 4 and 5
        // set. With neither set, setNumViewsToShowOnScreen receives the default 0, and the
        // prefetch count is not sent.
        if (assignedFields.get(4)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        } else if (assignedFields.get(5)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
        } else {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        // Models go after padding, fixed size and sizing, and bind(view, previousModel) keeps the same order.
        object.setModels(models_List);
        object.setShowIndicator(showIndicator_Boolean);
    }

    /**
     * Diff bind against the model last bound to this view. Any other model type falls back to the
     * full bind(view). Within the same type, each setter runs only when its value differs from the previous
     * model's, so an unchanged field leaves the view untouched.
     */
    @Override
    public void bind(HorizontalLinearCarousel object, EpoxyModel previousModel) {
        // A null previousModel also fails instanceof, so it gets the full bind(view).
        if (!(previousModel instanceof HorizontalLinearCarouselModel)) {
            bind(object);
            return;
        }
        HorizontalLinearCarouselModel that = (HorizontalLinearCarouselModel) previousModel;
        // super.bind runs here only after the type check, so the full-bind path above does not run
        // it twice.
        super.bind(object);
        // If the previous model used a different padding option, setPadding runs without comparing
        // values, because the view still carries the other option's padding. Equal Padding objects
        // across two bit-2 models skip the call.
        if (assignedFields.get(2)) {
            if (that.assignedFields.get(2)) {
                if (padding_Padding != null ? !(padding_Padding.equals(that.padding_Padding)) : that.padding_Padding != null)
                    object.setPadding(padding_Padding);
            } else {
                object.setPadding(padding_Padding);
            }
        } else if (assignedFields.get(6)) {
            // The bit 6 and bit 7 branches compare only values, not the previous model's bits.
            // Example: the previous model used paddingDp(8), and paddingDp zeroed its
            // paddingRes_Int. This model uses paddingRes(r) with r not 0, so 0 != r and
            // setPaddingRes(r) runs.
            if (paddingRes_Int != that.paddingRes_Int) {
                object.setPaddingRes(paddingRes_Int);
            }
        } else if (assignedFields.get(7)) {
            if (paddingDp_Int != that.paddingDp_Int) {
                object.setPaddingDp(paddingDp_Int);
            }
        } else if (that.assignedFields.get(2) || that.assignedFields.get(6) || that.assignedFields.get(7)) {
            // The previous model chose a padding option and this one chose none, so the -1 default
            // replaces it. When neither model set padding, no padding call is made at all.
            object.setPaddingDp(paddingDp_Int);
        }
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            object.setHasFixedSize(hasFixedSize_Boolean);
        }
        // Float.compare matches how equals treats this field, so NaN counts as equal to NaN, and
        // 0.0f and -0.0f count as different.
        if (assignedFields.get(4)) {
            if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0)
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        } else if (assignedFields.get(5)) {
            if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int)
                object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
        } else if (that.assignedFields.get(4) || that.assignedFields.get(5)) {
            // The previous model chose a sizing option and this one chose none, so the default 0
            // view count is sent to replace it.
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        // Compared with List.equals, so a new list that holds equal models in the same order skips
        // setModels.
        if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)
            object.setModels(models_List);
        // showIndicator and hasFixedSize have no bits, so only a change in value between the two
        // models triggers their setters.
        if (showIndicator_Boolean != that.showIndicator_Boolean) {
            object.setShowIndicator(showIndicator_Boolean);
        }
    }

    /**
     * The view is built in code, which is why layout and getDefaultLayout throw. It spans the parent's full width,
     * and its height wraps its content.
     */
    @Override
    public HorizontalLinearCarousel buildView(ViewGroup parent) {
        HorizontalLinearCarousel object = new HorizontalLinearCarousel(parent.getContext());
        object.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return object;
    }

    /**
     * The bind listener runs first, then validateStateHasNotChangedSinceAdded with the position, and bindDecorations comes last.
     */
    @Override
    public void handlePostBind(HorizontalLinearCarousel nhHorizontalLinearCarousel, int position) {
        if (this.onBindListener_epoxyGeneratedModel != null) {
            this.onBindListener_epoxyGeneratedModel.onModelBound(this, nhHorizontalLinearCarousel, position);
        }
        // The check runs after the bind listener, so a change the listener makes to this model is
        // caught by this call.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        nhHorizontalLinearCarousel.bindDecorations();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, HorizontalLinearCarousel data, int position) {
        // Covers changes made between addTo and binding; the post-bind check covers changes made
        // during bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HorizontalLinearCarouselModel hasFixedSize(boolean hasFixedSize) {
        // hasFixedSize sets no bit, so no other setter clears it, and only reset returns it to
        // false.
        onMutation();
        this.hasFixedSize_Boolean = hasFixedSize;
        return this;
    }

    public boolean getHasFixedSize() {
        return hasFixedSize_Boolean;
    }

    /**
     * hide, show, the id overloads and spanSizeOverride only delegate to EpoxyModel and return
     * this with the narrower type, so a builder chain can continue.
     */
    @Override
    public HorizontalLinearCarouselModel hide() {
        super.hide();
        return this;
    }

    @Override
    public HorizontalLinearCarouselModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HorizontalLinearCarouselModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HorizontalLinearCarouselModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HorizontalLinearCarouselModel id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public HorizontalLinearCarouselModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HorizontalLinearCarouselModel id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    /**
     * Adding to a controller fails unless models() was called since creation or the last reset,
     * because only models() sets bit 1.
     */
    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
        // The bit-1 check runs after super.addTo and addWithDebugValidation, so those calls have
        // already happened when the exception is thrown.
        if (!assignedFields.get(1)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    /**
     * prefetch item count of carousel
     */
    @Override
    public HorizontalLinearCarouselModel initialPrefetchItemCount(int initialPrefetchItemCount) {
        // Choosing a prefetch count drops any numViewsToShowOnScreen choice. Bit 4 is cleared and
        // its field is zeroed, so bind sends only setInitialPrefetchItemCount.
        assignedFields.set(5);
        assignedFields.clear(4);
        numViewsToShowOnScreen_Float = 0;
        onMutation();
        this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return initialPrefetchItemCount_Int;
    }

    @Override
    public HorizontalLinearCarouselModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return models_List;
    }

    /**
     * EPOXY model list
     */
    @Override
    public HorizontalLinearCarouselModel models(@NonNull List<? extends EpoxyModel<?>> models) {
        // This explicit check rejects null at run time. It throws before bit 1 or the field
        // changes, so a failed call leaves the model as it was.
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        assignedFields.set(1);
        onMutation();
        this.models_List = models;
        return this;
    }

    /**
     * How many card/view per screen can show
     */
    @Override
    public HorizontalLinearCarouselModel numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        // Mirror of initialPrefetchItemCount(). Bit 5 is cleared and the prefetch count is zeroed,
        // so bind sends only setNumViewsToShowOnScreen.
        assignedFields.set(4);
        assignedFields.clear(5);
        initialPrefetchItemCount_Int = 0;
        onMutation();
        this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public float getNumViewsToShowOnScreen() {
        return numViewsToShowOnScreen_Float;
    }

    @Override
    public HorizontalLinearCarouselModel onBind(OnModelBoundListener<HorizontalLinearCarouselModel, HorizontalLinearCarousel> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HorizontalLinearCarouselModel onUnbind(OnModelUnboundListener<HorizontalLinearCarouselModel, HorizontalLinearCarousel> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so in a grid the carousel fills a whole row. Example: with
        // totalSpanCount 4, the result is 4.
        return totalSpanCount;
    }

    @Override
    public HorizontalLinearCarouselModel onVisibilityChanged(OnModelVisibilityChangedListener<HorizontalLinearCarouselModel, HorizontalLinearCarousel> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, HorizontalLinearCarousel object) {
        // The model's own listener runs before the base-class handler.
        if (this.onVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HorizontalLinearCarouselModel)) return false;
        if (!super.equals(o)) return false;
        HorizontalLinearCarouselModel that = (HorizontalLinearCarouselModel) o;
        // Listeners count only by presence, so two models that differ only in which listener
        // instance they hold are equal.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (showIndicator_Boolean != that.showIndicator_Boolean) return false;
        if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)
            return false;
        // All three padding fields and both sizing fields are compared whether or not their bits
        // are set. assignedFields itself is not compared. Since the setters zero or reset the
        // fields of options they clear, the fields still tell the options apart.
        if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null)
            return false;
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) return false;
        if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0)
            return false;
        if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) return false;
        if (paddingRes_Int != that.paddingRes_Int) return false;
        return paddingDp_Int == that.paddingDp_Int;
    }

    @Override
    public HorizontalLinearCarouselModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HorizontalLinearCarouselModel, HorizontalLinearCarousel> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HorizontalLinearCarousel object) {
        if (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HorizontalLinearCarouselModel padding(@Nullable Carousel.Padding padding) {
        assignedFields.set(2);
        assignedFields.clear(6);
        paddingRes_Int = 0;
        assignedFields.clear(7);
        paddingDp_Int = -1;
        onMutation();
        this.padding_Padding = padding;
        return this;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models hash alike. Each listener adds 1 or 0 by
        // presence.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (showIndicator_Boolean ? 1 : 0);
        result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
        result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
        result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
        // The != +0.0f test is false for both 0.0f and -0.0f, so both add 0. Any other value adds
        // its raw float bits.
        result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
        result = 31 * result + initialPrefetchItemCount_Int;
        result = 31 * result + paddingRes_Int;
        result = 31 * result + paddingDp_Int;
        return result;
    }

    /**
     * Set card padding dp unit group
     */
    @Override
    public HorizontalLinearCarouselModel paddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
        // Choosing dp padding clears bits 2 and 6, nulls the Padding object and zeroes the
        // resource id. Passing -1 still sets bit 7, so bind sends setPaddingDp(-1) through the
        // bit-7 branch. That is the same call the no-padding default makes.
        assignedFields.set(7);
        assignedFields.clear(2);
        padding_Padding = null;
        assignedFields.clear(6);
        paddingRes_Int = 0;
        onMutation();
        this.paddingDp_Int = paddingDp;
        return this;
    }


    @Dimension(unit = Dimension.DP)
    public int getPaddingDp() {
        return paddingDp_Int;
    }

    @Nullable
    public Carousel.Padding getPadding() {
        return padding_Padding;
    }

    /**
     * Pass dimension resource of padding
     */
    @Override
    public HorizontalLinearCarouselModel paddingRes(@DimenRes int paddingRes) {
        // Choosing a dimension resource clears bits 2 and 7, nulls the Padding object and returns
        // the dp field to -1.
        assignedFields.set(6);
        assignedFields.clear(2);
        padding_Padding = null;
        assignedFields.clear(7);
        paddingDp_Int = -1;
        onMutation();
        this.paddingRes_Int = paddingRes;
        return this;
    }

    @DimenRes
    public int getPaddingRes() {
        return paddingRes_Int;
    }

    @Override
    public HorizontalLinearCarouselModel reset() {
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        // Clearing every bit also drops bit 1, so models() must be called again before this model
        // can pass addTo.
        assignedFields.clear();
        showIndicator_Boolean = false;
        this.models_List = null;
        padding_Padding = null;
        hasFixedSize_Boolean = false;
        numViewsToShowOnScreen_Float = 0;
        initialPrefetchItemCount_Int = 0;
        paddingRes_Int = 0;
        paddingDp_Int = -1;
        super.reset();
        return this;
    }

    @Override
    public HorizontalLinearCarouselModel show() {
        super.show();
        return this;
    }

    @Override
    public HorizontalLinearCarouselModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Whether the showing current card index
     */
    @Override
    public HorizontalLinearCarouselModel showIndicator(boolean showIndicator) {
        // No bit is involved, so the indicator flag is sent on every full bind and on any diff
        // bind where it changed.
        onMutation();
        this.showIndicator_Boolean = showIndicator;
        return this;
    }

    public boolean getShowIndicator() {
        return showIndicator_Boolean;
    }

    @Override
    public HorizontalLinearCarouselModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }


    /**
     * The unbind listener runs after super.unbind and before clear(), so it sees the view before
     * clear() is applied.
     */
    @Override
    public void unbind(HorizontalLinearCarousel object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.clear();
    }

    @Override
    public String toString() {
        // The string covers the stored settings only. assignedFields and the four listeners are
        // left out, and the base description is appended.
        return "HorizontalLinearCarouselModel_{" + "showIndicator_Boolean=" + showIndicator_Boolean +
                ", models_List=" + models_List +
                ", padding_Padding=" + padding_Padding +
                ", hasFixedSize_Boolean=" + hasFixedSize_Boolean +
                ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
                ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
                ", paddingRes_Int=" + paddingRes_Int +
                ", paddingDp_Int=" + paddingDp_Int +
                "}" + super.toString();
    }





}
