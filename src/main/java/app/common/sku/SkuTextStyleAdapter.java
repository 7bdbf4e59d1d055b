package app.common.sku;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import com.brivinix.app.common.bean.ProductSKU;

import ey0.l_2;

import app.sku.holder.SkuTextViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import wk0.c0_2;

import yh0.l0_2;
import yh0.w_2;

import zg0.q2_2;

public final class SkuTextStyleAdapter extends com.chad.library.adapter4.b_2<ProductSKU.SpecAttr, SkuTextViewHolder> {

    public int selectedPosition;
    @l_2
    public final ArrayList<Integer> selectedPositions;

    public SkuTextStyleAdapter() {
        // Mask 1 makes the starting selection -1. No bound position equals -1, so nothing starts
        // selected.
        this(0, 1, null);
    }

    public SkuTextStyleAdapter(int selectedPosition) {
        super(null, 1, null);
        this.selectedPosition = selectedPosition;
        this.selectedPositions = new ArrayList<>();
    }

    // 默认参数构造：mask 置位时选中位置取 -1
    public SkuTextStyleAdapter(int selectedPosition, int mask, w_2 marker) {
        // Bit 1 of mask replaces the given position with -1. Other bits are ignored.
        this((mask & 1) != 0 ? -1 : selectedPosition);
    }

    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * Tracks the largest and smallest item prices. Null or unparsed prices are skipped. The
     * largest starts at zero and the smallest at Integer.MAX_VALUE, so with no usable price the
     * largest stays zero.
     */
    public final boolean isPriceRangeSame() {
        BigDecimal bigDecimal;
        BigDecimal bigDecimal2 = BigDecimal.ZERO;
        BigDecimal bigDecimal3 = new BigDecimal(2147483647L);
        Iterator<ProductSKU.SpecAttr> it = getItems().iterator();
        while (it.hasNext()) {
            String price = it.next().getPrice();
            if (price != null) {
                bigDecimal = c0_2.x0(price);
            } else {
                bigDecimal = null;
            }
            if (bigDecimal != null) {
                if (bigDecimal.compareTo(bigDecimal2) > 0) {
                    bigDecimal2 = bigDecimal;
                }
                if (bigDecimal.compareTo(bigDecimal3) < 0) {
                    bigDecimal3 = bigDecimal;
                }
            }
        }
        // Compares the largest price with the smallest and with zero. For example, prices 10 and
        // 12 give differing bounds.
        return (l0_2.g(bigDecimal2, bigDecimal3) || l0_2.g(bigDecimal2, BigDecimal.ZERO)) ? false : true;
    }


    @Override 
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@l_2 SkuTextViewHolder skuTextViewHolder, final int i, @ey0.m_2 final ProductSKU.SpecAttr specAttr) {
        l0_2.p(skuTextViewHolder, "holder");
        skuTextViewHolder.getBinding();
        // A null item skips binding, so the holder keeps what it last showed.
        if (specAttr != null) {
            boolean selected = this.selectedPosition == i;
            ProductSKU.StockStatus stockStatus = specAttr.getStockStatus();
            String value = specAttr.getValue();
            // A null value is shown as empty text.
            if (value == null) {
                value = "";
            }
            // isPriceRangeSame rescans every item on each bind. The price is passed only when it
            // returns true. The callback records position i in selectedPositions.
            skuTextViewHolder.bind(selected, stockStatus, value, isPriceRangeSame() ? specAttr.getPrice() : null, this.selectedPositions.contains(Integer.valueOf(i)), new xh0.a_2<q2_2>() {

                @Override
                public q2_2 invoke() {
                    addSelectedPosition();
                    return q2_2.a;
                }

                public final void addSelectedPosition() {
                    SkuTextStyleAdapter.this.selectedPositions.add(Integer.valueOf(i));
                }
            });
        }
    }

    @l_2
    @Override
    public SkuTextViewHolder onCreateViewHolder(@l_2 Context context, @l_2 ViewGroup viewGroup, int i) {
        l0_2.p(context, "context");
        l0_2.p(viewGroup, "parent");
        // The holder is built from the parent alone; context and viewType are not used.
        return new SkuTextViewHolder(viewGroup, null, 2, null);
    }
}
