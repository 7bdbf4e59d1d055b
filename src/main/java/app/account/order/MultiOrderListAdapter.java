/*
 * Binds the order list used on the order screen and in chat. The class extends BaseDifferAdapter,
 * so a new list is compared through OrderListDiffCallback. While loading is true, each row shows
 * only shimmer placeholders. Otherwise onBindViewHolder fills the header according to chatMode,
 * then the status, the package list and the customer-service link, and finally calls
 * bindActionButtons and bindAfterSales in that order. Tapping an after-sale item opens the
 * after-sale detail route and then calls the optional onItemClick callback with the parent order
 * and its current row position. The loading and onItemClick fields are set from outside through
 * their setters.
 */
package app.account.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.ParentOrderItemBinding;
import app.framework.extension.ImageViewExtKt;
import app.framework.extension.ResourceUtilsKt;
import app.framework.extension.ViewExtensionKt2;

import com.chad.library.adapter4.BaseDifferAdapter;

import click.AdapterClicks;

import com.brivinix.app.account.R;
import com.brivinix.app.common.bean.OrderListBean;
import com.brivinix.app.common.utils.TimeUtils;
import com.brivinix.app.common.widget.ItemChildRecyclerView;
import com.brivinix.app.framework.bean.CurrencyBean;
import com.brivinix.app.framework.widget.ComPriceTextView;
import com.chad.library.adapter4.BaseQuickAdapter;

import constants.EvaluateStatus;
import constants.OrderStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.framework.extension.KotlinExtendUtils;

public final class MultiOrderListAdapter extends BaseDifferAdapter<OrderListBean, OrderListViewHolder2> {
    /**
     * Fixed at construction. When true, the header shows the create time instead of the shop, and
     * the only action is a single send button.
     */
    public final boolean chatMode;
    /**
     * Only the flag is stored here; rows change on their next bind.
     */
    public boolean loading;

    /**
     * Called only from onAfterSaleItemClick, after navigation, and only when it is not null.
     */
    @Nullable
    public Function2<? super OrderListBean, ? super Integer, Unit> onItemClick;

    public MultiOrderListAdapter(boolean chatMode) {
        // The diff callback goes to the base class, which uses it to compare submitted lists.
        super(new OrderListDiffCallback());
        this.chatMode = chatMode;
    }

