/*
 * Renders the fee groups of an order confirmation. Each row has a title, a price, an optional
 * struck-through price, a subtitle, an expandable nested list of sub-prices and a recharge-balance
 * switch. The factory sets the items and one action callback. Actions from the nested
 * OrderPriceAdapter and from the switch both flow up through that callback. Each holder keeps the
 * subtitle colours captured when it was created, plus a Runnable that detaches its LiveData
 * observer. Bind runs that Runnable before attaching a new observer, so a recycled row stops
 * following its old item.
 */
package order.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.cart.binding.CartMultiDeliveryItemBinding;
import base.BaseViewHolder;
import app.framework.extension.KotlinExtendUtils;
import app.framework.extension.ResourceUtilsKt;

import com.brivinix.app.cart.business.order.vm.OrderViewModel;
import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo;
import com.brivinix.app.common.utils.PrecisionUtils;
import com.chad.library.adapter4.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

@SourceDebugExtension("SMAP\nOrderMultiFeeAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OrderMultiFeeAdapter.kt\ncom/brivinix/app/cart/business/order/ui/adapter/OrderMultiFeeAdapter\n+ 2 View.kt\nandroidx/core/view/ViewKt\n+ 3 KotlinExtendUtils.kt\ncom/brivinix/app/framework/extension/KotlinExtendUtils\n*L\n1#1,99:1\n256#2,2:100\n256#2,2:102\n256#2,2:104\n256#2,2:118\n254#2:120\n256#2,2:133\n47#3,12:106\n47#3,12:121\n*S KotlinDebug\n*F\n+ 1 OrderMultiFeeAdapter.kt\ncom/brivinix/app/cart/business/order/ui/adapter/OrderMultiFeeAdapter\n*L\n43#1:100,2\n47#1:102,2\n62#1:104,2\n67#1:118,2\n68#1:120\n88#1:133,2\n64#1:106,12\n76#1:121,12\n*E\n")
public final class OrderMultiFeeAdapter extends BaseQuickAdapter<ConfirmOrderInfo.OrderPrice, OrderMultiFeeAdapter.FeeViewHolder> {

    /**
     * Static factory holder, used as OrderMultiFeeAdapter.Companion.create(...).
     */
    @NotNull
    public static final AdapterFactory Companion = new AdapterFactory(null);

    /**
     * Stays null until create sets it. Every call site checks for null, so an adapter built with
     * the bare constructor quietly drops actions.
     */
    @Nullable
    public Function1<? super OrderViewModel.OrderAction, Unit> action;

    public static final class AdapterFactory {
        /**
         * Delegates to the no-argument constructor and ignores the marker.
         */
        public AdapterFactory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final OrderMultiFeeAdapter create(
                @NotNull List<ConfirmOrderInfo.OrderPrice> orderPriceList,
                @NotNull Function1<? super OrderViewModel.OrderAction, Unit> action) {

            // A null list or callback fails here with an exception instead of later, during
            // binding.
            Intrinsics.checkNotNullParameter(orderPriceList, "orderPriceList");
            Intrinsics.checkNotNullParameter(action, "action");

            OrderMultiFeeAdapter adapter = new OrderMultiFeeAdapter();
            // action is read only inside listeners and nested callbacks, so assigning it after
            // setItems still reaches every row.
            adapter.setItems(orderPriceList);
            adapter.action = action;
            return adapter;
        }

        public AdapterFactory() {
        }
    }


    public OrderMultiFeeAdapter() {
        super();
    }

