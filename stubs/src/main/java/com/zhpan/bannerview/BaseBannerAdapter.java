// Stand-in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview), which no registry here serves:
// the pages of a BannerViewPager. Subclasses give the layout, the holder and the binding of one item; when the
// pager loops, positions wrap round the items.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /** Pages laid out per item when looping, so a loop can run a long way either side of the start. */
    static final int LOOP_ROUNDS = 500;

    protected List<T> mList = new ArrayList<>();
    boolean canLoop = true;
    BannerViewPager.OnPageClickListener pageClickListener;
    BannerViewPager<T> pager;

    protected abstract int getLayoutId(int viewType);

    protected abstract BaseViewHolder<T> createViewHolder(@NonNull ViewGroup parent, @NonNull View itemView, int viewType);

    /** Binds one item to its page holder. */
    protected void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize) {
    }

    /** Called for every bound page; binds through bindData unless overridden. */
    protected void onBindView(BaseViewHolder<T> holder, T data, int position, int pageSize) {
        bindData(holder, data, position, pageSize);
    }

    /** The view type of the item at a (real) position. */
    protected int getViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public final BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 needs pages that fill it
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return createViewHolder(parent, itemView, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int real = getRealPosition(position);
        holder.itemView.setOnClickListener(v -> {
            if (pageClickListener != null && (pager == null || pager.acceptsClickOn(real))) {
                pageClickListener.onPageClick(v, real);
            }
        });
        onBindView(holder, mList.get(real), real, mList.size());
    }

    @Override
    public final int getItemViewType(int position) {
        return getViewType(getRealPosition(position));
    }

    @Override
    public final int getItemCount() {
        return isLooping() ? mList.size() * LOOP_ROUNDS : mList.size();
    }

    void setData(List<? extends T> list) {
        mList = new ArrayList<>();
        if (list != null) mList.addAll(list);
        notifyDataSetChanged();
    }

    boolean isLooping() {
        return canLoop && mList.size() > 1;
    }

    int getRealPosition(int position) {
        int size = mList.size();
        return size == 0 ? 0 : position % size;
    }
}
