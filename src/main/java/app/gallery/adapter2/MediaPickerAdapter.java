/*
 * Shows media files in a picker list. Each row loads the file's path as a cover image and, for
 * videos only, shows a duration label. onCreateViewHolder inflates MediaPickerItemBinding into a
 * holder that keeps the binding, and onBindViewHolder fills it from a MediaFileBean.
 */
package app.gallery.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivinix.app.common.business.gallery.bean.MediaFileBean;
import com.brivinix.app.common.utils.TimeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.binding2.MediaPickerItemBinding;

import app.framework.extension.ImageViewExtKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseViewHolder;

public final class MediaPickerAdapter extends BaseQuickAdapter<MediaFileBean, MediaPickerAdapter.MediaViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position, @Nullable MediaFileBean item) {
        MediaPickerItemBinding binding = holder.getBinding();
        // A null item sets nothing, leaving the row as it was last bound.
        if (item != null) {
            AppCompatImageView ivCover = binding.ivCover;
            // The file path itself is handed to loadImage as the image source, with the framework
            // placeholder.
            ImageViewExtKt.loadImage(ivCover, item.getPath(), com.brivinix.app.framework.R.drawable.ic_image_placeholder);
            // Visibility is set in both branches because rows are recycled: a holder last bound to
            // a video would otherwise keep its duration label when reused for a non-video item.
            if (item.isVideo()) {
                View tvDuration = binding.tvDuration;
                tvDuration.setVisibility(View.VISIBLE);
                binding.tvDuration.setText(TimeUtils.INSTANCE.formatDuration(item.getDuration()));
            } else {
                View tvDuration = binding.tvDuration;
                // GONE, so the hidden label also takes no space.
                tvDuration.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Not attached on inflation; the RecyclerView adds the row itself.
        MediaPickerItemBinding binding = MediaPickerItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MediaViewHolder(binding);
    }

    public final class MediaViewHolder extends BaseViewHolder {
        @NonNull
        public final MediaPickerItemBinding binding;

        public MediaViewHolder(@NonNull MediaPickerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NonNull
        public final MediaPickerItemBinding getBinding() {
            return binding;
        }
    }
}