    @Override
    @NotNull
    public FeeViewHolder onCreateViewHolder(
            @NotNull Context context,
            @NotNull ViewGroup parent,
            int viewType) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToParent is false because the RecyclerView adds the item view itself.
        CartMultiDeliveryItemBinding binding =
                CartMultiDeliveryItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                );

        return new FeeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(
            @NotNull FeeViewHolder holder,
            int position,
            @Nullable ConfirmOrderInfo.OrderPrice item) {

        Intrinsics.checkNotNullParameter(holder, "holder");

        if (item == null) return;

        CartMultiDeliveryItemBinding binding = holder.getBinding();

        /* ================= 标题 ================= */

        binding.freightTitle.setText(item.getTitle());

        /* ================= 价格 ================= */

        binding.freightPrice.setText(item.getContent());
        binding.freightPrice.setTextColor(item.getContentColor(Color.BLACK));

        // The struck-through price is shown only for non-empty text. Empty text is hidden, though
        // it is still set on the view.
        binding.freightLinePrice.setVisibility(
                (item.getLineContent() != null && item.getLineContent().length() > 0) ? View.VISIBLE : View.GONE
        );

        // strikethrough is applied only to non-null text. A null value clears the view.
        binding.freightLinePrice.setText(
                item.getLineContent() != null
                        ? ResourceUtilsKt.strikethrough(item.getLineContent())
                        : null
        );

        /* ================= 副标题 ================= */

        binding.freightSubTitle.setVisibility(
                (item.getDescription() != null && item.getDescription().getDesc() != null && item.getDescription().getDesc().length() > 0) ? View.VISIBLE : View.GONE
        );

        // The default size is 12f. Without a font colour, the layout's text colour is restored.
        binding.freightSubTitle.setText(item.getDescription() != null ? item.getDescription().getDesc() : null);

        if (item.getDescription() != null) {
            // fontSize is given 12f as its default argument.
            binding.freightSubTitle.setTextSize(item.getDescription().fontSize(12f));
        }

        Number fontColor = item.getDescription() != null ? item.getDescription().fontColor() : null;
        if (fontColor != null) {
            binding.freightSubTitle.setTextColor(fontColor.intValue());
        } else {
            binding.freightSubTitle.setTextColor(holder.defaultSubTitleColors);
        }

        /* ================= 子列表 ================= */

        binding.freightFeeList.setLayoutManager(
                new LinearLayoutManager(binding.freightFeeList.getContext())
        );

        // A new layout manager and nested adapter are built on every bind. The nested adapter gets
        // an empty list when getSubList is null.
        OrderPriceAdapter adapter = OrderPriceAdapter.FACTORY.create(
                item.getSubList() != null
                        ? item.getSubList()
                        : new ArrayList<>(),

                new Function1() {
                    public void handle(@NotNull OrderViewModel.OrderAction it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The field is read when the event fires, so nested actions reach whatever
                        // callback is set at that moment.
                        Function1<? super OrderViewModel.OrderAction, Unit> listener = action;
                        if (listener != null) {
                            listener.invoke(it);
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        handle((OrderViewModel.OrderAction) o);
                        return Unit.INSTANCE;
                    }
                }
        );

        binding.freightFeeList.setAdapter(adapter);

        /* ================= 展开按钮 ================= */

        binding.icExpand.setVisibility(
                (Boolean.TRUE.equals(item.getShowIcon()) &&
                        item.getSubList() != null &&
                        !item.getSubList().isEmpty()) ? View.VISIBLE : View.GONE
        );

        // The starting state comes from getExpandIcon, and null or false collapses the nested
        // list. updateExpandIcon also sets the arrow drawable and the list's visibility.
        updateExpandIcon(binding, Boolean.TRUE.equals(item.getExpandIcon()));

        KotlinExtendUtils util = KotlinExtendUtils.INSTANCE;
        LinearLayout priceInfo = binding.priceInfo;

        // clicks within 800 ms of the previous one are ignored
        priceInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                // The last-click time is stored per view, so the price row and the switch debounce
                // independently.
                if (currentTimeMillis - util.getLastClickTime(priceInfo) > KotlinExtendUtils.DEFAULT_CLICK_INTERVAL) {
                    util.setLastClickTime(priceInfo, currentTimeMillis);
                    // Toggles from the icon's current selected state, not from the item. The
                    // expanded state lives only in the view and is never written back to the item.
                    boolean isSelected = binding.icExpand.isSelected();
                    updateExpandIcon(binding, !isSelected);
                }
            }
        });

        /* ================= 余额 Switch ================= */

        binding.switchRechargeLayout.setVisibility(
                (Intrinsics.areEqual(item.getType(), "10000") &&
                        !PrecisionUtils.INSTANCE.isZeroOrNull(item.getAmount())) ? View.VISIBLE : View.GONE
        );

        // Runs and clears the previous row's remover even when the switch will be hidden. This
        // stops a recycled row from being updated by the item it showed before.
        if (holder.rechargeObserverRemover != null) {
            holder.rechargeObserverRemover.run();
            holder.rechargeObserverRemover = null;
        }

        // Tests the visibility just set above. So the checked state and observer are set up only
        // for items whose type equals "10000" and whose amount is neither zero nor null.
        if (binding.switchRechargeLayout.getVisibility() == View.VISIBLE) {
            // an unset value counts as checked
            binding.switchRecharge.setChecked(!Boolean.FALSE.equals(item.getRechargeBalance().getValue()));

            // activityOf is applied to the adapter's context. If the result is not a
            // FragmentActivity, no observer is attached and the switch keeps only its initial
            // checked state.
            Context contextObj = KotlinExtendUtils.INSTANCE.activityOf(getContext());
            FragmentActivity activity = (contextObj instanceof FragmentActivity)
                    ? (FragmentActivity) contextObj
                    : null;

            if (activity != null) {
                // The observer copies later LiveData values onto the switch. It is registered with
                // the activity as lifecycle owner, so it is tied to the activity, not to the row.
                FunctionObserver observer = new FunctionObserver(new Function1() {

                    public final void invoke(Boolean b) {
                        binding.switchRecharge.setChecked(b);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((Boolean) o);
                        return Unit.INSTANCE;
                    }
                });
                item.getRechargeBalance().observe(activity, observer);
                // The remover captures this item and this observer, so the next bind detaches
                // exactly this registration.
                holder.rechargeObserverRemover = () -> item.getRechargeBalance().removeObserver(observer);
            }
        }

        AppCompatCheckedTextView switchRecharge = binding.switchRecharge;

        // The click listener is simply replaced on each bind, unlike the observer, which needs
        // explicit removal.
        switchRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - util.getLastClickTime(switchRecharge) > KotlinExtendUtils.DEFAULT_CLICK_INTERVAL) {
                    util.setLastClickTime(switchRecharge, currentTimeMillis);
                    Function1<? super OrderViewModel.OrderAction, Unit> listener = action;
                    if (listener != null) {
                        // Requests the negation of the current checked state. The view is not
                        // toggled here; only the observer or a later bind calls setChecked.
                        listener.invoke(new OrderViewModel.OrderAction.ChangeUseRechargeAction(!switchRecharge.isChecked()));
                    }
                }
            }
        });
    }

    /**
     * Sets the selected state first and then reads it back. That one value drives both the arrow
     * drawable (up when expanded) and the nested list's visibility.
     */
    public final void updateExpandIcon(@NotNull CartMultiDeliveryItemBinding binding, boolean isExpand) {
        binding.icExpand.setSelected(isExpand);
        binding.icExpand.setBackgroundResource(binding.icExpand.isSelected() ? com.brivinix.app.common.R.drawable.ic_common_arrow_up : com.brivinix.app.common.R.drawable.ic_common_arrow_down_red);
        binding.freightFeeList.setVisibility(
                binding.icExpand.isSelected() ? View.VISIBLE : View.GONE
        );
    }

    public static final class FeeViewHolder extends BaseViewHolder {

        @NotNull
        public final CartMultiDeliveryItemBinding binding;

        /**
         * Captured once from the freshly inflated layout, before any bind changes it, so it holds
         * the layout's own colours.
         */
        private final ColorStateList defaultSubTitleColors;

        @Nullable
        private Runnable rechargeObserverRemover;

        public FeeViewHolder(@NotNull CartMultiDeliveryItemBinding binding) {
            // checkedRoot runs inside the super call because Java allows no statement before it.
            // It null-checks the binding and returns its root as the item view.
            super(checkedRoot(binding));
            this.binding = binding;
            this.defaultSubTitleColors = binding.freightSubTitle.getTextColors();
        }

        @NotNull
        private static ConstraintLayout checkedRoot(CartMultiDeliveryItemBinding binding) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            ConstraintLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }

        @NotNull
        public final CartMultiDeliveryItemBinding getBinding() {
            return binding;
        }
    }
}
