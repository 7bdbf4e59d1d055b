/*
 * Fills one row per address search result in a list. onCreateViewHolder inflates the item layout
 * and wraps it in a ViewHolder that keeps the binding. onBindViewHolder then writes the street
 * line, the area line and the divider state into that binding.
 */
package app.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.BaseViewHolder;

import com.brivinix.app.common.business.address.bean.AddressSearchResultBean;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.binding2.AddressSearchResultItemBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddressSearchResultAdapter extends BaseQuickAdapter<AddressSearchResultBean, AddressSearchResultAdapter.ViewHolder> {
    public AddressSearchResultAdapter() {
        super();
    }

    /**
     * Holds the generated binding so each bind reaches the row's views directly, without looking
     * them up by id.
     */
    public final class ViewHolder extends BaseViewHolder {
        @NotNull
        public final AddressSearchResultItemBinding binding;

        public ViewHolder(@NotNull AddressSearchResultItemBinding addressSearchResultItemBinding) {
            super(addressSearchResultItemBinding.getRoot());
            this.binding = addressSearchResultItemBinding;
        }

        @NotNull
        public final AddressSearchResultItemBinding getBinding() {
            return this.binding;
        }
    }

    @NotNull
    public String keyword = "";

    @Override
    public void onBindViewHolder(@NotNull ViewHolder viewHolder, int position, @Nullable AddressSearchResultBean addressSearchResultBean) {
        int notLast;
        AddressSearchResultItemBinding binding = viewHolder.getBinding();
        TextView textView = binding.tvStreetInfo;
        // The street line falls back to "--" when the bean is missing or its street address is
        // null, so it is never left blank; the area line has no such fallback and may be set to
        // null.
        String streetAddress = "--";
        if (addressSearchResultBean != null) {
            streetAddress = addressSearchResultBean.getStreetAddress();
            if (streetAddress == null) {
                streetAddress = "--";
            }
        }
        textView.setText(streetAddress);
        binding.tvAreaInfo.setText(addressSearchResultBean != null ? addressSearchResultBean.getAreaInfo() : null);
        View view = binding.vDivider;
        // Compares against the adapter's item count: with 3 items, position 2 gives notLast 0 and
        // hides the divider, while positions 0 and 1 show it.
        if (position == getItemCount() - 1) {
            notLast = 0;
        } else {
            notLast = 1;
        }
        // The last item has no divider
        view.setVisibility(notLast == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false so that the RecyclerView, not the inflater, adds the
        // row to its parent.
        AddressSearchResultItemBinding binding = AddressSearchResultItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new ViewHolder(binding);
    }

    @NotNull
    public final String getKeyword() {
        return this.keyword;
    }

    public final void setKeyword(@NotNull String keyword) {
        this.keyword = keyword;
    }
}
