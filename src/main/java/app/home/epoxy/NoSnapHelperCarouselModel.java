package app.home.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.brivinix.app.home.view.NoSnapHelperCarousel;

import java.util.BitSet;
import java.util.List;

import l.q0_2;
import l.q_2;

import kotlin.jvm.functions.Function1;

import zg0.q2_2;

public class NoSnapHelperCarouselModel extends com.airbnb.epoxy.EpoxyModel<NoSnapHelperCarousel> implements com.airbnb.epoxy.GeneratedModel<NoSnapHelperCarousel>, NoSnapHelperCarouselModelBuilder {
    public com.airbnb.epoxy.OnModelBoundListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel> onBindListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelUnboundListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel> onUnbindListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel> onVisibilityChangedListener_epoxyGeneratedModel;
    @q0_2
    public Function1<? super Boolean, q2_2> onScrollToEndListener_Function1_epoxyGeneratedModel = null;

    /**
     * Bits record which setter ran: 1 models, 2 padding, 4 numViewsToShowOnScreen, 5
     * initialPrefetchItemCount, 6 paddingRes, 7 paddingDp. Bits 2, 6 and 7 exclude each other, as
     * do 4 and 5, so binding applies exactly one padding form and one count form. A size of 8
     * covers index 7.
     */
    public final BitSet assignedAttributes = new BitSet(8);
    @l.o0_2
    public List<? extends com.airbnb.epoxy.EpoxyModel<?>> models;
    @q0_2
    public Carousel.Padding padding = null;
    public boolean hasFixedSize = false;
    public float numViewsToShowOnScreen = 0F;
    public int initialPrefetchItemCount = 0;
    @q_2
    public int paddingRes = 0;
    @l.r_2(unit = 0)
    public int paddingDp = -1;


    /**
     * The models displayed within the carousel. A value is required before this model
     * is added to a controller.
     */
    @Override
    public NoSnapHelperCarouselModel models(@l.o0_2 List<? extends com.airbnb.epoxy.EpoxyModel<?>> models) {
        // Null is rejected here because U requires bit 1 and both bind paths pass this list
        // straight to setModels.
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        this.assignedAttributes.set(1);
        s0();
        this.models = models;
        return this;
    }

    @l.o0_2
    public List<? extends com.airbnb.epoxy.EpoxyModel<?>> getModels() {
        return this.models;
    }


    /*
     * Set explicit padding; clears paddingRes and paddingDp
     */
    @Override
    public NoSnapHelperCarouselModel padding(@q0_2 Carousel.Padding padding) {
        // Padding, paddingRes and paddingDp are alternatives. Each setter resets the other two to
        // their defaults (null, 0, -1) and clears their bits, so the last call wins. Passing null
        // still marks bit 2, so a bind calls setPadding(null).
        this.assignedAttributes.set(2);
        this.assignedAttributes.clear(6);
        this.paddingRes = 0;
        this.assignedAttributes.clear(7);
        this.paddingDp = -1;
        s0();
        this.padding = padding;
        return this;
    }

    @q0_2
    public Carousel.Padding getPadding() {
        return this.padding;
    }


