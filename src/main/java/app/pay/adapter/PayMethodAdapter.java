/*
 * Turns a list of PayMethod entries into two row layouts, chosen per position by itemTypeOf:
 * bank-card entries get an OrderPayBankBinding row and every other pay type gets a
 * ThirdPayMethodItemBinding row. Each bind fills the row from its entry and marks it selected when
 * its position equals selectedPosition. Each bind also attaches new debounced listeners from this
 * package, which call back into the adapter to open dialogs. Those dialogs are hosted by whatever
 * fragment manager findFragmentManager resolves from the tapped view. selectedPosition is plain
 * state that is read only at bind time, so a change shows only after rows are bound again.
 */
package app.pay.adapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import base.BaseViewHolder;

import app.binding2.OrderPayBankBinding;
import app.binding2.ThirdPayMethodItemBinding;

import app.delivery.dialog.PayMethodDescDialog;

import app.framework.extension.ImageViewExtKt;
import app.framework.extension.ResourceUtilsKt;
import app.framework.extension.ViewExtensionKt2;

import com.brivinix.app.common.business.pay.bean.PayMethod;
import com.brivinix.app.framework.R;
import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.framework.extension.KotlinExtendUtils;

public final class PayMethodAdapter extends BaseMultiItemAdapter<PayMethod> {
    /**
     * Index of the selected row. The no-argument constructor sets it to -1, which matches no
     * position, so nothing starts out selected.
     */
    public int selectedPosition;

    public PayMethodAdapter() {
        // The mask 1 has bit 0 set, so the 0 passed here is discarded and selectedPosition starts
        // at -1.
        this(0, 1, null);
    }

    // Bank card entries use item type 1, every other pay method item type 0.
    public static final int itemTypeOf(int position, List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // areEqual is a null-safe equality check, so an entry whose pay type is null falls into
        // type 0 instead of throwing.
        return (!Intrinsics.areEqual(((PayMethod) list.get(position)).getPayType(), PayMethod.PayTypeEnum.BANK_CARD_PAY.getType())) ? 0 : 1;
    }

    /**
     * Static entry point that the help-icon listeners use to open the description dialog through
     * the adapter they were built with.
     */
    public static final void showPayMethodDescDialogFor(PayMethodAdapter adapter, View view) {
        adapter.showPayMethodDescDialog(view);
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public final void showPayMethodDescDialog(View view) {
        // The dialog is shown with an empty tag. The manager is resolved from the view, so the
        // dialog is hosted by the fragment or activity that contains the row.
        new PayMethodDescDialog().show(findFragmentManager(view), "");
    }

    // FragmentManager.findFragmentManager is package-private: the manager of the fragment that holds
    // the view, else the activity's.
    public static FragmentManager findFragmentManager(View view) {
        // findFragment throws IllegalStateException when the view is not inside a fragment, which
        // sends control to the activity fallback below.
        try {
            return FragmentManager.findFragment(view).getChildFragmentManager();
        } catch (IllegalStateException e) {
            Context context = view.getContext();
            // Unwraps wrapper layers, such as theme wrappers, until it reaches a FragmentActivity
            // or a context that is not a wrapper.
            while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof FragmentActivity) {
                return ((FragmentActivity) context).getSupportFragmentManager();
            }
            // No activity was found in the chain, so the original exception from findFragment is
            // rethrown.
            throw e;
        }
    }

