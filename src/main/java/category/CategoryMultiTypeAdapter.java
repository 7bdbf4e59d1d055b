/*
 * Drives a category list that mixes placeholder rows, category rows and a trailing margin row. The
 * constructor registers a type selector that picks a view type for each position, and one binder
 * for each of the three view types. The data binder and the margin binder both read
 * selectedPosition, so the selected row, its neighbours and the margin row all take their look
 * from that one shared index. Icons load through Glide into an IconTarget that writes onto the
 * row's label. Changing the selection only calls the listener, and rows show the change once they
 * are bound again.
 */
package category;

import app.discovery.binding.DiscoverySecondCategoryBinding;
import app.discovery.binding.ItemBottomMarginBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.discovery.business.category.bean.RvCategoryData;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseMultiItemAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 分类页面 MultiType 适配器
 * 按数据类型分发到不同的 ViewHolder
 *
 * 支持三种 ViewType：
 * - TYPE_SHIMMER: Shimmer 骨架屏
 * - TYPE_DATA: 真实数据（带图标和文字）
 * - TYPE_MARGIN_BOTTOM: 底部边距
 */
public final class CategoryMultiTypeAdapter extends BaseMultiItemAdapter<RvCategoryData> {

    /**
     * Each key that the type selector returns is paired with one addItemType registration in the
     * constructor.
     */
    public static final int TYPE_SHIMMER = 0;
    public static final int TYPE_DATA = 1;
    public static final int TYPE_MARGIN_BOTTOM = 2;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Index of the highlighted row, starting at the first row. The field is public, so assigning
     * it directly skips the change check and the listener in setSelectedPosition.
     */
    public int selectedPosition = 0;

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    /**
     * Optional; when it is null, selection changes are stored without telling anyone.
     */
    @Nullable
    public OnPositionChangedListener listener;

    public final OnPositionChangedListener getListener() {
        return listener;
    }

    public final void setListener(OnPositionChangedListener listener) {
        this.listener = listener;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Stores the index and calls the listener only on a real change, so setting 2 while 2 is
     * selected does nothing. No row is refreshed here, so affected rows must be rebound for the
     * new styling to appear.
     */
    public final void setSelectedPosition(int position) {
        if (position != selectedPosition) {
            selectedPosition = position;
            OnPositionChangedListener listener = this.listener;
            if (listener != null) {
                listener.onPositionChanged(position);
            }
        }
    }

    public CategoryMultiTypeAdapter() {
        super();

        // 定义数据类型分发逻辑
        onItemViewType((position, list) -> {
            // A position past the list end, or a MarginBottom item, maps to the margin type.
            // getLastIndex is size minus one, so with five items position 5 also yields
            // TYPE_MARGIN_BOTTOM. Any other item is a placeholder if it is a Shimmer and a data
            // row otherwise.
            if (position <= CollectionsKt.getLastIndex(list) && !(list.get(position) instanceof RvCategoryData.MarginBottom)) {
                RvCategoryData data = list.get(position);
                if (data instanceof RvCategoryData.Shimmer) {
                    return TYPE_SHIMMER;
                }
                return TYPE_DATA;
            } else {
                return TYPE_MARGIN_BOTTOM;
            }
        });

        // 注册数据 ViewHolder
        addItemType(TYPE_DATA, new OnMultiItemAdapterListener<RvCategoryData, ItemViewHolder>() {
            @Override
            public void onBind(@NotNull ItemViewHolder holder, int position, @Nullable RvCategoryData item) {
                Intrinsics.checkNotNullParameter(holder, "holder");

                DiscoverySecondCategoryBinding binding = holder.getBinding();
                CategoryMultiTypeAdapter adapter = CategoryMultiTypeAdapter.this;

                // Only Data items are filled in; any other item given the data type leaves the
                // holder as it was last bound.
                if (item instanceof RvCategoryData.Data dataItem) {
                    // 加载分类图标
                    String iconUrl = dataItem.getData().getIconUrl();
                    // Clearing the drawable matters because holders are recycled: a row without an
                    // icon would otherwise keep the icon of the row it showed before.
                    if (iconUrl == null || iconUrl.length() == 0) {
                        binding.tvLabel.setCompoundDrawables(null, null, null, null);
                    } else {
                        // 有图标，加载远程图片并应用为左侧 drawable
                        IconTarget target = new IconTarget(adapter, binding);
                        // A new target is made for each bind; it sizes the loaded drawable and
                        // places it left of the label once Glide delivers it.
                        Glide.with(adapter.getContext())
                                .load(dataItem.getData().getIconUrl())
                                .into(target);
                    }

                    // 设置分类名称
                    binding.tvLabel.setText(dataItem.getData().getName());

                    // The bound position is compared with the shared index, so the highlight
                    // belongs to an index rather than to an item.
                    boolean selected = (position == adapter.getSelectedPosition());
                    // The selected row gets bold black text, a visible indicator and a white
                    // background. Every style is set in both branches because a recycled holder
                    // keeps whatever its last bind applied.
                    if (selected) {
                        // 选中状态样式
                        binding.tvLabel.setTypeface(ResourcesCompat.getFont(
                                adapter.getContext(),
                                com.brivinix.app.framework.R.font.font_bold
                        ));
                        binding.tvLabel.setTextColor(ContextCompat.getColor(adapter.getContext(), com.brivinix.app.framework.R.color.color_black));
                        View indicator = binding.vIndicator;
                        Intrinsics.checkNotNullExpressionValue(indicator, "vIndicator");
                        indicator.setVisibility(View.VISIBLE);
                        binding.getRoot().setBackgroundResource(com.brivinix.app.discovery.R.color.white);
                    } else {
                        // 未选中状态样式
                        binding.tvLabel.setTypeface(ResourcesCompat.getFont(
                                adapter.getContext(),
                                com.brivinix.app.framework.R.font.font_regular
                        ));
                        binding.tvLabel.setTextColor(ContextCompat.getColor(adapter.getContext(), com.brivinix.app.framework.R.color.color_text_body));
                        View indicator = binding.vIndicator;
                        Intrinsics.checkNotNullExpressionValue(indicator, "vIndicator");
                        indicator.setVisibility(View.GONE);

                        // 根据相邻关系设置背景
                        if (position == adapter.getSelectedPosition() - 1) {
                            binding.getRoot().setBackgroundResource(com.brivinix.app.discovery.R.drawable.bg_right_bottom_radius_10);
                        } else if (position == adapter.getSelectedPosition() + 1) {
                            binding.getRoot().setBackgroundResource(com.brivinix.app.discovery.R.drawable.bg_right_top_radius_10);
                        } else {
                            binding.getRoot().setBackgroundResource(com.brivinix.app.framework.R.color.bg_line_color);
                        }
                    }
                }
            }

            @NotNull
            @Override
            public ItemViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflated without attaching to the parent, since RecyclerView attaches the item
                // view itself.
                DiscoverySecondCategoryBinding binding = DiscoverySecondCategoryBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
                );
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new ItemViewHolder(binding);
            }
        });

