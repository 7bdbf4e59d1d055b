/*
 * Shows the price lines of an order being confirmed, one row per ConfirmOrderInfo.OrderPrice. Each
 * row has a title, a value, an optional struck-through original value, an optional description,
 * and a coin switch shown for one fee type. Factory.create builds the adapter with its items and
 * the listener that receives OrderViewModel.OrderAction values. Tapping a row's endLayout,
 * rate-limited by a stored last-click time, opens CoinRechargeDialog. The dialog's callback sends
 * a ChangeCoin action to the listener and, when coins are turned off, rewrites the row through
 * updateCoinText, which bind also calls for items carrying coin info.
 */
package order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.framework.extension.KotlinExtendUtils;

import com.brivinix.app.cart.business.order.vm.OrderViewModel;
import com.brivinix.app.common.business.cart.bean.CartProductEntity;
import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.cart.binding.CartOrderDeliveryItemBinding;

import app.cart.coin.CoinRechargeDialog;

import app.framework.extension.ResourceUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import base.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderPriceAdapter extends BaseQuickAdapter<ConfirmOrderInfo.OrderPrice, OrderPriceAdapter.OrderPriceViewHolder> {

    /**
     * Shared entry point for create. The factory keeps no state, so one instance serves every
     * caller.
     */
    @NotNull
    public static final Factory FACTORY = new Factory();

    /**
     * While null, ChangeCoin actions from the dialog are dropped, but the row's text update in
     * CoinUseListener still runs.
     */
    @Nullable
    public Function1<? super OrderViewModel.OrderAction, Unit> listener;

    public OrderPriceAdapter() {
        super();
    }

    @NotNull
    @Override
    public OrderPriceViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        CartOrderDeliveryItemBinding cartOrderDeliveryItemBinding = CartOrderDeliveryItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new OrderPriceViewHolder(cartOrderDeliveryItemBinding);
    }

    @Override
    public void onBindViewHolder(@NotNull OrderPriceViewHolder holder, final int position, @Nullable final ConfirmOrderInfo.OrderPrice item) {
        // A null item leaves the recycled views as they were.
        if (item != null) {
            CartOrderDeliveryItemBinding binding = holder.getBinding();

            binding.freightLocalTip.setText(item.getTitle());
            binding.freightPrice.setText(item.getContent());
            TextView freightPrice = binding.freightPrice;
            // The colour is reset on every bind, so a recycled row does not keep the accent_red
            // that updateCoinText may have set for an earlier item.
            freightPrice.setTextColor(item.getContentColor(freightPrice.getContext().getColor(com.brivinix.app.framework.R.color.light_black)));

            TextView freightLinePrice = binding.freightLinePrice;
            CharSequence lineContent = item.getLineContent();
            boolean hasDescription = true;
            // Hidden for null or empty line content. The text is still set below, and a null value
            // clears it.
            freightLinePrice.setVisibility((lineContent != null && lineContent.length() > 0) ? View.VISIBLE : View.GONE);

            String lineContent2 = item.getLineContent();
            freightLinePrice.setText(lineContent2 != null ? ResourceUtilsKt.strikethrough(lineContent2) : null);

            View freightWeight = binding.freightWeight;
            ConfirmOrderInfo.Description description = item.getDescription();
            CharSequence desc;
            // hasDescription stays true only for a non-null, non-empty description.
            if (description == null || (desc = description.getDesc()) == null || desc.length() <= 0) {
                hasDescription = false;
            }
            // The description is set as text even when hidden, so null clears the previous row's
            // description.
            freightWeight.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
            ConfirmOrderInfo.Description description2 = item.getDescription();
            binding.freightWeight.setText(description2 != null ? description2.getDesc() : null);

            // only the fee of type "1002" shows the coin switch
            View coinSwitchRecharge = binding.coinSwitchRecharge;
            coinSwitchRecharge.setVisibility(Objects.equals(item.getType(), "1002") ? View.VISIBLE : View.GONE);

            final ConfirmOrderInfo.CoinInfo coinInfo = item.getCoinInfo();
            if (coinInfo != null) {
                // Coin info overrides the value text and colour set above. needUseCoin true keeps
                // the content and turns it accent_red. false swaps in the disabled or unused
                // string in light_black.
                updateCoinText(item.getContent(), coinInfo.getNeedUseCoin(), coinInfo.getDisAbleCoinUse(), holder);
            }
            final LinearLayout endLayout = binding.endLayout;
            // Each bind replaces the click listener, so a tap always acts on the item currently
            // bound. Rows without coin info still get the listener, but showCoinDialog then does
            // nothing.
            endLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    long currentTimeMillis = System.currentTimeMillis();
                    KotlinExtendUtils kotlinExtendUtils = KotlinExtendUtils.INSTANCE;
                    // ignores clicks that follow the previous one within 800 ms
                    if ((currentTimeMillis - kotlinExtendUtils.getLastClickTime(endLayout)) > KotlinExtendUtils.DEFAULT_CLICK_INTERVAL) {
                        // The time is stored per view, and only when a click is accepted. With the
                        // 800 ms interval, taps at 0, 500 and 900 ms open the dialog at 0 and 900
                        // only.
                        kotlinExtendUtils.setLastClickTime(endLayout, currentTimeMillis);
                        showCoinDialog(item, holder);
                    }
                }
            });
        }
    }

    /**
     * Does nothing when the price has no coin info. A null coin product list is replaced by an
     * empty one, so the dialog always receives a list.
     */
    public final void showCoinDialog(final ConfirmOrderInfo.OrderPrice orderPrice, final OrderPriceViewHolder holder) {
        ConfirmOrderInfo.CoinInfo coinInfo = orderPrice.getCoinInfo();
        if (coinInfo != null) {
            CoinRechargeDialog.Companion companion = CoinRechargeDialog.Companion;
            List<CartProductEntity> coinProductList = orderPrice.getCoinProductList();
            if (coinProductList == null) {
                coinProductList = new ArrayList<>();
            }

            // Adapts the dialog's boxed Boolean callback to a primitive boolean. It captures
            // orderPrice and holder, so it acts on the row that opened the dialog.
            final class CoinUseListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
                public CoinUseListener() {
                    super(1);
                }

                @Override
                public Unit invoke(Boolean useCoin) {
                    // Unboxing here throws NullPointerException if the dialog passes a null
                    // Boolean.
                    invoke(useCoin.booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean useCoin) {
                    Function1<? super OrderViewModel.OrderAction, Unit> listener = OrderPriceAdapter.this.listener;
                    if (listener != null) {
                        listener.invoke(new OrderViewModel.OrderAction.ChangeCoin(useCoin));
                    }
                    // Turning coins off rewrites the row at once to the cart_coin_un_use text in
                    // light_black. Turning them on changes nothing here beyond the action sent to
                    // the listener.
                    if (!useCoin) {
                        updateCoinText(orderPrice.getContent(), false, false, holder);
                    }
                }
            }

            // The row's context is unwrapped and cast to FragmentActivity to reach its fragment
            // manager. The cast throws ClassCastException if the unwrapped context is not a
            // FragmentActivity.
            companion.newInstance(coinInfo, coinProductList, new CoinUseListener())
                    .show(((androidx.fragment.app.FragmentActivity) contextutils.ContextUtils.unwrapContext(holder.itemView.getContext())).getSupportFragmentManager(), "");
        }
    }

    /**
     * needUseCoin true colours the value accent_red and shows content, keeping the current text
     * when content is null; disAbleCoinUse is then ignored. false colours it light_black and shows
     * cart_disable_use when disAbleCoinUse is true, otherwise cart_coin_un_use.
     */
    public final void updateCoinText(String content, boolean needUseCoin, boolean disAbleCoinUse, OrderPriceViewHolder holder) {
        // 使用金币开关时变换
        CartOrderDeliveryItemBinding binding = holder.getBinding();

        TextView freightPrice = binding.freightPrice;
        freightPrice.setTextColor(needUseCoin ? getContext().getColor(com.brivinix.app.framework.R.color.accent_red) : getContext().getColor(com.brivinix.app.framework.R.color.light_black));
        if (needUseCoin) {
            if (content != null) {
                binding.freightPrice.setText(content);
            }
        } else {
            TextView freightPrice2 = binding.freightPrice;
            freightPrice2.setText(freightPrice2.getContext().getString(disAbleCoinUse ? com.brivinix.app.cart.R.string.cart_disable_use : com.brivinix.app.cart.R.string.cart_coin_un_use));
        }
    }

    public static final class OrderPriceViewHolder extends BaseViewHolder {
        @NotNull
        public final CartOrderDeliveryItemBinding binding;

        public OrderPriceViewHolder(@NotNull CartOrderDeliveryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final CartOrderDeliveryItemBinding getBinding() {
            return binding;
        }
    }

    public static final class Factory {
        public Factory() {
        }

        @NotNull
        public final OrderPriceAdapter create(@NotNull List<ConfirmOrderInfo.OrderPrice> orderPriceList, @NotNull Function1<? super OrderViewModel.OrderAction, Unit> action) {
            OrderPriceAdapter adapter = new OrderPriceAdapter();
            adapter.setItems(orderPriceList);
            adapter.listener = action;
            return adapter;
        }
    }
}
