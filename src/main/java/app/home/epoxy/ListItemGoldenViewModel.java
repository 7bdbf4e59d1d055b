/*
 * Epoxy model that builds a ListItemGoldenView in code and gives it a golden item, a String paired
 * with a Long for the image, a bottom title padding and a click callback. Every field is optional:
 * each setter calls onMutation and stores its value, and addTo adds no checks. Binding writes
 * every field, or only the changed ones when the previous model is of this class, and
 * handlePostBind then calls bindData on the view. equals and hashCode decide what counts as a
 * change, and unbind clears only the click callback.
 */
package app.home.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.brivinix.app.home.view.ListItemGoldenView;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.Pair;
import kotlin.Unit;

public class ListItemGoldenViewModel
        extends EpoxyModel<ListItemGoldenView>
        implements com.airbnb.epoxy.GeneratedModel<ListItemGoldenView>, ListItemGoldenViewModelBuilder {

    /**
     * Optional listeners; equals and hashCode compare them only by whether each is set.
     */
    public com.airbnb.epoxy.OnModelBoundListener<ListItemGoldenViewModel, ListItemGoldenView> onBindListener_Epoxy;

    public com.airbnb.epoxy.OnModelUnboundListener<ListItemGoldenViewModel, ListItemGoldenView> onUnbindListener_Epoxy;

    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ListItemGoldenViewModel, ListItemGoldenView> onVisibilityStateChangedListener_Epoxy;

    public com.airbnb.epoxy.OnModelVisibilityChangedListener<ListItemGoldenViewModel, ListItemGoldenView> onVisibilityChangedListener_Epoxy;

    /**
     * Null by default; compared with its own equals in equals, the diff bind and hashCode.
     */
    @Nullable
    public com.brivinix.app.home.bean.Golden golden = null;

    /**
     * Pair equality compares both parts, so a new pair holding an equal String and Long counts as
     * unchanged.
     */
    @Nullable
    public Pair<String, Long> imageUrlWithToken = null;

    /**
     * Plain int, 0 by default and after reset; compared and hashed by value.
     */
    public int titlePaddingBottom = 0;

    /**
     * Compared only by presence, like the listeners.
     */
    @Nullable
    public Function0<Unit> onItemClick = null;

    /**
     * Full bind writes every field, nulls included, so a recycled view keeps nothing from the
     * previous item.
     */
    @Override
    public void bind(ListItemGoldenView view) {
        super.bind(view);
        view.setTitlePaddingBottom(titlePaddingBottom);
        view.setImageUrlWithToken(imageUrlWithToken);
        view.setGolden(golden);
        view.setOnItemClick(onItemClick);
    }


    /**
     * Diff bind against previousModel. Example: padding 0 before and 8 now, with equal golden and
     * pair and a callback present in both, runs only setTitlePaddingBottom(8).
     */
    @Override
    public void bind(ListItemGoldenView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof ListItemGoldenViewModel)) {
            bind(view);
            return;
        }
        ListItemGoldenViewModel that = (ListItemGoldenViewModel) previousModel;
        super.bind(view);
        if (titlePaddingBottom != that.titlePaddingBottom) {
            view.setTitlePaddingBottom(titlePaddingBottom);
        }
        if (imageUrlWithToken != null ? !imageUrlWithToken.equals(that.imageUrlWithToken) : that.imageUrlWithToken != null) {
            view.setImageUrlWithToken(imageUrlWithToken);
        }
        if (golden != null ? !golden.equals(that.golden) : that.golden != null) {
            view.setGolden(golden);
        }
        // The click callback is written only when it switches between null and non-null.
        if ((onItemClick == null) != (that.onItemClick == null)) {
            view.setOnItemClick(onItemClick);
        }
    }

    /**
     * Created from the parent's context and sized to its content in both width and height.
     */
    @Override
    public ListItemGoldenView buildView(ViewGroup parent) {
        ListItemGoldenView listItemGoldenView = new ListItemGoldenView(parent.getContext());
        listItemGoldenView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return listItemGoldenView;
    }

    @Nullable
    public com.brivinix.app.home.bean.Golden getGolden() {
        return golden;
    }

    /**
     * Null is allowed and clears golden on the next bind.
     */
    @Override
    public ListItemGoldenViewModel golden(@Nullable com.brivinix.app.home.bean.Golden golden) {
        onMutation();
        this.golden = golden;
        return this;
    }

    /**
     * Order: the bound listener, then the check that binding did not change the model, then
     * bindData, which runs once all fields are written.
     */
    @Override
    public void handlePostBind(ListItemGoldenView view, int position) {
        if (onBindListener_Epoxy != null) {
            onBindListener_Epoxy.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        view.bindData();
    }

    /**
     * Runs before bind and fails if the model changed after it was added to the controller.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ListItemGoldenView dataBindingModel, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ListItemGoldenViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ListItemGoldenViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ListItemGoldenViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ListItemGoldenViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ListItemGoldenViewModel id(@Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public ListItemGoldenViewModel id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public ListItemGoldenViewModel id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    /**
     * With no required fields, adding only registers the model and runs the debug validation.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Stores the pair in imageUrlWithToken; null is allowed.
     */
    @Override
    public ListItemGoldenViewModel extras(@Nullable Pair<String, Long> imageUrlWithToken) {
        onMutation();
        this.imageUrlWithToken = imageUrlWithToken;
        return this;
    }

    @Nullable
    public Pair<String, Long> getImageUrlWithToken() {
        return imageUrlWithToken;
    }

    /**
     * The view comes from buildView, so both this method and getDefaultLayout throw.
     */
    @Override
    public ListItemGoldenViewModel layout(
            @androidx.annotation.LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ListItemGoldenViewModel onBind(
            com.airbnb.epoxy.OnModelBoundListener<ListItemGoldenViewModel, ListItemGoldenView> listener) {
        onMutation();
        onBindListener_Epoxy = listener;
        return this;
    }

    /**
     * Stores the callback in onItemClick; null is allowed.
     */
    @Override
    public ListItemGoldenViewModel onClick(@Nullable Function0<Unit> onItemClick) {
        onMutation();
        this.onItemClick = onItemClick;
        return this;
    }

    @Nullable
    public Function0<Unit> getOnItemClick() {
        return onItemClick;
    }

    @androidx.annotation.LayoutRes
    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ListItemGoldenViewModel onUnbind(
            com.airbnb.epoxy.OnModelUnboundListener<ListItemGoldenViewModel, ListItemGoldenView> listener) {
        onMutation();
        onUnbindListener_Epoxy = listener;
        return this;
    }

    @Override
    public ListItemGoldenViewModel onVisibilityChanged(
            com.airbnb.epoxy.OnModelVisibilityChangedListener<ListItemGoldenViewModel, ListItemGoldenView> listener) {
        onMutation();
        onVisibilityChangedListener_Epoxy = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                       int visibleWidth, ListItemGoldenView view) {
        if (onVisibilityChangedListener_Epoxy != null) {
            onVisibilityChangedListener_Epoxy.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Always spans the full row: in a 4-span grid this returns 4.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public ListItemGoldenViewModel onVisibilityStateChanged(
            com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ListItemGoldenViewModel, ListItemGoldenView> listener) {
        onMutation();
        onVisibilityStateChangedListener_Epoxy = listener;
        return this;
    }

    /**
     * Returns 0 instead of a layout id, since this model has no layout resource.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * The optional listener runs, then the base class; the view itself gets no call here.
     */
    @Override
    public void onVisibilityStateChanged(int state, ListItemGoldenView view) {
        if (onVisibilityStateChangedListener_Epoxy != null) {
            onVisibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, view, state);
        }
        super.onVisibilityStateChanged(state, view);
    }

    /**
     * Listeners and onItemClick are compared by presence; golden, the pair and titlePaddingBottom
     * by value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof ListItemGoldenViewModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        ListItemGoldenViewModel that = (ListItemGoldenViewModel) o;

        if ((onBindListener_Epoxy == null) != (that.onBindListener_Epoxy == null)) {
            return false;
        }

        if ((onUnbindListener_Epoxy == null) != (that.onUnbindListener_Epoxy == null)) {
            return false;
        }

        if ((onVisibilityStateChangedListener_Epoxy == null) != (that.onVisibilityStateChangedListener_Epoxy == null)) {
            return false;
        }

        if ((onVisibilityChangedListener_Epoxy == null) != (that.onVisibilityChangedListener_Epoxy == null)) {
            return false;
        }
        if (golden != null ? !golden.equals(that.golden) : that.golden != null) {
            return false;
        }

        if (imageUrlWithToken != null ? !imageUrlWithToken.equals(that.imageUrlWithToken) : that.imageUrlWithToken != null) {
            return false;
        }

        if (titlePaddingBottom != that.titlePaddingBottom) {
            return false;
        }
        return (onItemClick == null) == (that.onItemClick == null);
    }

    /**
     * Returns every field to its default, nulls and a padding of 0, before the base reset.
     */
    @Override
    public ListItemGoldenViewModel reset() {
        onBindListener_Epoxy = null;
        onUnbindListener_Epoxy = null;
        onVisibilityStateChangedListener_Epoxy = null;
        onVisibilityChangedListener_Epoxy = null;
        golden = null;
        imageUrlWithToken = null;
        titlePaddingBottom = 0;
        onItemClick = null;
        super.reset();
        return this;
    }

    @Override
    public ListItemGoldenViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ListItemGoldenViewModel show(boolean hidden) {
        super.show(hidden);
        return this;
    }

    /**
     * titlePaddingBottom is mixed in as its own value, and one more step follows it, so with the
     * click callback absent a padding of 8 adds 8*31 = 248 to the final hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
        result = 31 * result + (golden != null ? golden.hashCode() : 0);
        result = 31 * result + (imageUrlWithToken != null ? imageUrlWithToken.hashCode() : 0);
        result = 31 * result + titlePaddingBottom;
        result = 31 * result + (onItemClick != null ? 1 : 0);
        return result;
    }

    @Override
    public ListItemGoldenViewModel spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }


    public int getTitlePaddingBottom() {
        return titlePaddingBottom;
    }

    /**
     * Stores the int in titlePaddingBottom without any range check.
     */
    @Override
    public ListItemGoldenViewModel position(int titlePaddingBottom) {
        onMutation();
        this.titlePaddingBottom = titlePaddingBottom;
        return this;
    }

    /**
     * The unbind listener runs, then the click callback is removed from the view; the other fields
     * stay on it.
     */
    @Override
    public void unbind(ListItemGoldenView view) {
        super.unbind(view);
        if (onUnbindListener_Epoxy != null) {
            onUnbindListener_Epoxy.onModelUnbound(this, view);
        }

        view.setOnItemClick(null);
    }


    /**
     * Shows golden, the pair and the padding; listeners and the click callback are left out.
     */
    @Override
    public String toString() {
        return "ListItemGoldenViewModel_{" +
                "golden_Golden=" + golden +
                ", imageUrlWithToken_Pair=" + imageUrlWithToken +
                ", titlePaddingBottom_Int=" + titlePaddingBottom +
                "}" +
                super.toString();
    }






}
