/*
 * Describes a full-width horizontal list of nested Epoxy models shown in a NoSnapHelperCarousel
 * built in code. Setters store values, and assignedAttributes records which option was chosen in
 * two exclusive groups: one of padding, paddingRes or paddingDp, and one of numViewsToShowOnScreen
 * or initialPrefetchItemCount. A full bind applies the chosen option of each group, or a field
 * default when none was chosen. The diffing bind writes only what changed from a previous model of
 * this class. addTo requires models, handlePostBind ends with setupEdgeEffect, and unbind drops
 * the scroll listener and clears the carousel.
 */
package app.home.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.brivinix.app.home.view.NoSnapHelperCarousel;

import java.util.BitSet;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.DimenRes;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public class NoSnapHelperCarouselModel extends com.airbnb.epoxy.EpoxyModel<NoSnapHelperCarousel> implements com.airbnb.epoxy.GeneratedModel<NoSnapHelperCarousel>, NoSnapHelperCarouselModelBuilder {
    /**
     * Each setter calls onMutation before writing, and listeners take part in equals and hashCode
     * only as null or not null.
     */
    public com.airbnb.epoxy.OnModelBoundListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel> onBindListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelUnboundListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel> onUnbindListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel> onVisibilityChangedListener_epoxyGeneratedModel;
    @Nullable
    public Function1<? super Boolean, Unit> onScrollToEndListener_Function1_epoxyGeneratedModel = null;

    /**
     * Bit 1 is models, 2 padding, 4 numViewsToShowOnScreen, 5 initialPrefetchItemCount, 6
     * paddingRes and 7 paddingDp. hasFixedSize and onScrollToEndListener set no bit, so the full
     * bind always applies them.
     */
    public final BitSet assignedAttributes = new BitSet(8);
    @androidx.annotation.NonNull
    public List<? extends com.airbnb.epoxy.EpoxyModel<?>> models;
    @Nullable
    public Carousel.Padding padding = null;
    public boolean hasFixedSize = false;
    /**
     * 0F is also the value applied when neither bit 4 nor bit 5 is set.
     */
    public float numViewsToShowOnScreen = 0F;
    public int initialPrefetchItemCount = 0;
    @DimenRes
    public int paddingRes = 0;
    @androidx.annotation.Dimension(unit = 0)
    public int paddingDp = -1;


    /**
     * The models displayed within the carousel. A value is required before this model
     * is added to a controller.
     */
    @Override
    public NoSnapHelperCarouselModel models(@androidx.annotation.NonNull List<? extends com.airbnb.epoxy.EpoxyModel<?>> models) {
        // Null is rejected here because addTo requires bit 1 and both bind paths pass this list
        // straight to setModels.
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        this.assignedAttributes.set(1);
        onMutation();
        this.models = models;
        return this;
    }

    @androidx.annotation.NonNull
    public List<? extends com.airbnb.epoxy.EpoxyModel<?>> getModels() {
        return this.models;
    }


    /*
     * Set explicit padding; clears paddingRes and paddingDp
     */
    @Override
    public NoSnapHelperCarouselModel padding(@Nullable Carousel.Padding padding) {
        // Setting bit 2 and clearing 6 and 7 keeps one padding source marked. For example,
        // paddingDp(8) then padding(p) leaves bit 2 set, paddingDp back at -1 and paddingRes at 0.
        // A null argument still sets bit 2, so bind calls setPadding(null).
        this.assignedAttributes.set(2);
        this.assignedAttributes.clear(6);
        this.paddingRes = 0;
        this.assignedAttributes.clear(7);
        this.paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    @Nullable
    public Carousel.Padding getPadding() {
        return this.padding;
    }


    @Override
    public NoSnapHelperCarouselModel hasFixedSize(boolean hasFixedSize) {
        // No bit is set; both bind paths apply this value whether or not it was called.
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public boolean getHasFixedSize() {
        return this.hasFixedSize;
    }


    /**
     * Set how many item views are shown on screen; clears initialPrefetchItemCount.
     */
    @Override
    public NoSnapHelperCarouselModel numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        // Sets bit 4 and clears bit 5, so the later of the two calls wins. For example,
        // initialPrefetchItemCount(3) then numViewsToShowOnScreen(2.5f) stores 0 for the count,
        // and bind applies 2.5f.
        this.assignedAttributes.set(4);
        this.assignedAttributes.clear(5);
        this.initialPrefetchItemCount = 0;
        onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    public float getNumViewsToShowOnScreen() {
        return this.numViewsToShowOnScreen;
    }


    /*
     * Set initial prefetch count; clears numViewsToShowOnScreen
     */
    @Override
    public NoSnapHelperCarouselModel initialPrefetchItemCount(int initialPrefetchItemCount) {
        // Mirror of numViewsToShowOnScreen: bit 5 set, bit 4 cleared and the float reset to 0F.
        this.assignedAttributes.set(5);
        this.assignedAttributes.clear(4);
        this.numViewsToShowOnScreen = 0F;
        onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return this.initialPrefetchItemCount;
    }


    /*
     * Allows apps to hook whether a carousel was scrolled to the end
     */
    @Override
    public NoSnapHelperCarouselModel onScrollToEndListener(@Nullable Function1<? super Boolean, Unit> onScrollToEndListener) {
        // Sets no bit; the full bind passes the value, null included, to the view.
        onMutation();
        this.onScrollToEndListener_Function1_epoxyGeneratedModel = onScrollToEndListener;
        return this;
    }

    @Nullable
    public Function1<? super Boolean, Unit> getOnScrollToEndListener() {
        return this.onScrollToEndListener_Function1_epoxyGeneratedModel;
    }


    /*
     * Padding resource id; clears padding and paddingDp
     */
    @Override
    public NoSnapHelperCarouselModel paddingRes(@DimenRes int paddingRes) {
        // Bit 6 is set and bits 2 and 7 are cleared, with padding back to null and paddingDp to
        // -1.
        this.assignedAttributes.set(6);
        this.assignedAttributes.clear(2);
        this.padding = null;
        this.assignedAttributes.clear(7);
        this.paddingDp = -1;
        onMutation();
        this.paddingRes = paddingRes;
        return this;
    }

    @DimenRes
    public int getPaddingRes() {
        return this.paddingRes;
    }

    /*
     * Padding in dp; clears padding and paddingRes
     */
    @Override
    public NoSnapHelperCarouselModel paddingDp(@androidx.annotation.Dimension(unit = 0) int paddingDp) {
        // Bit 7 is set and bits 2 and 6 are cleared, with padding back to null and paddingRes to
        // 0.
        this.assignedAttributes.set(7);
        this.assignedAttributes.clear(2);
        this.padding = null;
        this.assignedAttributes.clear(6);
        this.paddingRes = 0;
        onMutation();
        this.paddingDp = paddingDp;
        return this;
    }

    @androidx.annotation.Dimension(unit = 0)
    public int getPaddingDp() {
        return this.paddingDp;
    }

    /**
     * Padding is chosen by bit in the order 2, 6, 7; with none set, paddingDp's default -1 goes to
     * setPaddingDp, so the view always receives one padding call. The view-count group falls back
     * to numViewsToShowOnScreen's 0F the same way. setModels runs after every other setter.
     */
    @Override
    public void bind(NoSnapHelperCarousel object) {
        super.bind(object);
        if (assignedAttributes.get(2)) {
            object.setPadding(padding);
        } else if (assignedAttributes.get(6)) {
            object.setPaddingRes(paddingRes);
        } else if (assignedAttributes.get(7)) {
            object.setPaddingDp(paddingDp);
        } else {
            object.setPaddingDp(paddingDp);
        }
        object.setOnScrollToEndListener(onScrollToEndListener_Function1_epoxyGeneratedModel);
        object.setHasFixedSize(hasFixedSize);
        if (assignedAttributes.get(4)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else if (assignedAttributes.get(5)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount);
        } else {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        object.setModels(models);
    }

    /**
     * Follows equals field by field. numViewsToShowOnScreen adds 0 for 0F and also for -0.0f,
     * because -0.0f != +0.0f is false, though Float.compare in equals tells those two apart;
     * unequal models may share a hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onScrollToEndListener_Function1_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        result = 31 * result + initialPrefetchItemCount;
        result = 31 * result + paddingRes;
        result = 31 * result + paddingDp;
        return result;
    }

    /**
     * Listeners count only as present or absent, and numViewsToShowOnScreen is compared with
     * Float.compare, so NaN matches NaN. The bits are not compared: padding(null) and no padding
     * call leave identical fields and count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NoSnapHelperCarouselModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NoSnapHelperCarouselModel that = (NoSnapHelperCarouselModel) o;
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
        if ((onScrollToEndListener_Function1_epoxyGeneratedModel == null) != (that.onScrollToEndListener_Function1_epoxyGeneratedModel == null)) {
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
    public String toString() {
        // Bits and listeners are left out of the text.
        return "NoSnapHelperCarouselModel_{" +
                "models_List=" + models +
                ", padding_Padding=" + padding +
                ", hasFixedSize_Boolean=" + hasFixedSize +
                ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
                ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
                ", paddingRes_Int=" + paddingRes +
                ", paddingDp_Int=" + paddingDp +
                "}" +
                super.toString();
    }

    @Override
    public void bind(NoSnapHelperCarousel object, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof NoSnapHelperCarouselModel)) {
            bind(object);
            return;
        }
        NoSnapHelperCarouselModel that = (NoSnapHelperCarouselModel) previousModel;
        // Only the base-class step runs here. Calling bind(view) would re-apply every attribute rather than
        // only the changed ones below.
        super.bind(object);
        // padding is written whenever the previous model lacked bit 2 or held a different value.
        // paddingRes and paddingDp are compared by value only, since the other setters reset them
        // to 0 and -1.
        if (assignedAttributes.get(2)) {
            if (that.assignedAttributes.get(2)) {
                if (!(padding != null ? padding.equals(that.padding) : that.padding == null)) {
                    object.setPadding(padding);
                }
            } else {
                object.setPadding(padding);
            }
        } else if (assignedAttributes.get(6)) {
            int paddingRes = this.paddingRes;
            if (paddingRes != that.paddingRes) {
                object.setPaddingRes(paddingRes);
            }
        } else if (assignedAttributes.get(7)) {
            int paddingDp = this.paddingDp;
            if (paddingDp != that.paddingDp) {
                object.setPaddingDp(paddingDp);
            }
        } else {
            // With no padding bit here, the default is written only if the previous model had
            // chosen a source. For example, previous paddingRes(r) and none here gives
            // setPaddingDp(-1); none in both writes nothing.
            if (that.assignedAttributes.get(2) || that.assignedAttributes.get(6) || that.assignedAttributes.get(7)) {
                object.setPaddingDp(paddingDp);
            }
        }
        // Written only when exactly one of the two listeners is null.
        if ((onScrollToEndListener_Function1_epoxyGeneratedModel == null) != (that.onScrollToEndListener_Function1_epoxyGeneratedModel == null)) {
            object.setOnScrollToEndListener(onScrollToEndListener_Function1_epoxyGeneratedModel);
        }
        if (hasFixedSize != that.hasFixedSize) {
            object.setHasFixedSize(hasFixedSize);
        }
        // The view-count group follows the padding scheme: values are compared per chosen option,
        // and the 0F fallback is written only when the previous model had bit 4 or 5.
        if (assignedAttributes.get(4)) {
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (assignedAttributes.get(5)) {
            int initialPrefetchItemCount = this.initialPrefetchItemCount;
            if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        } else {
            if (that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        }
        // Runs last, and only when the lists are not equal, so an equal new list leaves the
        // carousel's models as they were.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
    }

    @Override
    public NoSnapHelperCarousel buildView(ViewGroup parent) {
        NoSnapHelperCarousel result = new NoSnapHelperCarousel(parent.getContext());
        // Width matches the parent and height wraps the content. Since the view is built in code,
        // layout and getDefaultLayout throw instead of using a layout resource.
        result.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return result;
    }


    /**
     * The id overloads defer to the base class and return this type for chaining.
     */
    @Override
    public NoSnapHelperCarouselModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel id(@Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    /**
     * Throws on every call; buildView is the only source of the view.
     */
    @Override
    public NoSnapHelperCarouselModel layout(@androidx.annotation.LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    @androidx.annotation.LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * The listener setters call onMutation, and the stored listener is read in handlePostBind,
     * unbind and the visibility callbacks.
     */
    @Override
    public NoSnapHelperCarouselModel onBind(com.airbnb.epoxy.OnModelBoundListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel onUnbind(com.airbnb.epoxy.OnModelUnboundListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * show and hide defer to the base class and return this type.
     */
    @Override
    public NoSnapHelperCarouselModel show() {
        super.show();
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel hide() {
        super.hide();
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * After the base unbind and the listener, the scroll callback is removed from the view and
     * clear is called on it.
     */
    @Override
    public void unbind(NoSnapHelperCarousel object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setOnScrollToEndListener(null);
        object.clear();
    }

    @Override
    public NoSnapHelperCarouselModel reset() {
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        // Every field returns to its initializer value, paddingDp to -1 included, and all bits are
        // cleared. After this addTo rejects the model until models is set again.
        this.assignedAttributes.clear();
        onScrollToEndListener_Function1_epoxyGeneratedModel = null;
        this.models = null;
        this.padding = null;
        this.hasFixedSize = false;
        this.numViewsToShowOnScreen = 0F;
        this.initialPrefetchItemCount = 0;
        this.paddingRes = 0;
        this.paddingDp = -1;
        // The base reset runs after this class's fields are restored.
        super.reset();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, NoSnapHelperCarousel object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(NoSnapHelperCarousel object, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // The bind listener runs before the validateStateHasNotChangedSinceAdded call, and setupEdgeEffect runs after both on every
        // bind of this model.
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.setupEdgeEffect();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, NoSnapHelperCarousel view) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NoSnapHelperCarousel view) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }









}