    @Nullable
    public final Function2<OrderListBean, Integer, Unit> getOnItemClick() {
        return (Function2<OrderListBean, Integer, Unit>) this.onItemClick;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(@NotNull OrderListViewHolder2 holder, int position, @Nullable OrderListBean orderListBean) {
        // A null item returns without touching the views, so the holder keeps whatever was bound
        // last.
        if (orderListBean == null) {
            return;
        }
        if (this.loading) {
            // The early return skips all data binding, so both action buttons stay visible as
            // shimmer blocks.
            bindShopPlaceholder(holder.getBinding(), true);
            return;
        }
        // Clearing the placeholder hides both action buttons. bindActionButtons, called further
        // down, shows again the ones this order needs, so it must run after this line.
        bindShopPlaceholder(holder.getBinding(), false);
        ParentOrderItemBinding binding = holder.getBinding();
        // INVISIBLE views still take their space.
        if (this.chatMode) {
            binding.imgShop.setVisibility(View.INVISIBLE);
            binding.tvShop.setVisibility(View.INVISIBLE);
            binding.tvCreateTime.setVisibility(View.VISIBLE);
            TextView textView = binding.tvCreateTime;
            StringBuilder sb = new StringBuilder();
            // The label and the formatted time are joined with no separator. A null createTime
            // leaves only the label.
            sb.append(ResourceUtilsKt.getStringRes$default(R.string.chat_order_list_create_time, null, 1, null));
            Number createTime = orderListBean.getCreateTime();
            sb.append(createTime != null ? TimeUtils.INSTANCE.formatDate(createTime.longValue(), "yyyy-MM-dd HH:mm") : "");
            textView.setText(sb.toString());
        } else {
            binding.imgShop.setVisibility(View.VISIBLE);
            binding.tvShop.setVisibility(View.VISIBLE);
            binding.tvCreateTime.setVisibility(View.INVISIBLE);
            ImageViewExtKt.loadBitmap(binding.imgShop, orderListBean.getBrandIcon(), com.brivinix.app.framework.R.drawable.ic_image_placeholder);
            binding.tvShop.setText(orderListBean.getBrandName());
        }
        Number brandNameColor = orderListBean.getBrandNameColor();
        // A null color leaves the text color untouched, so a recycled row keeps the last color
        // set. The color is also applied in chat mode, where tvShop is invisible.
        if (brandNameColor != null) {
            binding.tvShop.setTextColor(brandNameColor.intValue());
        }
        binding.tvStatus.setText(orderListBean.getStatusContent());
        CurrencyBean currency = orderListBean.getCurrency();
        // The currency is set through the ComPriceTextView companion, not on a view of this row. A
        // null currency leaves the earlier setting in place.
        if (currency != null) {
            ComPriceTextView.Companion.setCurrency(currency);
        }
        ItemChildRecyclerView itemChildRecyclerView = binding.recyclerChildOrderList;
        // A new layout manager and a new child adapter are created on every bind, so no
        // package-list state carries over from an earlier bind of this holder.
        itemChildRecyclerView.setLayoutManager(new LinearLayoutManager(itemChildRecyclerView.getContext()));
        ChildOrderListAdapter childOrderListAdapter = new ChildOrderListAdapter();
        List<OrderListBean.MultiPackage> multiPackages = orderListBean.getMultiPackages();
        if (multiPackages == null) {
            // Orders without packages are shown as a single package built from the order itself
            multiPackages = new ArrayList<>();
            // If the order has neither packages nor an item list, the child list is bound empty.
            if (orderListBean.getOrderSkuList() != null) {
                multiPackages.add(new OrderListBean.MultiPackage(orderListBean.getOrderSkuList(), orderListBean.getDescription(), orderListBean.getStatusIcon(), orderListBean.getRemark(), orderListBean.getTotalAmount(), orderListBean.getQuantity()));
            }
        }
        childOrderListAdapter.setItems(multiPackages);
        itemChildRecyclerView.setAdapter(childOrderListAdapter);
        View view = binding.tvActionCustomerService;
        String remark = orderListBean.getRemark();
        // The customer service action is shown only for orders with a non-blank remark
        view.setVisibility(!(remark == null || StringsKt.isBlank(remark)) ^ true ? View.GONE : View.VISIBLE);
        bindActionButtons(binding, orderListBean);
        // The position passed here is not used by bindAfterSales. The click handler reads the
        // holder's position at click time instead.
        bindAfterSales(holder, orderListBean, position);
    }

    @NotNull
    @Override
    public OrderListViewHolder2 onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        return new OrderListViewHolder2(parent, null, 2, null);
    }

