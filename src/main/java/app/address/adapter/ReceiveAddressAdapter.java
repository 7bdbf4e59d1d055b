/*
 * Shows receiving addresses in one of two layouts, chosen by the selectable flag given at
 * construction. Type 0 binds AddressEditItemBinding with a delivery warning and a default marker.
 * Type 1 binds AddressSelectItemBinding and shows an icon on the address whose id equals
 * selectedId. Both listeners are registered in the constructor, and the view type resolver returns
 * one type for every row. The type 0 listener also accepts an Integer payload, which updates only
 * the default marker without rebinding the whole row.
 */
package app.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseViewHolder;

import com.brivinix.app.common.business.address.bean.ReceiveAddressBean;
import com.chad.library.adapter4.BaseMultiItemAdapter;

import app.binding2.AddressEditItemBinding;
import app.binding2.AddressSelectItemBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReceiveAddressAdapter extends BaseMultiItemAdapter<ReceiveAddressBean> {

    public final class DefaultAddressViewHolder extends BaseViewHolder {

        @NotNull
        public final AddressEditItemBinding binding;

        public DefaultAddressViewHolder(@NotNull AddressEditItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final AddressEditItemBinding getBinding() {
            return this.binding;
        }
    }

    public final class SelectableAddressViewHolder extends BaseViewHolder {

        @NotNull
        public final AddressSelectItemBinding binding;

        public SelectableAddressViewHolder(@NotNull AddressSelectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final AddressSelectItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Fixed at construction, so every row of a given adapter uses one layout for its whole life.
     */
    public final boolean selectable;

    public ReceiveAddressAdapter(boolean selectable, @Nullable String selectedId) {
        super();
        this.selectable = selectable;
        this.selectedId = selectedId;
        // Type 0 binds name, phone, street and area lines, the delivery warning and the default
        // marker.
        addItemType(0, new BaseMultiItemAdapter.OnMultiItemAdapterListener<ReceiveAddressBean, DefaultAddressViewHolder>() {

            @Override
            public void onBind(@NotNull DefaultAddressViewHolder defaultAddressViewHolder, int position, @Nullable ReceiveAddressBean item) {
                AddressEditItemBinding binding = defaultAddressViewHolder.getBinding();
                boolean delivered;
                Integer num;
                binding.tvName.setText(item != null ? item.getReceiverName() : null);
                binding.tvPhoneNumber.setText(item != null ? item.getFormatPhoneNumber() : null);
                binding.tvStreetInfo.setText(item != null ? item.getStreetInfo() : null);
                binding.tvAreaInfo.setText(item != null ? item.getAreaInfo() : null);
                View view = binding.lyWarn;
                // Only an isDelivered value of 1 counts as delivered; a null item, a null value or
                // any other number keeps the warning visible.
                if (item != null && (num = item.isDelivered()) != null && num.intValue() == 1) {
                    delivered = true;
                } else {
                    delivered = false;
                }
                // The warning is shown only for addresses that cannot be delivered to
                view.setVisibility(delivered ? View.GONE : View.VISIBLE);
                // The marker is selected only when isDefault is exactly 1.
                binding.ivSelector.setSelected(item != null && item.isDefault() == 1);
            }

            @Override
            public void onBind(@NotNull DefaultAddressViewHolder defaultAddressViewHolder, int position, @Nullable ReceiveAddressBean item, @NotNull List<? extends Object> payloads) {
                // Partial refresh: an Integer first payload is written into the item as its new
                // default flag, and only ivSelector is redrawn, leaving the text lines and warning
                // as they were. For example, payload 0 clears the marker and payload 1 sets it. A
                // first payload of any other type leaves the row untouched.
                if (payloads.get(0) instanceof Integer) {
                    Object payload = payloads.get(0);
                    if (item != null) {
                        item.setDefault(((Integer) payload).intValue());
                    }
                    AddressEditItemBinding binding = defaultAddressViewHolder.getBinding();
                    boolean selected = false;
                    View selectorView = binding.ivSelector;
                    if (item != null && item.isDefault() == 1) {
                        selected = true;
                    }
                    selectorView.setSelected(selected);
                }
            }

            @Override
            @NotNull
            public DefaultAddressViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
                AddressEditItemBinding inflate = AddressEditItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                return new DefaultAddressViewHolder(inflate);
            }
        }).addItemType(1, new BaseMultiItemAdapter.OnMultiItemAdapterListener<ReceiveAddressBean, SelectableAddressViewHolder>() {

            @Override
            public void onBind(@NotNull SelectableAddressViewHolder selectableAddressViewHolder, int position, @Nullable ReceiveAddressBean item) {
                AddressSelectItemBinding binding = selectableAddressViewHolder.getBinding();
                binding.nameText.setText(item != null ? item.getReceiverName() : null);
                binding.phoneNumberText.setText(item != null ? item.getFormatPhoneNumber() : null);
                binding.streetInfoText.setText(item != null ? item.getStreetInfo() : null);
                binding.areaInfoText.setText(item != null ? item.getAreaInfo() : null);
                View selectorView = binding.selectorIcon;
                // 0 is View.VISIBLE and 8 is View.GONE. With selectedId "a1", only the item with
                // id "a1" shows its icon; a null selectedId shows the icon on items whose id is
                // also null.
                selectorView.setVisibility(Intrinsics.areEqual(item != null ? item.getId() : null, ReceiveAddressAdapter.this.getSelectedId()) ? 0 : 8);
            }

            @Override
            @NotNull
            public SelectableAddressViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
                AddressSelectItemBinding inflate = AddressSelectItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                return new SelectableAddressViewHolder(inflate);
            }
        }).onItemViewType((position, list) -> resolveItemViewType(this, position, list));
    }

    // Every item uses the same view type, chosen by the selectable flag
    public static final int resolveItemViewType(ReceiveAddressAdapter receiveAddressAdapter, int position, List list) {
        int viewType;
        // true maps to the type 1 listener registered above and false to the type 0 one.
        if (receiveAddressAdapter.selectable) {
            viewType = 1;
        } else {
            viewType = 0;
        }
        return viewType;
    }

    @Nullable
    public final String getSelectedId() {
        return this.selectedId;
    }

    /**
     * Read on each bind of a type 1 row; it is compared by equality with each item's id.
     */
    @Nullable
    public String selectedId;

    /**
     * Only stores the id; rows already on screen keep their icons until they are bound again.
     */
    public final void setSelectedId(@Nullable String selectedId) {
        this.selectedId = selectedId;
    }
}
