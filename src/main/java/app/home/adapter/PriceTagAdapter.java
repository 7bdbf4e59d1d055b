/*
 * Shows price tags in a RecyclerView, drawing each ProductDetails.PriceTagBean into an
 * item_recycler_price_tags row whose tv_tag text is the bean's tag text.
 */
package app.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.brivinix.app.home.R;
import com.brivinix.app.home.bean.ProductDetails;
import com.chad.library.adapter4.BaseQuickAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseViewHolder;

public final class PriceTagAdapter extends BaseQuickAdapter<ProductDetails.PriceTagBean, BaseViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @Nullable ProductDetails.PriceTagBean item) {
        // Null items are left unbound rather than causing a NullPointerException on getTagText.
        if (item == null) {
            return;
        }
        holder.setText(R.id.tv_tag, item.getTagText());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(R.layout.item_recycler_price_tags, parent);
    }
}