    /**
     * Sets the two action buttons from chatMode, then from the order status. The left button is
     * visible only for WaitingPay, and every branch shows the right button.
     */
    public final void bindActionButtons(ParentOrderItemBinding parentOrderItemBinding, OrderListBean orderListBean) {
        if (this.chatMode) {
            parentOrderItemBinding.tvActionLeft.setVisibility(View.GONE);
            // In chat mode only the text is set. The right button's background and text color stay
            // as the layout or an earlier bind left them.
            parentOrderItemBinding.tvActionRight.setVisibility(View.VISIBLE);
            parentOrderItemBinding.tvActionRight.setText(ResourceUtilsKt.getStringRes$default(R.string.chat_order_list_send, null, 1, null));
        } else if (orderListBean.getOrderStatus() == OrderStatus.WaitingPay.getValue()) {
            parentOrderItemBinding.tvActionLeft.setVisibility(View.VISIBLE);
            parentOrderItemBinding.tvActionRight.setVisibility(View.VISIBLE);
            parentOrderItemBinding.tvActionLeft.setText(ResourceUtilsKt.getStringRes$default(R.string.order_cancel_order, null, 1, null));
            parentOrderItemBinding.tvActionRight.setText(ResourceUtilsKt.getStringRes$default(R.string.order_continue_payment, null, 1, null));
            parentOrderItemBinding.tvActionLeft.setBackgroundResource(com.brivinix.app.framework.R.drawable.border_1_radius_30);
            parentOrderItemBinding.tvActionRight.setBackgroundResource(com.brivinix.app.framework.R.drawable.border_1_red_radius_30);
            parentOrderItemBinding.tvActionRight.setTextColor(ResourceUtilsKt.getColorRes$default(com.brivinix.app.framework.R.color.accent_red, null, 1, null));
        } else if (orderListBean.getOrderStatus() == OrderStatus.WaitingShip.getValue()) {
            parentOrderItemBinding.tvActionLeft.setVisibility(View.GONE);
            parentOrderItemBinding.tvActionRight.setVisibility(View.VISIBLE);
            parentOrderItemBinding.tvActionRight.setText(ResourceUtilsKt.getStringRes$default(R.string.order_button_detail, null, 1, null));
            parentOrderItemBinding.tvActionRight.setBackgroundResource(com.brivinix.app.framework.R.drawable.border_1_radius_30);
            parentOrderItemBinding.tvActionRight.setTextColor(ResourceUtilsKt.getColorRes$default(com.brivinix.app.framework.R.color.black, null, 1, null));
        } else if (orderListBean.getOrderStatus() == OrderStatus.WaitingReceive.getValue()) {
            parentOrderItemBinding.tvActionLeft.setVisibility(View.GONE);
            parentOrderItemBinding.tvActionRight.setVisibility(View.VISIBLE);
            parentOrderItemBinding.tvActionRight.setText(ResourceUtilsKt.getStringRes$default(R.string.order_button_logistics, null, 1, null));
            parentOrderItemBinding.tvActionRight.setBackgroundResource(com.brivinix.app.framework.R.drawable.border_1_radius_30);
            parentOrderItemBinding.tvActionRight.setTextColor(ResourceUtilsKt.getColorRes$default(com.brivinix.app.framework.R.color.black, null, 1, null));
        } else if (orderListBean.getOrderStatus() == OrderStatus.Closed.getValue()) {
            parentOrderItemBinding.tvActionLeft.setVisibility(View.GONE);
            parentOrderItemBinding.tvActionRight.setVisibility(View.VISIBLE);
            parentOrderItemBinding.tvActionRight.setText(ResourceUtilsKt.getStringRes$default(R.string.order_button_detail, null, 1, null));
            parentOrderItemBinding.tvActionRight.setBackgroundResource(com.brivinix.app.framework.R.drawable.border_1_radius_30);
            parentOrderItemBinding.tvActionRight.setTextColor(ResourceUtilsKt.getColorRes$default(com.brivinix.app.framework.R.color.black, null, 1, null));
        } else if (orderListBean.getOrderStatus() == OrderStatus.Received.getValue()) {
            // A received order splits on its evaluation status. WaitRating gets the comment
            // button; any other value falls through to the detail button.
            if (orderListBean.getEvaluateStatus() == EvaluateStatus.WaitRating.getValue()) {
                parentOrderItemBinding.tvActionLeft.setVisibility(View.GONE);
                parentOrderItemBinding.tvActionRight.setVisibility(View.VISIBLE);
                parentOrderItemBinding.tvActionRight.setText(ResourceUtilsKt.getStringRes$default(R.string.order_comment, null, 1, null));
                parentOrderItemBinding.tvActionRight.setBackgroundResource(com.brivinix.app.framework.R.drawable.border_1_radius_30);
                parentOrderItemBinding.tvActionRight.setTextColor(ResourceUtilsKt.getColorRes$default(com.brivinix.app.framework.R.color.black, null, 1, null));
                return;
            }
            parentOrderItemBinding.tvActionLeft.setVisibility(View.GONE);
            parentOrderItemBinding.tvActionRight.setVisibility(View.VISIBLE);
            parentOrderItemBinding.tvActionRight.setText(ResourceUtilsKt.getStringRes$default(R.string.order_button_detail, null, 1, null));
            parentOrderItemBinding.tvActionRight.setBackgroundResource(com.brivinix.app.framework.R.drawable.border_1_radius_30);
            parentOrderItemBinding.tvActionRight.setTextColor(ResourceUtilsKt.getColorRes$default(com.brivinix.app.framework.R.color.black, null, 1, null));
        } else {
            parentOrderItemBinding.tvActionLeft.setVisibility(View.GONE);
            parentOrderItemBinding.tvActionRight.setVisibility(View.VISIBLE);
            parentOrderItemBinding.tvActionRight.setText(ResourceUtilsKt.getStringRes$default(R.string.order_button_detail, null, 1, null));
            parentOrderItemBinding.tvActionRight.setBackgroundResource(com.brivinix.app.framework.R.drawable.border_1_radius_30);
            parentOrderItemBinding.tvActionRight.setTextColor(ResourceUtilsKt.getColorRes$default(com.brivinix.app.framework.R.color.black, null, 1, null));
        }
    }