        // 注册底部边距 ViewHolder
        addItemType(TYPE_MARGIN_BOTTOM, new OnMultiItemAdapterListener<RvCategoryData, MarginViewHolder>() {
            @Override
            public void onBind(@NotNull MarginViewHolder holder, int position, @Nullable RvCategoryData item) {
                Intrinsics.checkNotNullParameter(holder, "holder");

                ItemBottomMarginBinding binding = holder.getBinding();
                CategoryMultiTypeAdapter adapter = CategoryMultiTypeAdapter.this;

                // 根据选中状态设置背景
                if (position == adapter.getSelectedPosition() + 1) {
                    binding.getRoot().setBackgroundResource(com.brivinix.app.discovery.R.drawable.bg_right_top_radius_10);
                } else {
                    binding.getRoot().setBackgroundResource(com.brivinix.app.framework.R.color.bg_line_color);
                }
            }

            @NotNull
            @Override
            public MarginViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemBottomMarginBinding binding = ItemBottomMarginBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
                );
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new MarginViewHolder(binding);
            }
        });

        // 注册 Shimmer ViewHolder
        addItemType(TYPE_SHIMMER, new OnMultiItemAdapterListener<RvCategoryData, ItemViewHolder>() {
            @Override
            public void onBind(@NotNull ItemViewHolder holder, int position, @Nullable RvCategoryData item) {
                Intrinsics.checkNotNullParameter(holder, "holder");

                // Placeholders reuse the data row layout and only hide its indicator; the label
                // text, icon and background stay as the layout or the last bind left them.
                DiscoverySecondCategoryBinding binding = holder.getBinding();
                // Shimmer 状态不显示指示器
                View indicator = binding.vIndicator;
                Intrinsics.checkNotNullExpressionValue(indicator, "vIndicator");
                indicator.setVisibility(View.GONE);
            }

            @NotNull
            @Override
            public ItemViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(parent, "parent");
                DiscoverySecondCategoryBinding binding = DiscoverySecondCategoryBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
                );
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new ItemViewHolder(binding);
            }
        });
    }

    /**
     * 数据 ViewHolder
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so the binders can reach the label and the indicator without looking the views up
         * again.
         */
        @NotNull
        public final DiscoverySecondCategoryBinding binding;

        public ItemViewHolder(@NotNull DiscoverySecondCategoryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final DiscoverySecondCategoryBinding getBinding() {
            return binding;
        }
    }

    /**
     * 底部边距 ViewHolder
     */
    public final class MarginViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only its root is used, to set the margin row's background.
         */
        @NotNull
        public final ItemBottomMarginBinding binding;

        public MarginViewHolder(@NotNull ItemBottomMarginBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final ItemBottomMarginBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holds no members; the marker constructor just delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