    // Falls back to -1 as the selected position when bit 0 of the mask is set.
    public PayMethodAdapter(int selectedPosition, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? -1 : selectedPosition);
    }

    public PayMethodAdapter(int selectedPosition) {
        super();
        this.selectedPosition = selectedPosition;
        // Type 0 covers every entry that is not a bank card. This number must match what
        // itemTypeOf returns.
        addItemType(0, new BaseMultiItemAdapter.OnMultiItemAdapterListener<PayMethod, PayMethodViewHolder>() {
            @Override
            @NotNull
            public PayMethodViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // A null binding with mask 2 makes the four-argument constructor inflate the row
                // layout into parent without attaching it.
                return new PayMethodViewHolder(parent, null, 2, null);
            }

            @Override
            public void onBind(@NotNull PayMethodViewHolder holder, final int position, @Nullable PayMethod payMethod) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                ThirdPayMethodItemBinding binding = holder.getBinding();
                final PayMethodAdapter payMethodAdapter = PayMethodAdapter.this;
                // For a null entry only the selection mark and the divider below are updated. The
                // icon, texts and help listener keep whatever the recycled row last showed.
                if (payMethod != null) {
                    // The bundled icon is used only when the icon URL is missing. Alipay gets its
                    // own icon; any other type, Google Pay included, gets the WeChat Pay icon.
                    int fallbackIconRes = Intrinsics.areEqual(payMethod.getPayType(), PayMethod.PayTypeEnum.ALIPAY.getType()) ? com.brivinix.app.common.R.drawable.common_icon_alipay : com.brivinix.app.common.R.drawable.common_icon_wechat_pay;
                    if (payMethod.getPayTypeIcon() == null || payMethod.getPayTypeIcon().length() == 0) {
                        binding.iconPayMethod.setImageResource(fallbackIconRes);
                    } else {
                        ImageView iconPayMethod = binding.iconPayMethod;
                        Intrinsics.checkNotNullExpressionValue(iconPayMethod, "iconPayMethod");
                        ViewExtensionKt2.loadImage(iconPayMethod, payMethod.getPayTypeIcon());
                    }
                    // Both branches assign a width, so a recycled row never keeps the previous
                    // entry's size: 44dp for Google Pay and 22dp for every other type.
                    binding.iconPayMethod.getLayoutParams().width = ResourceUtilsKt.dpToPx(Intrinsics.areEqual(payMethod.getPayType(), PayMethod.PayTypeEnum.GOOGLE_PAY.getType()) ? 44 : 22);
                    binding.tvPayMethod.setText(payMethod.getPayTypeName());
                    TextView payMethodSubDesc = binding.payMethodSubDesc;
                    Intrinsics.checkNotNull(payMethodSubDesc);
                    // A blank description is GONE, so it takes no space in the layout.
                    payMethodSubDesc.setVisibility(payMethod.getPayTypeDesc() == null || payMethod.getPayTypeDesc().length() <= 0 ? View.GONE : View.VISIBLE);
                    payMethodSubDesc.setText(payMethod.getPayTypeDesc());
                    TextView payMethodDesc = binding.payMethodDesc;
                    Intrinsics.checkNotNull(payMethodDesc);
                    // Follows the same rule as the sub-description: null or empty additional text
                    // hides the view.
                    payMethodDesc.setVisibility(payMethod.getPayTypeAdditional() == null || payMethod.getPayTypeAdditional().length() <= 0 ? View.GONE : View.VISIBLE);
                    String payTypeAdditional = payMethod.getPayTypeAdditional();
                    // A null value becomes an empty string before setStyledText is called. The
                    // call happens even when the view is hidden.
                    if (payTypeAdditional == null) {
                        payTypeAdditional = "";
                    }
                    ViewExtensionKt2.setStyledText(payMethodDesc, payTypeAdditional, null);
                    ImageView imageView = binding.icHelp;
                    // Each bind replaces the previous listener. The last click time is read
                    // through the view rather than kept in the listener, so the new listener still
                    // sees earlier clicks.
                    imageView.setOnClickListener(new PayTypeClickListener(imageView, KotlinExtendUtils.DEFAULT_CLICK_INTERVAL, payMethodAdapter));
                }
                // This sits outside the null check, so the selection mark is refreshed even for a
                // null entry. With selectedPosition at -1, no row is marked.
                binding.btnItemSelected.setSelected(position == payMethodAdapter.getSelectedPosition());
                View dividerLine = binding.dividerLine;
                Intrinsics.checkNotNullExpressionValue(dividerLine, "dividerLine");
                // The last item has no divider.
                dividerLine.setVisibility(position == payMethodAdapter.getItems().size() - 1 ? View.GONE : View.VISIBLE);
            }
        });
        // Type 1 covers bank-card entries only.
        addItemType(1, new BaseMultiItemAdapter.OnMultiItemAdapterListener<PayMethod, BankCardViewHolder>() {
            @Override
            @NotNull
            public BankCardViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(parent, "parent");
                return new BankCardViewHolder(parent, null, 2, null);
            }

            @Override
            public void onBind(@NotNull BankCardViewHolder holder, final int position, @Nullable PayMethod payMethod) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                OrderPayBankBinding binding = holder.getBinding();
                final PayMethodAdapter payMethodAdapter = PayMethodAdapter.this;
                // A non-empty pay type name means there is a card to show. A null entry, or a null
                // or empty name, turns the row into an add-card prompt.
                boolean hasCardName = payMethod != null && payMethod.getPayTypeName() != null && payMethod.getPayTypeName().length() > 0;
                // For example, an empty name gives accent_red for both the add icon tint and the
                // text, while any non-empty name gives light_black.
                int color = payMethodAdapter.getContext().getColor(hasCardName ? R.color.light_black : R.color.accent_red);
                binding.iconAddBankCard.setBackgroundTintList(ColorStateList.valueOf(color));
                binding.tvAddBankCard.setTextColor(color);
                binding.btnSelectedImg.setSelected(position == payMethodAdapter.getSelectedPosition());
                TextView btnPayBankSwitch = binding.btnPayBankSwitch;
                btnPayBankSwitch.setOnClickListener(new PayTypeDescClickListener(btnPayBankSwitch, KotlinExtendUtils.DEFAULT_CLICK_INTERVAL, payMethodAdapter));
                TextView payMethodDesc = binding.payMethodDesc;
                Intrinsics.checkNotNull(payMethodDesc);
                // Unlike the other row type, this check also covers a null entry, which hides the
                // view.
                payMethodDesc.setVisibility((payMethod != null && payMethod.getPayTypeAdditional() != null && payMethod.getPayTypeAdditional().length() > 0) ? View.VISIBLE : View.GONE);
                String payTypeAdditional = payMethod != null ? payMethod.getPayTypeAdditional() : null;
                if (payTypeAdditional == null) {
                    payTypeAdditional = "";
                }
                ViewExtensionKt2.setStyledText(payMethodDesc, payTypeAdditional, null);
                ImageView icHelp = binding.icHelp;
                icHelp.setOnClickListener(new BankCardIconClickListener(icHelp, KotlinExtendUtils.DEFAULT_CLICK_INTERVAL, payMethodAdapter));
                if (payMethod != null) {
                    String payTypeIcon = payMethod.getPayTypeIcon();
                    // Without an icon URL no load starts, so the image view keeps its current
                    // drawable. With a URL, the placeholder resource is passed along with it.
                    if (payTypeIcon != null && payTypeIcon.length() > 0) {
                        ImageView bankCardImg = binding.bankCardImg;
                        Intrinsics.checkNotNullExpressionValue(bankCardImg, "bankCardImg");
                        ImageViewExtKt.loadImage(bankCardImg, payTypeIcon, R.drawable.ic_image_placeholder);
                    }
                }
                // The pay type name is shown when hasCardName holds. The inner null branch can
                // never be taken, because hasCardName already implies a non-null entry. Otherwise
                // the row shows the add-card tip string.
                binding.payBankNumber.setText(hasCardName ? payMethod != null ? payMethod.getPayTypeName() : null : payMethodAdapter.getContext().getString(com.brivinix.app.common.R.string.common_add_bank_tip));
                LinearLayout layoutAddBankCard = binding.layoutAddBankCard;
                // The add-card listener is given no adapter, because it only needs the layout to
                // find a fragment manager.
                layoutAddBankCard.setOnClickListener(new AddBankCardClickListener(layoutAddBankCard, KotlinExtendUtils.DEFAULT_CLICK_INTERVAL));
            }
        });
        // Runs for each position to choose between the two registered types. Adding a row type
        // means registering it above and returning its number here.
        onItemViewType((position, list) -> itemTypeOf(position, list));
    }

    /**
     * Holds a bank-card row binding; the item view is the root of that binding.
     */
    public static final class BankCardViewHolder extends BaseViewHolder {

        @NotNull
        public final OrderPayBankBinding binding;

        // Inflates a new binding when bit 1 of the mask is set.
        public BankCardViewHolder(ViewGroup viewGroup, OrderPayBankBinding orderPayBankBinding, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(viewGroup, (mask & 2) != 0 ? OrderPayBankBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : orderPayBankBinding);
        }

        /**
         * parent is only checked for null and is not kept. It is needed only by the four-argument
         * constructor, for inflation.
         */
        public BankCardViewHolder(@NotNull ViewGroup parent, @NotNull OrderPayBankBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final OrderPayBankBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Holds a non-bank-card row binding; the item view is the root of that binding.
     */
    public static final class PayMethodViewHolder extends BaseViewHolder {

        @NotNull
        public final ThirdPayMethodItemBinding binding;

        // Inflates a new binding when bit 1 of the mask is set.
        public PayMethodViewHolder(ViewGroup viewGroup, ThirdPayMethodItemBinding thirdPayMethodItemBinding, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(viewGroup, (mask & 2) != 0 ? ThirdPayMethodItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : thirdPayMethodItemBinding);
        }

        public PayMethodViewHolder(@NotNull ViewGroup parent, @NotNull ThirdPayMethodItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final ThirdPayMethodItemBinding getBinding() {
            return this.binding;
        }
    }
}
