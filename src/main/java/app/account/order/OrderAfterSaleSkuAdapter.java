/*
 * Shows one after-sale image per cell. The cell at the last position can carry a "+N" badge, where
 * N is the total count from setCount minus four. The count must be set before the list is
 * submitted, because bind reads it to choose the badge.
 */
package app.account.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.account.binding.ItemOrderAfterSaleSkuBinding;

import app.framework.extension.ImageViewExtKt;

import com.chad.library.adapter4.BaseQuickAdapter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderAfterSaleSkuAdapter extends BaseQuickAdapter<String, LogisticsItemViewHolder> {
    /**
     * The total number of images for the after-sale item. It can be larger than the number of
     * submitted items.
     */
    public int count;

    public final int getCount() {
        return this.count;
    }

    @Override
    public void onBindViewHolder(@NotNull LogisticsItemViewHolder holder, int position, @Nullable String imageUrl) {
        // A null URL returns before the image and badge are touched, so the cell keeps its
        // previous state.
        if (imageUrl == null) {
            return;
        }
        ItemOrderAfterSaleSkuBinding binding = holder.getBinding();
        ImageViewExtKt.loadBitmap(binding.imgSku, imageUrl, com.brivinix.app.framework.R.drawable.ic_image_placeholder);
        // With more than four images, the last shown one carries the count beyond the first four
        if (this.count <= 4 || position != getItemCount() - 1) {
            binding.tvNumber.setVisibility(View.GONE);
            return;
        }
        binding.tvNumber.setVisibility(View.VISIBLE);
        binding.tvNumber.setText("+" + (this.count - 4));
    }

    @NotNull
    @Override
    public LogisticsItemViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        return new LogisticsItemViewHolder(parent, null, 2, null);
    }

    public final void setCount(int count) {
        this.count = count;
    }
}
