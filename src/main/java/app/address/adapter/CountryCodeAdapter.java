/*
 * Lists country calling codes, each row showing a "+" code, the country name, a selection state
 * and a divider. The row whose adapter position equals the position given at construction is
 * marked selected. The item with the longest region code is found lazily on the first bind. Its
 * code is then written into every row's countryCodeTmp view alongside the row's own code.
 */
package app.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseViewHolder;

import com.brivinix.app.common.business.address.bean.AreaCodeBean;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.binding2.AreaCodeItemBinding;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CountryCodeAdapter extends BaseQuickAdapter<AreaCodeBean, CountryCodeAdapter.ViewHolder> {

    public static final class ViewHolder extends BaseViewHolder {
        @NotNull
        public final AreaCodeItemBinding binding;

        public ViewHolder(@NotNull AreaCodeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final AreaCodeItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Fixed at construction and compared with the bound position, so it names a place in the list
     * rather than a particular item.
     */
    public final int selectedPosition;

    @NotNull
    public final Lazy maxCodeBean;

    public CountryCodeAdapter(int selectedPosition) {
        super();
        this.selectedPosition = selectedPosition;
        // Lazily picks the item with the longest region code
        final class MaxCodeFinder extends Lambda<AreaCodeBean> implements Function0<AreaCodeBean> {
            public MaxCodeFinder() {
                super(0);
            }

            @Override
            @NotNull
            public final AreaCodeBean invoke() {
                Iterator<AreaCodeBean> iterator = getItems().iterator();
                // Throws NoSuchElementException when the list is empty.
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object longest = iterator.next();
                if (iterator.hasNext()) {
                    int longestLength = ((AreaCodeBean) longest).getRegionCode().length();
                    do {
                        Object candidate = iterator.next();
                        int candidateLength = ((AreaCodeBean) candidate).getRegionCode().length();
                        // Strict less-than keeps the first of equally long codes. For the codes
                        // "1", "44", "86", "852", the walk keeps "44" over "86" and ends on "852".
                        if (longestLength < candidateLength) {
                            longest = candidate;
                            longestLength = candidateLength;
                        }
                    } while (iterator.hasNext());
                }
                return (AreaCodeBean) longest;
            }
        }
        this.maxCodeBean = LazyKt.lazy(new MaxCodeFinder());
    }

    public final AreaCodeBean getMaxCodeBean() {
        return (AreaCodeBean) this.maxCodeBean.getValue();
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position, @Nullable AreaCodeBean item) {
        AreaCodeItemBinding binding = holder.getBinding();
        // A null item returns early and leaves the recycled row's views as they were.
        if(item == null) return;
        // Every row gets the same longest code here, whatever its own code is.
        binding.countryCodeTmp.setText("+" + getMaxCodeBean().getRegionCode());
        binding.countryCodePlus.setText("+" + item.getRegionCode());
        binding.countryCode.setText(item.getName());
        binding.btnItemSelected.setSelected(selectedPosition == position);
        View view = binding.dividerLine;
        // The last item has no divider
        view.setVisibility(position == getItems().size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // Takes the inflater from the parent's context rather than the context argument.
        AreaCodeItemBinding binding = AreaCodeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }
}
