// Stand-in for BannerViewPager's BaseViewHolder (com.zhpan.bannerview), which no registry here serves.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The holder of one banner page; T is the page's item type. */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
