/*
 * Binds the after-sale rows shown under an order: each row holds a horizontal strip of item images
 * and a status line. On every bind it reuses or creates the row's OrderAfterSaleSkuAdapter, gives
 * it the full image count through setCount, and then submits at most five image URLs. setCount
 * must come before submitList so the strip's last cell can show how many images are left over.
 */
package app.account.order;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.ItemOrderAfterScaleBinding;

import kotlin.collections.CollectionsKt;

import com.brivinix.app.common.bean.OrderListBean;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AfterSaleListAdapter extends BaseQuickAdapter<OrderListBean.AfterSaleBean, ReturnItemViewHolder> {
    @Override
    public void onBindViewHolder(@NotNull ReturnItemViewHolder holder, int position, @Nullable OrderListBean.AfterSaleBean afterSaleBean) {
        if (afterSaleBean == null) {
            return;
        }
        ItemOrderAfterScaleBinding binding = holder.getBinding();
        // Any adapter that is not an OrderAfterSaleSkuAdapter counts as no adapter, so the strip
        // is set up again below.
        RecyclerView.Adapter adapter = binding.recyclerSku.getAdapter();
        List<String> shownImages = null;
        OrderAfterSaleSkuAdapter orderAfterSaleSkuAdapter = null;
        if (!(adapter instanceof OrderAfterSaleSkuAdapter)) {
            adapter = null;
        }
        OrderAfterSaleSkuAdapter existingAdapter = (OrderAfterSaleSkuAdapter) adapter;
        // The sku adapter is created once per holder and reused on later binds. Its layout manager
        // runs horizontally.
        if (existingAdapter == null) {
            binding.recyclerSku.setItemAnimator(null);
            binding.recyclerSku.setNestedScrollingEnabled(false);
            binding.recyclerSku.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.HORIZONTAL, false));
            orderAfterSaleSkuAdapter = new OrderAfterSaleSkuAdapter();
            binding.recyclerSku.setAdapter(orderAfterSaleSkuAdapter);
        } else {
            orderAfterSaleSkuAdapter = existingAdapter;
        }
        List<String> imageList = afterSaleBean.getImageList();
        // The count is the full size of the list, not the number shown. For example, 8 images give
        // a count of 8, while only 5 are submitted.
        orderAfterSaleSkuAdapter.setCount(imageList != null ? imageList.size() : 0);
        List<String> currentImageList = afterSaleBean.getImageList();
        if (currentImageList != null) {
            // At most five images are listed
            shownImages = CollectionsKt.take(currentImageList, 5);
        }
        // When the after-sale item has no image list, shownImages is still null and that null is
        // what gets submitted.
        orderAfterSaleSkuAdapter.submitList(shownImages);
        TextView textView = binding.tvStatus;
        String statusTitle = afterSaleBean.getStatusTitle();
        // A null title becomes an empty string, so a recycled row does not keep the status text
        // from its previous bind.
        textView.setText(statusTitle != null ? statusTitle : "");
    }

    @NotNull
    @Override
    public ReturnItemViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // Only the parent is passed; the binding argument is null and mask 2 is set.
        return new ReturnItemViewHolder(parent, null, 2, null);
    }
}
