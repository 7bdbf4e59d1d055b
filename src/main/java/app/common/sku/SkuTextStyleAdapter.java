/*
 * Adapter that shows a list of spec attributes as text items. It keeps one highlighted index in
 * selectedPosition and collects positions reported by each holder's callback in selectedPositions.
 * Both feed each bind, together with the stock status, the value text and, when isPriceRangeSame
 * returns true, the item's price.
 */
package app.common.sku;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import com.brivinix.app.common.bean.ProductSKU;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.sku.holder.SkuTextViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.LayoutInflater;
import app.binding2.SkuSpecItemBinding;
import com.chad.library.adapter4.BaseQuickAdapter;

public final class SkuTextStyleAdapter extends BaseQuickAdapter<ProductSKU.SpecAttr, SkuTextViewHolder> {

    /**
     * The no-argument constructor sets this to -1, so no item is highlighted. Setting it does not
     * refresh the views by itself. Items must be rebound to show the change.
     */
    public int selectedPosition;
    @NotNull
    public final ArrayList<Integer> selectedPositions;

    public SkuTextStyleAdapter() {
        // Mask bit 1 is set here, so the defaulting constructor replaces the 0 with -1.
        this(0, 1, null);
    }

    public SkuTextStyleAdapter(int selectedPosition) {
        super();
        this.selectedPosition = selectedPosition;
        this.selectedPositions = new ArrayList<>();
    }

    // 默认参数构造：mask 置位时选中位置取 -1
    public SkuTextStyleAdapter(int selectedPosition, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1 : selectedPosition);
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * Tracks the largest and smallest parseable price, skipping null or unparseable ones, with max
     * starting at 0 and min at Integer.MAX_VALUE. It returns true only when the two differ and max
     * is not zero. For example, "10" and "12" give true. "10" and "10" give false. Items with no
     * parseable price, or only prices at or below 0, leave max at 0 and give false.
     */
    public final boolean isPriceRangeSame() {
        BigDecimal itemPrice;
        BigDecimal maxPrice = BigDecimal.ZERO;
        BigDecimal minPrice = new BigDecimal(Integer.MAX_VALUE);
        Iterator<ProductSKU.SpecAttr> it = getItems().iterator();
        while (it.hasNext()) {
            String price = it.next().getPrice();
            if (price != null) {
                itemPrice = StringsKt.toBigDecimalOrNull(price);
            } else {
                itemPrice = null;
            }
            if (itemPrice != null) {
                if (itemPrice.compareTo(maxPrice) > 0) {
                    maxPrice = itemPrice;
                }
                if (itemPrice.compareTo(minPrice) < 0) {
                    minPrice = itemPrice;
                }
            }
        }
        return (Intrinsics.areEqual(maxPrice, minPrice) || Intrinsics.areEqual(maxPrice, BigDecimal.ZERO)) ? false : true;
    }


    @Override 
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NotNull SkuTextViewHolder holder, final int position, @Nullable final ProductSKU.SpecAttr specAttr) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getBinding();
        if (specAttr != null) {
            boolean selected = this.selectedPosition == position;
            ProductSKU.StockStatus stockStatus = specAttr.getStockStatus();
            String value = specAttr.getValue();
            if (value == null) {
                value = "";
            }
            // isPriceRangeSame rescans every item on each bind. The price is passed only when it
            // returns true. The callback records position in selectedPositions.
            holder.bind(selected, stockStatus, value, isPriceRangeSame() ? specAttr.getPrice() : null, this.selectedPositions.contains(Integer.valueOf(position)), new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    addSelectedPosition();
                    return Unit.INSTANCE;
                }

                public final void addSelectedPosition() {
                    SkuTextStyleAdapter.this.selectedPositions.add(Integer.valueOf(position));
                }
            });
        }
    }

    @NotNull
    @Override
    public SkuTextViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the parent's context and attachToParent false, leaving RecyclerView to
        // attach the item view itself.
        return new SkuTextViewHolder(parent, SkuSpecItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
