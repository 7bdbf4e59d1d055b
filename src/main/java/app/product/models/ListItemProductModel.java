/*
 * Describes one full-width product row in an Epoxy list and drives a ListItemProductView from it.
 * Callers set a product, an item-click callback and a product-action callback through chained
 * setters, each of which calls onMutation first; addTo then registers the model with a controller.
 * When the row is shown, the list calls handlePreBind, one of the two bind methods, then
 * handlePostBind, which ends with updateContent on the view. unbind later detaches the callbacks
 * and calls release on the view. equals and hashCode use the product's value but only whether each
 * callback is set, and the diffing bind follows the same rule.
 */
package app.product.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.common.business.product.bean.Product;
import com.brivinix.app.common.business.product.view.ListItemProductView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import productlist.ProductClickEvent;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public class ListItemProductModel extends EpoxyModel<ListItemProductView>
        implements GeneratedModel<ListItemProductView>, ListItemProductModelBuilder {
    /**
     * Optional hooks called from handlePostBind, unbind and the two visibility callbacks; each is
     * stored as given, and only whether it is set counts in equals and hashCode.
     */
    public OnModelBoundListener<ListItemProductModel, ListItemProductView> onBindListener_Listener;
    public OnModelUnboundListener<ListItemProductModel, ListItemProductView> onUnbindListener_Listener;
    public OnModelVisibilityStateChangedListener<ListItemProductModel, ListItemProductView> onVisibilityStateChangedListener_Listener;
    public OnModelVisibilityChangedListener<ListItemProductModel, ListItemProductView> onVisibilityChangedListener_Listener;
    /**
     * Null is allowed and is passed to the view unchanged by bind. This is the only field whose
     * value, and not just its presence, takes part in equals, hashCode and diffing.
     */
    @Nullable
    public Product product_Product = null;
    @Nullable
    public Function1<? super View,Unit > onItemClick_View_Function1 = null;
    @Nullable
    public Function1<? super ProductClickEvent,Unit > productAction_ProductClickEvent_Function1 = null;

    @Override
    public void bind(ListItemProductView object) {
        super.bind(object);
        object.setProduct(product_Product);
        object.setProductAction(productAction_ProductClickEvent_Function1);
        object.setOnItemClick(onItemClick_View_Function1);
    }

    @Override
    public void bind(ListItemProductView object, EpoxyModel previousModel) {
        // A previous model of another class has no fields to compare against, so the full bind
        // runs instead.
        if (!(previousModel instanceof ListItemProductModel)) {
            bind(object);
            return;
        }
        ListItemProductModel that = (ListItemProductModel) previousModel;
        super.bind(object);
        if (product_Product != null ? !product_Product.equals(that.product_Product) : that.product_Product != null) {
            object.setProduct(product_Product);
        }
        if ((productAction_ProductClickEvent_Function1 == null) != (that.productAction_ProductClickEvent_Function1 == null)) {
            object.setProductAction(productAction_ProductClickEvent_Function1);
        }
        if ((onItemClick_View_Function1 == null) != (that.onItemClick_View_Function1 == null)) {
            object.setOnItemClick(onItemClick_View_Function1);
        }
    }

    @Override
    public ListItemProductView buildView(ViewGroup parent) {
        ListItemProductView view = new ListItemProductView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePostBind(ListItemProductView object, int position) {
        if (onBindListener_Listener != null) {
            onBindListener_Listener.onModelBound(this, object, position);
        }
        // Epoxy compares the current hashCode with the one recorded when the model was added, so
        // changing the product or whether a callback is set inside the bind listener makes this
        // throw.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.updateContent();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ListItemProductView object, int position) {
        // The same hashCode check before binding catches changes made between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ListItemProductModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ListItemProductModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ListItemProductModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ListItemProductModel id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ListItemProductModel id(@Nullable CharSequence id, long relatedLongId) {
        super.id(id, relatedLongId);
        return this;
    }

    @Override
    public ListItemProductModel id(@Nullable CharSequence id,
                                   @Nullable CharSequence... relatedAdditionalTextIds) {
        super.id(id, relatedAdditionalTextIds);
        return this;
    }

    @Override
    public ListItemProductModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ListItemProductModel layout(@LayoutRes int prototypeLayoutRes) {
        // The view is always built in buildView, so a layout resource has no use here and this
        // throws every time.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ListItemProductModel onBind(OnModelBoundListener<ListItemProductModel, ListItemProductView> onBindListener) {
        // onMutation comes before each assignment so that Epoxy can reject changes made after the
        // model was added to a controller while debug validation is on.
        onMutation();
        onBindListener_Listener = onBindListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first, and addWithDebugValidation then records the state that
        // handlePreBind and handlePostBind later check against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public ListItemProductModel setOnViewBindListener(@Nullable Function1<? super View, Unit> onItemClick) {
        onMutation();
        this.onItemClick_View_Function1 = onItemClick;
        return this;
    }

    @Nullable
    public Function1<? super View, Unit> getOnItemClick() {
        return onItemClick_View_Function1;
    }

    @Override
    public ListItemProductModel onUnbind(OnModelUnboundListener<ListItemProductModel, ListItemProductView> onUnbindListener) {
        onMutation();
        this.onUnbindListener_Listener = onUnbindListener;
        return this;
    }

    @Override
    public ListItemProductModel onVisibilityChanged(OnModelVisibilityChangedListener<ListItemProductModel, ListItemProductView> onVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener_Listener = onVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ListItemProductView object) {
        if (onVisibilityChangedListener_Listener != null) {
            onVisibilityChangedListener_Listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        object.onScrollProgress(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ListItemProductModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListItemProductModel, ListItemProductView> onVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener_Listener = onVisibilityStateChangedListener;
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Like layout, this throws because the model has no layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ListItemProductView object) {
        if (onVisibilityStateChangedListener_Listener != null) {
            onVisibilityStateChangedListener_Listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Nullable
    public Product getProduct() {
        return product_Product;
    }

    @Override
    public ListItemProductModel setProduct(@Nullable Product product) {
        onMutation();
        this.product_Product = product;
        return this;
    }

    @Override
    public int getSpanSize(int spanCount, int startSpan, int endSpan) {
        return spanCount;
    }

    @Override
    public ListItemProductModel setOnProductClick(@Nullable Function1<? super ProductClickEvent, Unit> productAction) {
        onMutation();
        this.productAction_ProductClickEvent_Function1 = productAction;
        return this;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Nullable
    public Function1<? super ProductClickEvent, Unit> getProductAction() {
        return productAction_ProductClickEvent_Function1;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ListItemProductModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ListItemProductModel that = (ListItemProductModel) o;
        if ((onBindListener_Listener == null) != (that.onBindListener_Listener == null)) {
            return false;
        }
        if ((onUnbindListener_Listener == null) != (that.onUnbindListener_Listener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_Listener == null) != (that.onVisibilityStateChangedListener_Listener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_Listener == null) != (that.onVisibilityChangedListener_Listener == null)) {
            return false;
        }
        if (product_Product != null ? !product_Product.equals(that.product_Product) : that.product_Product != null) {
            return false;
        }
        if ((onItemClick_View_Function1 == null) != (that.onItemClick_View_Function1 == null)) {
            return false;
        }
        if ((productAction_ProductClickEvent_Function1 == null) != (that.productAction_ProductClickEvent_Function1 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public ListItemProductModel reset() {
        onBindListener_Listener = null;
        onUnbindListener_Listener = null;
        onVisibilityStateChangedListener_Listener = null;
        onVisibilityChangedListener_Listener = null;
        product_Product = null;
        onItemClick_View_Function1 = null;
        productAction_ProductClickEvent_Function1 = null;
        super.reset();
        return this;
    }

    @Override
    public ListItemProductModel show() {
        super.show();
        return this;
    }

    @Override
    public ListItemProductModel show(boolean hidden) {
        super.show(hidden);
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_Listener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_Listener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_Listener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_Listener != null ? 1 : 0);
        result = 31 * result + (product_Product != null ? product_Product.hashCode() : 0);
        result = 31 * result + (onItemClick_View_Function1 != null ? 1 : 0);
        result = 31 * result + (productAction_ProductClickEvent_Function1 != null ? 1 : 0);
        return result;
    }

    @Override
    public ListItemProductModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }


    @Override
    public void unbind(ListItemProductView object) {
        super.unbind(object);
        if (onUnbindListener_Listener != null) {
            onUnbindListener_Listener.onModelUnbound(this, object);
        }
        object.setOnItemClick(null);
        object.setProductAction(null);
        object.release();
    }


    @Override
    public String toString() {
        return "ListItemProductViewModel_{" +
                "product_Product=" + product_Product +
                "}" + super.toString();
    }





}
