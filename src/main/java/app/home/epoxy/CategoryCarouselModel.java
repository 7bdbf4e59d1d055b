/*
 * Describes one full-width carousel row of nested Epoxy models. Its builder-style setters store
 * values and mark them in assignedAttributes, addTo requires that models was set, buildView
 * creates a CategoryCarousel, and bind pushes the stored values onto it. Padding has three options
 * that exclude each other (a Padding object, a dimension resource, a dp value), and item sizing
 * has two (views on screen, prefetch count). Setting one option clears the others, and bind
 * applies whichever bit is set. The two-argument bind compares against the model the view showed
 * last and touches only what differs.
 */
package app.home.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.home.view.CategoryCarousel;

import java.util.BitSet;
import java.util.List;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
/**
 * Implements the builder interface, so each setter returns this for chaining. equals and hashCode
 * fold in every attribute, so Epoxy sees a changed row when any value changes.
 */
public class CategoryCarouselModel extends EpoxyModel<CategoryCarousel> implements GeneratedModel<CategoryCarousel>, CategoryCarouselModelBuilder {
    /**
     * Listeners count in equals and hashCode only by whether they are null, so swapping one
     * listener for another does not make two models differ.
     */
    public OnModelBoundListener<CategoryCarouselModel, CategoryCarousel> onBoundListener;

    public OnModelUnboundListener<CategoryCarouselModel, CategoryCarousel> onUnboundListener;

    public OnModelVisibilityChangedListener<CategoryCarouselModel, CategoryCarousel> onVisibilityChangedListener;

    public OnModelVisibilityStateChangedListener<CategoryCarouselModel, CategoryCarousel> onVisibilityStateChangedListener;

    /**
     * Stays null until models(list) is called, and reset sets it back to null. Bit 0 records that
     * the setter ran.
     */
    @NonNull
    public List<? extends EpoxyModel<?>> models;

    @Nullable
    public Carousel.Padding padding = null;

    /**
     * Has no bit in assignedAttributes. bind(view) passes it every time, and the two-argument bind
     * passes it only when it differs from the previous model's value.
     */
    public boolean hasFixedSize = false;

    /**
     * 0.0F is the default that bind passes when neither bit 3 nor bit 4 is set.
     */
    public float numViewsToShowOnScreen = 0.0F;

    /**
     * Reaches the view only while bit 4 is set. bind ignores it otherwise.
     */
    public int initialPrefetchItemCount = 0;

    /**
     * 0 means no resource is chosen. The other padding setters put it back to 0.
     */
    @DimenRes
    public int paddingRes = 0;

    /**
     * -1 is the value held when no dp padding was set. bind(view) and bind(view, previousModel) pass it on when no padding option
     * is assigned.
     */
    @Dimension(unit = 0)
    public int paddingDp = -1;

    // Set bits: 0 models, 1 padding, 3 numViewsToShowOnScreen, 4 initialPrefetchItemCount, 5 paddingRes, 6 paddingDp
    public final BitSet assignedAttributes = new BitSet(7);

