/*
 * Lists areas with a selector icon and marks the row whose name equals the name passed at
 * construction. The selected name is final, so showing a different choice means creating a new
 * adapter with that name.
 */
package app.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import base.BaseViewHolder;

import com.brivinix.app.common.business.address.bean.AreaBean;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.binding2.CountryOrAreaItemBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AreaSelectAdapter extends BaseQuickAdapter<AreaBean, AreaSelectAdapter.ViewHolder> {

    public final class ViewHolder extends BaseViewHolder {

        @NotNull
        public final CountryOrAreaItemBinding binding;

        public ViewHolder(@NotNull CountryOrAreaItemBinding countryOrAreaItemBinding) {
            super(countryOrAreaItemBinding.getRoot());
            this.binding = countryOrAreaItemBinding;
        }

        @NotNull
        public final CountryOrAreaItemBinding getBinding() {
            return this.binding;
        }
    }

    @NotNull
    public final String selectedName;

    public AreaSelectAdapter(@NotNull String selectedName) {
        super();
        this.selectedName = selectedName;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder viewHolder, int position, @Nullable AreaBean areaBean) {
        CountryOrAreaItemBinding binding = viewHolder.getBinding();
        binding.nameText.setText(areaBean != null ? areaBean.getName() : null);
        // Matching is exact and case-sensitive on the full name. A missing bean compares as null
        // against the non-null selectedName, so its row is never marked.
        binding.selectorIcon.setSelected(Intrinsics.areEqual(this.selectedName, areaBean != null ? areaBean.getName() : null));
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false; the RecyclerView attaches the row itself.
        CountryOrAreaItemBinding inflate = CountryOrAreaItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new ViewHolder(inflate);
    }
}
