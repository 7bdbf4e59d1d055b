/*
 * Shows SKU spec options as a selectable list, where a header layout makes position 1 a
 * placeholder divider row. resolveItemType picks each position's row type, and the constructor
 * registers one listener per type. selectedPosition is shared state: selectPosition moves it and
 * rebinds the old and new rows, onBind compares each position against it, and getSelectedSpec maps
 * it back to an item. Both constructor flags are fixed once set.
 */
package app.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.home.binding.ListProductItemSkuBinding;
import app.home.binding.ListProductItemSkuVDividerBinding;

import com.brivinix.app.common.bean.ProductSKU;
import com.brivinix.app.framework.utils.ImageSizeHelper;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.framework.extension.ImageViewExtKt;

import java.util.List;
import java.util.Objects;

public final class SkuSpecAdapter extends BaseMultiItemAdapter<ProductSKU.OneSKUSpecAttr> {

    /**
     * When true, position 1 is drawn as a placeholder and getSelectedSpec treats positions below 2
     * as no selection.
     */
    public final boolean hasHeader;
    /**
     * When false, no row is drawn as selected, though selectedPosition is still tracked.
     */
    public final boolean selectable;

    /**
     * Position selected before the latest selectPosition call, kept so that row can be rebound
     * unselected.
     */
    public int previousPosition = 0;

    /**
     * Starts at 0; with a header, getSelectedSpec reports no selection until a position of 2 or
     * more is chosen.
     */
    public int selectedPosition = 0;

    @Nullable
    public final ProductSKU.OneSKUSpecAttr getSelectedSpec() {
        if (this.hasHeader) {
            if ((this.selectedPosition < 2) || this.selectedPosition > (this.getItems().size() - 1)) {
                return null;
            }
        } else {
            if ((this.selectedPosition < 0) || this.selectedPosition > (this.getItems().size() - 1)) {
                return null;
            }
        }
        return this.getItems().get(this.selectedPosition);
    }

    public final void selectPosition(int position) {
        // Out-of-range positions and reselecting the current row are ignored, so no needless
        // rebinds happen.
        if ((position < 0) || position > (this.getItems().size() - 1) || position == this.selectedPosition) {
            return;
        }
        previousPosition = this.selectedPosition; // 此时更新 selectedPosition 前的 previousPosition
        this.selectedPosition = position;
        // Both rows must be rebound: the new one to show the selected background and the old one
        // to clear it.
        this.notifyItemChanged(this.selectedPosition);
        this.notifyItemChanged(this.previousPosition); // 此时修改的是 previousPosition
    }

    // TYPE_SKU: 格式一样的 item，TYPE_PLACEHOLDER: 用于占位
    public static final int TYPE_SKU = 0;
    public static final int TYPE_PLACEHOLDER = 1;

    @NonNull
    public static final Companion Companion = new Companion();

    /**
     * Only position 1 with a header is a placeholder; every other position, including 0, uses the
     * SKU layout.
     */
    private static int resolveItemType(SkuSpecAdapter adapter, int position, List<? extends ProductSKU.OneSKUSpecAttr> list) {
        return adapter.hasHeader && position == 1 ? TYPE_PLACEHOLDER : TYPE_SKU;
    }

    public SkuSpecAdapter() {
        this(true, true);
    }

    public SkuSpecAdapter(boolean hasHeader, boolean selectable) {

        super();
        this.hasHeader = hasHeader;
        this.selectable = selectable;

        // 添加 sku 规格项
        this.addItemType(TYPE_SKU, new BaseMultiItemAdapter.OnMultiItemAdapterListener<ProductSKU.OneSKUSpecAttr, SkuSpecViewHolder>() {
            @Override
            public void onBind(@NonNull SkuSpecViewHolder holder, int position, @Nullable ProductSKU.OneSKUSpecAttr item) {
                // Selection is recomputed on every bind because holders are recycled across
                // positions.
                if (selectable) {
                    holder.getBinding().lySkuSpecBg.setSelected(position == selectedPosition);
                } else {
                    holder.getBinding().lySkuSpecBg.setSelected(false);
                }
                // Uses the product-style URL from ImageSizeHelper when the item has an image with
                // a non-empty URL; otherwise an empty URL is passed to loadImage with the
                // placeholder drawable.
                String styleUrl = ((item != null ? item.getImage() : null) == null ||
                        (TextUtils.isEmpty((item != null ? item.getImage() : null).getUrl()))) ? "" : ImageSizeHelper.INSTANCE.getProductStyleUrl(Objects.requireNonNull((item != null ? item.getImage() : null)).getUrl());
                ShapeableImageView ivSkuSpec = holder.getBinding().ivSkuSpec;
                ImageViewExtKt.loadImage(ivSkuSpec, styleUrl, com.brivinix.app.framework.R.drawable.ic_image_placeholder);
            }

            @NonNull
            @Override
            public SkuSpecViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new SkuSpecViewHolder(ListProductItemSkuBinding.inflate(LayoutInflater.from(context), parent, false));
            }
        });

        // 有 header 时添加占位项
        if (this.hasHeader) {
            this.addItemType(TYPE_PLACEHOLDER, new BaseMultiItemAdapter.OnMultiItemAdapterListener<ProductSKU.OneSKUSpecAttr, SkuPlaceholderViewHolder>() {

                // Nothing is bound here, so the item sitting at position 1 is never displayed.
                @Override
                public void onBind(@NonNull SkuPlaceholderViewHolder holder, int position, @Nullable ProductSKU.OneSKUSpecAttr item) {
                }

                @NonNull
                @Override
                public SkuPlaceholderViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                    return new SkuPlaceholderViewHolder(ListProductItemSkuVDividerBinding.inflate(LayoutInflater.from(context), parent, false));
                }
            });
        }

        // Routes every position through resolveItemType to choose which registered listener
        // creates and binds it.
        this.onItemViewType((position, list) -> resolveItemType(this, position, list));
    }

    public final class SkuSpecViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final ListProductItemSkuBinding binding;

        public SkuSpecViewHolder(@NonNull ListProductItemSkuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NonNull
        public final ListProductItemSkuBinding getBinding() {
            return this.binding;
        }
    }


    public final class SkuPlaceholderViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final ListProductItemSkuVDividerBinding binding;

        public SkuPlaceholderViewHolder(@NonNull ListProductItemSkuVDividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NonNull
        public final ListProductItemSkuVDividerBinding getBinding() {
            return this.binding;
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }

}
