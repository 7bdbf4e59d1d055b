/*
 * Lists media folders, with each row showing the folder name, a cover image and the number of
 * files inside. onCreateViewHolder inflates MediaFoldItemBinding into a holder that keeps the
 * binding, and onBindViewHolder fills its three views from a MediaFolderBean.
 */
package app.gallery.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding2.MediaFoldItemBinding;

import com.brivinix.app.common.business.gallery.bean.MediaFolderBean;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.framework.extension.ImageViewExtKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseViewHolder;

public final class FolderAdapter extends BaseQuickAdapter<MediaFolderBean, FolderAdapter.FolderViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, int position, @Nullable MediaFolderBean item) {
        MediaFoldItemBinding binding = holder.getBinding();
        // For a null item nothing is set, so a recycled row keeps what it last showed.
        if (item != null) {
            binding.foldName.setText(item.getFolderName());
            AppCompatImageView ivCover = binding.cover;
            // The cover source is getFolderCover, with the framework's image placeholder resource
            // passed to loadImage.
            ImageViewExtKt.loadImage(ivCover, item.getFolderCover(), com.brivinix.app.framework.R.drawable.ic_image_placeholder);
            // The count is the size of the folder's file list, so a folder holding 12 files shows
            // "12". getMediaFileList must not return null here.
            binding.count.setText(String.valueOf(item.getMediaFileList().size()));
        }
    }

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because the RecyclerView attaches the row.
        MediaFoldItemBinding binding = MediaFoldItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new FolderViewHolder(binding);
    }

    public final class FolderViewHolder extends BaseViewHolder {
        @NonNull
        public final MediaFoldItemBinding binding;

        public FolderViewHolder(@NonNull MediaFoldItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NonNull
        public final MediaFoldItemBinding getBinding() {
            return binding;
        }
    }
}
