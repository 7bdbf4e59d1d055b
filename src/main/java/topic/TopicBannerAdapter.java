/*
 * Feeds banner entries to a banner view: every page uses one image layout, its holder loads the
 * entry's URL with a placeholder, and each holder created is also recorded in viewHolders.
 * getBanners and getItemId both read the backing list mList.
 */
package topic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.home.R;
import com.brivinix.app.home.bean.TopicNewTop;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.framework.extension.ImageViewExtKt;

import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class TopicBannerAdapter extends BaseBannerAdapter<TopicNewTop.BannerBean> {
    @NotNull
    public final HashSet<RecyclerView.ViewHolder> viewHolders = new HashSet<>();

    @NotNull
    public final List<TopicNewTop.BannerBean> getBanners() {
        List<TopicNewTop.BannerBean> banners = this.mList;
        // A null list reads as empty, so callers can iterate without a null check.
        return banners != null ? banners : CollectionsKt.emptyList();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.topic_banner_item;
    }

    @Override
    @NotNull
    public BaseViewHolder<TopicNewTop.BannerBean> createViewHolder(@NotNull ViewGroup parent, @NotNull View itemView, int viewType) {
        TopicBannerAdapter.BannerViewHolder holder = new TopicBannerAdapter.BannerViewHolder(itemView);
        // The set grows by one holder per createViewHolder call; this class never removes entries
        // from it.
        this.viewHolders.add(holder);
        return holder;
    }

    @Override
    public void bindData(@NotNull BaseViewHolder<TopicNewTop.BannerBean> holder, @NotNull TopicNewTop.BannerBean data, int position, int pageSize) {

        // Holders of any other type are left unbound.
        if(holder instanceof BannerViewHolder){
            ((BannerViewHolder) holder).bindData(data);
        }

    }
    @Override
    public long getItemId(int position) {
        String url = this.mList.get(position).getUrl();
        // The id is the URL's hash, so two banners with the same URL share an id and a null URL
        // gives 0; for example "a" hashes to 97.
        return url != null ? url.hashCode() : 0;
    }

    public final class BannerViewHolder extends BaseViewHolder<TopicNewTop.BannerBean> {
        @NotNull
        public final ImageView imageView;

        public BannerViewHolder(@NotNull View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.iv_image);
        }

        public final void bindData(@NotNull TopicNewTop.BannerBean data) {
            String url = data.getUrl();
            // A null URL becomes an empty string so loadImage never receives null; the placeholder
            // drawable is passed in every case.
            if (url == null) {
                url = "";
            }

            ImageViewExtKt.loadImage(this.imageView, url, com.brivinix.app.framework.R.drawable.ic_image_placeholder);
        }
    }
}
