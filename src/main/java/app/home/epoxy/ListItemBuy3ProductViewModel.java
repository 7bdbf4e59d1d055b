/*
 * Epoxy model that shows one Product in a ListItemBuy3ProductView. Each fluent setter calls
 * onMutation before storing the product, one of the two click callbacks or a lifecycle listener.
 * buildView creates the view in code. bind copies the product and callbacks into the view, or
 * copies only the changed ones when it is given a previous model of this type. handlePostBind then
 * runs the bind listener and calls onPropsSet, and unbind clears both click callbacks. equals and
 * hashCode compare the product by value but compare listeners only by whether they are set, so
 * swapping one lambda for another does not count as a change.
 */
package app.home.epoxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.common.business.product.bean.Product;
import com.brivinix.app.home.view.ListItemBuy3ProductView;

import productlist.ProductClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ListItemBuy3ProductViewModel extends EpoxyModel<ListItemBuy3ProductView> implements GeneratedModel<ListItemBuy3ProductView>, ListItemBuy3ProductModelBuilder {
    /**
     * Passed to the view's setOnAddClick on bind and set back to null on unbind. equals and
     * hashCode see only whether it is null.
     */
    @Nullable
    public Function1<? super ProductClickEvent, Unit> onAddClickListener = null;
    /**
     * Called from handlePostBind before the state check. As with the other listeners, only its
     * null-ness takes part in equality.
     */
    public OnModelBoundListener<ListItemBuy3ProductViewModel, ListItemBuy3ProductView> onBindListener;
    @Nullable
    public Function1<? super Product, Unit> onItemClickListener = null;
    public OnModelUnboundListener<ListItemBuy3ProductViewModel, ListItemBuy3ProductView> onUnbindListener;
    public OnModelVisibilityStateChangedListener<ListItemBuy3ProductViewModel, ListItemBuy3ProductView> onVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<ListItemBuy3ProductViewModel, ListItemBuy3ProductView> onVisibilityChangedListener;
    /**
     * The only field that equals and hashCode compare by value, and the only one toString prints.
     */
    @Nullable
    public Product product = null;

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public ListItemBuy3ProductViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Each id overload only delegates to EpoxyModel and returns this. The narrowed return type
     * keeps chained calls on this model's full set of setters.
     */
    @Override
    public ListItemBuy3ProductViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ListItemBuy3ProductViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ListItemBuy3ProductViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ListItemBuy3ProductViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ListItemBuy3ProductViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ListItemBuy3ProductViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Nullable
    public Product getProduct() {
        return this.product;
    }

    @Override
    public ListItemBuy3ProductViewModel onAddClick(@Nullable Function1<? super ProductClickEvent, Unit> listener) {
        // onMutation runs before the field is written so that EpoxyModel can catch edits made
        // after the model was added to a controller. Every setter here follows the same order.
        onMutation();
        this.onAddClickListener = listener;
        return this;
    }

    @Override
    public ListItemBuy3ProductViewModel onBind(OnModelBoundListener<ListItemBuy3ProductViewModel, ListItemBuy3ProductView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public ListItemBuy3ProductViewModel onItemClick(@Nullable Function1<? super Product, Unit> listener) {
        onMutation();
        this.onItemClickListener = listener;
        return this;
    }

    /**
     * Returns the stored callback as is, and may return null.
     */
    @Nullable
    public Function1<? super Product, Unit> getOnItemClick() {
        return this.onItemClickListener;
    }

    @Nullable
    public Function1<? super ProductClickEvent, Unit> getOnAddClick() {
        return this.onAddClickListener;
    }

    @Override
    public ListItemBuy3ProductViewModel onUnbind(OnModelUnboundListener<ListItemBuy3ProductViewModel, ListItemBuy3ProductView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public ListItemBuy3ProductViewModel onVisibilityChanged(OnModelVisibilityChangedListener<ListItemBuy3ProductViewModel, ListItemBuy3ProductView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public ListItemBuy3ProductViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListItemBuy3ProductViewModel, ListItemBuy3ProductView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public ListItemBuy3ProductViewModel product(@Nullable Product product_Product) {
        // A null product is accepted. A later full bind passes that null straight to setProduct.
        onMutation();
        this.product = product_Product;
        return this;
    }

    @Override
    public ListItemBuy3ProductViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(ListItemBuy3ProductView listItemBuy3ProductView) {
        // The unbind listener runs before the callbacks are cleared, so it still sees the view as
        // it was bound. Clearing both callbacks stops a recycled view from calling this model's
        // lambdas.
        super.unbind(listItemBuy3ProductView);
        OnModelUnboundListener<ListItemBuy3ProductViewModel, ListItemBuy3ProductView> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, listItemBuy3ProductView);
        }
        listItemBuy3ProductView.setOnItemClick(null);
        listItemBuy3ProductView.setOnAddClick(null);
    }

    @Override
    public ListItemBuy3ProductViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ListItemBuy3ProductViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ListItemBuy3ProductView listItemBuy3ProductView, int i) {
        // Compares the model's state with the state recorded when it was added. Any setter call in
        // between makes this fail with the message given.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // addWithDebugValidation records the state that the pre-bind and post-bind checks later
        // compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public ListItemBuy3ProductViewModel reset() {
        // Clears every field this class adds and then lets super reset the base state, so a reused
        // model starts with no product and no listeners.
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.product = null;
        this.onItemClickListener = null;
        this.onAddClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePostBind(ListItemBuy3ProductView listItemBuy3ProductView, int i) {
        // Order matters here. The bind listener runs first, the validation then catches any model
        // change the listener made, and onPropsSet tells the view that all props are set.
        OnModelBoundListener<ListItemBuy3ProductViewModel, ListItemBuy3ProductView> listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, listItemBuy3ProductView, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
        listItemBuy3ProductView.onPropsSet();
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, ListItemBuy3ProductView listItemBuy3ProductView) {
        // The four values go to the listener unchanged and in the same order, and the listener
        // runs before the super call.
        OnModelVisibilityChangedListener<ListItemBuy3ProductViewModel, ListItemBuy3ProductView> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, listItemBuy3ProductView, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, listItemBuy3ProductView);
    }

    @Override
    public void onVisibilityStateChanged(int i, ListItemBuy3ProductView listItemBuy3ProductView) {
        // The listener runs first, then super handles the same state change.
        OnModelVisibilityStateChangedListener<ListItemBuy3ProductViewModel, ListItemBuy3ProductView> listener = this.onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, listItemBuy3ProductView, i);
        }
        super.onVisibilityStateChanged(i, listItemBuy3ProductView);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ListItemBuy3ProductViewModel)) {
            return false;
        }
        // super.equals covers EpoxyModel's own state before the fields of this class are checked.
        if (!super.equals(obj)) {
            return false;
        }
        ListItemBuy3ProductViewModel listItemBuy3ProductViewModel = (ListItemBuy3ProductViewModel) obj;
        boolean result = false;
        // Listeners are compared only by null-ness. Two models with equal products and different
        // non-null onItemClick lambdas are equal.
        if ((this.onBindListener == null) != (listItemBuy3ProductViewModel.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (listItemBuy3ProductViewModel.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (listItemBuy3ProductViewModel.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (listItemBuy3ProductViewModel.onVisibilityChangedListener == null)) {
            return false;
        }
        Product product_Product = this.product;
        if (product_Product == null ? listItemBuy3ProductViewModel.product != null : !product_Product.equals(listItemBuy3ProductViewModel.product)) {
            return false;
        }
        if ((this.onItemClickListener == null) != (listItemBuy3ProductViewModel.onItemClickListener == null)) {
            return false;
        }
        // result becomes true only when this last null-ness check also matches, since every
        // earlier mismatch has already returned false.
        if ((this.onAddClickListener == null) == (listItemBuy3ProductViewModel.onAddClickListener == null)) {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Folds in the same fields that equals uses, in a multiply-by-31 chain. Each listener
        // counts as 1 if set and 0 if null, so models that are equal hash the same.
        int i = ((((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31;
        Product product_Product = this.product;
        // A null product adds 0. Otherwise the product's own hashCode is used, to match the equals
        // check on product.
        return ((((i + (product_Product != null ? product_Product.hashCode() : 0)) * 31) + (this.onItemClickListener != null ? 1 : 0)) * 31) + (this.onAddClickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Only the product is listed, followed by EpoxyModel's own text.
        return "ListItemBuy3ProductViewModel_{product_Product=" + this.product + "}" + super.toString();
    }

    @Override
    public void bind(ListItemBuy3ProductView listItemBuy3ProductView) {
        // A full bind pushes the product and both callbacks every time, including nulls.
        super.bind(listItemBuy3ProductView);
        listItemBuy3ProductView.setProduct(this.product);
        listItemBuy3ProductView.setOnItemClick(this.onItemClickListener);
        listItemBuy3ProductView.setOnAddClick(this.onAddClickListener);
    }

    @Override
    public ListItemBuy3ProductView buildView(ViewGroup viewGroup) {
        ListItemBuy3ProductView listItemBuy3ProductView = new ListItemBuy3ProductView(viewGroup.getContext());
        // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so the view fills
        // the parent's width and wraps its content in height.
        listItemBuy3ProductView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return listItemBuy3ProductView;
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // Returns its first argument, which Epoxy passes as the total span count, so in a
        // three-span grid the item takes all 3 spans.
        return i;
    }

    /**
     * A previous model of another type takes the full bind(view) path. Otherwise only values that differ
     * from the previous model are pushed to the view.
     */
    @Override
    public void bind(ListItemBuy3ProductView listItemBuy3ProductView, EpoxyModel previousModel) {
        if (!(previousModel instanceof ListItemBuy3ProductViewModel)) {
            bind(listItemBuy3ProductView);
            return;
        }
        ListItemBuy3ProductViewModel listItemBuy3ProductViewModel = (ListItemBuy3ProductViewModel) previousModel;
        // Only the base bind runs in full. The fields below go to the view only when they differ
        // from the previous model.
        super.bind(listItemBuy3ProductView);
        Product product_Product = this.product;
        // The product is compared with equals, so an equal product object is not set again.
        if (product_Product != null ? !product_Product.equals(listItemBuy3ProductViewModel.product) : listItemBuy3ProductViewModel.product != null) {
            listItemBuy3ProductView.setProduct(this.product);
        }
        // A callback is pushed only when one model has it set and the other does not, in line with
        // equals, which ignores which lambda is stored.
        if ((this.onItemClickListener == null) != (listItemBuy3ProductViewModel.onItemClickListener == null)) {
            listItemBuy3ProductView.setOnItemClick(this.onItemClickListener);
        }
        if ((this.onAddClickListener == null) != (listItemBuy3ProductViewModel.onAddClickListener == null)) {
            listItemBuy3ProductView.setOnAddClick(this.onAddClickListener);
        }
    }

    /**
     * The view is created in code by buildView, so asking for a layout resource always throws.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ListItemBuy3ProductViewModel layout(@LayoutRes int i) {
        // Setting a layout resource is refused in the same way, because the view always comes from
        // buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }







}
