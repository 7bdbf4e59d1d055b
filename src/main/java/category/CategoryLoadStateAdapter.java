/*
 * Supplies the trailing load-more footer for a category product list. onCreateViewHolder inflates
 * the footer layout into a holder. onBindViewHolder only checks its arguments, so the footer looks
 * the same for every LoadState and the state changes nothing in the view.
 */
package category;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.discovery.binding.ItemCategoryProductLoadMoreBinding;

import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CategoryLoadStateAdapter extends TrailingLoadStateAdapter<CategoryLoadStateAdapter.LoadStateViewHolder> {

    public CategoryLoadStateAdapter() {
        super(false);
    }

    public static final class LoadStateViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only the root view is kept and the binding is dropped, so nothing inside the footer can
         * be reached or updated after creation.
         */
        public LoadStateViewHolder(@NotNull ItemCategoryProductLoadMoreBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        }
    }

    @Override
    public void onBindViewHolder(@NotNull LoadStateViewHolder holder, @NotNull LoadState loadState) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
    }

    @Override
    public @NotNull LoadStateViewHolder onCreateViewHolder(@NotNull ViewGroup parent, @NotNull LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // Inflates with the parent's context, so the footer takes the list's theme. attachToRoot
        // is false because RecyclerView attaches the view itself.
        ItemCategoryProductLoadMoreBinding binding = ItemCategoryProductLoadMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new LoadStateViewHolder(binding);
    }
}
