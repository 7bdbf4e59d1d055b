/*
 * Lists player settings and marks one of them as selected. The adapter keeps the current choice in
 * a single field, selected, which starts at WLAN_ONLY. Each bind compares the row's setting with
 * that field to set the check icon. Changing the field does not redraw anything by itself, so rows
 * show a new choice only once they are bound again.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import app.account.binding.PlayerItemBinding;

import kotlin.jvm.internal.Intrinsics;

import setting.PlayerSetting;

public final class PlayerSettingAdapter extends BaseQuickAdapter<PlayerSetting, PlayerSettingAdapter.PlayerViewHolder> {

    /**
     * This field is the only selection state, and every row bind compares against it; it is never
     * null.
     */
    @NotNull
    public PlayerSetting selected;

    public PlayerSettingAdapter() {
        selected = PlayerSetting.WLAN_ONLY;
    }

    @NotNull
    public final PlayerSetting getSelected() {
        return selected;
    }

    @Override
    public void onBindViewHolder(@NotNull PlayerViewHolder holder, int position, @Nullable PlayerSetting item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PlayerItemBinding binding = holder.getBinding();
        // A null item leaves the row's previous contents in place.
        if (item != null) {
            binding.nameView.setText(item.getTitle());
            // The check uses reference comparison, so a row is checked only when it holds the very
            // same instance as selected.
            binding.checkIcon.setSelected(item == selected);
            View vDivider = binding.divider;
            Intrinsics.checkNotNullExpressionValue(vDivider, "vDivider");
            // The last row (position getItemCount() − 1) hides its divider; for example, with 2
            // items only position 1 hides it.
            vDivider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    @NotNull
    @Override
    public PlayerViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the inflated row itself.
        PlayerItemBinding binding = PlayerItemBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PlayerViewHolder(binding);
    }

    /**
     * Only stores the value; the caller redraws the rows (PlayerSettingActivity notifies the change).
     */
    public final void setSelected(@NotNull PlayerSetting value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        selected = value;
    }

    /**
     * The holder exposes the binding so that onBindViewHolder can set the row's views directly.
     */
    public final class PlayerViewHolder extends base.BaseViewHolder {
        @NotNull
        public final PlayerItemBinding binding;

        public PlayerViewHolder(@NotNull PlayerItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final PlayerItemBinding getBinding() {
            return binding;
        }
    }
}
