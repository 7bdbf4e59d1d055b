/*
 * Describes a full-width PagerCarousel row for an Epoxy list. Builder calls store settings in
 * public fields, and the bind methods push them onto the view. Padding comes from one of three
 * competing setters and page sizing from one of two, and each setter clears its rivals' bits and
 * values. Setters call onMutation before writing, and handlePreBind and handlePostBind check that
 * the model was not changed after being added. addTo requires models, bind(view, previousModel)
 * skips values the view already has, and unbind clears the view. equals and hashCode cover every
 * stored value but see listeners only as set or unset.
 */
package app.home.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.home.view.PagerCarousel;

import java.util.BitSet;
import java.util.List;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
/**
 * Model for a PagerCarousel row. assignedAttributes records which setter in each exclusive group
 * was called last, and bind(view) and bind(view, previousModel) apply only that one.
 */
public class PagerCarouselModel_ extends EpoxyModel<PagerCarousel>
        implements GeneratedModel<PagerCarousel>, PagerCarouselModelBuilder {
    // Set bits: 0 models, 1 padding, 3 numViewsToShowOnScreen, 4 initialPrefetchItemCount,
    // 5 paddingRes, 6 paddingDp.
    public final BitSet assignedAttributes = new BitSet(7);

    /**
     * Optional callback run from handlePostBind after each bind. equals and hashCode see only
     * whether it is null, so replacing one non-null listener with another leaves the model equal.
     */
    public com.airbnb.epoxy.OnModelBoundListener<PagerCarouselModel_, PagerCarousel> onBindListener_epoxyGeneratedModel;

    /**
     * Optional callback run from unbind, after the superclass unbind and before the view is
     * cleared.
     */
    public OnModelUnboundListener<PagerCarouselModel_, PagerCarousel> onUnbindListener_epoxyGeneratedModel;

    /**
     * Optional callback, run before the superclass handling in onVisibilityStateChanged.
     */
    public OnModelVisibilityStateChangedListener<PagerCarouselModel_, PagerCarousel> onVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Optional callback, run before the superclass handling in onVisibilityChanged.
     */
    public com.airbnb.epoxy.OnModelVisibilityChangedListener<PagerCarouselModel_, PagerCarousel> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Child models shown by the carousel. It is null until models(...) is called, and null again
     * after reset.
     */
    @NonNull
    public List<? extends EpoxyModel<?>> models;

    /**
     * Padding object chosen when bit 1 is set. paddingRes and paddingDp reset it to null.
     */
    @Nullable
    public Carousel.Padding padding = null;

    /**
     * Has no bit, so it is applied on every full bind and on every diff bind where it differs.
     */
    public boolean hasFixedSize = false;

    /**
     * Used when bit 3 is set. initialPrefetchItemCount resets it to 0. When neither bit 3 nor bit
     * 4 is set, bind passes this default 0 to setNumViewsToShowOnScreen.
     */
    public float numViewsToShowOnScreen = 0;

    /**
     * Used when bit 4 is set. numViewsToShowOnScreen resets it to 0.
     */
    public int initialPrefetchItemCount = 0;

    /**
     * Used when bit 5 is set. The other padding setters reset it to 0.
     */
    @DimenRes
    public int paddingRes = 0;

    /**
     * Used when bit 6 is set. The default -1 is also what bind passes to setPaddingDp when no
     * padding setter was called.
     */
    @Dimension(unit = 0)
    public int paddingDp = -1;

    @Override
    public PagerCarousel buildView(ViewGroup parent) {
        // The view is built in code, which is why getDefaultLayout and layout refuse layout resources. Width fills
        // the parent and height wraps the content.
        PagerCarousel v = new PagerCarousel(parent.getContext());

        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));

        return v;
    }

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, PagerCarousel object, final int position) {

        // Epoxy compares the model with the state it recorded when addWithDebugValidation added
        // it, so any change made after adding fails here.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(PagerCarousel object) {
        // The superclass bind runs first. The model's own fields are then applied in a fixed
        // order: padding, fixed size, sizing, and models last.
        super.bind(object);
        // Only one padding setter is applied. For example, paddingRes(r) followed by paddingDp(8)
        // leaves only bit 6 set, so bind calls setPaddingDp(8) and never uses r.
        if (assignedAttributes.get(1)) {
            object.setPadding(padding);
        } else if (assignedAttributes.get(5)) {
            object.setPaddingRes(paddingRes);
        } else if (assignedAttributes.get(6)) {
            object.setPaddingDp(paddingDp);
        } else {
            object.setPaddingDp(paddingDp);
        }
        object.setHasFixedSize(hasFixedSize);
        // Same pattern for sizing. If neither bit is set, bind falls back to
        // setNumViewsToShowOnScreen with the default 0.
        if (assignedAttributes.get(3)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else if (assignedAttributes.get(4)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount);
        } else {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        object.setModels(models);
    }

    @Override
    public void bind(PagerCarousel object, EpoxyModel previousModel) {
        // Comparing field by field needs a previous model of this type. Any other model gets a
        // full bind through bind(view).
        if (!(previousModel instanceof PagerCarouselModel_)) {
            bind(object);
            return;
        }
        PagerCarouselModel_ that = (PagerCarouselModel_) previousModel;
        // super.bind(view) runs every time. After it, only fields that differ from the previous model are
        // pushed to the view.
        super.bind(object);
        if (assignedAttributes.get(1)) {
            if (that.assignedAttributes.get(1)) {
                // This is a null-safe equality test. Two null paddings count as equal, and the
                // view is not touched.
                if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
                    object.setPadding(padding);
                }
            } else {
                // The previous model chose its padding through another setter or not at all. The
                // view may hold that other padding, so the value is pushed even if the fields look
                // equal.
                object.setPadding(padding);
            }
        } else if (assignedAttributes.get(5)) {
            int paddingResToSet = paddingRes;
            // Only the values are compared, not whether the previous model also used paddingRes. A
            // previous paddingDp(8) leaves that.paddingRes at 0, so any nonzero resource here
            // differs and is pushed.
            if (paddingResToSet != that.paddingRes) {
                object.setPaddingRes(paddingResToSet);
            }
        } else if (assignedAttributes.get(6)) {
            int paddingDpToSet = paddingDp;
            if (paddingDpToSet != that.paddingDp) {
                object.setPaddingDp(paddingDpToSet);
            }
        } else if (that.assignedAttributes.get(1) || that.assignedAttributes.get(5) || that.assignedAttributes.get(6)) {
            object.setPaddingDp(paddingDp);
        }
        if (hasFixedSize != that.hasFixedSize) {
            object.setHasFixedSize(hasFixedSize);
        }
        if (assignedAttributes.get(3)) {
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // the == operator.
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (assignedAttributes.get(4)) {
            int initialPrefetchItemCountToSet = initialPrefetchItemCount;
            // As with paddingRes, this compares values only. A previous model that used
            // numViewsToShowOnScreen has initialPrefetchItemCount 0, so any nonzero count is
            // pushed.
            if (initialPrefetchItemCountToSet != that.initialPrefetchItemCount) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCountToSet);
            }
        } else if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        // List.equals compares the lists element by element, using the child models' own equals
        // methods.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
    }

    @Override
    public void handlePostBind(PagerCarousel object, int position) {
        // The listener runs before the validation below. If the listener changes this model, that
        // check fails.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(PagerCarousel object) {
        // The unbind listener still gets the view before clear() runs on it.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.clear();
    }

    @Override
    public PagerCarouselModel_ onBind(OnModelBoundListener<PagerCarouselModel_, PagerCarousel> listener) {
        // Each setter calls onMutation before changing any field, so Epoxy can reject changes to a
        // model that has already been added.
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PagerCarouselModel_ onUnbind(OnModelUnboundListener<PagerCarouselModel_, PagerCarousel> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PagerCarouselModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PagerCarouselModel_, PagerCarousel> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PagerCarouselModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PagerCarouselModel_, PagerCarousel> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PagerCarousel object) {
        // The model's listener is told first, then the superclass handles the change.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PagerCarousel object) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public PagerCarouselModel_ models(@NonNull List<? extends EpoxyModel<?>> models) {
        // Null is rejected right away. Separately, addTo fails when models was never called.
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        // The bit is set only after the null check passes, so a rejected call leaves the model
        // unchanged.
        assignedAttributes.set(0);
        onMutation();
        this.models = models;
        return this;
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return models;
    }

    @Override
    public PagerCarouselModel_ padding(@Nullable Carousel.Padding padding) {
        // Passing null still sets bit 1, so bind calls setPadding(null) instead of falling back to
        // setPaddingDp(-1).
        assignedAttributes.set(1);
        assignedAttributes.clear(5);
        paddingRes = 0;
        assignedAttributes.clear(6);
        paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    @Nullable
    public Carousel.Padding getPadding() {
        return padding;
    }

    @Override
    public PagerCarouselModel_ hasFixedSize(boolean hasFixedSize) {
        // No bit is involved. The value does not compete with any other setter.
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public boolean getHasFixedSize() {
        return hasFixedSize;
    }

    @Override
    public PagerCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        // For example, initialPrefetchItemCount(4) followed by numViewsToShowOnScreen(1.5f) leaves
        // only bit 3 set and sets initialPrefetchItemCount back to 0. bind then calls only
        // setNumViewsToShowOnScreen(1.5f).
        assignedAttributes.set(3);
        assignedAttributes.clear(4);
        initialPrefetchItemCount = 0;
        onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    public float getNumViewsToShowOnScreen() {
        return numViewsToShowOnScreen;
    }

    @Override
    public PagerCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
        // This clears the rival bit 3 and sets numViewsToShowOnScreen back to 0, so equals and the
        // diff bind no longer see the old sizing.
        assignedAttributes.set(4);
        assignedAttributes.clear(3);
        numViewsToShowOnScreen = 0;
        onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return initialPrefetchItemCount;
    }

    @Override
    public PagerCarouselModel_ paddingRes(@DimenRes int paddingRes) {
        // This clears bits 1 and 6 and resets padding and paddingDp to their defaults, so only
        // this resource is applied.
        assignedAttributes.set(5);
        assignedAttributes.clear(1);
        padding = null;
        assignedAttributes.clear(6);
        paddingDp = -1;
        onMutation();
        this.paddingRes = paddingRes;
        return this;
    }

    @DimenRes
    public int getPaddingRes() {
        return paddingRes;
    }

    @Override
    public PagerCarouselModel_ paddingDp(@Dimension(unit = 0) int paddingDp) {
        // This clears bits 1 and 5 and resets padding and paddingRes, so only this dp value is
        // applied.
        assignedAttributes.set(6);
        assignedAttributes.clear(1);
        padding = null;
        assignedAttributes.clear(5);
        paddingRes = 0;
        onMutation();
        this.paddingDp = paddingDp;
        return this;
    }

    @Dimension(unit = 0)
    public int getPaddingDp() {
        return paddingDp;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The check runs after super.addTo and addWithDebugValidation. The exception is therefore
        // thrown after the model has already been passed to the controller.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // buildView creates the view in code, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Without a spanSizeOverride the row takes every column. For example, with totalSpanCount
        // 3 this returns 3.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public PagerCarouselModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PagerCarouselModel_ id(long id) {
        // Like show and hide, each id overload calls the EpoxyModel version and returns this as
        // PagerCarouselModel_. Chained calls can then still reach this class's setters.
        super.id(id);
        return this;
    }

    @Override
    public PagerCarouselModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PagerCarouselModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PagerCarouselModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PagerCarouselModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PagerCarouselModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PagerCarouselModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PagerCarouselModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PagerCarouselModel_ layout(@LayoutRes int id) {
        // Programmatic views accept no layout resource, so any call throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public PagerCarouselModel_ spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PagerCarouselModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PagerCarouselModel_ that = (PagerCarouselModel_) o;
        // Listeners are compared only by whether each one is null, not by identity.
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
        if (models != null ? !models.equals(that.models) : that.models != null) {
            return false;
        }
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
            return false;
        }
        if (hasFixedSize != that.hasFixedSize) {
            return false;
        }
        // Float.compare is used here, matching bind(view, previousModel). So 0.0f and -0.0f make
        // two models unequal.
        if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
            return false;
        }
        if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
            return false;
        }
        if (paddingRes != that.paddingRes) {
            return false;
        }
        if (paddingDp != that.paddingDp) {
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
        // Uses the same fields as equals. The assignedAttributes bits are not hashed, but setters
        // reset rival values to defaults, so the values alone reflect the last choice.
        result = 31 * result + (models != null ? models.hashCode() : 0);
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        // -0.0f equals +0.0f under !=, so both hash to 0 even though equals treats them as
        // different. Unequal models may share a hash.
        result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        result = 31 * result + initialPrefetchItemCount;
        result = 31 * result + paddingRes;
        result = 31 * result + paddingDp;
        return result;
    }

    @Override
    public String toString() {
        // Lists the stored values but neither the listeners nor the assigned bits.
        return "PagerCarouselModel_{" +
                "models_List=" + models +
                ", padding_Padding=" + padding +
                ", hasFixedSize_Boolean=" + hasFixedSize +
                ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
                ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
                ", paddingRes_Int=" + paddingRes +
                ", paddingDp_Int=" + paddingDp +
                "}" + super.toString();
    }

    @Override
    public PagerCarouselModel_ reset() {
        // Listeners are cleared along with the data, so a reset model reports nothing when it is
        // bound.
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        // Clearing the bits matters as much as the values. After reset, addTo fails until models is set
        // again, and bind(view) applies the defaults.
        assignedAttributes.clear();
        models = null;
        padding = null;
        hasFixedSize = false;
        numViewsToShowOnScreen = 0;
        initialPrefetchItemCount = 0;
        paddingRes = 0;
        paddingDp = -1;
        // The superclass reset runs last, after every generated field has returned to its declared
        // default.
        super.reset();
        return this;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Epoxy saves this view's state when it is unbound and restores it when a model with the
        // same id is bound again.
        return true;
    }






}
