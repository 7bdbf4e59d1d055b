/*
 * Shows the SKU images of one after-sale record, capped at maxShowCount entries. submitList trims
 * a longer list to its first maxShowCount items and stores the overflow count as "+n" in
 * remainText. onBindViewHolder loads each item's image and shows remainText only on the row at
 * index maxShowCount - 1, the last row that can appear. Example: 8 SKUs give 5 rows, and position
 * 4 carries "+3".
 */
package order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivinix.app.common.business.order.bean.OrderSkuBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.imageview.ShapeableImageView;

import app.cart.binding.CartAfterSaleSkuBinding;

import app.framework.extension.ImageViewExtKt;

import java.util.List;

import base.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderAfterSaleSkuAdapter extends BaseQuickAdapter<OrderSkuBean, OrderAfterSaleSkuAdapter.AfterSaleSkuViewHolder> {

    /**
     * The cap is used both for trimming in submitList and for picking the row that shows the
     * overflow label.
     */
    public final int maxShowCount = 5;

    /**
     * Empty means no overflow. Only submitList sets it, and only for a list longer than
     * maxShowCount.
     */
    @NotNull
    public String remainText = "";

    public OrderAfterSaleSkuAdapter() {
        super();
    }

    @NotNull
    @Override
    public AfterSaleSkuViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        CartAfterSaleSkuBinding cartAfterSaleSkuBinding = CartAfterSaleSkuBinding.inflate(LayoutInflater.from(context), parent, false);
        return new AfterSaleSkuViewHolder(cartAfterSaleSkuBinding);
    }

    @Override
    public void onBindViewHolder(@NotNull AfterSaleSkuViewHolder holder, int position, @Nullable OrderSkuBean item) {
        CartAfterSaleSkuBinding binding = holder.getBinding();

        ShapeableImageView ivCover = binding.ivCover;
        String image;
        // A null item or a null image URL becomes the empty string, so loadImage always gets a
        // non-null path together with the placeholder drawable.
        if (item == null || (image = item.getImage()) == null) {
            image = "";
        }
        // bit mask 2 leaves the int argument at its default value
        ImageViewExtKt.loadImage(ivCover, image, com.brivinix.app.framework.R.drawable.ic_image_placeholder);

        // 处理剩余数量
        if (remainText.length() > 0 && position == maxShowCount - 1) {
            // With exactly 5 items remainText stays empty, so even position 4 takes the GONE
            // branch.
            binding.tvRemainCount.setText(this.remainText);
            binding.tvRemainCount.setVisibility(View.VISIBLE);
        } else {
            // Hiding the label on every other row matters because holders are recycled and one may
            // have shown the label before.
            binding.tvRemainCount.setVisibility(View.GONE);
        }
    }

    // shows at most maxShowCount items; the last shown one carries the "+n" label for the rest
    @Override
    public void submitList(@Nullable List<? extends OrderSkuBean> list) {
        // A null list is dropped without calling super, so the adapter keeps what it already held.
        if (list != null) {
            if (list.size() > maxShowCount) {
                remainText = "+" + (list.size() - maxShowCount);
                // Example: 7 items set remainText to "+2" and show subList(0, 5), indices 0 to 4.
                // subList is a view backed by the caller's list, not a copy.
                super.submitList(list.subList(0, maxShowCount));
            } else {
                super.submitList(list);
            }
        }
    }

    public final class AfterSaleSkuViewHolder extends BaseViewHolder {
        @NotNull
        public final CartAfterSaleSkuBinding binding;

        public AfterSaleSkuViewHolder(@NotNull CartAfterSaleSkuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final CartAfterSaleSkuBinding getBinding() {
            return binding;
        }
    }
}
