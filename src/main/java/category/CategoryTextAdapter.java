/*
 * Binds a flat list of categories to single-text rows and marks one index as selected, shown
 * through the view's selected state and a bold font. The selection is a plain field:
 * setSelectedPosition neither notifies anyone nor refreshes rows, so callers must rebind rows
 * themselves after changing it.
 */
package category;

import app.discovery.binding.DiscoveryThirdCategoryBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.common.bean.CategoryData;
import com.brivinix.app.framework.R;
import com.chad.library.adapter4.BaseQuickAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 分类文本项适配器
 */
public final class CategoryTextAdapter extends BaseQuickAdapter<CategoryData, CategoryTextAdapter.TextViewHolder> {

    /**
     * Index of the selected row; nothing checks it against the list size, so a value outside the
     * list selects no row.
     */
    public int selectedPosition;

    /**
     * ViewHolder for text item
     */
    public final class TextViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final DiscoveryThirdCategoryBinding binding;

        public TextViewHolder(@NotNull DiscoveryThirdCategoryBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }

        @NotNull
        public final DiscoveryThirdCategoryBinding getBinding() {
            return binding;
        }
    }

    public CategoryTextAdapter() {
        // Passes mask 1, meaning the position argument is absent, so the delegate below
        // substitutes 0.
        this(0, 1, null);
    }

    public CategoryTextAdapter(int initialSelectedPosition) {
        super();
        this.selectedPosition = initialSelectedPosition;
    }

    /**
     * Bit 0 of the mask marks the initial position as defaulted: mask 1 gives 0 whatever value was
     * passed, and mask 0 keeps the given value.
     */
    public CategoryTextAdapter(int initialSelectedPosition, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : initialSelectedPosition);
    }

    @NotNull
    @Override
    public TextViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        DiscoveryThirdCategoryBinding binding = DiscoveryThirdCategoryBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TextViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull TextViewHolder holder, int position, @Nullable CategoryData item) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        DiscoveryThirdCategoryBinding binding = holder.getBinding();

        // A null item leaves the recycled view showing whatever it was last bound to.
        if (item != null) {
            // 设置文本
            binding.getRoot().setText(item.getName());

            // 设置选中状态
            boolean isSelected = (selectedPosition == position);
            // The selected flag lets state-based drawables or colours on the root react; the
            // typeface is swapped separately because a TextView's font does not follow view state.
            binding.getRoot().setSelected(isSelected);

            // 设置字体粗细
            if (isSelected) {
                binding.getRoot().setTypeface(
                        ResourcesCompat.getFont(
                                getContext(),
                                R.font.font_bold
                        )
                );
            } else {
                binding.getRoot().setTypeface(
                        ResourcesCompat.getFont(
                                getContext(),
                                R.font.font_regular
                        )
                );
            }
        }
    }

    /**
     * 获取当前选中的位置
     */
    public final int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 设置选中的位置
     */
    public final void setSelectedPosition(int position) {
        // Only stores the value; rows keep their old look until they are rebound.
        this.selectedPosition = position;
    }
}
