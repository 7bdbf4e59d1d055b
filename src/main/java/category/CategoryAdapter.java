/*
 * Shows categories in a RecyclerView, either as a horizontal strip or as a grid, with shimmer
 * placeholders while data is missing. resolveItemViewType sends each RvCategoryData item to one of
 * two registered item types: Data items go to the category layout and every other item goes to a
 * shimmer-only layout. The data binder reads isGrid to size and space each cell. It compares each
 * position with selectedIndex to choose the highlighted style, so the selection is shared state
 * that callers change through setSelectedIndex.
 */
package category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import app.framework.extension.ImageViewExtKt;
import app.framework.extension.ViewExtensionKt2;

import app.discovery.binding.DiscoveryFirstCategoryBinding;
import app.discovery.binding.DiscoveryFirstCategoryShimmerBinding;

import com.brivinix.app.common.bean.CategoryData;
import com.brivinix.app.discovery.business.category.bean.RvCategoryData;
import com.brivinix.app.framework.R;
import com.brivinix.app.framework.utils.DensityUtils;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.google.android.material.imageview.ShapeableImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class CategoryAdapter extends BaseMultiItemAdapter<RvCategoryData> {
    /**
     * Fixed at construction; every data cell reads it at bind time for its width and margins.
     */
    public final boolean isGrid;
    /**
     * Position whose cell gets the highlighted style. A value that matches no bound position, such
     * as -1, leaves every cell plain. A change shows only when the affected cells are bound again.
     */
    public int selectedIndex;
    /**
     * View-type ids used both by addItemType and by resolveItemViewType, so the two must stay in
     * agreement.
     */
    public static final int TYPE_SHIMMER = 0;
    public static final int TYPE_DATA = 1;
    @NotNull
    public static final CategoryAdapter.Companion Companion = new CategoryAdapter.Companion(null);
    
    public CategoryAdapter(int selectedIndex, boolean isGrid) {
        super();
        this.selectedIndex = selectedIndex;
        this.isGrid = isGrid;
        // The adapter asks this callback for each position's type before choosing which registered
        // listener creates and binds the holder.
        this.onItemViewType((position, list) -> resolveItemViewType(position, list));
        // The shimmer binder ignores the item and the position and always puts the shimmer on both
        // the icon and the name.
        this.addItemType(TYPE_SHIMMER, new BaseMultiItemAdapter.OnMultiItemAdapterListener<RvCategoryData, ShimmerViewHolder>() {
            @Override
            public void onBind(@NotNull ShimmerViewHolder holder, int position, @Nullable RvCategoryData item) {

                Intrinsics.checkNotNullParameter(holder, "holder");
                DiscoveryFirstCategoryShimmerBinding binding = holder.getBinding();
                AppCompatImageView ivIcon = binding.ivIcon;
                Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
                ViewExtensionKt2.showShimmer(ivIcon);
                AppCompatTextView tvName = binding.tvName;
                Intrinsics.checkNotNullExpressionValue(tvName, "tvName");
                ViewExtensionKt2.showShimmer(tvName);
            }

            @Override
            @NotNull
            public ShimmerViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(parent, "parent");
                DiscoveryFirstCategoryShimmerBinding binding = DiscoveryFirstCategoryShimmerBinding.inflate(LayoutInflater.from(context), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new ShimmerViewHolder(binding);
            }
        });
        // Binds real categories. If the item is not Data, or its category is null, no view is
        // changed.
        this.addItemType(TYPE_DATA, new BaseMultiItemAdapter.OnMultiItemAdapterListener<RvCategoryData, CategoryItemViewHolder>() {
            @Override
            public void onBind(@NotNull CategoryItemViewHolder holder, int position, @Nullable RvCategoryData item) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                DiscoveryFirstCategoryBinding binding = holder.getBinding();
            CategoryAdapter adapter = CategoryAdapter.this;
            // Narrows the item to Data. A Shimmer item or null gives null here, and the whole bind
            // is skipped.
            RvCategoryData.Data data = (item instanceof RvCategoryData.Data) ? (RvCategoryData.Data)item : null;
            if (data != null) {
                CategoryData category = data.getData();
                if (category != null) {
                    // A category with id -1 is shown as a shimmer placeholder
                    if (category.getId() == -1L) {
                        // Only the selector and the name get the shimmer on this path. The icon,
                        // the text, the layout params and the highlight keep whatever an earlier
                        // bind left.
                        View vSelector = binding.vSelector;
                        Intrinsics.checkNotNullExpressionValue(vSelector, "vSelector");
                        ViewExtensionKt2.showShimmer(vSelector);
                        AppCompatTextView tvName = binding.tvName;
                        Intrinsics.checkNotNullExpressionValue(tvName, "tvName");
                        ViewExtensionKt2.showShimmer(tvName);
                    } else {
                        // Real data first clears any shimmer that a placeholder bind left on this
                        // reused holder.
                        View vSelector = binding.vSelector;
                        Intrinsics.checkNotNullExpressionValue(vSelector, "vSelector");
                        ViewExtensionKt2.removeShimmer(vSelector);
                        AppCompatTextView tvName = binding.tvName;
                        Intrinsics.checkNotNullExpressionValue(tvName, "tvName");
                        ViewExtensionKt2.removeShimmer(tvName);
                        // Width and margins change only when the root carries
                        // RecyclerView.LayoutParams. With any other params the cell keeps its
                        // inflated size and margins.
                        ViewGroup.LayoutParams rootLayoutParams = binding.getRoot().getLayoutParams();
                        ViewGroup.MarginLayoutParams layoutParams;
                        if (rootLayoutParams instanceof RecyclerView.LayoutParams) {
                            layoutParams = (RecyclerView.LayoutParams)rootLayoutParams;
                        } else {
                            layoutParams = null;
                        }

                        if (layoutParams != null) {
                            // Grid rows use MATCH_PARENT. Otherwise five columns share the
                            // screen minus 12dp. For example, 1080px at density 3 gives (1080 −
                            // 36) / 5 = 208px, and the remainder is dropped.
                            layoutParams.width = adapter.isGrid() ? ViewGroup.LayoutParams.MATCH_PARENT : (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(12)) / 5;
                            if (adapter.isGrid()) {
                                // Grid cells get a 16dp gap below them. In list mode the bottom
                                // margin is not touched.
                                layoutParams.bottomMargin = DensityUtils.dpToPx(16);
                            }

                            // Horizontal list only: the first position gets an 8dp start margin
                            // and the last position gets a 36dp end margin. Every other case gets 0.
                            layoutParams.setMarginStart(adapter.isGrid() || position != 0 ? 0 : DensityUtils.dpToPx(8));
                            // getLastIndex is the size minus one. With 10 items only position 9
                            // gets 36dp. For an empty list it is -1, which matches no position.
                            layoutParams.setMarginEnd(adapter.isGrid() || position != CollectionsKt.getLastIndex(adapter.getItems()) ? 0 : DensityUtils.dpToPx(36));
                            binding.getRoot().setLayoutParams(layoutParams);
                        }

                        ShapeableImageView ivCategory = binding.ivCategory;
                        Intrinsics.checkNotNullExpressionValue(ivCategory, "ivCategory");
                        // Passes the icon URL and a fallback drawable to the shared image-loading
                        // extension.
                        ImageViewExtKt.loadImage(ivCategory, category.getIconUrl(), R.drawable.ic_image_placeholder);
                        binding.tvName.setText(category.getName());
                        // Both branches set the text colour, the name background and the selector
                        // background. Holders are reused, so a cell that was highlighted at one
                        // position must be reset when it is bound at another.
                        if (adapter.getSelectedIndex() == position) {
                            binding.tvName.setTextColor(ContextCompat.getColor(adapter.getContext(), R.color.white));
                            binding.tvName.setBackgroundResource(R.drawable.bg_radius_9_red);
                            binding.vSelector.setBackgroundResource(com.brivinix.app.discovery.R.drawable.bg_first_category_item_icon);
                        } else {
                            binding.tvName.setTextColor(ContextCompat.getColor(adapter.getContext(), R.color.black));
                            binding.tvName.setBackground(null);
                            binding.vSelector.setBackground(null);
                        }
                    }
                }
            }

            }

            @Override
            @NotNull
            public CategoryItemViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
				Intrinsics.checkNotNullParameter(context, "context");
				Intrinsics.checkNotNullParameter(parent, "parent");
				// attachToRoot is false because RecyclerView adds the item view itself.
				DiscoveryFirstCategoryBinding binding = DiscoveryFirstCategoryBinding.inflate(LayoutInflater.from(context), parent, false);
				Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
				return new CategoryItemViewHolder( binding);
			}
        });
    }

    public CategoryAdapter() {
        // Mask 3 has bits 0 and 1 set, so the bridge applies both defaults: selectedIndex 0 and
        // isGrid false.
        this(0, false, 3, null);
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public final boolean isGrid() {
        return this.isGrid;
    }

    /**
     * Returns TYPE_DATA for a Data item and TYPE_SHIMMER for every other item, Shimmer or not. For
     * example, [Shimmer, Data] gives 0 at position 0 and 1 at position 1. position must be a valid
     * index of list, and a null list fails the parameter check first.
     */
    public static final int resolveItemViewType(int position, List<? extends RvCategoryData> list) {
        int type;
        RvCategoryData data;
        label19: {
            Intrinsics.checkNotNullParameter(list, "list");
            data = (RvCategoryData)list.get(position);
            type = TYPE_SHIMMER;
            if (!(data instanceof RvCategoryData.Shimmer)) {
                if (data instanceof RvCategoryData.Data) {
                    type = TYPE_DATA;
                    // Leaving the labelled block skips the TYPE_SHIMMER assignments below it.
                    // Every other path ends with TYPE_SHIMMER.
                    break label19;
                }

                type = TYPE_SHIMMER;
            }

            type = TYPE_SHIMMER;
        }

        return type;
    }

    // Kotlin default-argument bridge: bit 0 of mask defaults selectedIndex, bit 1 defaults isGrid
    public CategoryAdapter(int selectedIndex, boolean isGrid, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given selectedIndex and forces isGrid to false.
        this((mask & 1) != 0 ? 0 : selectedIndex, (mask & 2) != 0 ? false : isGrid);
    }

    /**
     * Has only constructors and no other members.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Holds the inflated category binding so the binder reaches its views directly. As an inner
     * class, each holder also keeps a reference to its adapter.
     */
    public final class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final DiscoveryFirstCategoryBinding binding;

        public CategoryItemViewHolder(@NotNull DiscoveryFirstCategoryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final @NotNull DiscoveryFirstCategoryBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Holds the shimmer binding for the placeholder binder. Like the category holder, it is an
     * inner class that references its adapter.
     */
    public final class ShimmerViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final DiscoveryFirstCategoryShimmerBinding binding;

        public ShimmerViewHolder(@NotNull DiscoveryFirstCategoryShimmerBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final DiscoveryFirstCategoryShimmerBinding getBinding() {
            return this.binding;
        }
    }
}