    @Override
    public NoSnapHelperCarouselModel hasFixedSize(boolean hasFixedSize) {
        // Unlike the other attributes, this sets no bit. hasFixedSize is always applied on a full
        // bind and compared by value on a diff bind.
        s0();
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
        // This clears initialPrefetchItemCount to 0 and clears its bit, so whichever of the two
        // setters is called last wins.
        this.assignedAttributes.set(4);
        this.assignedAttributes.clear(5);
        this.initialPrefetchItemCount = 0;
        s0();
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
        // This mirrors numViewsToShowOnScreen. It resets that value to 0F and clears its bit.
        this.assignedAttributes.set(5);
        this.assignedAttributes.clear(4);
        this.numViewsToShowOnScreen = 0F;
        s0();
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
    public NoSnapHelperCarouselModel onScrollToEndListener(@q0_2 Function1<? super Boolean, q2_2> onScrollToEndListener) {
        s0();
        this.onScrollToEndListener_Function1_epoxyGeneratedModel = onScrollToEndListener;
        return this;
    }

    @q0_2
    public Function1<? super Boolean, q2_2> getOnScrollToEndListener() {
        return this.onScrollToEndListener_Function1_epoxyGeneratedModel;
    }


    /*
     * Padding resource id; clears padding and paddingDp
     */
    @Override
    public NoSnapHelperCarouselModel paddingRes(@q_2 int paddingRes) {
        // This clears padding to null and paddingDp to -1. A res id of 0 still marks bit 6 and is
        // passed on as is.
        this.assignedAttributes.set(6);
        this.assignedAttributes.clear(2);
        this.padding = null;
        this.assignedAttributes.clear(7);
        this.paddingDp = -1;
        s0();
        this.paddingRes = paddingRes;
        return this;
    }

    @q_2
    public int getPaddingRes() {
        return this.paddingRes;
    }

    /*
     * Padding in dp; clears padding and paddingRes
     */
    @Override
    public NoSnapHelperCarouselModel paddingDp(@l.r_2(unit = 0) int paddingDp) {
        // This clears padding to null and paddingRes to 0. Any int, -1 included, is stored and
        // marks bit 7.
        this.assignedAttributes.set(7);
        this.assignedAttributes.clear(2);
        this.padding = null;
        this.assignedAttributes.clear(6);
        this.paddingRes = 0;
        s0();
        this.paddingDp = paddingDp;
        return this;
    }

    @l.r_2(unit = 0)
    public int getPaddingDp() {
        return this.paddingDp;
    }

    @Override
    public void W(NoSnapHelperCarousel object) {
        super.W(object);
        if (assignedAttributes.get(2)) {
            object.setPadding(padding);
        } else if (assignedAttributes.get(6)) {
            object.setPaddingRes(paddingRes);
        } else if (assignedAttributes.get(7)) {
            object.setPaddingDp(paddingDp);
        } else {
            // No padding setter was called, so paddingDp still carries its -1 default. The view
            // always receives exactly one padding call on a full bind.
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
        // Models go last on both bind paths, after padding, listener, fixed size and count are
        // applied.
        object.setModels(models);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners count only as present or absent. Replacing one non-null listener with another
        // leaves hashCode and equals unchanged.
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onScrollToEndListener_Function1_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        // Zero hashes as 0. The test uses ==, so -0.0f also hashes as 0, while equals, through
        // Float.compare, treats -0.0f and 0.0f as different. That only puts unequal models in the
        // same bucket. NaN hashes by its canonical bits and compares equal to NaN, so both methods
        // agree.
        result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        result = 31 * result + initialPrefetchItemCount;
        result = 31 * result + paddingRes;
        result = 31 * result + paddingDp;
        return result;
    }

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
    public void X(NoSnapHelperCarousel object, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A previous model of another type gives nothing to diff against, so every attribute is
        // applied in full.
        if (!(previousModel instanceof NoSnapHelperCarouselModel)) {
            W(object);
            return;
        }
        NoSnapHelperCarouselModel that = (NoSnapHelperCarouselModel) previousModel;
        // Only the base-class step runs here. Calling W would re-apply every attribute rather than
        // only the changed ones below.
        super.W(object);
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
            // No padding form is set now, but the previous model set one, so the view is reset
            // with paddingDp. In that case paddingDp holds the -1 that the setters and initializer
            // leave. When neither model set padding, nothing is sent.
            if (that.assignedAttributes.get(2) || that.assignedAttributes.get(6) || that.assignedAttributes.get(7)) {
                object.setPaddingDp(paddingDp);
            }
        }
        // Only a change between null and non-null reaches the view here. If one non-null listener
        // replaces another, the view keeps the older listener on this path.
        if ((onScrollToEndListener_Function1_epoxyGeneratedModel == null) != (that.onScrollToEndListener_Function1_epoxyGeneratedModel == null)) {
            object.setOnScrollToEndListener(onScrollToEndListener_Function1_epoxyGeneratedModel);
        }
        if (hasFixedSize != that.hasFixedSize) {
            object.setHasFixedSize(hasFixedSize);
        }
        if (assignedAttributes.get(4)) {
            // Float.compare treats -0.0f and 0.0f as different and NaN as equal to NaN. A change
            // from NaN to NaN therefore sends nothing.
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (assignedAttributes.get(5)) {
            int initialPrefetchItemCount = this.initialPrefetchItemCount;
            if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        } else {
            // Neither count attribute is set now. If the previous model set one, the view is reset
            // with numViewsToShowOnScreen, which is 0F in that case because only its own setter
            // changes it.
            if (that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        }
        if (models != null ? !models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
    }

    @Override
    public NoSnapHelperCarousel Z(ViewGroup parent) {
        NoSnapHelperCarousel result = new NoSnapHelperCarousel(parent.getContext());
        // Width matches the parent and height wraps the content. Since the view is built in code,
        // q0 and a0 throw instead of using a layout resource.
        result.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return result;
    }


    @Override
    public NoSnapHelperCarouselModel i0(long id) {
        super.i0(id);
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel j0(long id1, long id2) {
        super.j0(id1, id2);
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel k0(@q0_2 CharSequence key) {
        super.k0(key);
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel l0(@q0_2 CharSequence key1, long id2) {
        super.l0(key1, id2);
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel m0(@q0_2 CharSequence key1, @q0_2 CharSequence... otherKeys) {
        super.m0(key1, otherKeys);
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel n0(@q0_2 Number... keys) {
        super.n0(keys);
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel q0(@l.j0_2 int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    @l.j0_2
    public int a0() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public NoSnapHelperCarouselModel onBind(com.airbnb.epoxy.OnModelBoundListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel> listener) {
        s0();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel onUnbind(com.airbnb.epoxy.OnModelUnboundListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel> listener) {
        s0();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel> listener) {
        s0();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<NoSnapHelperCarouselModel, NoSnapHelperCarousel> listener) {
        s0();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel A0() {
        super.A0();
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel B0(boolean show) {
        super.B0(show);
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel g0() {
        super.g0();
        return this;
    }

    @Override
    public NoSnapHelperCarouselModel D0(@q0_2 com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.D0(spanSizeOverride);
        return this;
    }

    @Override
    public void E0(NoSnapHelperCarousel object) {
        super.E0(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.a(this, object);
        }
        // The unbind listener receives the view before its scroll-to-end listener is dropped and
        // clear() runs.
        object.setOnScrollToEndListener(null);
        object.clear();
    }

    @Override
    public NoSnapHelperCarouselModel y0() {
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        // Every field returns to its initializer value, paddingDp to -1 included, and all bits are
        // cleared. After this U rejects the model until models is set again.
        this.assignedAttributes.clear();
        onScrollToEndListener_Function1_epoxyGeneratedModel = null;
        this.models = null;
        this.padding = null;
        this.hasFixedSize = false;
        this.numViewsToShowOnScreen = 0F;
        this.initialPrefetchItemCount = 0;
        this.paddingRes = 0;
        this.paddingDp = -1;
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
    public void N(com.airbnb.epoxy.EpoxyViewHolder holder, NoSnapHelperCarousel object, int position) {
        F0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void U(com.airbnb.epoxy.EpoxyController controller) {
        super.U(controller);
        V(controller);
        // Only models is required. Every other attribute falls back to its field default.
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public boolean z0() {
        return true;
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void q(NoSnapHelperCarousel object, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.a(this, object, position);
        }
        // The bind listener runs before the F0 call, and setupEdgeEffect runs after both on every
        // bind of this model.
        super.F0("The model was changed during the bind call.", position);
        object.setupEdgeEffect();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void w0(int visibilityState, NoSnapHelperCarousel view) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.a(this, view, visibilityState);
        }
        super.w0(visibilityState, view);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void v0(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NoSnapHelperCarousel view) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.a(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.v0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public NoSnapHelperCarouselModelBuilder id(long id) {
        return i0(id);
    }

    @Override
    public NoSnapHelperCarouselModelBuilder id(long id1, long id2) {
        return j0(id1, id2);
    }

    @Override
    public NoSnapHelperCarouselModelBuilder id(@q0_2 CharSequence key) {
        return k0(key);
    }

    @Override
    public NoSnapHelperCarouselModelBuilder id(@q0_2 CharSequence key1, long id2) {
        return l0(key1, id2);
    }

    @Override
    public NoSnapHelperCarouselModelBuilder id(@q0_2 CharSequence key1, @q0_2 CharSequence[] otherKeys) {
        return m0(key1, otherKeys);
    }

    @Override
    public NoSnapHelperCarouselModelBuilder id(@q0_2 Number[] keys) {
        return n0(keys);
    }

    @Override
    public NoSnapHelperCarouselModelBuilder spanSizeOverride(@q0_2 com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return D0(spanSizeOverride);
    }


}