    /**
     * Runs after bind, so the bound listener sees a populated view. The state check that follows
     * catches a listener that changes the model during the bind.
     */
    @Override
    public void handlePostBind(CategoryCarousel categoryCarousel, int position) {
        OnModelBoundListener<CategoryCarouselModel, CategoryCarousel> listener = this.onBoundListener;
        if (listener != null) {
            listener.onModelBound(this, categoryCarousel, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Compares the model's hash with the one recorded in addTo before any view is touched.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, CategoryCarousel categoryCarousel, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Takes every span, so in a grid the carousel fills a whole row. With totalSpanCount 4 it
     * returns 4.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Returns 0 because the view is built in code. layout and getDefaultLayout both throw, so
     * there is no layout id to serve as the type.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Checks the superclass state first, then listener null-ness, then each attribute.
     * numViewsToShowOnScreen uses Float.compare, so 0.0F and -0.0F count as different values.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CategoryCarouselModel) || !super.equals(obj)) {
            return false;
        }
        CategoryCarouselModel categoryCarouselModel = (CategoryCarouselModel) obj;
        if ((this.onBoundListener == null) != (categoryCarouselModel.onBoundListener == null)) {
            return false;
        }
        if ((this.onUnboundListener == null) != (categoryCarouselModel.onUnboundListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (categoryCarouselModel.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (categoryCarouselModel.onVisibilityChangedListener == null)) {
            return false;
        }
        List<? extends EpoxyModel<?>> list = this.models;
        List<? extends EpoxyModel<?>> list2 = categoryCarouselModel.models;
        // Uses List.equals, so two carousels compare equal only when their nested models are equal
        // one by one.
        if (list == null ? list2 != null : !list.equals(list2)) {
            return false;
        }
        Carousel.Padding padding = this.padding;
        Carousel.Padding padding2 = categoryCarouselModel.padding;
        if (padding == null ? padding2 != null : !padding.equals(padding2)) {
            return false;
        }
        if (this.hasFixedSize != categoryCarouselModel.hasFixedSize) {
            return false;
        }
        if (Float.compare(categoryCarouselModel.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0 || this.initialPrefetchItemCount != categoryCarouselModel.initialPrefetchItemCount || this.paddingRes != categoryCarouselModel.paddingRes || this.paddingDp != categoryCarouselModel.paddingDp) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same fields as equals into a multiply-by-31 chain, with each listener adding 1 or
     * 0. validateStateHasNotChangedSinceAdded compares this value against the one recorded when
     * the model was added.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((super.hashCode() * 31) + (this.onBoundListener != null ? 1 : 0)) * 31) + (this.onUnboundListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31;
        int hashCode2 = (hashCode + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31;
        List<? extends EpoxyModel<?>> list = this.models;
        int hashCode3 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        Carousel.Padding padding = this.padding;
        int hashCode4 = (((hashCode3 + (padding != null ? padding.hashCode() : 0)) * 31) + (this.hasFixedSize ? 1 : 0)) * 31;
        float numViews = this.numViewsToShowOnScreen;
        // A zero float adds 0 rather than its bits, so 0.0F and -0.0F both add 0. Any other value,
        // such as 2.5F, adds Float.floatToIntBits(2.5F).
        return ((((((hashCode4 + (numViews != 0.0F ? Float.floatToIntBits(numViews) : 0)) * 31) + this.initialPrefetchItemCount) * 31) + this.paddingRes) * 31) + this.paddingDp;
    }

    @Override
    public CategoryCarouselModel hide() {
        super.hide();
        return this;
    }







    /**
     * Lets Epoxy save and restore the carousel's view state, such as its scroll position, when the
     * row is recycled.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    /**
     * Each id overload delegates to EpoxyModel and returns this for chaining. Epoxy uses the id to
     * match rows between builds.
     */
    @Override
    public CategoryCarouselModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CategoryCarouselModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CategoryCarouselModel id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public CategoryCarouselModel id(@Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public CategoryCarouselModel id(@Nullable CharSequence charSequence, @Nullable CharSequence... otherKeys) {
        super.id(charSequence, otherKeys);
        return this;
    }

    @Override
    public CategoryCarouselModel id(@Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    /**
     * Always throws, because the view comes only from buildView.
     */
    @Override
    public CategoryCarouselModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Throws IllegalStateException unless models was called since creation or since the last reset.
     * No other attribute is required.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        // addWithDebugValidation records the model's hash here, which the later validate calls
        // compare against.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }


    /**
     * Listener setters call onMutation before storing, so Epoxy can reject a change to a model
     * already added to a controller.
     */
    @Override
    public CategoryCarouselModel onVisibilityChanged(OnModelVisibilityChangedListener<CategoryCarouselModel, CategoryCarousel> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    /**
     * Passes the visibility numbers to the listener first, then to EpoxyModel's own handling.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CategoryCarousel categoryCarousel) {
        OnModelVisibilityChangedListener<CategoryCarouselModel, CategoryCarousel> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, categoryCarousel, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, categoryCarousel);
    }

    @Override
    public CategoryCarouselModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoryCarouselModel, CategoryCarousel> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    /**
     * The listener hears the new state before EpoxyModel handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, CategoryCarousel categoryCarousel) {
        OnModelVisibilityStateChangedListener<CategoryCarouselModel, CategoryCarousel> listener = this.onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, categoryCarousel, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, categoryCarousel);
    }

    @Override
    public CategoryCarouselModel onBind(OnModelBoundListener<CategoryCarouselModel, CategoryCarousel> listener) {
        onMutation();
        this.onBoundListener = listener;
        return this;
    }

    @Override
    public CategoryCarouselModel onUnbind(OnModelUnboundListener<CategoryCarouselModel, CategoryCarousel> listener) {
        onMutation();
        this.onUnboundListener = listener;
        return this;
    }

    /**
     * Puts every field back to its declared default, including paddingDp -1 and an empty bitset.
     * After a reset, addTo throws again until models is set.
     */
    @Override
    public CategoryCarouselModel reset() {
        this.onBoundListener = null;
        this.onUnboundListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.assignedAttributes.clear();
        this.models = null;
        this.padding = null;
        this.hasFixedSize = false;
        this.numViewsToShowOnScreen = 0.0F;
        this.initialPrefetchItemCount = 0;
        this.paddingRes = 0;
        this.paddingDp = -1;
        super.reset();
        return this;
    }

    @Override
    public CategoryCarouselModel show() {
        super.show();
        return this;
    }

    @Override
    public CategoryCarouselModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * A callback set here takes the place of the full-row span that getSpanSize returns.
     */
    @Override
    public CategoryCarouselModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Null is rejected with IllegalArgumentException, because a Java caller can still pass it
     * despite the annotation.
     */
    @Override
    public CategoryCarouselModel models(@NonNull List<? extends EpoxyModel<?>> list) {
        if (list != null) {
            this.assignedAttributes.set(0);
            onMutation();
            this.models = list;
            return this;
        }
        throw new IllegalArgumentException("models cannot be null");
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return this.models;
    }

    /**
     * Null is accepted and still marks padding as the chosen option. bind(view) then passes null to
     * setPadding instead of falling back to paddingDp.
     */
    @Override
    public CategoryCarouselModel padding(@Nullable Carousel.Padding padding) {
        // Clears bits 5 and 6 and restores their defaults, so only one padding option stays
        // active. For example, paddingRes(r) followed by padding(p) leaves paddingRes at 0 and
        // only bit 1 set.
        this.assignedAttributes.set(1);
        this.assignedAttributes.clear(5);
        this.paddingRes = 0;
        this.assignedAttributes.clear(6);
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
    public CategoryCarouselModel hasFixedSize(boolean fixedSize) {
        onMutation();
        this.hasFixedSize = fixedSize;
        return this;
    }

    public boolean getHasFixedSize() {
        return this.hasFixedSize;
    }

    @Override
    public CategoryCarouselModel numViewsToShowOnScreen(float f) {
        // Makes this the active sizing option and puts the prefetch count back to 0. For example,
        // initialPrefetchItemCount(5) followed by numViewsToShowOnScreen(2.5F) binds only 2.5F.
        this.assignedAttributes.set(3);
        this.assignedAttributes.clear(4);
        this.initialPrefetchItemCount = 0;
        onMutation();
        this.numViewsToShowOnScreen = f;
        return this;
    }

    public float getNumViewsToShowOnScreen() {
        return this.numViewsToShowOnScreen;
    }

    @Override
    public CategoryCarouselModel initialPrefetchItemCount(int count) {
        // Mirror of numViewsToShowOnScreen: bit 4 becomes the active option and the view count
        // goes back to 0.0F.
        this.assignedAttributes.set(4);
        this.assignedAttributes.clear(3);
        this.numViewsToShowOnScreen = 0.0F;
        onMutation();
        this.initialPrefetchItemCount = count;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return this.initialPrefetchItemCount;
    }

    @Override
    public CategoryCarouselModel paddingRes(@DimenRes int paddingRes) {
        // Chooses the resource option, so padding becomes null and paddingDp becomes -1.
        this.assignedAttributes.set(5);
        this.assignedAttributes.clear(1);
        this.padding = null;
        this.assignedAttributes.clear(6);
        this.paddingDp = -1;
        onMutation();
        this.paddingRes = paddingRes;
        return this;
    }

    @DimenRes
    public int getPaddingRes() {
        return this.paddingRes;
    }

    @Override
    public CategoryCarouselModel paddingDp(@Dimension(unit = 0) int paddingDp) {
        // Chooses the dp option, so padding becomes null and paddingRes becomes 0.
        this.assignedAttributes.set(6);
        this.assignedAttributes.clear(1);
        this.padding = null;
        this.assignedAttributes.clear(5);
        this.paddingRes = 0;
        onMutation();
        this.paddingDp = paddingDp;
        return this;
    }

    @Dimension(unit = 0)
    public int getPaddingDp() {
        return this.paddingDp;
    }

    @Override
    public CategoryCarousel buildView(ViewGroup viewGroup) {
        // Creates the carousel from the parent's context. -1 is MATCH_PARENT for the width and -2
        // is WRAP_CONTENT for the height.
        CategoryCarousel categoryCarousel = new CategoryCarousel(viewGroup.getContext());
        categoryCarousel.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return categoryCarousel;
    }

    @Override
    public void bind(CategoryCarousel categoryCarousel) {
        // Checks the padding bits in the order Padding object, resource, dp. With none set it
        // still calls setPaddingDp(-1), so a recycled view gets the default. Sizing works the same
        // way with 0.0F as its fallback, and the nested models are set last.
        super.bind(categoryCarousel);
        if (this.assignedAttributes.get(1)) {
            categoryCarousel.setPadding(this.padding);
        } else if (this.assignedAttributes.get(5)) {
            categoryCarousel.setPaddingRes(this.paddingRes);
        } else if (this.assignedAttributes.get(6)) {
            categoryCarousel.setPaddingDp(this.paddingDp);
        } else {
            categoryCarousel.setPaddingDp(this.paddingDp);
        }
        categoryCarousel.setHasFixedSize(this.hasFixedSize);
        if (this.assignedAttributes.get(3)) {
            categoryCarousel.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
        } else if (this.assignedAttributes.get(4)) {
            categoryCarousel.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
        } else {
            categoryCarousel.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
        }
        categoryCarousel.setModels(this.models);
    }

    /**
     * Partial bind against the model the view showed last. A previous model of another type gets
     * the full bind in bind(view) instead.
     */
    @Override
    public void bind(CategoryCarousel categoryCarousel, EpoxyModel previousModel) {
        if (!(previousModel instanceof CategoryCarouselModel)) {
            bind(categoryCarousel);
            return;
        }
        CategoryCarouselModel categoryCarouselModel = (CategoryCarouselModel) previousModel;
        super.bind(categoryCarousel);
        // A Padding object is pushed when the previous model used another option. Otherwise it is
        // pushed only when the two objects differ by equals, with null included.
        if (this.assignedAttributes.get(1)) {
            if (!categoryCarouselModel.assignedAttributes.get(1)) {
                categoryCarousel.setPadding(this.padding);
            } else {
                Carousel.Padding padding = this.padding;
                if (padding != null ? !padding.equals(categoryCarouselModel.padding) : categoryCarouselModel.padding != null) {
                    categoryCarousel.setPadding(this.padding);
                }
            }
        } else if (this.assignedAttributes.get(5)) {
            int res = this.paddingRes;
            if (res != categoryCarouselModel.paddingRes) {
                categoryCarousel.setPaddingRes(res);
            }
        } else if (this.assignedAttributes.get(6)) {
            int dp = this.paddingDp;
            if (dp != categoryCarouselModel.paddingDp) {
                categoryCarousel.setPaddingDp(dp);
            }
        } else if (categoryCarouselModel.assignedAttributes.get(1) || categoryCarouselModel.assignedAttributes.get(5) || categoryCarouselModel.assignedAttributes.get(6)) {
            categoryCarousel.setPaddingDp(this.paddingDp);
        }
        boolean fixedSize = this.hasFixedSize;
        if (fixedSize != categoryCarouselModel.hasFixedSize) {
            categoryCarousel.setHasFixedSize(fixedSize);
        }
        if (this.assignedAttributes.get(3)) {
            if (Float.compare(categoryCarouselModel.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
                categoryCarousel.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
            }
        } else if (this.assignedAttributes.get(4)) {
            int prefetchCount = this.initialPrefetchItemCount;
            if (prefetchCount != categoryCarouselModel.initialPrefetchItemCount) {
                categoryCarousel.setInitialPrefetchItemCount(prefetchCount);
            }
        } else if (categoryCarouselModel.assignedAttributes.get(3) || categoryCarouselModel.assignedAttributes.get(4)) {
            categoryCarousel.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
        }
        // Models are set again only when the lists differ by equals, so an unchanged carousel
        // keeps its nested content.
        List<? extends EpoxyModel<?>> list = this.models;
        List<? extends EpoxyModel<?>> list2 = categoryCarouselModel.models;
        if (list != null) {
            if (!list.equals(list2)) {
                categoryCarousel.setModels(this.models);
            }
        } else if (list2 != null) {
            categoryCarousel.setModels(this.models);
        }
    }

    @Override
    public void unbind(CategoryCarousel categoryCarousel) {
        // The unbound listener runs before clear, so it still sees the view with its content.
        super.unbind(categoryCarousel);
        OnModelUnboundListener<CategoryCarouselModel, CategoryCarousel> listener = this.onUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, categoryCarousel);
        }
        categoryCarousel.clear();
    }

    @Override
    public String toString() {
        // Lists the attributes, then appends EpoxyModel's own string.
        return "CategoryCarouselModel_{models_List=" + this.models + ", padding_Padding=" + this.padding + ", hasFixedSize_Boolean=" + this.hasFixedSize + ", numViewsToShowOnScreen_Float=" + this.numViewsToShowOnScreen + ", initialPrefetchItemCount_Int=" + this.initialPrefetchItemCount + ", paddingRes_Int=" + this.paddingRes + ", paddingDp_Int=" + this.paddingDp + "}" + super.toString();
    }
}
