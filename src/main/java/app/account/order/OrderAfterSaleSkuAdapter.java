package app.account.order;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.account.binding.ItemOrderAfterSaleSkuBinding;

import app.framework.extension.ImageViewExtKt;

import com.chad.library.adapter4.BaseQuickAdapter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Image strip for an after-sale record. count is set by the caller to the total number of images
 * and may exceed getItemCount().
 */
public final class OrderAfterSaleSkuAdapter extends BaseQuickAdapter<String, LogisticsItemViewHolder> {
    public int count;

    public final int getCount() {
        return this.count;
    }

    @Override
    public void onBindViewHolder(@NotNull LogisticsItemViewHolder logisticsItemViewHolder, int i, @Nullable String str) {
        if (str == null) {
            return;
        }
        ItemOrderAfterSaleSkuBinding binding = logisticsItemViewHolder.getBinding();
        ShapeableImageView shapeableImageView = binding.imgSku;
        ImageViewExtKt.loadBitmap(shapeableImageView, str, com.brivinix.app.framework.R.drawable.ic_image_placeholder);
        // With more than four images, the last shown one carries the count beyond the first four
        if (this.count <= 4 || i != getItemCount() - 1) {
            TextView textView = binding.tvNumber;
            textView.setVisibility(8);
            return;
        }
        TextView textView = binding.tvNumber;
        textView.setVisibility(0);
        binding.tvNumber.setText("+" + (this.count - 4));
    }

    @NotNull
    @Override
    public LogisticsItemViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int i) {
        return new LogisticsItemViewHolder(viewGroup, null, 2, null);
    }

    public final void setCount(int count) {
        this.count = count;
    }
}
