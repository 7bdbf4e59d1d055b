/*
 * Lists product attributes as name/value rows, inflated through the generated
 * ProductParamItemBinding held by ProductParamViewHolder. Binding writes the attribute name and
 * value into the row and shows the divider under every row except the last, so the list ends
 * without a trailing line.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.RecyclerView;

import app.home.binding.ProductParamItemBinding;

import com.brivinix.app.home.bean.ProductDetails;
import com.chad.library.adapter4.BaseQuickAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProductParamAdapter extends BaseQuickAdapter<ProductDetails.ProductAttr, ProductParamAdapter.ProductParamViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull ProductParamAdapter.ProductParamViewHolder holder, int position, @Nullable ProductDetails.ProductAttr item) {
        // A null item clears both texts instead of throwing.
        holder.getBinding().name.setText(item != null ? item.getAttrName() : null);
        holder.getBinding().value.setText(item != null ? item.getAttrValue() : null);
        View vDivider = holder.getBinding().divider;
        // The divider is hidden only on the last row: with 4 items, positions 0 to 2 show it and
        // position 3 hides it.
        ViewKt.setVisible(vDivider, (getItemCount() - 1) != position);
    }

    @NonNull
    @Override
    public ProductParamAdapter.ProductParamViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new ProductParamViewHolder(ProductParamItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches the name, value and divider views
     * directly.
     */
    public final class ProductParamViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final ProductParamItemBinding binding;

        public ProductParamViewHolder(@NonNull ProductParamItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NonNull
        public final ProductParamItemBinding getBinding() {
            return this.binding;
        }
    }
}
