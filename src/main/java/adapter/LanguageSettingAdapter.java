/*
 * Binds language rows for a list adapter. onCreateViewHolder inflates a LanguageItemBinding and
 * wraps it in a LanguageViewHolder. onBindViewHolder fills the name and the description, hides the
 * description when it has no text, and sets the selector. The selector state is read from
 * LoginManager at each bind, so rebinding the rows shows a changed language. The divider is hidden
 * on the last row.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.common.bean.LanguageConfigBean;
import com.chad.library.adapter4.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import app.account.binding.LanguageItemBinding;

import kotlin.jvm.internal.Intrinsics;

import login.LoginManager;

/**
 * Binds language rows. The row whose code matches the current language code (LoginManager) shows as
 * selected.
 */
public final class LanguageSettingAdapter extends BaseQuickAdapter<LanguageConfigBean, LanguageSettingAdapter.LanguageViewHolder> {


    @Override
    public void onBindViewHolder(@NotNull LanguageViewHolder holder, int position, @Nullable LanguageConfigBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LanguageItemBinding binding = holder.getBinding();
        // A null item leaves every view in the row as it was from its previous bind.
        if (item != null) {
            binding.language.setText(item.getLangName());
            binding.desc.setText(item.getLangDesc());

            View tvDesc = binding.desc;
            Intrinsics.checkNotNullExpressionValue(tvDesc, "tvDesc");
            CharSequence langDesc = item.getLangDesc();
            // A null description and a zero-length one are both treated as empty, so either one
            // hides the view and removes its space.
            boolean isDescEmpty = langDesc == null || langDesc.length() == 0;
            tvDesc.setVisibility(isDescEmpty ? View.GONE : View.VISIBLE);
            // The current language code is read again on every bind rather than cached, and the
            // two codes are compared with null-tolerant equality.
            binding.selector.setSelected(Intrinsics.areEqual(item.getLangCode(), LoginManager.currentLanguage().code()));
            View vDivider = binding.divider;
            Intrinsics.checkNotNullExpressionValue(vDivider, "vDivider");
            // Example: with 3 languages, positions 0 and 1 show a divider and position 2 (3 − 1)
            // hides it.
            vDivider.setVisibility(position != getItemCount() - 1 ? View.VISIBLE : View.GONE);
        }
    }

    @NotNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflater comes from the parent's context, not from the context parameter.
        LanguageItemBinding binding = LanguageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new LanguageViewHolder(binding);
    }

    /**
     * Unlike the other row holders here, this one extends RecyclerView.ViewHolder directly.
     */
    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final LanguageItemBinding binding;

        public LanguageViewHolder(@NotNull LanguageItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final LanguageItemBinding getBinding() {
            return binding;
        }
    }
}
