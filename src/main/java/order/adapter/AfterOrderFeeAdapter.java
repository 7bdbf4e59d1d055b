/*
 * Binds a flat list of fee rows into a RecyclerView, with one inflated delivery-item layout per
 * row. Each row shows a title, a price whose colour comes from the bean with a light-black
 * fallback, an optional struck-through line price and an optional description line. Views with no
 * content are set to GONE, so they take no space. The Companion builds an adapter that already
 * holds a list, and AfterOrderMultiFeeAdapter uses it to fill each row's nested fee list.
 */
package order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import com.brivinix.app.common.business.order.bean.Description;
import com.brivinix.app.common.business.order.bean.OrderFeeBean;
import com.brivinix.app.framework.R;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.cart.binding.CartOrderDeliveryItemBinding;

import app.framework.extension.ResourceUtilsKt;

import base.BaseViewHolder;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AfterOrderFeeAdapter extends BaseQuickAdapter<OrderFeeBean, AfterOrderFeeAdapter.ViewHolder> {
    /**
     * Shared factory instance. Its create method is how callers get an adapter with its items
     * already set.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    public AfterOrderFeeAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder viewHolder, int position, @Nullable OrderFeeBean orderFeeBean) {
        // A null item binds nothing, so a recycled view keeps whatever it showed last.
        if (orderFeeBean != null) {
            CartOrderDeliveryItemBinding binding = viewHolder.getBinding();
            binding.freightLocalTip.setText(orderFeeBean.getTitle());
            TextView priceText = binding.freightPrice;
            priceText.setText(orderFeeBean.getContent());
            // getContentColor receives the light_black resource colour as the value to use when
            // the bean carries none.
            priceText.setTextColor(orderFeeBean.getContentColor(priceText.getContext().getColor(R.color.light_black)));
            TextView linePriceText = binding.freightLinePrice;
            boolean hideWeight = false;
            boolean hasDescription = true;
            // The line price takes space only when lineContent is non-empty.
            linePriceText.setVisibility(!(orderFeeBean.getLineContent() == null || orderFeeBean.getLineContent().length() == 0) ? View.VISIBLE : View.GONE);
            String lineContent = orderFeeBean.getLineContent();
            // Strikethrough text is built only for a non-null lineContent. An empty string is
            // still set here, but its view was already hidden above.
            linePriceText.setText(lineContent != null ? ResourceUtilsKt.strikethrough(lineContent) : null);
            View weightView = binding.freightWeight;
            Description description = orderFeeBean.getDescription();
            // The description line is hidden when the description is missing, its text is null, or
            // the text has length zero. For example, a desc of "" makes hasDescription false, so
            // hideWeight becomes true and freightWeight is set to GONE.
            if (description == null || description.getDesc() == null || description.getDesc().length() <= 0) {
                hasDescription = false;
            }
            if (!hasDescription) {
                hideWeight = true;
            }
            weightView.setVisibility(hideWeight ? View.GONE : View.VISIBLE);
            // freightWeight is both the view hidden above and the text view filled here, so its
            // text is set even while it is hidden.
            TextView weightText = binding.freightWeight;
            Description weightDescription = orderFeeBean.getDescription();
            weightText.setText(weightDescription != null ? weightDescription.getDesc() : null);
        }
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself.
        return new ViewHolder(CartOrderDeliveryItemBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    public static final class ViewHolder extends BaseViewHolder {
        @NotNull
        public final CartOrderDeliveryItemBinding binding;

        /**
         * Keeps the binding so onBindViewHolder can reach the row's views directly.
         */
        public ViewHolder(@NotNull CartOrderDeliveryItemBinding cartOrderDeliveryItemBinding) {
            super(cartOrderDeliveryItemBinding.getRoot());
            this.binding = cartOrderDeliveryItemBinding;
        }

        @NotNull
        public final CartOrderDeliveryItemBinding getBinding() {
            return this.binding;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final AfterOrderFeeAdapter create(@NotNull List<OrderFeeBean> list) {
            AfterOrderFeeAdapter adapter = new AfterOrderFeeAdapter();
            adapter.setItems(list);
            return adapter;
        }
    }
}
