package category;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.discovery.binding.ItemCategoryProductLoadMoreBinding;

import ey0.l_2;

import or.g_2;

public final class CategoryLoadStateAdapter extends g_2<CategoryLoadStateAdapter.LoadStateViewHolder> {

    public CategoryLoadStateAdapter() {
        super(false, 1, null);
    }

    public static final class LoadStateViewHolder extends RecyclerView.ViewHolder {
        public LoadStateViewHolder(@l_2 ItemCategoryProductLoadMoreBinding viewBinding) {
            yh0.l0_2.p(viewBinding, "viewBinding");
            super(viewBinding.getRoot());
        }
    }

    @Override
    public void i(@l_2 LoadStateViewHolder holder, @l_2 mr.a_2 loadState) {
        yh0.l0_2.p(holder, "holder");
        yh0.l0_2.p(loadState, "loadState");
    }

    @Override
    public @l_2 LoadStateViewHolder j(@l_2 ViewGroup parent, @l_2 mr.a_2 loadState) {
        yh0.l0_2.p(parent, "parent");
        yh0.l0_2.p(loadState, "loadState");
        // attachToRoot is false because RecyclerView attaches item views itself; attaching here
        // would give the view a parent too early.
        ItemCategoryProductLoadMoreBinding binding = ItemCategoryProductLoadMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        yh0.l0_2.o(binding, "inflate(...)");
        return new LoadStateViewHolder(binding);
    }
}