    public final void bindAfterSales(OrderListViewHolder2 holder, OrderListBean orderListBean, int orderPosition) {
        AfterSaleListAdapter afterSaleListAdapter;
        ParentOrderItemBinding binding = holder.getBinding();
        Collection<OrderListBean.AfterSaleBean> afterSalesList = orderListBean.getAfterSalesList();
        // A null list and an empty list are handled the same way: the after-sale list is hidden
        // and nothing is submitted.
        boolean isEmpty = true;
        if (afterSalesList != null && !afterSalesList.isEmpty()) {
            isEmpty = false;
        }
        if (isEmpty) {
            binding.recyclerAfterSale.setVisibility(View.GONE);
            return;
        }
        binding.recyclerAfterSale.setVisibility(View.VISIBLE);
        RecyclerView.Adapter adapter = binding.recyclerChildOrderList.getAdapter();
        if (adapter instanceof AfterSaleListAdapter) {
            afterSaleListAdapter = (AfterSaleListAdapter) adapter;
        } else {
            afterSaleListAdapter = null;
        }
        // When no reusable adapter is found, a vertical layout manager, a new AfterSaleListAdapter
        // and no item animator are set on the after-sale list.
        if (afterSaleListAdapter == null) {
            binding.recyclerAfterSale.setNestedScrollingEnabled(false);
            binding.recyclerAfterSale.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.VERTICAL, false));
            afterSaleListAdapter = new AfterSaleListAdapter();
            binding.recyclerAfterSale.setAdapter(afterSaleListAdapter);
            binding.recyclerAfterSale.setItemAnimator(null);
        }
        // A new debounced listener is attached on every bind, holding the order for this bind.
        afterSaleListAdapter.submitList(orderListBean.getAfterSalesList());
        // The listener captures this order, reads the row's current adapter position, and passes
        // them on when an after-sale item is clicked.
        AdapterClicks.setOnDebouncedItemClick(afterSaleListAdapter, KotlinExtendUtils.DEFAULT_CLICK_INTERVAL, (listAdapter, itemView, position) -> { onAfterSaleItemClick(this, orderListBean, holder.getBindingAdapterPosition(), listAdapter, itemView, position); return Unit.INSTANCE; });
    }

    /**
     * Reads the clicked after-sale item from the inner adapter. A null item does nothing: there is
     * no navigation and no callback.
     */
    public static final void onAfterSaleItemClick(MultiOrderListAdapter multiOrderListAdapter, OrderListBean orderListBean, int orderPosition, BaseQuickAdapter adapter, View view, int position) {
        OrderListBean.AfterSaleBean afterSaleBean = (OrderListBean.AfterSaleBean) adapter.getItem(position);
        if (afterSaleBean != null) {
            // The after-sale id goes to the detail route as extra_id, and the route is started
            // before the callback runs.
            com.didi.drouter.router.Request navigator = com.didi.drouter.api.DRouter.build("/cart/after_sale_detail");
            navigator.putExtra("extra_id", afterSaleBean.getAfterSalesId());
            navigator.start();
            // orderPosition comes from getBindingAdapterPosition at click time, which is
            // RecyclerView.NO_POSITION (-1) when the row is no longer bound.
            Function2<? super OrderListBean, ? super Integer, Unit> onItemClick = multiOrderListAdapter.onItemClick;
            if (onItemClick != null) {
                onItemClick.invoke(orderListBean, Integer.valueOf(orderPosition));
            }
        }
    }

    public final void setOnItemClick(@Nullable Function2<? super OrderListBean, ? super Integer, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * With true, the shop icon, the shop name and both action buttons shimmer, and the buttons are
     * forced visible. With false, the shimmer is removed and both buttons are hidden.
     */
    public final void bindShopPlaceholder(ParentOrderItemBinding parentOrderItemBinding, boolean showPlaceholder) {
        if (showPlaceholder) {
            ViewExtensionKt2.showShimmer(parentOrderItemBinding.imgShop);
            ViewExtensionKt2.showShimmer(parentOrderItemBinding.tvShop);
            parentOrderItemBinding.tvActionLeft.setVisibility(View.VISIBLE);
            parentOrderItemBinding.tvActionRight.setVisibility(View.VISIBLE);
            ViewExtensionKt2.showShimmer(parentOrderItemBinding.tvActionLeft);
            ViewExtensionKt2.showShimmer(parentOrderItemBinding.tvActionRight);
            return;
        }
        ViewExtensionKt2.removeShimmer(parentOrderItemBinding.imgShop);
        ViewExtensionKt2.removeShimmer(parentOrderItemBinding.tvShop);
        parentOrderItemBinding.tvActionLeft.setVisibility(View.GONE);
        parentOrderItemBinding.tvActionRight.setVisibility(View.GONE);
        ViewExtensionKt2.removeShimmer(parentOrderItemBinding.tvActionLeft);
        ViewExtensionKt2.removeShimmer(parentOrderItemBinding.tvActionRight);
    }
}
