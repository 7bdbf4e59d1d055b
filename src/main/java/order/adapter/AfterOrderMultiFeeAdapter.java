/*
 * Binds fee rows that can each expand to show a nested list of sub-fees. For each row it sets the
 * title, the price, an optional struck-through line price and a styled subtitle, then gives
 * freightFeeList a new AfterOrderFeeAdapter over the bean's sub-list. The arrow and the nested
 * list's visibility both go through updateExpandState. Binding applies the bean's expandIcon flag,
 * and taps on the price area go through ExpandClickListener, which flips the arrow's selected
 * state. The selected state of icExpand is therefore what records whether a row is open.
 */
package order.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import com.brivinix.app.common.R;
import com.brivinix.app.common.business.order.bean.Description;
import com.brivinix.app.common.business.order.bean.OrderFeeBean;
import com.brivinix.app.framework.widget.ComPriceTextView;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.cart.binding.CartMultiDeliveryItemBinding;

import app.framework.extension.KotlinExtendUtils;
import app.framework.extension.ResourceUtilsKt;

import base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AfterOrderMultiFeeAdapter extends BaseQuickAdapter<OrderFeeBean, AfterOrderMultiFeeAdapter.ViewHolder> {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public AfterOrderMultiFeeAdapter() {
        super();
    }

    // Static entry point used by ExpandClickListener.
    public static final void applyExpandState(AfterOrderMultiFeeAdapter afterOrderMultiFeeAdapter, CartMultiDeliveryItemBinding cartMultiDeliveryItemBinding, boolean expanded) {
        afterOrderMultiFeeAdapter.updateExpandState(cartMultiDeliveryItemBinding, expanded);
    }

    /**
     * The selected flag is set first and then read back, so the arrow drawable and the list
     * visibility always agree with it. True gives the up arrow and a visible list. False gives the
     * red down arrow and a list set to GONE.
     */
    public final void updateExpandState(CartMultiDeliveryItemBinding cartMultiDeliveryItemBinding, boolean expanded) {
        cartMultiDeliveryItemBinding.icExpand.setSelected(expanded);
        cartMultiDeliveryItemBinding.icExpand.setBackgroundResource(cartMultiDeliveryItemBinding.icExpand.isSelected() ? R.drawable.ic_common_arrow_up : R.drawable.ic_common_arrow_down_red);
        cartMultiDeliveryItemBinding.freightFeeList.setVisibility(cartMultiDeliveryItemBinding.icExpand.isSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder viewHolder, int position, @Nullable OrderFeeBean orderFeeBean) {
        AfterOrderFeeAdapter.Companion companion;
        List<OrderFeeBean> subList;
        // A null item leaves the recycled view exactly as it was.
        if (orderFeeBean != null) {
            CartMultiDeliveryItemBinding binding = viewHolder.getBinding();
            binding.freightTitle.setText(orderFeeBean.getTitle());
            TextView priceText = binding.freightPrice;
            priceText.setText(orderFeeBean.getContent());
            // Opaque black is passed as the default colour.
            priceText.setTextColor(orderFeeBean.getContentColor(Color.BLACK));
            ComPriceTextView comPriceTextView = binding.freightLinePrice;
            boolean hideSubTitle = false;
            boolean hasDescription = true;
            // The line price is GONE when lineContent is null or empty, the same rule the flat
            // adapter uses.
            comPriceTextView.setVisibility(!(orderFeeBean.getLineContent() == null || orderFeeBean.getLineContent().length() == 0) ? View.VISIBLE : View.GONE);
            String lineContent = orderFeeBean.getLineContent();
            comPriceTextView.setText(lineContent != null ? ResourceUtilsKt.strikethrough(lineContent) : null);
            TextView subTitleText = binding.freightSubTitle;
            Description description = orderFeeBean.getDescription();
            // The subtitle is hidden for a null description, null text or zero-length text. Its
            // text is still set below either way.
            if (description == null || description.getDesc() == null || description.getDesc().length() <= 0) {
                hasDescription = false;
            }
            if (!hasDescription) {
                hideSubTitle = true;
            }
            subTitleText.setVisibility(hideSubTitle ? View.GONE : View.VISIBLE);
            Description textDescription = orderFeeBean.getDescription();
            subTitleText.setText(textDescription != null ? textDescription.getDesc() : null);
            Description sizeDescription = orderFeeBean.getDescription();
            // Size changes only when the description provides it; otherwise the view keeps the size
            // from whatever row it last showed. fontSize gets 12 as its default. Without a font
            // colour, the layout's text colour is restored.
            if (sizeDescription != null) {
                subTitleText.setTextSize(sizeDescription.fontSize(12.0f));
            }
            Description colorDescription = orderFeeBean.getDescription();
            Number fontColor;
            // The font colour arrives as a Number, and its int value is used as the packed colour.
            if (!(colorDescription == null || (fontColor = colorDescription.fontColor()) == null)) {
                subTitleText.setTextColor(fontColor.intValue());
            } else {
                subTitleText.setTextColor(viewHolder.defaultSubTitleColors);
            }
            RecyclerView recyclerView = binding.freightFeeList;
            Context context = recyclerView.getContext();
            // A new layout manager and a new adapter are created on every bind, so the nested list
            // never keeps rows from the item this view showed before.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            AfterOrderFeeAdapter.Companion feeAdapterCompanion = AfterOrderFeeAdapter.Companion;
            List<OrderFeeBean> beanSubList = orderFeeBean.getSubList();
            // A null sub-list is replaced by an empty list, because create takes a non-null list.
            // The nested RecyclerView then shows no rows.
            if (beanSubList == null) {
                companion = feeAdapterCompanion;
                subList = new ArrayList<>();
            } else {
                companion = feeAdapterCompanion;
                subList = beanSubList;
            }
            recyclerView.setAdapter(companion.create(subList));
            View expandIcon = binding.icExpand;
            boolean showExpand = false;
            // The arrow shows only when showIcon is exactly TRUE, with null counting as false, and
            // the sub-list has at least one entry. For example, showIcon TRUE with an empty
            // sub-list keeps the arrow GONE.
            if (Intrinsics.areEqual(orderFeeBean.getShowIcon(), Boolean.TRUE)) {
                List<OrderFeeBean> iconSubList = orderFeeBean.getSubList();
                if (iconSubList != null && !iconSubList.isEmpty()) {
                    showExpand = true;
                }
            }
            expandIcon.setVisibility(!showExpand ? View.GONE : View.VISIBLE);
            // The starting open state comes from expandIcon, with null treated as closed. This
            // runs even when the arrow is hidden, so a row can be open while no arrow is shown.
            updateExpandState(binding, Intrinsics.areEqual(orderFeeBean.getExpandIcon(), Boolean.TRUE));
            LinearLayout linearLayout = binding.priceInfo;
            // The listener captures this row's binding, and each bind replaces the old listener,
            // so a recycled view toggles the row it currently shows.
            linearLayout.setOnClickListener(new ExpandClickListener(linearLayout, KotlinExtendUtils.DEFAULT_CLICK_INTERVAL, this, binding));
        }
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(CartMultiDeliveryItemBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final AfterOrderMultiFeeAdapter create(@NotNull List<OrderFeeBean> list) {
            AfterOrderMultiFeeAdapter adapter = new AfterOrderMultiFeeAdapter();
            adapter.setItems(list);
            return adapter;
        }
    }

    public static final class ViewHolder extends BaseViewHolder {
        @NotNull
        public final CartMultiDeliveryItemBinding binding;

        private final ColorStateList defaultSubTitleColors;

        public ViewHolder(@NotNull CartMultiDeliveryItemBinding cartMultiDeliveryItemBinding) {
            super(cartMultiDeliveryItemBinding.getRoot());
            this.binding = cartMultiDeliveryItemBinding;
            // The colours are read once from the freshly inflated layout, before any bind changes
            // them. Rows without a font colour can then return to the layout's own colours after
            // the view is reused.
            this.defaultSubTitleColors = cartMultiDeliveryItemBinding.freightSubTitle.getTextColors();
        }

        @NotNull
        public final CartMultiDeliveryItemBinding getBinding() {
            return this.binding;
        }
    }
}
