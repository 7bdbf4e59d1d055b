/*
 * Supplies the spacing decoration for nested image lists: the singleton INSTANCE is the
 * zero-argument function given to LazyKt.lazy, and invoke builds one decoration per lazy.
 */
package app.commitment.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.common.utils.UltraSpaceItemDecoration;
import com.brivinix.app.framework.utils.DensityUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ItemDecorationInitializer extends Lambda<RecyclerView.ItemDecoration> implements Function0<RecyclerView.ItemDecoration> {
    public static final ItemDecorationInitializer INSTANCE = new ItemDecorationInitializer();

    public ItemDecorationInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final RecyclerView.ItemDecoration invoke() {
        // Six dp, converted to pixels through DensityUtils, serves as both padding values and both
        // divider widths.
        int spacing = DensityUtils.dpToPx(6);
        UltraSpaceItemDecoration.Builder padding = new UltraSpaceItemDecoration.Builder()
                .padding(spacing, spacing);

        return padding.dividerWidth(spacing, spacing).build();
    }
}
