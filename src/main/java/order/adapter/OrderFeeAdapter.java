/*
 * Renders an order's fee breakdown as two kinds of rows in one list: title rows of view type 0 and
 * detail rows of view type 1. The type for each position comes from itemType, based on the bean's
 * isTitle flag. The constructor registers one create/bind listener per type, then the type
 * selector. Each listener inflates its own binding and fills the label, description, value and
 * value colour from an OrderFeeBean. Both holders save the value view's colours when created. When
 * a bean's colour string fails to parse, the listener restores those saved colours, which matters
 * because holders are reused across rows with different colours.
 */
package order.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.common.business.order.bean.Description;
import com.brivinix.app.common.business.order.bean.OrderFeeBean;
import com.chad.library.adapter4.BaseMultiItemAdapter;

import app.cart.binding.OrderDetailFeeContentBinding;
import app.cart.binding.OrderDetailFeeTitleBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderFeeAdapter extends BaseMultiItemAdapter<OrderFeeBean> {

    public OrderFeeAdapter() {
        super();

        // Title rows. For a null bean nothing is written and the views keep their current content.
        addItemType(0, new BaseMultiItemAdapter.OnMultiItemAdapterListener<OrderFeeBean, TitleViewHolder>() {
            @Override
            public void onBind(@NotNull TitleViewHolder holder, int position, @Nullable OrderFeeBean orderFeeBean) {
                OrderDetailFeeTitleBinding orderDetailFeeTitleBinding = holder.getBinding();
                if (orderFeeBean != null) {
                    orderDetailFeeTitleBinding.tvLabel.setText(orderFeeBean.getTitle());
                    TextView tvDesc = orderDetailFeeTitleBinding.tvDesc;
                    Description description = orderFeeBean.getDescription();
                    CharSequence desc = description != null ? description.getDesc() : null;
                    // The description hides when it is null or empty.
                    tvDesc.setVisibility(desc == null || desc.length() == 0 ? View.GONE : View.VISIBLE);
                    // The text is set whether or not the view is shown. A null description clears
                    // text left from an earlier bind.
                    Description description2 = orderFeeBean.getDescription();
                    tvDesc.setText(description2 != null ? description2.getDesc() : null);

                    // The content text is set before the colour, so a parse failure below still
                    // leaves the correct text in place.
                    orderDetailFeeTitleBinding.tvValue.setText(orderFeeBean.getContent());
                    // Color.parseColor throws on a null, malformed or unknown colour string;
                    // catching it lets the bind finish, with the text back in the layout's colour.
                    try {
                        orderDetailFeeTitleBinding.tvValue.setTextColor(Color.parseColor(orderFeeBean.getContentColor()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        orderDetailFeeTitleBinding.tvValue.setTextColor(holder.defaultValueColors);
                    }
                }
            }

            @NotNull
            @Override
            public TitleViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
                OrderDetailFeeTitleBinding orderDetailFeeTitleBinding = OrderDetailFeeTitleBinding.inflate(LayoutInflater.from(context), parent, false);
                return new TitleViewHolder(orderDetailFeeTitleBinding);
            }
        });

        // Detail rows. Unlike title rows, this listener sets tvDesc's text but never its
        // visibility.
        addItemType(1, new BaseMultiItemAdapter.OnMultiItemAdapterListener<OrderFeeBean, ItemViewHolder>() {
            @Override
            public void onBind(@NotNull ItemViewHolder holder, int position, @Nullable OrderFeeBean orderFeeBean) {
                OrderDetailFeeContentBinding orderDetailFeeContentBinding = holder.getBinding();
                if (orderFeeBean != null) {
                    orderDetailFeeContentBinding.tvLabel.setText(orderFeeBean.getTitle());
                    Description description = orderFeeBean.getDescription();
                    // A null description passes null to setText and clears the previous text.
                    orderDetailFeeContentBinding.tvDesc.setText(description != null ? description.getDesc() : null);

                    // 划线价格
                    String lineContent = orderFeeBean.getLineContent();
                    // This check and the next are complementary, so exactly one runs. Non-null
                    // lineContent, even an empty string, shows the view with that text. Null hides
                    // it and leaves the old text in place.
                    if (lineContent != null) {
                        TextView tvLineValue = orderDetailFeeContentBinding.tvLineValue;
                        tvLineValue.setVisibility(View.VISIBLE);
                        orderDetailFeeContentBinding.tvLineValue.setText(lineContent);
                    }
                    if (lineContent == null) {
                        TextView tvLineValue = orderDetailFeeContentBinding.tvLineValue;
                        tvLineValue.setVisibility(View.GONE);
                    }

                    orderDetailFeeContentBinding.tvValue.setText(orderFeeBean.getContent());
                    // Same parse-and-fallback as title rows. A value such as "#FF3B30" is applied,
                    // while null or "abc" throws, and the holder's saved colours are restored.
                    try {
                        orderDetailFeeContentBinding.tvValue.setTextColor(Color.parseColor(orderFeeBean.getContentColor()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        orderDetailFeeContentBinding.tvValue.setTextColor(holder.defaultValueColors);
                    }
                }
            }

            @NotNull
            @Override
            public ItemViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
                OrderDetailFeeContentBinding orderDetailFeeContentBinding = OrderDetailFeeContentBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ItemViewHolder(orderDetailFeeContentBinding);
            }
        });

        // The selector must only return keys registered with addItemType above, which itemType
        // guarantees by returning 0 or 1.
        onItemViewType((position, list) -> itemType(position, list));
    }

    // title rows use view type 0, all other rows view type 1
    public static final int itemType(int position, List<? extends OrderFeeBean> list) {
        return !list.get(position).isTitle() ? 1 : 0;
    }

    public final class TitleViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final OrderDetailFeeTitleBinding binding;

        /**
         * Read in the constructor before any bind has recoloured tvValue, so it holds the layout's
         * own colours.
         */
        private final ColorStateList defaultValueColors;

        public TitleViewHolder(@NotNull OrderDetailFeeTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultValueColors = binding.tvValue.getTextColors();
        }

        @NotNull
        public final OrderDetailFeeTitleBinding getBinding() {
            return binding;
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final OrderDetailFeeContentBinding binding;

        /**
         * Same role as TitleViewHolder.defaultValueColors: the detail layout's original value
         * colours, used when parseColor fails.
         */
        private final ColorStateList defaultValueColors;

        public ItemViewHolder(@NotNull OrderDetailFeeContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultValueColors = binding.tvValue.getTextColors();
        }

        @NotNull
        public final OrderDetailFeeContentBinding getBinding() {
            return binding;
        }
    }
}
