package app.home.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.q1_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.v1_2;
import com.airbnb.epoxy.w1_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x1_2;
import com.brivinix.app.home.view.PagerCarousel;

import java.util.BitSet;
import java.util.List;

import l.j0_2;
import l.o0_2;
import l.q0_2;
import l.q_2;
import l.r_2;

/**
 * Model for a PagerCarousel row. assignedAttributes records which setter in each exclusive group
 * was called last, and W and X apply only that one.
 */
public class PagerCarouselModel_ extends e0_2<PagerCarousel>
        implements u0_2<PagerCarousel>, PagerCarouselModelBuilder {
    // Set bits: 0 models, 1 padding, 3 numViewsToShowOnScreen, 4 initialPrefetchItemCount,
    // 5 paddingRes, 6 paddingDp.
    public final BitSet assignedAttributes = new BitSet(7);

    public com.airbnb.epoxy.q1_2<PagerCarouselModel_, PagerCarousel> onBindListener_epoxyGeneratedModel;

    public v1_2<PagerCarouselModel_, PagerCarousel> onUnbindListener_epoxyGeneratedModel;

    public x1_2<PagerCarouselModel_, PagerCarousel> onVisibilityStateChangedListener_epoxyGeneratedModel;

    public com.airbnb.epoxy.w1_2<PagerCarouselModel_, PagerCarousel> onVisibilityChangedListener_epoxyGeneratedModel;

    @o0_2
    public List<? extends e0_2<?>> models;

    @q0_2
    public Carousel.b_2 padding = null;

    public boolean hasFixedSize = false;

    public float numViewsToShowOnScreen = 0;

    public int initialPrefetchItemCount = 0;

    @q_2
    public int paddingRes = 0;

    /**
     * -1 marks that no dp padding was chosen. The setters for the other padding options reset it
     * to this value.
     */
    @r_2(unit = 0)
    public int paddingDp = -1;

    @Override
    public PagerCarousel Z(ViewGroup parent) {
        // The view is built in code, which is why a0 and q0 refuse layout resources. Width fills
        // the parent and height wraps the content.
        PagerCarousel v = new PagerCarousel(parent.getContext());

        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));

        return v;
    }

    @Override
    public void N(final com.airbnb.epoxy.q0_2 holder, PagerCarousel object, final int position) {

        this.F0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void W(PagerCarousel object) {
        super.W(object);
        // Bits 1, 5 and 6 exclude each other because each setter clears the other two, so at most
        // one branch applies. With none set, the default paddingDp of -1 is still applied.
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
        // Bits 3 and 4 exclude each other in the same way. With neither set,
        // numViewsToShowOnScreen of 0 is applied, so initialPrefetchItemCount reaches the view
        // only when it was set.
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
    public void X(PagerCarousel object, e0_2 previousModel) {
        // Comparing field by field needs a previous model of this type. Any other model gets a
        // full bind through W.
        if (!(previousModel instanceof PagerCarouselModel_)) {
            W(object);
            return;
        }
        PagerCarouselModel_ that = (PagerCarouselModel_) previousModel;
        // super.W runs every time. After it, only fields that differ from the previous model are
        // pushed to the view.
        super.W(object);
        if (assignedAttributes.get(1)) {
            if (that.assignedAttributes.get(1)) {
                // Null-safe comparison: two nulls count as equal, so clearing padding again does
                // not call setPadding.
                if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
                    object.setPadding(padding);
                }
            } else {
                object.setPadding(padding);
            }
        } else if (assignedAttributes.get(5)) {
            int paddingResToSet = paddingRes;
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
            // Float.compare is used rather than !=, so NaN matches NaN and 0.0 differs from -0.0.
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (assignedAttributes.get(4)) {
            int initialPrefetchItemCountToSet = initialPrefetchItemCount;
            if (initialPrefetchItemCountToSet != that.initialPrefetchItemCount) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCountToSet);
            }
        } else if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        // models is compared with List.equals, so a new list holding equal models does not reset
        // the carousel's models.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
    }

    @Override
    public void q(PagerCarousel object, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.a(this, object, position);
        }
        this.F0("The model was changed during the bind call.", position);
    }

    @Override
    public void E0(PagerCarousel object) {
        super.E0(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.a(this, object);
        }
        object.f();
    }

    @Override
    public PagerCarouselModel_ onBind(q1_2<PagerCarouselModel_, PagerCarousel> listener) {
        s0();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PagerCarouselModel_ onUnbind(v1_2<PagerCarouselModel_, PagerCarousel> listener) {
        s0();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PagerCarouselModel_ onVisibilityStateChanged(x1_2<PagerCarouselModel_, PagerCarousel> listener) {
        s0();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PagerCarouselModel_ onVisibilityChanged(w1_2<PagerCarouselModel_, PagerCarousel> listener) {
        s0();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void v0(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PagerCarousel object) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.v0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void w0(int visibilityState, PagerCarousel object) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.a(this, object, visibilityState);
        }
        super.w0(visibilityState, object);
    }

    @Override
    public PagerCarouselModel_ models(@o0_2 List<? extends e0_2<?>> models) {
        // Null is rejected right away. Separately, U fails when models was never called.
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        assignedAttributes.set(0);
        s0();
        this.models = models;
        return this;
    }

    @o0_2
    public List<? extends e0_2<?>> getModels() {
        return models;
    }

    @Override
    public PagerCarouselModel_ padding(@q0_2 Carousel.b_2 padding) {
        // Choosing padding drops paddingRes and paddingDp back to 0 and -1, so equals and hashCode
        // depend only on the padding option in use.
        assignedAttributes.set(1);
        assignedAttributes.clear(5);
        paddingRes = 0;
        assignedAttributes.clear(6);
        paddingDp = -1;
        s0();
        this.padding = padding;
        return this;
    }

    @q0_2
    public Carousel.b_2 getPadding() {
        return padding;
    }

    @Override
    public PagerCarouselModel_ hasFixedSize(boolean hasFixedSize) {
        s0();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public boolean getHasFixedSize() {
        return hasFixedSize;
    }

    @Override
    public PagerCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        // Example: numViewsToShowOnScreen(2.5f) after initialPrefetchItemCount(3) clears bit 4 and
        // resets the count to 0, leaving only 2.5 to apply.
        assignedAttributes.set(3);
        assignedAttributes.clear(4);
        initialPrefetchItemCount = 0;
        s0();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    public float getNumViewsToShowOnScreen() {
        return numViewsToShowOnScreen;
    }

    @Override
    public PagerCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
        // Mirrors numViewsToShowOnScreen: the float goes back to 0, so the two fields never both
        // hold assigned values.
        assignedAttributes.set(4);
        assignedAttributes.clear(3);
        numViewsToShowOnScreen = 0;
        s0();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return initialPrefetchItemCount;
    }

    @Override
    public PagerCarouselModel_ paddingRes(@q_2 int paddingRes) {
        assignedAttributes.set(5);
        assignedAttributes.clear(1);
        padding = null;
        assignedAttributes.clear(6);
        paddingDp = -1;
        s0();
        this.paddingRes = paddingRes;
        return this;
    }

    @q_2
    public int getPaddingRes() {
        return paddingRes;
    }

    @Override
    public PagerCarouselModel_ paddingDp(@r_2(unit = 0) int paddingDp) {
        assignedAttributes.set(6);
        assignedAttributes.clear(1);
        padding = null;
        assignedAttributes.clear(5);
        paddingRes = 0;
        s0();
        this.paddingDp = paddingDp;
        return this;
    }

    @r_2(unit = 0)
    public int getPaddingDp() {
        return paddingDp;
    }

    @Override
    public void U(w_2 controller) {
        super.U(controller);
        V(controller);
        // Only models is required. Every other attribute falls back to its field default: padding
        // null, paddingDp -1, counts 0, hasFixedSize false.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    @j0_2
    public int a0() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int d0(int totalSpanCount, int position, int itemCount) {
        // Takes the whole row in a grid: with totalSpanCount 3, the carousel uses all 3 spans at
        // any position.
        return totalSpanCount;
    }

    @Override
    public int e0() {
        return 0;
    }

    @Override
    public PagerCarouselModel_ g0() {
        super.g0();
        return this;
    }

    @Override
    public PagerCarouselModel_ i0(long id) {
        super.i0(id);
        return this;
    }

    @Override
    public PagerCarouselModel_ j0(long id1, long id2) {
        super.j0(id1, id2);
        return this;
    }

    @Override
    public PagerCarouselModel_ k0(@q0_2 CharSequence key) {
        super.k0(key);
        return this;
    }

    @Override
    public PagerCarouselModel_ l0(@q0_2 CharSequence key, long id) {
        super.l0(key, id);
        return this;
    }

    @Override
    public PagerCarouselModel_ m0(@q0_2 CharSequence key, @q0_2 CharSequence... otherKeys) {
        super.m0(key, otherKeys);
        return this;
    }

    @Override
    public PagerCarouselModel_ n0(@q0_2 Number... ids) {
        super.n0(ids);
        return this;
    }

    @Override
    public PagerCarouselModel_ A0() {
        super.A0();
        return this;
    }

    @Override
    public PagerCarouselModel_ B0(boolean show) {
        super.B0(show);
        return this;
    }

    @Override
    public PagerCarouselModel_ q0(@j0_2 int id) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public PagerCarouselModel_ D0(@q0_2 com.airbnb.epoxy.e0_2.c_2 spanSizeOverride) {
        super.D0(spanSizeOverride);
        return this;
    }

    @Override
    public PagerCarouselModelBuilder spanSizeOverride(@q0_2 com.airbnb.epoxy.e0_2.c_2 spanSizeOverride) {
        return D0(spanSizeOverride);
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
        // Listeners count only by whether they are set. Replacing one non-null listener with
        // another leaves the model equal and its hash unchanged.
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
        result = 31 * result + (models != null ? models.hashCode() : 0);
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        // Here -0.0f compares equal to +0.0f, so both hash to 0. equals uses Float.compare and
        // tells them apart, which still keeps equal models on equal hashes.
        result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        result = 31 * result + initialPrefetchItemCount;
        result = 31 * result + paddingRes;
        result = 31 * result + paddingDp;
        return result;
    }

    @Override
    public String toString() {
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
    public PagerCarouselModel_ y0() {
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        // Clearing the bits matters as much as the values. After y0, U fails until models is set
        // again, and W applies the defaults.
        assignedAttributes.clear();
        models = null;
        padding = null;
        hasFixedSize = false;
        numViewsToShowOnScreen = 0;
        initialPrefetchItemCount = 0;
        paddingRes = 0;
        paddingDp = -1;
        super.y0();
        return this;
    }

    @Override
    public boolean z0() {
        return true;
    }

    @Override
    public PagerCarouselModelBuilder id(long id) {
        return i0(id);
    }

    @Override
    public PagerCarouselModelBuilder id(long id, long id2) {
        return j0(id, id2);
    }

    @Override
    public PagerCarouselModelBuilder id(@q0_2 CharSequence key) {
        return k0(key);
    }

    @Override
    public PagerCarouselModelBuilder id(@q0_2 CharSequence key, long id2) {
        return l0(key, id2);
    }

    @Override
    public PagerCarouselModelBuilder id(@q0_2 CharSequence key1, @q0_2 CharSequence... otherKeys) {
        return m0(key1, otherKeys);
    }

    @Override
    public PagerCarouselModelBuilder id(@q0_2 Number... ids) {
        return n0(ids);
    }
}
