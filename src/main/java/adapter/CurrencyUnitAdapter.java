/*
 * Binds currency rows for a list adapter built on BaseQuickAdapter. onCreateViewHolder inflates
 * one CurrencyUnitBinding per row and wraps it in a CurrencyViewHolder. onBindViewHolder then
 * fills that binding from the row's bean. The bean's country code picks the flag and the selector
 * state, and the row's position decides whether the divider shows.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivinix.app.account.bean.CurrencyUnitBean;
import com.brivinix.app.common.R;
import com.chad.library.adapter4.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import app.account.binding.CurrencyUnitBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyUnitAdapter extends BaseQuickAdapter<CurrencyUnitBean, CurrencyUnitAdapter.CurrencyViewHolder> {
    @Override
    public void onBindViewHolder(@NotNull CurrencyViewHolder holder, int position, @Nullable CurrencyUnitBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CurrencyUnitBinding binding = holder.getBinding();
        // Intrinsics.areEqual accepts nulls, so a null item gives a null country, which matches
        // neither code, and the flag image is not set.
        if (Intrinsics.areEqual(item != null ? item.getCountry() : null, "USD")) {
            binding.ivFlag.setImageResource(R.drawable.ic_common_flag_us);
        } else if (Intrinsics.areEqual(item != null ? item.getCountry() : null, "CAD")) {
            binding.ivFlag.setImageResource(R.drawable.ic_common_flag_ca);
        }
        // A null item writes null into both text views rather than skipping them.
        binding.tvCountry.setText(item != null ? item.getCountry() : null);
        binding.tvUnit.setText(item != null ? item.getCurrency() : null);
        // The selector is on only when the country equals "CAD"; every other value, null included,
        // clears it.
        binding.ivSelector.setSelected(Intrinsics.areEqual(item != null ? item.getCountry() : null, "CAD"));
        // 隐藏最后一行下方的线
        View vDivider = binding.vDivider;
        Intrinsics.checkNotNullExpressionValue(vDivider, "vDivider");
        // Example: with 4 items, position 3 equals 4 − 1, so its divider is GONE and positions 0
        // to 2 stay VISIBLE.
        vDivider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }
    @NotNull
    @Override
    public CurrencyViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        CurrencyUnitBinding binding = CurrencyUnitBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new CurrencyViewHolder(binding);
    }
    /**
     * The holder keeps the binding so that onBindViewHolder reaches the row's views without
     * looking them up.
     */
    public final class CurrencyViewHolder extends base.BaseViewHolder {
        @NotNull
        public final CurrencyUnitBinding binding;

        public CurrencyViewHolder(@NotNull CurrencyUnitBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final CurrencyUnitBinding getBinding() {
            return binding;
        }
    }
}
