/*
 * Shows a list of after-sale records, each row holding a status title and a nested list of that
 * record's SKUs. onCreateViewHolder inflates the row binding and wraps it in a holder.
 * onBindViewHolder builds a fresh OrderAfterSaleSkuAdapter on every bind and feeds it the item's
 * SKU list. Clicks inside that nested list are sent back to this adapter's own item-click
 * handling, using the outer row's position.
 */
package order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivinix.app.common.business.order.bean.OrderAfterSaleInfoBean;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.cart.binding.OrderAfterSaleInfoBinding;

import base.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderAfterSaleInfoAdapter extends BaseQuickAdapter<OrderAfterSaleInfoBean, OrderAfterSaleInfoAdapter.AfterSaleInfoViewHolder> {

    @Override
    public void onBindViewHolder(@NotNull AfterSaleInfoViewHolder holder, final int position, @Nullable OrderAfterSaleInfoBean item) {
        OrderAfterSaleInfoBinding binding = holder.getBinding();

        // A new nested adapter is made on every bind. A recycled row therefore never keeps the SKU
        // list or the "+n" text of the record it showed before.
        OrderAfterSaleSkuAdapter adapter = new OrderAfterSaleSkuAdapter();
        // a click on any sku counts as a click on the whole after-sale row
        adapter.setOnItemClickListener((neededAdapter, view, itemPosition) -> {
            // position is the value captured when this row was bound, not the SKU's itemPosition.
            // Tapping any SKU reports the whole record.
            onItemClick(binding.getRoot(), position);
        });
        binding.rvSku.setAdapter(adapter);
        // For a null item, OrderAfterSaleSkuAdapter.submitList ignores the null list, so the fresh
        // nested adapter stays empty.
        adapter.submitList(item != null ? item.getSkuList() : null);
        // A null status title clears any text left in the view from a previous bind.
        binding.tvStatus.setText(item != null ? item.getStatusTitle() : null);
    }

    @NotNull
    @Override
    public AfterSaleInfoViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        OrderAfterSaleInfoBinding orderAfterSaleInfoBinding = OrderAfterSaleInfoBinding.inflate(LayoutInflater.from(context), parent, false);
        return new AfterSaleInfoViewHolder(orderAfterSaleInfoBinding);
    }

    public final class AfterSaleInfoViewHolder extends BaseViewHolder {
        @NotNull
        public final OrderAfterSaleInfoBinding binding;

        public AfterSaleInfoViewHolder(@NotNull OrderAfterSaleInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final OrderAfterSaleInfoBinding getBinding() {
            return binding;
        }
    }
}
